/*
 * Supplies CreateSendOrderUseCase objects to Dagger from a CreateOrderValidator provider and an
 * OrderingParams provider. The providers are fixed at create(). Every get() reads both and routes
 * the values through newInstance() into the constructor.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.nornera.app.norbetra.passenger.order.overview.CreateOrderValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSendOrderUseCase_Factory implements Factory<CreateSendOrderUseCase> {
  private final Provider<CreateOrderValidator> validatorProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  public CreateSendOrderUseCase_Factory(Provider<CreateOrderValidator> validatorProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    this.validatorProvider = validatorProvider;
    this.orderingParamsProvider = orderingParamsProvider;
  }

  @Override
  public CreateSendOrderUseCase get() {
    // Builds a fresh use case per call; the validator is read before the params, matching the
    // constructor's order.
    return newInstance(validatorProvider.get(), orderingParamsProvider.get());
  }

  public static CreateSendOrderUseCase_Factory create(
      Provider<CreateOrderValidator> validatorProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    return new CreateSendOrderUseCase_Factory(validatorProvider, orderingParamsProvider);
  }

  /**
   * Direct construction path for callers that already hold both values; it forwards them with no
   * checks.
   */
  public static CreateSendOrderUseCase newInstance(CreateOrderValidator validator,
      OrderingParams orderingParams) {
    return new CreateSendOrderUseCase(validator, orderingParams);
  }
}
