/*
 * Builds GetLegacyTaxiPreorderAvailabilityUseCase from a TaxiOrderOverviewDataSource provider.
 * create wraps the provider, get reads it and calls newInstance. newInstance is the only place
 * here that calls the use case constructor, so a change to that constructor only affects
 * newInstance and the get call.
 */
package com.norbetra.android.pas.feature.order.overview.preorder;

import com.norbetra.android.pas.feature.order.api.TaxiOrderOverviewDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLegacyTaxiPreorderAvailabilityUseCase_Factory implements Factory<GetLegacyTaxiPreorderAvailabilityUseCase> {
  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  public GetLegacyTaxiPreorderAvailabilityUseCase_Factory(
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider) {
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
  }

  @Override
  public GetLegacyTaxiPreorderAvailabilityUseCase get() {
    // The data source is requested again on every get, so whether use cases share one depends on
    // how its provider is scoped.
    return newInstance(taxiOrderOverviewDataSourceProvider.get());
  }

  public static GetLegacyTaxiPreorderAvailabilityUseCase_Factory create(
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider) {
    return new GetLegacyTaxiPreorderAvailabilityUseCase_Factory(taxiOrderOverviewDataSourceProvider);
  }

  public static GetLegacyTaxiPreorderAvailabilityUseCase newInstance(
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource) {
    return new GetLegacyTaxiPreorderAvailabilityUseCase(taxiOrderOverviewDataSource);
  }
}
