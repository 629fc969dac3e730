/*
 * Builds the object graph for the named-place screen. factory().create rejects null arguments and
 * constructs NamedPlaceComponentImpl, whose initialize wires every provider up front. Core
 * services are read from CoreComponent through small adapter classes on each get(), and the input
 * params are wrapped as a fixed value. The place candidate holder and the navigator are cached
 * once per component. The navigator and the two view models depend on each other, so a
 * DelegateFactory stands in for the navigator until both view-model factories exist; injecting a
 * NamedPlaceFragment then sets only its navigator field.
 */
package com.norbetra.android.pas.named_places.di;

import android.content.Context;

import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.PermissionProvider;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.location.LocationPermissionDialog;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.permissions.IsLocationPermissionGranted;
import com.norbetra.android.core.permissions.IsLocationPermissionGranted_Factory;
import com.norbetra.android.core.places.SuggestionsRepository;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.core.utils.ViewModelFactory_Factory;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;
import com.norbetra.android.pas.named_places.NamedPlaceFeature;
import com.norbetra.android.pas.named_places.NamedPlaceFragment;
import com.norbetra.android.pas.named_places.NamedPlaceFragment_MembersInjector;
import com.norbetra.android.pas.named_places.NamedPlaceNavigator;
import com.norbetra.android.pas.named_places.NamedPlaceNavigator_Factory;
import com.norbetra.android.pas.named_places.PlaceCandidateHolder;
import com.norbetra.android.pas.named_places.PlaceCandidateHolder_Factory;
import com.norbetra.android.pas.named_places.SaveNamedPlaceUseCase;
import com.norbetra.android.pas.named_places.SaveNamedPlaceUseCase_Factory;
import com.norbetra.android.pas.named_places.list.NamedPlaceListViewModel;
import com.norbetra.android.pas.named_places.list.NamedPlaceListViewModel_Factory;
import com.norbetra.android.pas.named_places.map.NamedPlaceMapViewModel;
import com.norbetra.android.pas.named_places.map.NamedPlaceMapViewModel_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the static factory() entry point. The private constructor prevents instances.
 */
public final class DaggerNamedPlaceComponent {
  private DaggerNamedPlaceComponent() {
  }

  /**
   * Returns a new stateless Factory on each call. Each create on it yields an independent
   * component with its own cached holder and navigator.
   */
  public static NamedPlaceComponent.Factory factory() {
    return new Factory();
  }

  /**
   * One instance exists per create call.
   */
  private static final class NamedPlaceComponentImpl extends NamedPlaceComponent {
    private final NamedPlaceComponentImpl namedPlaceComponentImpl = this;

    /**
     * Every provider field is assigned once in initialize. Plain factories build a fresh object
     * per get(), while those wrapped in DoubleCheck or SingleCheck return a cached one.
     */
    Provider<Context> getContextProvider;

    Provider<Geocoder> getGeocoderProvider;

    Provider<LocationControllerApi> getLocationControllerApiProvider;

    Provider<LocationPermissionDialog> getLocationPermissionDialogProvider;

    Provider<LocationProvider> getLocationProvider;

    /**
     * Always returns the same InputParams that was passed to the constructor.
     */
    Provider<NamedPlaceFeature.InputParams> inputParamsProvider;

    Provider<PlaceCandidateHolder> placeCandidateHolderProvider;

    Provider<SaveNamedPlaceUseCase> saveNamedPlaceUseCaseProvider;

    Provider<NamedPlaceMapViewModel> namedPlaceMapViewModelProvider;

    Provider<PermissionProvider> getPermissionProvider;

    Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider;

    Provider<ViewModelFactory<NamedPlaceMapViewModel>> viewModelFactoryProvider;

    Provider<NamedPlaceListViewModel> namedPlaceListViewModelProvider;

    Provider<SuggestionsRepository> getSuggestionsRepositoryProvider;

    /**
     * List-screen counterpart of viewModelFactoryProvider. Both are handed to the navigator.
     */
    Provider<ViewModelFactory<NamedPlaceListViewModel>> viewModelFactoryProvider2;

    /**
     * Starts as an empty DelegateFactory and gets its real provider only at the end of initialize.
     * Calling get() before that throws IllegalStateException.
     */
    Provider<NamedPlaceNavigator> namedPlaceNavigatorProvider;

    /**
     * All wiring happens in the constructor, so every provider is ready before any injection.
     */
    NamedPlaceComponentImpl(CoreComponent coreComponent, PasConfigClient pasConfigClient, NamedPlaceFeature.InputParams inputParams) {

      initialize(coreComponent, pasConfigClient, inputParams);

    }

