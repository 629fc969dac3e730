/*
 * Builds the route planner's object graph from a CoreComponent and nine caller-supplied objects,
 * then hands out view-model factories, a coroutine scope and a finish listener. factory().create
 * null-checks every argument and constructs RoutePlannerComponentImpl, whose constructor wires all
 * providers in initialize and then initialize2. Caller arguments become fixed-value providers,
 * core services are fetched on demand through small adapter classes, and the stops repository,
 * navigator, finish listener and coroutine scope are cached once per component. Every view model
 * built here therefore shares those four objects, while the view models themselves are built anew
 * on each factory create().
 */
package com.norbetra.android.route_planner.di;

import android.content.Context;

import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.location.LocationPermissionDialog;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.map.CenterMapHandler;
import com.norbetra.android.core.map.CenterMapHandler_Factory;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.places.SuggestionsRepository;
import com.norbetra.android.core.region_info.LocationInfoRepository;
import com.norbetra.android.core.region_info.RegionInfoRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.shortcuts.NamedPlacesRepository;
import com.norbetra.android.core.utils.PassengerDatastore;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;
import com.norbetra.android.pas.named_places.di.NamedPlaceCreator;
import com.norbetra.android.pas.named_places.di.NamedPlaceCreator_Factory;
import com.norbetra.android.route_planner.RoutePlannerNavigator;
import com.norbetra.android.route_planner.RoutePlannerNavigator_Factory;
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolver;
import com.norbetra.android.route_planner.container.RoutePlannerContainerViewModel;
import com.norbetra.android.route_planner.container.RoutePlannerContainerViewModel_Factory;
import com.norbetra.android.route_planner.container.RoutePlannerContainerViewModel_Factory_Impl;
import com.norbetra.android.route_planner.map.MapPickerViewModel;
import com.norbetra.android.route_planner.map.MapPickerViewModel_Factory;
import com.norbetra.android.route_planner.map.MapPickerViewModel_Factory_Impl;
import com.norbetra.android.route_planner.more.MoreStopsMapHelperImpl;
import com.norbetra.android.route_planner.more.MoreStopsMapHelperImpl_Factory;
import com.norbetra.android.route_planner.more.MoreStopsMapHelperImpl_Factory_Impl;
import com.norbetra.android.route_planner.more.MoreStopsViewModel;
import com.norbetra.android.route_planner.more.MoreStopsViewModel_Factory;
import com.norbetra.android.route_planner.more.MoreStopsViewModel_Factory_Impl;
import com.norbetra.android.route_planner.one.OneStopViewModel;
import com.norbetra.android.route_planner.one.OneStopViewModel_Factory;
import com.norbetra.android.route_planner.one.OneStopViewModel_Factory_Impl;
import com.norbetra.android.route_planner.repository.InitialStopItemsProvider;
import com.norbetra.android.route_planner.repository.StopsRepository;
import com.norbetra.android.route_planner.repository.StopsRepository_Factory;
import com.norbetra.android.route_planner.suggestions.SuggestionsHelper;
import com.norbetra.android.route_planner.suggestions.SuggestionsHelper_Factory;
import com.norbetra.android.route_planner.suggestions.SuggestionsHelper_Factory_Impl;
import com.norbetra.android.route_planner.two.TwoStopsViewModel;
import com.norbetra.android.route_planner.two.TwoStopsViewModel_Factory;
import com.norbetra.android.route_planner.two.TwoStopsViewModel_Factory_Impl;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no state, and its private constructor blocks instantiation, so factory() is the only way
 * in.
 */
public final class DaggerRoutePlannerComponent {
  private DaggerRoutePlannerComponent() {
  }

