/*
 * Builds a TaxiTiersViewModelFactory from three dependency providers. The constructor stores the
 * providers. get() resolves each one and passes the results to newInstance, which calls the
 * TaxiTiersViewModelFactory constructor.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi;

import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModelImpl;
import com.norbetra.android.pas.feature.order.overview.viewModel.TaxiTiersDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaxiTiersViewModelFactory_Factory implements Factory<TaxiTiersViewModelFactory> {
  private final Provider<TiersViewModelImpl.Factory> tiersViewModelFactoryProvider;

  private final Provider<TaxiOrderOverviewDataSource> orderOverviewDataSourceProvider;

  private final Provider<TaxiTiersDataSource> tiersDataSourceProvider;

  public TaxiTiersViewModelFactory_Factory(
      Provider<TiersViewModelImpl.Factory> tiersViewModelFactoryProvider,
      Provider<TaxiOrderOverviewDataSource> orderOverviewDataSourceProvider,
      Provider<TaxiTiersDataSource> tiersDataSourceProvider) {
    this.tiersViewModelFactoryProvider = tiersViewModelFactoryProvider;
    this.orderOverviewDataSourceProvider = orderOverviewDataSourceProvider;
    this.tiersDataSourceProvider = tiersDataSourceProvider;
  }

  @Override
  public TaxiTiersViewModelFactory get() {
    // Each call resolves all three providers in constructor-argument order and returns a new
    // object. Whether the inner dependencies are shared is decided by the providers handed to
    // create, not by this class.
    return newInstance(tiersViewModelFactoryProvider.get(), orderOverviewDataSourceProvider.get(), tiersDataSourceProvider.get());
  }

  public static TaxiTiersViewModelFactory_Factory create(
      Provider<TiersViewModelImpl.Factory> tiersViewModelFactoryProvider,
      Provider<TaxiOrderOverviewDataSource> orderOverviewDataSourceProvider,
      Provider<TaxiTiersDataSource> tiersDataSourceProvider) {
    return new TaxiTiersViewModelFactory_Factory(tiersViewModelFactoryProvider, orderOverviewDataSourceProvider, tiersDataSourceProvider);
  }

  /**
   * Builds the same object from ready instances, with no providers involved. The arguments go to
   * the constructor in this exact order.
   */
  public static TaxiTiersViewModelFactory newInstance(TiersViewModelImpl.Factory tiersViewModelFactory,
      TaxiOrderOverviewDataSource orderOverviewDataSource, TaxiTiersDataSource tiersDataSource) {
    return new TaxiTiersViewModelFactory(tiersViewModelFactory, orderOverviewDataSource, tiersDataSource);
  }
}
