/*
 * Produces PreorderValidator instances for Dagger from an OrderingParamsHolder, a
 * TaxiOrderOverviewDataSource, a PayerProfilesRepository and a ServerTime. The constructor and
 * static create store the providers. Each get then reads one value from each and passes them
 * positionally to newInstance, which invokes the validator's constructor.
 * CreateOrderValidator_Factory takes a provider of this validator type for its preorder input.
 */
package com.norbetra.android.pas.feature.order.overview.validation;

import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreorderValidator_Factory implements Factory<PreorderValidator> {
  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  /**
   * Provider for ServerTime; like the others it is resolved afresh on each get.
   */
  private final Provider<ServerTime> serverTimeProvider;

  public PreorderValidator_Factory(Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<ServerTime> serverTimeProvider) {
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  @Override
  public PreorderValidator get() {
    // Each get resolves all four providers before constructing, so a failure in any provider
    // surfaces here and no validator is returned.
    return newInstance(orderingParamsHolderProvider.get(), taxiOrderOverviewDataSourceProvider.get(), payerProfilesRepositoryProvider.get(), serverTimeProvider.get());
  }

  public static PreorderValidator_Factory create(
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<ServerTime> serverTimeProvider) {
    return new PreorderValidator_Factory(orderingParamsHolderProvider, taxiOrderOverviewDataSourceProvider, payerProfilesRepositoryProvider, serverTimeProvider);
  }

  /**
   * Parameter order is params holder, taxi data source, payer profiles, then server time; callers
   * must keep this order.
   */
  public static PreorderValidator newInstance(OrderingParamsHolder orderingParamsHolder,
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource,
      PayerProfilesRepository payerProfilesRepository, ServerTime serverTime) {
    return new PreorderValidator(orderingParamsHolder, taxiOrderOverviewDataSource, payerProfilesRepository, serverTime);
  }
}
