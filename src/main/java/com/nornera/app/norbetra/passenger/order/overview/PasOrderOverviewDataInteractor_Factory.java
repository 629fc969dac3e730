/*
 * Produces PasOrderOverviewDataInteractor instances that combine the ordering params with an
 * OrderOverviewDataSource, the type OrderOverviewDataSource_Factory builds from an ApiProcessor
 * and the overview API client. The providers stay unresolved until get() asks for both values,
 * while newInstance takes them ready-made.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasOrderOverviewDataInteractor_Factory implements Factory<PasOrderOverviewDataInteractor> {
  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<OrderOverviewDataSource> overviewDataSourceProvider;

  public PasOrderOverviewDataInteractor_Factory(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<OrderOverviewDataSource> overviewDataSourceProvider) {
    this.orderingParamsProvider = orderingParamsProvider;
    this.overviewDataSourceProvider = overviewDataSourceProvider;
  }

  @Override
  public PasOrderOverviewDataInteractor get() {
    // Both providers are resolved at this moment, so the interactor receives the ordering params
    // instance current when get() is called, not the one current when the factory was created.
    return new PasOrderOverviewDataInteractor(
        orderingParamsProvider.get(), overviewDataSourceProvider.get());
  }

  public static PasOrderOverviewDataInteractor_Factory create(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<OrderOverviewDataSource> overviewDataSourceProvider) {
    // Only wraps the two providers; nothing is resolved here, so creating the factory cannot fail
    // on a missing dependency.
    return new PasOrderOverviewDataInteractor_Factory(
        orderingParamsProvider, overviewDataSourceProvider);
  }

  /** Proxies {@link PasOrderOverviewDataInteractor#PasOrderOverviewDataInteractor(OrderingParams, OrderOverviewDataSource)}. */
  public static PasOrderOverviewDataInteractor newInstance(
      OrderingParams orderingParams, OrderOverviewDataSource overviewDataSource) {
    // Same construction as get(), with the caller supplying both values directly.
    return new PasOrderOverviewDataInteractor(orderingParams, overviewDataSource);
  }
}
