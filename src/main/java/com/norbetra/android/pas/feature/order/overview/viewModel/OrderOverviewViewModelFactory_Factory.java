/*
 * Supplies an OrderOverviewViewModelFactory to Dagger by combining a view-model factory with taxi
 * and delivery data sources for both the order overview and the tiers. The five providers are
 * captured once. get() resolves them and passes the values to newInstance, which calls the
 * OrderOverviewViewModelFactory constructor. create is the static construction route, and
 * newInstance lets callers supply concrete values directly.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderOverviewViewModelFactory_Factory implements Factory<OrderOverviewViewModelFactory> {
  /**
   * Provider of the OrderOverviewViewModelImpl.Factory. That factory's create method takes a
   * TiersDataSource and an OrderOverviewDataSource as call-time arguments instead of having them
   * injected.
   */
  private final Provider<OrderOverviewViewModelImpl.Factory> viewModelFactoryProvider;

  /**
   * Taxi and delivery data sources are injected as separate providers, so the built factory
   * receives both kinds.
   */
  private final Provider<TaxiTiersDataSource> taxiTiersDataSourceProvider;

  private final Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider;

  private final Provider<DeliveryTiersDataSource> deliveryTiersDataSourceProvider;

  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  public OrderOverviewViewModelFactory_Factory(
      Provider<OrderOverviewViewModelImpl.Factory> viewModelFactoryProvider,
      Provider<TaxiTiersDataSource> taxiTiersDataSourceProvider,
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider,
      Provider<DeliveryTiersDataSource> deliveryTiersDataSourceProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.taxiTiersDataSourceProvider = taxiTiersDataSourceProvider;
    this.deliveryOrderOverviewDataSourceProvider = deliveryOrderOverviewDataSourceProvider;
    this.deliveryTiersDataSourceProvider = deliveryTiersDataSourceProvider;
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
  }

  @Override
  public OrderOverviewViewModelFactory get() {
    // Providers are resolved in the constructor's parameter order, which interleaves taxi and
    // delivery sources: taxi tiers, delivery overview, delivery tiers, then taxi overview. A new
    // OrderOverviewViewModelFactory is built on every call.
    return newInstance(viewModelFactoryProvider.get(), taxiTiersDataSourceProvider.get(), deliveryOrderOverviewDataSourceProvider.get(), deliveryTiersDataSourceProvider.get(), taxiOrderOverviewDataSourceProvider.get());
  }

  public static OrderOverviewViewModelFactory_Factory create(
      Provider<OrderOverviewViewModelImpl.Factory> viewModelFactoryProvider,
      Provider<TaxiTiersDataSource> taxiTiersDataSourceProvider,
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider,
      Provider<DeliveryTiersDataSource> deliveryTiersDataSourceProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider) {
    return new OrderOverviewViewModelFactory_Factory(viewModelFactoryProvider, taxiTiersDataSourceProvider, deliveryOrderOverviewDataSourceProvider, deliveryTiersDataSourceProvider, taxiOrderOverviewDataSourceProvider);
  }

  public static OrderOverviewViewModelFactory newInstance(
      OrderOverviewViewModelImpl.Factory viewModelFactory,
      TaxiTiersDataSource taxiTiersDataSource,
      DeliveryOrderOverviewDataSource deliveryOrderOverviewDataSource,
      DeliveryTiersDataSource deliveryTiersDataSource,
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource) {
    // Forwards five positional arguments unchanged. Their order must match the
    // OrderOverviewViewModelFactory constructor, because the taxi and delivery pairs are not
    // grouped by kind.
    return new OrderOverviewViewModelFactory(viewModelFactory, taxiTiersDataSource, deliveryOrderOverviewDataSource, deliveryTiersDataSource, taxiOrderOverviewDataSource);
  }
}
