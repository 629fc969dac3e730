/*
 * Creates TemporaryPasTaxiOrderUseCase from a CreateOrderValidator, the current OrderingParams and
 * a CreateOrderBroadcastUseCase. The constructor and create keep the three providers. On every
 * call get resolves the validator, then the params, then the broadcast use case, and passes them
 * to newInstance, so each call yields a new use case. Instances made here feed the
 * createOrderUseCaseProvider of OrderOverviewDialogsHelperImpl_Factory when that provider is bound
 * to this factory.
 */
package com.nornera.app.norbetra.passenger.order.overview.dialogs;

import com.nornera.app.norbetra.passenger.order.broadcast.CreateOrderBroadcastUseCase;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.nornera.app.norbetra.passenger.order.overview.CreateOrderValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemporaryPasTaxiOrderUseCase_Factory implements Factory<TemporaryPasTaxiOrderUseCase> {
  private final Provider<CreateOrderValidator> orderValidatorProvider;

  /**
   * This provider is resolved second, after the validator, so an exception from the validator
   * provider means it is never asked.
   */
  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<CreateOrderBroadcastUseCase> createOrderBroadcastUseCaseProvider;

  public TemporaryPasTaxiOrderUseCase_Factory(Provider<CreateOrderValidator> orderValidatorProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<CreateOrderBroadcastUseCase> createOrderBroadcastUseCaseProvider) {
    this.orderValidatorProvider = orderValidatorProvider;
    this.orderingParamsProvider = orderingParamsProvider;
    this.createOrderBroadcastUseCaseProvider = createOrderBroadcastUseCaseProvider;
  }

  @Override
  public TemporaryPasTaxiOrderUseCase get() {
    return newInstance(orderValidatorProvider.get(), orderingParamsProvider.get(), createOrderBroadcastUseCaseProvider.get());
  }

  public static TemporaryPasTaxiOrderUseCase_Factory create(
      Provider<CreateOrderValidator> orderValidatorProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<CreateOrderBroadcastUseCase> createOrderBroadcastUseCaseProvider) {
    return new TemporaryPasTaxiOrderUseCase_Factory(orderValidatorProvider, orderingParamsProvider, createOrderBroadcastUseCaseProvider);
  }

  public static TemporaryPasTaxiOrderUseCase newInstance(CreateOrderValidator orderValidator,
      OrderingParams orderingParams, CreateOrderBroadcastUseCase createOrderBroadcastUseCase) {
    return new TemporaryPasTaxiOrderUseCase(orderValidator, orderingParams, createOrderBroadcastUseCase);
  }
}
