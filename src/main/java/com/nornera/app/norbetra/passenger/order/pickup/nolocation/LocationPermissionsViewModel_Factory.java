/*
 * Builds LocationPermissionsViewModel objects for Dagger by holding a provider for each of the
 * seven constructor arguments. The constructor or create stores the providers, and get resolves
 * all seven and passes them to newInstance. newInstance calls the view model's constructor
 * directly, so it can also be used where no providers exist.
 */
package com.nornera.app.norbetra.passenger.order.pickup.nolocation;

import com.nornera.app.norbetra.common.util.LocationPermissionsHelper;
import com.norbetra.android.core.location.LocationProvider;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.FavoritePlaces;
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.nornera.app.norbetra.passenger.order.pickup.nolocation.LocationPermissionsViewModel.ShowPermissionDialogHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPermissionsViewModel_Factory implements Factory<LocationPermissionsViewModel> {
  private final Provider<FavoritePlaces> favoritePlacesProvider;

  private final Provider<LocationPermissionsHelper> locationPermissionsHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreateOrderAnalytics> createOrderAnalyticsProvider;

  /**
   * Despite its name, this field holds a Provider of LocationProvider. Calling get on it yields
   * the LocationProvider that is passed to the view model.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<ShowPermissionDialogHolder> showPermissionDialogHolderProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  public LocationPermissionsViewModel_Factory(Provider<FavoritePlaces> favoritePlacesProvider,
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ShowPermissionDialogHolder> showPermissionDialogHolderProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    this.favoritePlacesProvider = favoritePlacesProvider;
    this.locationPermissionsHelperProvider = locationPermissionsHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.createOrderAnalyticsProvider = createOrderAnalyticsProvider;
    this.locationProvider = locationProvider;
    this.showPermissionDialogHolderProvider = showPermissionDialogHolderProvider;
    this.orderingParamsProvider = orderingParamsProvider;
  }

  /**
   * Every call constructs a new view model, since nothing is cached here. Arguments are resolved
   * left to right, so if one provider throws, the later ones are never asked and no view model is
   * made.
   */
  @Override
  public LocationPermissionsViewModel get() {
    return newInstance(favoritePlacesProvider.get(), locationPermissionsHelperProvider.get(), analyticsProvider.get(), createOrderAnalyticsProvider.get(), locationProvider.get(), showPermissionDialogHolderProvider.get(), orderingParamsProvider.get());
  }

  /**
   * Equivalent to the constructor. It returns the concrete factory type, which, as a Dagger
   * Factory, also serves as a Provider.
   */
  public static LocationPermissionsViewModel_Factory create(
      Provider<FavoritePlaces> favoritePlacesProvider,
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ShowPermissionDialogHolder> showPermissionDialogHolderProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    return new LocationPermissionsViewModel_Factory(favoritePlacesProvider, locationPermissionsHelperProvider, analyticsProvider, createOrderAnalyticsProvider, locationProvider, showPermissionDialogHolderProvider, orderingParamsProvider);
  }

  /**
   * Argument order mirrors the view model's constructor: favorite places, permissions helper,
   * analytics, create-order analytics, location provider, dialog holder, ordering params.
   */
  public static LocationPermissionsViewModel newInstance(FavoritePlaces favoritePlaces,
      LocationPermissionsHelper locationPermissionsHelper, Analytics analytics,
      CreateOrderAnalytics createOrderAnalytics, LocationProvider locationProvider,
      ShowPermissionDialogHolder showPermissionDialogHolder, OrderingParams orderingParams) {
    return new LocationPermissionsViewModel(favoritePlaces, locationPermissionsHelper, analytics, createOrderAnalytics, locationProvider, showPermissionDialogHolder, orderingParams);
  }
}
