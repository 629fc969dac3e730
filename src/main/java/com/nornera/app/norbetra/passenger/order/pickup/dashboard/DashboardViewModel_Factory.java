/*
 * Builds DashboardViewModel objects from nine dependencies: favorite places, ordering params, two
 * analytics objects, feature flags, server time, a funnel logger, a location provider and the
 * basic map controller. create wraps nine providers, and get pulls one value from each and passes
 * them to newInstance, which calls the constructor. A new DashboardViewModel is made on every get
 * call, and nothing is cached.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard;

import com.norbetra.android.core.location.LocationProvider;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.FavoritePlaces;
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.nornera.app.norbetra.passenger.util.FunnelLogger;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a dagger Factory it is itself a Provider<DashboardViewModel>, so it can be handed wherever
 * such a provider is expected.
 */
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<FavoritePlaces> favoritePlacesProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreateOrderAnalytics> createOrderAnalyticsProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<FunnelLogger> funnelLoggerProvider;

  /**
   * Unlike the other fields it has no Provider suffix. It is a Provider<LocationProvider>, and
   * locationProvider.get() yields the LocationProvider passed to the view model.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  public DashboardViewModel_Factory(Provider<FavoritePlaces> favoritePlacesProvider,
      Provider<OrderingParams> orderingParamsProvider, Provider<Analytics> analyticsProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ServerTime> serverTimeProvider, Provider<FunnelLogger> funnelLoggerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    this.favoritePlacesProvider = favoritePlacesProvider;
    this.orderingParamsProvider = orderingParamsProvider;
    this.analyticsProvider = analyticsProvider;
    this.createOrderAnalyticsProvider = createOrderAnalyticsProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.funnelLoggerProvider = funnelLoggerProvider;
    this.locationProvider = locationProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
  }

  /**
   * Reads the nine providers left to right in constructor order; a provider that throws stops the
   * build and no view model is made. Two get calls give two distinct view models, though the
   * dependencies inside them may be shared if their providers return the same object.
   */
  @Override
  public DashboardViewModel get() {
    return newInstance(favoritePlacesProvider.get(), orderingParamsProvider.get(), analyticsProvider.get(), createOrderAnalyticsProvider.get(), featureFlagHelperProvider.get(), serverTimeProvider.get(), funnelLoggerProvider.get(), locationProvider.get(), basicMapControllerProvider.get());
  }

  /**
   * Equivalent to the public constructor; no provider is called until get runs.
   */
  public static DashboardViewModel_Factory create(
      Provider<FavoritePlaces> favoritePlacesProvider,
      Provider<OrderingParams> orderingParamsProvider, Provider<Analytics> analyticsProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ServerTime> serverTimeProvider, Provider<FunnelLogger> funnelLoggerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    return new DashboardViewModel_Factory(favoritePlacesProvider, orderingParamsProvider, analyticsProvider, createOrderAnalyticsProvider, featureFlagHelperProvider, serverTimeProvider, funnelLoggerProvider, locationProvider, basicMapControllerProvider);
  }

  /**
   * Bypasses the providers, so a caller that already holds the nine objects, such as a test, can
   * build the view model directly; arguments go to the constructor in the same order.
   */
  public static DashboardViewModel newInstance(FavoritePlaces favoritePlaces,
      OrderingParams orderingParams, Analytics analytics,
      CreateOrderAnalytics createOrderAnalytics, FeatureFlagHelper featureFlagHelper,
      ServerTime serverTime, FunnelLogger funnelLogger, LocationProvider locationProvider,
      BasicMapController basicMapController) {
    return new DashboardViewModel(favoritePlaces, orderingParams, analytics, createOrderAnalytics, featureFlagHelper, serverTime, funnelLogger, locationProvider, basicMapController);
  }
}
