/*
 * Builds ScheduleViewModel instances from six providers: ordering params, the Passenger, a region
 * info client, Android SharedPreferences, order creation analytics and an
 * OrderOverviewDataInteractor. The interactor is requested by that type name, while
 * PasOrderOverviewDataInteractor_Factory builds the Pas-prefixed type. Providers are held
 * unresolved until get(), which resolves each once per call in constructor order. newInstance
 * takes the six values directly.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import android.content.SharedPreferences;

import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.nornera.app.norbetra.passenger.order.RegionInfoClient;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<RegionInfoClient> regionInfoClientProvider;

  /**
   * A provider of Android SharedPreferences, the platform's key-value store. The view model
   * receives whichever preferences file this provider returns.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CreateOrderAnalytics> analyticsProvider;

  /**
   * Typed as OrderOverviewDataInteractor. Which concrete object the view model receives depends
   * entirely on what the provider returns.
   */
  private final Provider<OrderOverviewDataInteractor> overviewDataInteractorProvider;

  public ScheduleViewModel_Factory(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<Passenger> passengerProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<CreateOrderAnalytics> analyticsProvider,
      Provider<OrderOverviewDataInteractor> overviewDataInteractorProvider) {
    // Stores the providers exactly as given and resolves none of them here.
    this.orderingParamsProvider = orderingParamsProvider;
    this.passengerProvider = passengerProvider;
    this.regionInfoClientProvider = regionInfoClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.overviewDataInteractorProvider = overviewDataInteractorProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // Each call resolves all six providers, so a change in the current ordering params or
    // passenger is picked up by the next view model built, not by ones already created.
    return new ScheduleViewModel(
        orderingParamsProvider.get(),
        passengerProvider.get(),
        regionInfoClientProvider.get(),
        preferencesProvider.get(),
        analyticsProvider.get(),
        overviewDataInteractorProvider.get());
  }

  public static ScheduleViewModel_Factory create(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<Passenger> passengerProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<CreateOrderAnalytics> analyticsProvider,
      Provider<OrderOverviewDataInteractor> overviewDataInteractorProvider) {
    // Wraps the providers without resolving them; the same effect as calling the constructor.
    return new ScheduleViewModel_Factory(
        orderingParamsProvider,
        passengerProvider,
        regionInfoClientProvider,
        preferencesProvider,
        analyticsProvider,
        overviewDataInteractorProvider);
  }

  /** Proxies {@link ScheduleViewModel#ScheduleViewModel(OrderingParams, Passenger, RegionInfoClient, SharedPreferences, CreateOrderAnalytics, OrderOverviewDataInteractor)}. */
  public static ScheduleViewModel newInstance(
      OrderingParams orderingParams,
      Passenger passenger,
      RegionInfoClient regionInfoClient,
      SharedPreferences preferences,
      CreateOrderAnalytics analytics,
      OrderOverviewDataInteractor overviewDataInteractor) {
    // All six parameter types differ, so a misordered argument is rejected at compile time.
    return new ScheduleViewModel(
        orderingParams, passenger, regionInfoClient, preferences, analytics, overviewDataInteractor);
  }
}
