/*
 * Produces CreateReceiveOrderUseCase objects for Dagger from two providers, one for a
 * CreateOrderValidator and one for OrderingParams. create() stores the providers, and get() reads
 * both and hands the values to newInstance(), which calls the constructor.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.nornera.app.norbetra.passenger.order.overview.CreateOrderValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateReceiveOrderUseCase_Factory implements Factory<CreateReceiveOrderUseCase> {
  private final Provider<CreateOrderValidator> validatorProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  public CreateReceiveOrderUseCase_Factory(Provider<CreateOrderValidator> validatorProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    this.validatorProvider = validatorProvider;
    this.orderingParamsProvider = orderingParamsProvider;
  }

  @Override
  public CreateReceiveOrderUseCase get() {
    // The validator comes first and the params second, matching newInstance(); each call yields a
    // new use case.
    return newInstance(validatorProvider.get(), orderingParamsProvider.get());
  }

  public static CreateReceiveOrderUseCase_Factory create(
      Provider<CreateOrderValidator> validatorProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    return new CreateReceiveOrderUseCase_Factory(validatorProvider, orderingParamsProvider);
  }

  /**
   * Usable directly when both values are already at hand; arguments are forwarded unchanged.
   */
  public static CreateReceiveOrderUseCase newInstance(CreateOrderValidator validator,
      OrderingParams orderingParams) {
    return new CreateReceiveOrderUseCase(validator, orderingParams);
  }
}
