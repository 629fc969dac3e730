/*
 * Supplies DeliveryTiersViewModelFactory objects to Dagger. Three providers are held from
 * construction, and each get() resolves them and passes the results to newInstance, which calls
 * the DeliveryTiersViewModelFactory constructor. The product is itself a factory that receives a
 * TiersViewModelImpl.Factory together with the delivery overview and tiers data sources.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.delivery;

import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModelImpl;
import com.norbetra.android.pas.feature.order.overview.viewModel.DeliveryTiersDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryTiersViewModelFactory_Factory implements Factory<DeliveryTiersViewModelFactory> {
  private final Provider<TiersViewModelImpl.Factory> tiersViewModelFactoryProvider;

  private final Provider<DeliveryOrderOverviewDataSource> orderOverviewDataSourceProvider;

  private final Provider<DeliveryTiersDataSource> tiersDataSourceProvider;

  public DeliveryTiersViewModelFactory_Factory(
      Provider<TiersViewModelImpl.Factory> tiersViewModelFactoryProvider,
      Provider<DeliveryOrderOverviewDataSource> orderOverviewDataSourceProvider,
      Provider<DeliveryTiersDataSource> tiersDataSourceProvider) {
    this.tiersViewModelFactoryProvider = tiersViewModelFactoryProvider;
    this.orderOverviewDataSourceProvider = orderOverviewDataSourceProvider;
    this.tiersDataSourceProvider = tiersDataSourceProvider;
  }

  /**
   * Resolves the tiers factory, the overview data source and the tiers data source in that order,
   * one get() each. It returns a new DeliveryTiersViewModelFactory on every call.
   */
  @Override
  public DeliveryTiersViewModelFactory get() {
    return newInstance(tiersViewModelFactoryProvider.get(), orderOverviewDataSourceProvider.get(), tiersDataSourceProvider.get());
  }

  /**
   * Returns a new factory each time; no instance is cached here.
   */
  public static DeliveryTiersViewModelFactory_Factory create(
      Provider<TiersViewModelImpl.Factory> tiersViewModelFactoryProvider,
      Provider<DeliveryOrderOverviewDataSource> orderOverviewDataSourceProvider,
      Provider<DeliveryTiersDataSource> tiersDataSourceProvider) {
    return new DeliveryTiersViewModelFactory_Factory(tiersViewModelFactoryProvider, orderOverviewDataSourceProvider, tiersDataSourceProvider);
  }

  public static DeliveryTiersViewModelFactory newInstance(
      TiersViewModelImpl.Factory tiersViewModelFactory,
      DeliveryOrderOverviewDataSource orderOverviewDataSource,
      DeliveryTiersDataSource tiersDataSource) {
    // The three arguments are forwarded by position, so they must follow the
    // DeliveryTiersViewModelFactory constructor's parameter order.
    return new DeliveryTiersViewModelFactory(tiersViewModelFactory, orderOverviewDataSource, tiersDataSource);
  }
}
