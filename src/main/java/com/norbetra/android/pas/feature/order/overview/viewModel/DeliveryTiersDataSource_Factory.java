/*
 * Builds DeliveryTiersDataSource objects for injection: the constructor stores one provider of
 * DeliveryOrderOverviewDataSource, and each get() call asks that provider for a data source and
 * hands it to newInstance, which calls the DeliveryTiersDataSource constructor directly.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryTiersDataSource_Factory implements Factory<DeliveryTiersDataSource> {
  /**
   * This provider is queried once per get() call, so whether repeated calls share one data source
   * depends only on how this provider is scoped.
   */
  private final Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider;

  public DeliveryTiersDataSource_Factory(
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider) {
    this.deliveryOrderOverviewDataSourceProvider = deliveryOrderOverviewDataSourceProvider;
  }

  @Override
  public DeliveryTiersDataSource get() {
    return newInstance(deliveryOrderOverviewDataSourceProvider.get());
  }

  public static DeliveryTiersDataSource_Factory create(
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider) {
    return new DeliveryTiersDataSource_Factory(deliveryOrderOverviewDataSourceProvider);
  }

  public static DeliveryTiersDataSource newInstance(
      DeliveryOrderOverviewDataSource deliveryOrderOverviewDataSource) {
    return new DeliveryTiersDataSource(deliveryOrderOverviewDataSource);
  }
}
