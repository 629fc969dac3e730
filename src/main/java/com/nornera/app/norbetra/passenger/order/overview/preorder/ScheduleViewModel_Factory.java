/*
 * Holds the dependencies of ScheduleViewModel that come from providers, while the
 * GetPreorderAvailabilityUseCase is passed in at call time. It does not implement Dagger's
 * Factory, whose get takes no arguments, because this get needs one.
 * ScheduleViewModel_Factory_Impl wraps it to expose the ScheduleViewModel.Factory interface. get
 * combines the caller's use case with four provider values and hands all five to newInstance.
 */
package com.nornera.app.norbetra.passenger.order.overview.preorder;

import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.nornera.app.norbetra.passenger.order.RegionInfoClient;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCase;
import com.norbetra.android.pas.feature.order.preorder.PreorderVisitedRegionsStorage;

import javax.inject.Provider;

public final class ScheduleViewModel_Factory {
  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<RegionInfoClient> regionInfoClientProvider;

  private final Provider<CreateOrderAnalytics> analyticsProvider;

  private final Provider<PreorderVisitedRegionsStorage> visitedRegionsStorageProvider;

  public ScheduleViewModel_Factory(Provider<OrderingParams> orderingParamsProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<CreateOrderAnalytics> analyticsProvider,
      Provider<PreorderVisitedRegionsStorage> visitedRegionsStorageProvider) {
    this.orderingParamsProvider = orderingParamsProvider;
    this.regionInfoClientProvider = regionInfoClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.visitedRegionsStorageProvider = visitedRegionsStorageProvider;
  }

  /**
   * The caller's use case is passed through unchanged as the first argument. Ordering params,
   * region info client, analytics and visited regions storage are then read from their providers,
   * in that order, on every call.
   */
  public ScheduleViewModel get(GetPreorderAvailabilityUseCase getPreorderAvailabilityUseCase) {
    return newInstance(getPreorderAvailabilityUseCase, orderingParamsProvider.get(), regionInfoClientProvider.get(), analyticsProvider.get(), visitedRegionsStorageProvider.get());
  }

  public static ScheduleViewModel_Factory create(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<CreateOrderAnalytics> analyticsProvider,
      Provider<PreorderVisitedRegionsStorage> visitedRegionsStorageProvider) {
    return new ScheduleViewModel_Factory(orderingParamsProvider, regionInfoClientProvider, analyticsProvider, visitedRegionsStorageProvider);
  }

  public static ScheduleViewModel newInstance(
      GetPreorderAvailabilityUseCase getPreorderAvailabilityUseCase,
      OrderingParams orderingParams, RegionInfoClient regionInfoClient,
      CreateOrderAnalytics analytics, PreorderVisitedRegionsStorage visitedRegionsStorage) {
    // Constructs a new ScheduleViewModel on each call, and this factory caches no instance.
    return new ScheduleViewModel(getPreorderAvailabilityUseCase, orderingParams, regionInfoClient, analytics, visitedRegionsStorage);
  }
}
