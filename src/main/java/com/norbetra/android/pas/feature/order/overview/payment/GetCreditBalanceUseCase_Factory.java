/*
 * Supplies GetCreditBalanceUseCase objects. get() resolves CreditsRepository and
 * OrderingParamsHolder at once. It hands the taxi and delivery order-overview data source
 * providers to newInstance unresolved. There each provider becomes a method reference to its
 * get(), so the use case obtains a data source only when it calls that reference.
 */
package com.norbetra.android.pas.feature.order.overview.payment;

import com.norbetra.android.core.payment.CreditsRepository;
import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCreditBalanceUseCase_Factory implements Factory<GetCreditBalanceUseCase> {
  private final Provider<CreditsRepository> creditsRepositoryProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  /**
   * Kept as a provider and never resolved inside this factory.
   */
  private final Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider;

  public GetCreditBalanceUseCase_Factory(Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider) {
    this.creditsRepositoryProvider = creditsRepositoryProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
    this.deliveryOrderOverviewDataSourceProvider = deliveryOrderOverviewDataSourceProvider;
  }

  @Override
  public GetCreditBalanceUseCase get() {
    // The last two arguments are providers passed without calling get(). Building the use case
    // therefore builds neither data source, while the first two arguments are resolved here.
    return newInstance(creditsRepositoryProvider.get(), orderingParamsHolderProvider.get(), taxiOrderOverviewDataSourceProvider, deliveryOrderOverviewDataSourceProvider);
  }

  public static GetCreditBalanceUseCase_Factory create(
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider) {
    return new GetCreditBalanceUseCase_Factory(creditsRepositoryProvider, orderingParamsHolderProvider, taxiOrderOverviewDataSourceProvider, deliveryOrderOverviewDataSourceProvider);
  }

  /**
   * Takes providers rather than instances for the data sources. A caller outside the graph must
   * therefore wrap even a fixed object, for example in a lambda that returns it.
   */
  public static GetCreditBalanceUseCase newInstance(CreditsRepository creditsRepository,
      OrderingParamsHolder orderingParamsHolder,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider) {
    // Each provider::get reference asks its provider anew on every call. Whether repeated calls
    // yield the same data source depends on that provider's scope.
    return new GetCreditBalanceUseCase(creditsRepository, orderingParamsHolder, taxiOrderOverviewDataSourceProvider::get, deliveryOrderOverviewDataSourceProvider::get);
  }
}
