/*
 * Builds GetTaxiPreorderAvailabilityUseCase from two providers, one for
 * TaxiOrderOverviewDataSource and one for OrderingParams. Unlike the legacy availability factory,
 * it also passes the ordering params, so the use case receives both the overview data source and
 * the current order parameters. get resolves both providers and forwards the values to
 * newInstance.
 */
package com.norbetra.android.pas.feature.order.overview.preorder;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.pas.feature.order.api.TaxiOrderOverviewDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTaxiPreorderAvailabilityUseCase_Factory implements Factory<GetTaxiPreorderAvailabilityUseCase> {
  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  /**
   * Read on every get, so each new use case receives the params the provider holds at that moment.
   */
  private final Provider<OrderingParams> orderingParamsProvider;

  public GetTaxiPreorderAvailabilityUseCase_Factory(
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
    this.orderingParamsProvider = orderingParamsProvider;
  }

  @Override
  public GetTaxiPreorderAvailabilityUseCase get() {
    // The data source is fetched before the params because Java evaluates arguments left to right.
    return newInstance(taxiOrderOverviewDataSourceProvider.get(), orderingParamsProvider.get());
  }

  public static GetTaxiPreorderAvailabilityUseCase_Factory create(
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    return new GetTaxiPreorderAvailabilityUseCase_Factory(taxiOrderOverviewDataSourceProvider, orderingParamsProvider);
  }

  public static GetTaxiPreorderAvailabilityUseCase newInstance(
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource, OrderingParams orderingParams) {
    return new GetTaxiPreorderAvailabilityUseCase(taxiOrderOverviewDataSource, orderingParams);
  }
}
