/*
 * Builds DepotScreenViewModel instances from a LatLng that the caller passes at creation time plus
 * seven dependencies held as providers. The constructor and the static create both just store one
 * provider per dependency. get(geo) resolves six of them at call time and hands the seventh, for
 * DepotOnboardingViewModel, over unresolved; newInstance then calls the view model constructor.
 * The adapter class in the same package exposes get through the DepotScreenViewModel.Factory
 * interface.
 */
package com.norbetra.android.route_planner.screens.carrier_box;

import com.google.android.gms.maps.model.LatLng;
import com.norbetra.android.core.location.LocationPermissionDialog;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.utils.PassengerDatastore;
import com.norbetra.android.open_api.generated.apis.DeliveryDepotsControllerApi;
import com.norbetra.android.route_planner.screens.carrier_box.onboarding.DepotOnboardingViewModel;
import com.norbetra.android.route_planner.screens.carrier_box.suggetions.SuggestionsListViewModel;

import dagger.internal.Provider;

public final class DepotScreenViewModel_Factory {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<DeliveryDepotsControllerApi> deliveryDepotsControllerApiProvider;

  private final Provider<LocationPermissionDialog> locationPermissionDialogProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<PassengerDatastore> dataStoreProvider;

  private final Provider<SuggestionsListViewModel.Factory> suggestionsVmFactoryProvider;

  /**
   * Kept as a provider rather than resolved in get, so the view model receives a way to obtain
   * DepotOnboardingViewModel instances when it needs them instead of one fixed instance.
   */
  private final Provider<DepotOnboardingViewModel> onboardingVmProvider;

  public DepotScreenViewModel_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<DeliveryDepotsControllerApi> deliveryDepotsControllerApiProvider,
      Provider<LocationPermissionDialog> locationPermissionDialogProvider,
      Provider<LocationProvider> locationProvider, Provider<PassengerDatastore> dataStoreProvider,
      Provider<SuggestionsListViewModel.Factory> suggestionsVmFactoryProvider,
      Provider<DepotOnboardingViewModel> onboardingVmProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.deliveryDepotsControllerApiProvider = deliveryDepotsControllerApiProvider;
    this.locationPermissionDialogProvider = locationPermissionDialogProvider;
    this.locationProvider = locationProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.suggestionsVmFactoryProvider = suggestionsVmFactoryProvider;
    this.onboardingVmProvider = onboardingVmProvider;
  }

  /**
   * Each call resolves the providers again, so whether two view models share an ApiProcessor, a
   * LocationProvider and the rest depends on how those bindings are scoped, not on this class; geo
   * comes only from the caller.
   */
  public DepotScreenViewModel get(final LatLng geo) {
    return newInstance(geo, apiProcessorProvider.get(), deliveryDepotsControllerApiProvider.get(), locationPermissionDialogProvider.get(), locationProvider.get(), dataStoreProvider.get(), suggestionsVmFactoryProvider.get(), onboardingVmProvider);
  }

  public static DepotScreenViewModel_Factory create(Provider<ApiProcessor> apiProcessorProvider,
      Provider<DeliveryDepotsControllerApi> deliveryDepotsControllerApiProvider,
      Provider<LocationPermissionDialog> locationPermissionDialogProvider,
      Provider<LocationProvider> locationProvider, Provider<PassengerDatastore> dataStoreProvider,
      Provider<SuggestionsListViewModel.Factory> suggestionsVmFactoryProvider,
      Provider<DepotOnboardingViewModel> onboardingVmProvider) {
    return new DepotScreenViewModel_Factory(apiProcessorProvider, deliveryDepotsControllerApiProvider, locationPermissionDialogProvider, locationProvider, dataStoreProvider, suggestionsVmFactoryProvider, onboardingVmProvider);
  }

  /**
   * The arguments must stay in the same order as the DepotScreenViewModel constructor, since both
   * take positional values; the last parameter is typed as javax.inject.Provider, and get passes
   * its dagger.internal.Provider field straight into it.
   */
  public static DepotScreenViewModel newInstance(LatLng geo, ApiProcessor apiProcessor,
      DeliveryDepotsControllerApi deliveryDepotsControllerApi,
      LocationPermissionDialog locationPermissionDialog, LocationProvider locationProvider,
      PassengerDatastore dataStore, SuggestionsListViewModel.Factory suggestionsVmFactory,
      javax.inject.Provider<DepotOnboardingViewModel> onboardingVmProvider) {
    return new DepotScreenViewModel(geo, apiProcessor, deliveryDepotsControllerApi, locationPermissionDialog, locationProvider, dataStore, suggestionsVmFactory, onboardingVmProvider);
  }
}