  /**
   * Returns a new stateless Factory on each call; every create() on it yields a separate component
   * with its own cached repository, navigator, listener and scope.
   */
  public static RoutePlannerComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RoutePlannerComponent.Factory {
    @Override
    public RoutePlannerComponent create(CoreComponent coreComponent,
        RoutePlannerInputParams params, AddressAvailabilityResolver addressAvailabilityResolver,
        PasConfigClient pasConfigClient, DynamicShortcutsHelper shortcutsHelper,
        MainNavigator mainNavigator, RegionInfoRepository regionInfoRepository,
        InitialStopItemsProvider initialStopItemsProvider, PassengerDatastore datastore,
        BasicMapController basicMapController) {
      // Each check throws NullPointerException before any wiring runs, so a null argument fails
      // here rather than later, when some provider first asks for it.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(params);
      Preconditions.checkNotNull(addressAvailabilityResolver);
      Preconditions.checkNotNull(pasConfigClient);
      Preconditions.checkNotNull(shortcutsHelper);
      Preconditions.checkNotNull(mainNavigator);
      Preconditions.checkNotNull(regionInfoRepository);
      Preconditions.checkNotNull(initialStopItemsProvider);
      Preconditions.checkNotNull(datastore);
      Preconditions.checkNotNull(basicMapController);
      return new RoutePlannerComponentImpl(coreComponent, params, addressAvailabilityResolver, pasConfigClient, shortcutsHelper, mainNavigator, regionInfoRepository, initialStopItemsProvider, datastore, basicMapController);
    }
  }

  /**
   * One graph instance: fields are assigned once during construction and are only read afterwards,
   * through the overridden getters and the providers that captured them.
   */
  private static final class RoutePlannerComponentImpl extends RoutePlannerComponent {
    private final RoutePlannerComponentImpl routePlannerComponentImpl = this;

    /**
     * Wraps a single RoutePlannerContainerViewModel_Factory_Impl, so get() returns that same
     * adapter every time.
     */
    Provider<RoutePlannerContainerViewModel.Factory> factoryProvider;

    /**
     * Not cached: each get() builds a new container view model around the shared navigator.
     */
    RoutePlannerContainerViewModel_Factory routePlannerContainerViewModelProvider;

    /**
     * DoubleCheck-wrapped: the first get() builds the navigator and every later get() in this
     * component returns it, and each view-model provider here receives this same provider.
     */
    Provider<RoutePlannerNavigator> routePlannerNavigatorProvider;

    /**
     * Suggestions helper factory handed to both the one-stop and the two-stop view model
     * providers.
     */
    Provider<SuggestionsHelper.Factory> factoryProvider2;

    Provider<OneStopViewModel.Factory> factoryProvider3;

    Provider<TwoStopsViewModel.Factory> factoryProvider4;

    /**
     * Read only by the more-stops view model provider; no getter exposes it.
     */
    Provider<MoreStopsMapHelperImpl.Factory> factoryProvider5;

    Provider<MoreStopsViewModel.Factory> factoryProvider6;

    Provider<MainNavigator> mainNavigatorProvider;

    Provider<AddressAvailabilityResolver> addressAvailabilityResolverProvider;

    Provider<NamedPlacesRepository> getNamedPlacesRepositoryProvider;

    Provider<LocationPermissionDialog> getLocationPermissionDialogProvider;

    Provider<CenterMapHandler> centerMapHandlerProvider;

    Provider<RegionInfoRepository> regionInfoRepositoryProvider;

    Provider<MapPickerViewModel.Factory> factoryProvider7;

    /**
     * Wraps the whole CoreComponent because NamedPlaceCreator takes it directly, unlike the other
     * core services, which come through adapter classes.
     */
    Provider<CoreComponent> coreComponentProvider;

    /**
     * Cached per component, so the navigator, suggestions helper, map helper and every view model
     * work on the same stops repository.
     */
    Provider<StopsRepository> stopsRepositoryProvider;

    Provider<RoutePlannerInputParams> paramsProvider;

    /**
     * Cached per component, so getFinishListener returns one listener however often it is called.
     */
    Provider<RoutePlannerFinishListener> routePlannerFinishListenerProvider;

    Provider<CoroutineScope> provideCoroutineScopeProvider;

    Provider<Context> getContextProvider;

    Provider<SuggestionsRepository> getSuggestionsRepositoryProvider;

    Provider<LocationControllerApi> getLocationControllerApiProvider;

    Provider<LocationProvider> getLocationProvider;

    Provider<Geocoder> getGeocoderProvider;

    Provider<DynamicShortcutsHelper> shortcutsHelperProvider;

    Provider<LocationInfoRepository> getLocationInfoRepositoryProvider;

    Provider<EventBus> getEventBusProvider;

    Provider<ApiProcessor> getApiProcessorProvider;

    Provider<PasConfigClient> pasConfigClientProvider;

    /**
     * Not cached: each suggestions helper built here gets its own NamedPlaceCreator.
     */
    Provider<NamedPlaceCreator> namedPlaceCreatorProvider;

