/*
 * Builds GetPreorderAvailabilityUseCaseImpl objects, whose only dependency is a
 * TaxiOrderOverviewDataSource read from the stored provider on each get() call.
 */
package com.norbetra.android.pas.feature.order.overview.preorder;

import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPreorderAvailabilityUseCaseImpl_Factory implements Factory<GetPreorderAvailabilityUseCaseImpl> {
  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  public GetPreorderAvailabilityUseCaseImpl_Factory(
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider) {
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
  }

  @Override
  public GetPreorderAvailabilityUseCaseImpl get() {
    // The data source is requested per call. If its binding is shared, every use case built here
    // sees the same data source.
    return newInstance(taxiOrderOverviewDataSourceProvider.get());
  }

  public static GetPreorderAvailabilityUseCaseImpl_Factory create(
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider) {
    return new GetPreorderAvailabilityUseCaseImpl_Factory(taxiOrderOverviewDataSourceProvider);
  }

  public static GetPreorderAvailabilityUseCaseImpl newInstance(
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource) {
    // Lets a caller supply the data source directly, without a provider.
    return new GetPreorderAvailabilityUseCaseImpl(taxiOrderOverviewDataSource);
  }
}
