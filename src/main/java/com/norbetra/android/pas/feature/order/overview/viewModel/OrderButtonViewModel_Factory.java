/*
 * Builds OrderButtonViewModel instances for Dagger from three providers: OrderingParams, an
 * OrderTimeFormatter and the PayersRepository. create() keeps the providers. get() reads them in
 * that order and passes the values through newInstance() to the constructor. newInstance() also
 * serves callers that construct the view model directly.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.core.payer.PayersRepository;
import com.nornera.app.norbetra.passenger.order.overview.OrderTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderButtonViewModel_Factory implements Factory<OrderButtonViewModel> {
  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<OrderTimeFormatter> orderTimeFormatterProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  public OrderButtonViewModel_Factory(Provider<OrderingParams> orderingParamsProvider,
      Provider<OrderTimeFormatter> orderTimeFormatterProvider,
      Provider<PayersRepository> payersRepositoryProvider) {
    this.orderingParamsProvider = orderingParamsProvider;
    this.orderTimeFormatterProvider = orderTimeFormatterProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
  }

  @Override
  public OrderButtonViewModel get() {
    // Every call yields a new view model; only the providers are held here, so any shared state
    // comes from what they return.
    return newInstance(orderingParamsProvider.get(), orderTimeFormatterProvider.get(), payersRepositoryProvider.get());
  }

  public static OrderButtonViewModel_Factory create(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<OrderTimeFormatter> orderTimeFormatterProvider,
      Provider<PayersRepository> payersRepositoryProvider) {
    return new OrderButtonViewModel_Factory(orderingParamsProvider, orderTimeFormatterProvider, payersRepositoryProvider);
  }

  /**
   * Argument order (params, formatter, repository) must match both get() and the constructor.
   */
  public static OrderButtonViewModel newInstance(OrderingParams orderingParams,
      OrderTimeFormatter orderTimeFormatter, PayersRepository payersRepository) {
    return new OrderButtonViewModel(orderingParams, orderTimeFormatter, payersRepository);
  }
}