    SuggestionsHelper_Factory suggestionsHelperProvider;

    OneStopViewModel_Factory oneStopViewModelProvider;

    TwoStopsViewModel_Factory twoStopsViewModelProvider;

    Provider<BasicMapController> basicMapControllerProvider;

    /**
     * A Provider wrapping the caller's InitialStopItemsProvider instance; its only reader is
     * StopsRepository_Factory.
     */
    Provider<InitialStopItemsProvider> initialStopItemsProvider;

    MoreStopsMapHelperImpl_Factory moreStopsMapHelperImplProvider;

    MoreStopsViewModel_Factory moreStopsViewModelProvider;

    MapPickerViewModel_Factory mapPickerViewModelProvider;

    /**
     * Wiring is split into two methods that must run in this order, because initialize2 reads
     * providers that initialize sets: stops repository, params, navigator, suggestions helper
     * factory and core location provider.
     */
    RoutePlannerComponentImpl(CoreComponent coreComponentParam,
        RoutePlannerInputParams paramsParam,
        AddressAvailabilityResolver addressAvailabilityResolverParam,
        PasConfigClient pasConfigClientParam, DynamicShortcutsHelper shortcutsHelperParam,
        MainNavigator mainNavigatorParam, RegionInfoRepository regionInfoRepositoryParam,
        InitialStopItemsProvider initialStopItemsProviderParam,
        PassengerDatastore datastore, BasicMapController basicMapControllerParam) {

      initialize(coreComponentParam, paramsParam, addressAvailabilityResolverParam, pasConfigClientParam, shortcutsHelperParam, mainNavigatorParam, regionInfoRepositoryParam, initialStopItemsProviderParam, datastore, basicMapControllerParam);
      initialize2(coreComponentParam, paramsParam, addressAvailabilityResolverParam, pasConfigClientParam, shortcutsHelperParam, mainNavigatorParam, regionInfoRepositoryParam, initialStopItemsProviderParam, datastore, basicMapControllerParam);

    }

    /**
     * Returns the same factory object on each call; each create() on it builds a fresh container
     * view model.
     */
    @Override
    public RoutePlannerContainerViewModel.Factory getContainerViewModelFactory$route_planner_release(
        ) {
      return factoryProvider.get();
    }

    @Override
    public OneStopViewModel.Factory getOneStopViewModelFactory$route_planner_release() {
      return factoryProvider3.get();
    }

    @Override
    public TwoStopsViewModel.Factory getTwoStopsViewModelFactory$route_planner_release() {
      return factoryProvider4.get();
    }

    @Override
    public MoreStopsViewModel.Factory getMoreStopsViewModelFactory$route_planner_release() {
      return factoryProvider6.get();
    }

    @Override
    public MapPickerViewModel.Factory getMapPickerViewModelFactory$route_planner_release() {
      return factoryProvider7.get();
    }

    /**
     * Always the one scope obtained from the module on first access; later calls create no other
     * scope.
     */
    @Override
    public CoroutineScope getCoroutineScope$route_planner_release() {
      return provideCoroutineScopeProvider.get();
    }

    @Override
    public RoutePlannerFinishListener getFinishListener$route_planner_release() {
      return routePlannerFinishListenerProvider.get();
    }

