/*
 * Builds ScheduleButtonViewModel instances for Dagger from a TaxiPreorderButtonUseCaseFactory
 * provider and an OrderingParams provider. The constructor only stores the providers and reads
 * neither. Each get call asks both providers again and passes the results to newInstance, which
 * calls the view model constructor.
 */
package com.nornera.app.norbetra.passenger.order.overview.preorder;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.pas.feature.order.overview.preorder.TaxiPreorderButtonUseCaseFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleButtonViewModel_Factory implements Factory<ScheduleButtonViewModel> {
  private final Provider<TaxiPreorderButtonUseCaseFactory> preorderButtonUseCaseFactoryProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  public ScheduleButtonViewModel_Factory(
      Provider<TaxiPreorderButtonUseCaseFactory> preorderButtonUseCaseFactoryProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    this.preorderButtonUseCaseFactoryProvider = preorderButtonUseCaseFactoryProvider;
    this.orderingParamsProvider = orderingParamsProvider;
  }

  @Override
  public ScheduleButtonViewModel get() {
    // Java evaluates arguments left to right, so the use case factory provider is queried before
    // the ordering params provider. Every call constructs a new view model object.
    return newInstance(preorderButtonUseCaseFactoryProvider.get(), orderingParamsProvider.get());
  }

  public static ScheduleButtonViewModel_Factory create(
      Provider<TaxiPreorderButtonUseCaseFactory> preorderButtonUseCaseFactoryProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    return new ScheduleButtonViewModel_Factory(preorderButtonUseCaseFactoryProvider, orderingParamsProvider);
  }

  public static ScheduleButtonViewModel newInstance(
      TaxiPreorderButtonUseCaseFactory preorderButtonUseCaseFactory,
      OrderingParams orderingParams) {
    return new ScheduleButtonViewModel(preorderButtonUseCaseFactory, orderingParams);
  }
}
