/*
 * Builds NamedPlaceMapViewModel instances from seven dependencies: a location permission dialog
 * and a permission check, plus the geocoder, location provider, navigator, candidate holder and
 * save use case. Providers are captured once through the constructor or create. On each call, get
 * resolves every provider and passes the values to newInstance, which invokes the view model
 * constructor. A new view model is created on every get, since nothing is stored between calls.
 * The parameter order differs from the list factory's, so argument lists from the two factories
 * cannot be swapped.
 */
package com.norbetra.android.pas.named_places.map;

import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.location.LocationPermissionDialog;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.permissions.IsLocationPermissionGranted;
import com.norbetra.android.pas.named_places.NamedPlaceNavigator;
import com.norbetra.android.pas.named_places.PlaceCandidateHolder;
import com.norbetra.android.pas.named_places.SaveNamedPlaceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NamedPlaceMapViewModel_Factory implements Factory<NamedPlaceMapViewModel> {
  /**
   * Providers are held instead of values, so each dependency is looked up only when a view model
   * is built.
   */
  private final Provider<Geocoder> geocoderProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<LocationPermissionDialog> locationPermissionDialogProvider;

  private final Provider<NamedPlaceNavigator> navigatorProvider;

  private final Provider<PlaceCandidateHolder> candidateHolderProvider;

  private final Provider<SaveNamedPlaceUseCase> saveUseCaseProvider;

  private final Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider;

  /**
   * Takes the same seven providers as create, in the same order; a null provider is not rejected
   * here and surfaces as a NullPointerException inside get.
   */
  public NamedPlaceMapViewModel_Factory(Provider<Geocoder> geocoderProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocationPermissionDialog> locationPermissionDialogProvider,
      Provider<NamedPlaceNavigator> navigatorProvider,
      Provider<PlaceCandidateHolder> candidateHolderProvider,
      Provider<SaveNamedPlaceUseCase> saveUseCaseProvider,
      Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider) {
    this.geocoderProvider = geocoderProvider;
    this.locationProvider = locationProvider;
    this.locationPermissionDialogProvider = locationPermissionDialogProvider;
    this.navigatorProvider = navigatorProvider;
    this.candidateHolderProvider = candidateHolderProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
    this.isLocationPermissionGrantedProvider = isLocationPermissionGrantedProvider;
  }

  @Override
  public NamedPlaceMapViewModel get() {
    // One get call makes seven provider lookups in field order; if any provider throws, no view
    // model is built and the exception reaches the caller.
    return newInstance(geocoderProvider.get(), locationProvider.get(), locationPermissionDialogProvider.get(), navigatorProvider.get(), candidateHolderProvider.get(), saveUseCaseProvider.get(), isLocationPermissionGrantedProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory on each call.
   */
  public static NamedPlaceMapViewModel_Factory create(Provider<Geocoder> geocoderProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocationPermissionDialog> locationPermissionDialogProvider,
      Provider<NamedPlaceNavigator> navigatorProvider,
      Provider<PlaceCandidateHolder> candidateHolderProvider,
      Provider<SaveNamedPlaceUseCase> saveUseCaseProvider,
      Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider) {
    return new NamedPlaceMapViewModel_Factory(geocoderProvider, locationProvider, locationPermissionDialogProvider, navigatorProvider, candidateHolderProvider, saveUseCaseProvider, isLocationPermissionGrantedProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them to the view model constructor in
   * unchanged order, so an instance can be built without any providers.
   */
  public static NamedPlaceMapViewModel newInstance(Geocoder geocoder,
      LocationProvider locationProvider, LocationPermissionDialog locationPermissionDialog,
      NamedPlaceNavigator navigator, PlaceCandidateHolder candidateHolder,
      SaveNamedPlaceUseCase saveUseCase,
      IsLocationPermissionGranted isLocationPermissionGranted) {
    return new NamedPlaceMapViewModel(geocoder, locationProvider, locationPermissionDialog, navigator, candidateHolder, saveUseCase, isLocationPermissionGranted);
  }
}