    /**
     * Order inside matters: each provider is built from fields assigned on earlier lines, and a
     * field passed before its assignment would be captured as null. For example the stops
     * repository provider must exist before the navigator provider, which in turn must exist
     * before the container, suggestions and one-stop providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final RoutePlannerInputParams paramsParam,
        final AddressAvailabilityResolver addressAvailabilityResolverParam,
        final PasConfigClient pasConfigClientParam, final DynamicShortcutsHelper shortcutsHelperParam,
        final MainNavigator mainNavigatorParam, final RegionInfoRepository regionInfoRepositoryParam,
        final InitialStopItemsProvider initialStopItemsProviderParam,
        final PassengerDatastore datastoreParam, final BasicMapController basicMapControllerParam) {
      this.initialStopItemsProvider = InstanceFactory.create(initialStopItemsProviderParam);
      // Needs the initial-items provider assigned on the line above; the repository is then built
      // once, on first get().
      this.stopsRepositoryProvider = DoubleCheck.provider(StopsRepository_Factory.create(initialStopItemsProvider));
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.routePlannerFinishListenerProvider = DoubleCheck.provider(RoutePlannerFinishListener_Factory.create());
      this.provideCoroutineScopeProvider = DoubleCheck.provider(RoutePlannerModule_ProvideCoroutineScopeFactory.create());
      // The navigator takes the cached stops repository, params, finish listener and coroutine
      // scope, so all four providers must already be set.
      this.routePlannerNavigatorProvider = DoubleCheck.provider(RoutePlannerNavigator_Factory.create(stopsRepositoryProvider, paramsProvider, routePlannerFinishListenerProvider, provideCoroutineScopeProvider));
      this.routePlannerContainerViewModelProvider = RoutePlannerContainerViewModel_Factory.create(routePlannerNavigatorProvider);
      this.factoryProvider = RoutePlannerContainerViewModel_Factory_Impl.createFactoryProvider(routePlannerContainerViewModelProvider);
      // These adapters call the matching CoreComponent getter on every get(), so their results are
      // not cached by this component.
      this.getSuggestionsRepositoryProvider = new GetSuggestionsRepositoryProvider(coreComponentParam);
      this.getLocationControllerApiProvider = new GetLocationControllerApiProvider(coreComponentParam);
      this.getLocationProvider = new GetLocationProviderProvider(coreComponentParam);
      this.getGeocoderProvider = new GetGeocoderProvider(coreComponentParam);
      this.shortcutsHelperProvider = InstanceFactory.create(shortcutsHelperParam);
      this.getLocationInfoRepositoryProvider = new GetLocationInfoRepositoryProvider(coreComponentParam);
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      this.mainNavigatorProvider = InstanceFactory.create(mainNavigatorParam);
      this.coreComponentProvider = InstanceFactory.create(coreComponentParam);
      this.pasConfigClientProvider = InstanceFactory.create(pasConfigClientParam);
      this.getEventBusProvider = new GetEventBusProvider(coreComponentParam);
      // NamedPlaceCreator depends on the main navigator, the core component, the config client and
      // the core event bus, all assigned just above.
      this.namedPlaceCreatorProvider = NamedPlaceCreator_Factory.create(mainNavigatorProvider, coreComponentProvider, pasConfigClientProvider, getEventBusProvider);
      this.getApiProcessorProvider = new GetApiProcessorProvider(coreComponentParam);
      // Takes twelve providers, among them the shared stops repository and navigator; this
      // provider is not DoubleCheck-wrapped.
      this.suggestionsHelperProvider = SuggestionsHelper_Factory.create(getSuggestionsRepositoryProvider, stopsRepositoryProvider, getLocationControllerApiProvider, getLocationProvider, getGeocoderProvider, shortcutsHelperProvider, getLocationInfoRepositoryProvider, getContextProvider, namedPlaceCreatorProvider, getEventBusProvider, getApiProcessorProvider, routePlannerNavigatorProvider);
      this.factoryProvider2 = SuggestionsHelper_Factory_Impl.createFactoryProvider(suggestionsHelperProvider);
      // The one-stop view model receives the suggestions helper factory set on the line above,
      // together with the shared repository, params and navigator.
      this.oneStopViewModelProvider = OneStopViewModel_Factory.create(stopsRepositoryProvider, paramsProvider, factoryProvider2, routePlannerNavigatorProvider);
      this.factoryProvider3 = OneStopViewModel_Factory_Impl.createFactoryProvider(oneStopViewModelProvider);
    }

    /**
     * Continues the wiring started by initialize and relies on every field that method set, so
     * calling it first would pass null providers into the factories below.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CoreComponent coreComponentParam,
        final RoutePlannerInputParams paramsParam,
        final AddressAvailabilityResolver addressAvailabilityResolverParam,
        final PasConfigClient pasConfigClientParam, final DynamicShortcutsHelper shortcutsHelperParam,
        final MainNavigator mainNavigatorParam, final RegionInfoRepository regionInfoRepositoryParam,
        final InitialStopItemsProvider initialStopItemsProviderParam,
        final PassengerDatastore datastoreParam, final BasicMapController basicMapControllerParam) {
      // The two-stop view model reuses the suggestions helper factory from initialize, so it
      // creates helpers the same way the one-stop screen does.
      this.twoStopsViewModelProvider = TwoStopsViewModel_Factory.create(factoryProvider2, paramsProvider, stopsRepositoryProvider, routePlannerNavigatorProvider);
      this.factoryProvider4 = TwoStopsViewModel_Factory_Impl.createFactoryProvider(twoStopsViewModelProvider);
      // The caller's single map controller, shared by the more-stops map helper, the center-map
      // handler and the map picker.
      this.basicMapControllerProvider = InstanceFactory.create(basicMapControllerParam);
      this.moreStopsMapHelperImplProvider = MoreStopsMapHelperImpl_Factory.create(stopsRepositoryProvider, basicMapControllerProvider);
      this.factoryProvider5 = MoreStopsMapHelperImpl_Factory_Impl.createFactoryProvider(moreStopsMapHelperImplProvider);
      // The more-stops view model gets the map helper factory rather than a helper, so it builds
      // its own helper on demand.
      this.moreStopsViewModelProvider = MoreStopsViewModel_Factory.create(stopsRepositoryProvider, routePlannerNavigatorProvider, factoryProvider5);
      this.factoryProvider6 = MoreStopsViewModel_Factory_Impl.createFactoryProvider(moreStopsViewModelProvider);
      this.addressAvailabilityResolverProvider = InstanceFactory.create(addressAvailabilityResolverParam);
      this.getNamedPlacesRepositoryProvider = new GetNamedPlacesRepositoryProvider(coreComponentParam);
      this.getLocationPermissionDialogProvider = new GetLocationPermissionDialogProvider(coreComponentParam);
      // Not cached: each map picker view model gets a new CenterMapHandler, built from the core
      // location provider that initialize set.
      this.centerMapHandlerProvider = CenterMapHandler_Factory.create(getLocationProvider, basicMapControllerProvider, getLocationPermissionDialogProvider);
      this.regionInfoRepositoryProvider = InstanceFactory.create(regionInfoRepositoryParam);
      // The map picker depends on eight providers, including the caller's address resolver and
      // region info repository, which no other view model here uses.
      this.mapPickerViewModelProvider = MapPickerViewModel_Factory.create(paramsProvider, stopsRepositoryProvider, addressAvailabilityResolverProvider, basicMapControllerProvider, getNamedPlacesRepositoryProvider, centerMapHandlerProvider, regionInfoRepositoryProvider, routePlannerNavigatorProvider);
      this.factoryProvider7 = MapPickerViewModel_Factory_Impl.createFactoryProvider(mapPickerViewModelProvider);
    }

    /**
     * Each adapter below has the same shape: it keeps the CoreComponent and calls one of its
     * getters on every get(), and checkNotNullFromComponent throws NullPointerException if that
     * getter returns null, so a missing core service shows up at first use, not when this
     * component is created.
     */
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

