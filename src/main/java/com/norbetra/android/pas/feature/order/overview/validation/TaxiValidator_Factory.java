/*
 * Creates TaxiValidator instances for Dagger from a TaxiOrderOverviewDataSource, an
 * OrderingParamsHolder and an UpcomingRidesRepository. get resolves one value from each provider,
 * in that order, and passes them to newInstance, which calls the validator's constructor; create
 * and the constructor only store providers. CreateOrderValidator_Factory takes a TaxiValidator
 * provider, so this type is one of its four inputs.
 */
package com.norbetra.android.pas.feature.order.overview.validation;

import com.norbetra.android.core.rides.UpcomingRidesRepository;
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaxiValidator_Factory implements Factory<TaxiValidator> {
  /**
   * Stored unresolved; the data source, holder and repository are obtained only when get runs.
   */
  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  public TaxiValidator_Factory(
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider) {
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
  }

  @Override
  public TaxiValidator get() {
    // Builds a new TaxiValidator on every call; whether the three dependencies are shared depends
    // on the providers' scopes.
    return newInstance(taxiOrderOverviewDataSourceProvider.get(), orderingParamsHolderProvider.get(), upcomingRidesRepositoryProvider.get());
  }

  public static TaxiValidator_Factory create(
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider) {
    return new TaxiValidator_Factory(taxiOrderOverviewDataSourceProvider, orderingParamsHolderProvider, upcomingRidesRepositoryProvider);
  }

  public static TaxiValidator newInstance(
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource,
      OrderingParamsHolder orderingParamsHolder,
      UpcomingRidesRepository upcomingRidesRepository) {
    // Direct construction from dependencies that are already resolved.
    return new TaxiValidator(taxiOrderOverviewDataSource, orderingParamsHolder, upcomingRidesRepository);
  }
}
