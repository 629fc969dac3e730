/*
 * Builds TaxiTiersDataSource objects from a TaxiOrderOverviewDataSource and an
 * OrderingParamsHolder. get() resolves both providers, the taxi data source first, and passes them
 * to newInstance, which calls the constructor. Unlike the delivery tiers factory, it needs the
 * ordering params as a second dependency.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaxiTiersDataSource_Factory implements Factory<TaxiTiersDataSource> {
  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  public TaxiTiersDataSource_Factory(
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider) {
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
  }

  @Override
  public TaxiTiersDataSource get() {
    // Both dependencies are fetched again on each call, and a new TaxiTiersDataSource is returned
    // every time. Whether results share a data source or params holder depends only on how those
    // providers are scoped.
    return newInstance(taxiOrderOverviewDataSourceProvider.get(), orderingParamsHolderProvider.get());
  }

  public static TaxiTiersDataSource_Factory create(
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider) {
    return new TaxiTiersDataSource_Factory(taxiOrderOverviewDataSourceProvider, orderingParamsHolderProvider);
  }

  public static TaxiTiersDataSource newInstance(
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource,
      OrderingParamsHolder orderingParamsHolder) {
    return new TaxiTiersDataSource(taxiOrderOverviewDataSource, orderingParamsHolder);
  }
}