    /**
     * Assignment order matters. Each provider is captured by value when passed to another factory,
     * so it must be assigned before that use; the navigator is the one exception, deferred through
     * the delegate.
     */
    private void initialize(CoreComponent coreComponent, PasConfigClient pasConfigClient,
        NamedPlaceFeature.InputParams inputParams) {
      // These adapters keep the CoreComponent and query it on each get(), so nothing from core is
      // fetched during initialization.
      this.getGeocoderProvider = new GetGeocoderProvider(coreComponent);
      this.getLocationProvider = new GetLocationProviderProvider(coreComponent);
      this.getLocationPermissionDialogProvider = new GetLocationPermissionDialogProvider(coreComponent);
      // This placeholder is created first to break a cycle: both view-model factories below need a
      // navigator provider, and the navigator needs both view-model factories.
      this.namedPlaceNavigatorProvider = new DelegateFactory<>();
      // Wraps the constructor argument so it can be passed wherever a provider is expected.
      this.inputParamsProvider = InstanceFactory.create(inputParams);
      // DoubleCheck memoizes with locking, so every consumer in this component receives the same
      // holder, even on concurrent first access.
      this.placeCandidateHolderProvider = DoubleCheck.provider(PlaceCandidateHolder_Factory.create(inputParamsProvider));
      this.getLocationControllerApiProvider = new GetLocationControllerApiProvider(coreComponent);
      // Not memoized, so each get() builds a new use case around the API from core.
      this.saveNamedPlaceUseCaseProvider = SaveNamedPlaceUseCase_Factory.create(getLocationControllerApiProvider);
      this.getPermissionProvider = new GetPermissionProviderProvider(coreComponent);
      // SingleCheck caches the first result without locking. Concurrent first calls may construct
      // more than one value, but later calls return the cached one.
      this.isLocationPermissionGrantedProvider = SingleCheck.provider(IsLocationPermissionGranted_Factory.create(getPermissionProvider));
      // Only providers are passed here and nothing is resolved yet. That is why the navigator
      // delegate can be handed over while it is still empty.
      this.namedPlaceMapViewModelProvider = NamedPlaceMapViewModel_Factory.create(getGeocoderProvider, getLocationProvider, getLocationPermissionDialogProvider, namedPlaceNavigatorProvider, placeCandidateHolderProvider, saveNamedPlaceUseCaseProvider, isLocationPermissionGrantedProvider);
      // Adapts the map view-model provider to the ViewModelFactory type the navigator expects.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(namedPlaceMapViewModelProvider);
      this.getSuggestionsRepositoryProvider = new GetSuggestionsRepositoryProvider(coreComponent);
      this.getContextProvider = new GetContextProvider(coreComponent);
      // Reuses the use-case, location, geocoder, holder and navigator providers given to the map
      // view model. Both screens therefore share the cached holder and navigator.
      this.namedPlaceListViewModelProvider = NamedPlaceListViewModel_Factory.create(getSuggestionsRepositoryProvider, saveNamedPlaceUseCaseProvider, getLocationProvider, getGeocoderProvider, namedPlaceNavigatorProvider, placeCandidateHolderProvider, getContextProvider);
      // Adapts the list view-model provider in the same way as the map one.
      this.viewModelFactoryProvider2 = ViewModelFactory_Factory.create(namedPlaceListViewModelProvider);
      // Closes the cycle by memoizing the navigator with DoubleCheck and installing it into the
      // placeholder. setDelegate throws if called a second time on the same DelegateFactory.
      DelegateFactory.setDelegate(namedPlaceNavigatorProvider, DoubleCheck.provider(NamedPlaceNavigator_Factory.create(viewModelFactoryProvider, viewModelFactoryProvider2)));
    }

    @Override
    public void inject$named_place_release(NamedPlaceFragment fragment) {
      injectNamedPlaceFragment(fragment);
    }

    private NamedPlaceFragment injectNamedPlaceFragment(NamedPlaceFragment instance) {
      // The first call creates the navigator. Later injections within this component get the same
      // instance because of DoubleCheck.
      NamedPlaceFragment_MembersInjector.injectNamedPlaceNavigator(instance, namedPlaceNavigatorProvider.get());
      return instance;
    }

    /**
     * Each adapter below has the same shape: it keeps the CoreComponent and forwards get() to one
     * accessor. If that accessor returns null, it fails with a NullPointerException.
     */
    private static final class GetGeocoderProvider implements Provider<Geocoder> {
      private final CoreComponent coreComponent;

      GetGeocoderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Geocoder get() {
        // Called again on each get(), so any caching of the geocoder is up to CoreComponent.
        return Preconditions.checkNotNullFromComponent(coreComponent.getGeocoder());
      }
    }

    private static final class GetLocationProviderProvider implements Provider<LocationProvider> {
      private final CoreComponent coreComponent;

      GetLocationProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public LocationProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getLocationProvider());
      }
    }

    private static final class GetLocationPermissionDialogProvider implements Provider<LocationPermissionDialog> {
      private final CoreComponent coreComponent;

      GetLocationPermissionDialogProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public LocationPermissionDialog get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getLocationPermissionDialog());
      }
    }

    private static final class GetLocationControllerApiProvider implements Provider<LocationControllerApi> {
      private final CoreComponent coreComponent;

      GetLocationControllerApiProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public LocationControllerApi get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getLocationControllerApi());
      }
    }

    private static final class GetPermissionProviderProvider implements Provider<PermissionProvider> {
      private final CoreComponent coreComponent;

      GetPermissionProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PermissionProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPermissionProvider());
      }
    }

    private static final class GetSuggestionsRepositoryProvider implements Provider<SuggestionsRepository> {
      private final CoreComponent coreComponent;

      GetSuggestionsRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SuggestionsRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getSuggestionsRepository());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }
  }

  /**
   * Stateless implementation returned by factory().
   */
  private static final class Factory implements NamedPlaceComponent.Factory {
    @Override
    public NamedPlaceComponent create(CoreComponent coreComponent,
        PasConfigClient pasConfigClient, NamedPlaceFeature.InputParams inputParams) {
      // Each argument is checked for null before any wiring starts, so a bad call fails here
      // rather than later inside a provider.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(pasConfigClient);
      Preconditions.checkNotNull(inputParams);
      // Every call makes a new component, so holder and navigator are never shared between
      // components.
      return new NamedPlaceComponentImpl(coreComponent, pasConfigClient, inputParams);
    }
  }
}
