/*
 * Builds SpecialRequestsViewModel instances for Dagger. Each get() asks its two providers for a
 * TaxiOrderOverviewDataSource and an OrderingParamsHolder, in that order, and passes them to
 * newInstance, which calls the view model's constructor. The static create wraps the providers
 * once, and newInstance can also be called directly when the caller already holds both
 * dependencies.
 */
package com.norbetra.android.pas.feature.order.overview.requests;

import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpecialRequestsViewModel_Factory implements Factory<SpecialRequestsViewModel> {
  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  public SpecialRequestsViewModel_Factory(
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider) {
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
  }

  @Override
  public SpecialRequestsViewModel get() {
    // Providers are resolved at call time, not in the constructor, so every view model gets
    // whatever the providers return at that moment.
    return newInstance(taxiOrderOverviewDataSourceProvider.get(), orderingParamsHolderProvider.get());
  }

  public static SpecialRequestsViewModel_Factory create(
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider) {
    return new SpecialRequestsViewModel_Factory(taxiOrderOverviewDataSourceProvider, orderingParamsHolderProvider);
  }

  public static SpecialRequestsViewModel newInstance(TaxiOrderOverviewDataSource taxiOrderOverviewDataSource,
      OrderingParamsHolder orderingParamsHolder) {
    return new SpecialRequestsViewModel(taxiOrderOverviewDataSource, orderingParamsHolder);
  }
}
