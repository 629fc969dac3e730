/*
 * Builds BroadcastValidator instances for the Dagger graph, which reaches them through the Factory
 * interface's get(). The graph hands three providers to create(). Each get() call pulls a
 * ServerTime, a TaxiOrderOverviewDataSource and OrderingParams from them and passes the three to
 * newInstance(). newInstance() can also be used on its own when the caller already holds the
 * values.
 */
package com.norbetra.android.pas.feature.order.overview.validation;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.pas.feature.order.api.TaxiOrderOverviewDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastValidator_Factory implements Factory<BroadcastValidator> {
  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  public BroadcastValidator_Factory(Provider<ServerTime> serverTimeProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    this.serverTimeProvider = serverTimeProvider;
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
    this.orderingParamsProvider = orderingParamsProvider;
  }

  @Override
  public BroadcastValidator get() {
    // Each call asks all three providers again and constructs a fresh validator, so nothing is
    // cached here.
    return newInstance(serverTimeProvider.get(), taxiOrderOverviewDataSourceProvider.get(), orderingParamsProvider.get());
  }

  public static BroadcastValidator_Factory create(Provider<ServerTime> serverTimeProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    return new BroadcastValidator_Factory(serverTimeProvider, taxiOrderOverviewDataSourceProvider, orderingParamsProvider);
  }

  /**
   * Argument order mirrors the BroadcastValidator constructor, and the values pass to it
   * unchanged.
   */
  public static BroadcastValidator newInstance(ServerTime serverTime,
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource, OrderingParams orderingParams) {
    return new BroadcastValidator(serverTime, taxiOrderOverviewDataSource, orderingParams);
  }
}
