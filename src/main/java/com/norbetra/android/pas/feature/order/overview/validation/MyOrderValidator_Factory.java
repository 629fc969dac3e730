/*
 * Builds MyOrderValidator instances for Dagger from four providers: server time, the taxi order
 * overview data source, the ordering params holder and validation params. The static create wraps
 * the providers in this factory, and get() resolves each provider and passes the results to
 * newInstance. newInstance calls the validator constructor directly, so a caller that already
 * holds concrete values can skip the providers.
 */
package com.norbetra.android.pas.feature.order.overview.validation;

import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderValidator_Factory implements Factory<MyOrderValidator> {
  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<ValidationParams> paramsProvider;

  public MyOrderValidator_Factory(Provider<ServerTime> serverTimeProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<ValidationParams> paramsProvider) {
    this.serverTimeProvider = serverTimeProvider;
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public MyOrderValidator get() {
    // Providers are resolved in constructor-argument order each time get() runs, so every call
    // builds a new validator and nothing is cached here.
    return newInstance(serverTimeProvider.get(), taxiOrderOverviewDataSourceProvider.get(), orderingParamsHolderProvider.get(), paramsProvider.get());
  }

  public static MyOrderValidator_Factory create(Provider<ServerTime> serverTimeProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<ValidationParams> paramsProvider) {
    return new MyOrderValidator_Factory(serverTimeProvider, taxiOrderOverviewDataSourceProvider, orderingParamsHolderProvider, paramsProvider);
  }

  /**
   * The argument order mirrors the MyOrderValidator constructor, so keep the two in step whenever
   * that constructor changes.
   */
  public static MyOrderValidator newInstance(ServerTime serverTime,
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource,
      OrderingParamsHolder orderingParamsHolder, ValidationParams params) {
    return new MyOrderValidator(serverTime, taxiOrderOverviewDataSource, orderingParamsHolder, params);
  }
}
