/*
 * Supplies OtherPersonValidator instances to Dagger, built from the taxi order overview data
 * source, the ordering params holder and the upcoming rides repository. The three providers are
 * stored at construction. get() pulls one value from each and hands them to the static
 * newInstance, which invokes the validator constructor. create is the static entry point for
 * building this factory from providers.
 */
package com.norbetra.android.pas.feature.order.overview.validation;

import com.norbetra.android.core.rides.UpcomingRidesRepository;
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherPersonValidator_Factory implements Factory<OtherPersonValidator> {
  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  public OtherPersonValidator_Factory(
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider) {
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
  }

  @Override
  public OtherPersonValidator get() {
    // Each call resolves all three providers and builds a separate validator. Whether the
    // underlying dependencies are shared between validators depends on how those providers are
    // scoped.
    return newInstance(taxiOrderOverviewDataSourceProvider.get(), orderingParamsHolderProvider.get(), upcomingRidesRepositoryProvider.get());
  }

  public static OtherPersonValidator_Factory create(
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider) {
    return new OtherPersonValidator_Factory(taxiOrderOverviewDataSourceProvider, orderingParamsHolderProvider, upcomingRidesRepositoryProvider);
  }

  public static OtherPersonValidator newInstance(
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource,
      OrderingParamsHolder orderingParamsHolder, UpcomingRidesRepository upcomingRidesRepository) {
    // Kept static so the three dependencies can be passed in directly, without going through
    // providers, in the same order as the constructor.
    return new OtherPersonValidator(taxiOrderOverviewDataSource, orderingParamsHolder, upcomingRidesRepository);
  }
}