    /**
     * Read only by the suggestions helper.
     */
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

    /**
     * Shared by the suggestions helper and the center-map handler, so both read the location
     * provider the core component returns.
     */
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

    private static final class GetGeocoderProvider implements Provider<Geocoder> {
      private final CoreComponent coreComponent;

      GetGeocoderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Geocoder get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getGeocoder());
      }
    }

    private static final class GetLocationInfoRepositoryProvider implements Provider<LocationInfoRepository> {
      private final CoreComponent coreComponent;

      GetLocationInfoRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public LocationInfoRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getLocationInfoRepository());
      }
    }

    /**
     * Feeds both NamedPlaceCreator and the suggestions helper.
     */
    private static final class GetEventBusProvider implements Provider<EventBus> {
      private final CoreComponent coreComponent;

      GetEventBusProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public EventBus get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getEventBus());
      }
    }

    /**
     * Read only by the suggestions helper.
     */
    private static final class GetApiProcessorProvider implements Provider<ApiProcessor> {
      private final CoreComponent coreComponent;

      GetApiProcessorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApiProcessor get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getApiProcessor());
      }
    }

    /**
     * Read only by the map picker view model.
     */
    private static final class GetNamedPlacesRepositoryProvider implements Provider<NamedPlacesRepository> {
      private final CoreComponent coreComponent;

      GetNamedPlacesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NamedPlacesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getNamedPlacesRepository());
      }
    }

    /**
     * Read only by CenterMapHandler, which asks for it each time a handler is built.
     */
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
  }
}
