/*
 * Creates CreateTaxiOrderUseCase objects for Dagger from three providers: a CreateOrderValidator
 * from the validation package, OrderingParams and an OrderComponentConfig. create() captures the
 * providers. Each get() pulls one value from every provider and passes them, validator first and
 * config last, through newInstance() to the constructor. The static newInstance() serves callers
 * that already hold the three values.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig;
import com.norbetra.android.pas.feature.order.overview.validation.CreateOrderValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTaxiOrderUseCase_Factory implements Factory<CreateTaxiOrderUseCase> {
  private final Provider<CreateOrderValidator> orderValidatorProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<OrderComponentConfig> componentConfigProvider;

  public CreateTaxiOrderUseCase_Factory(Provider<CreateOrderValidator> orderValidatorProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<OrderComponentConfig> componentConfigProvider) {
    this.orderValidatorProvider = orderValidatorProvider;
    this.orderingParamsProvider = orderingParamsProvider;
    this.componentConfigProvider = componentConfigProvider;
  }

  @Override
  public CreateTaxiOrderUseCase get() {
    // A new use case comes out of every call, since nothing is stored here apart from the
    // providers.
    return newInstance(orderValidatorProvider.get(), orderingParamsProvider.get(), componentConfigProvider.get());
  }

  public static CreateTaxiOrderUseCase_Factory create(
      Provider<CreateOrderValidator> orderValidatorProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<OrderComponentConfig> componentConfigProvider) {
    return new CreateTaxiOrderUseCase_Factory(orderValidatorProvider, orderingParamsProvider, componentConfigProvider);
  }

  /**
   * Arguments reach the constructor in this exact order and unchanged.
   */
  public static CreateTaxiOrderUseCase newInstance(CreateOrderValidator orderValidator,
      OrderingParams orderingParams, OrderComponentConfig componentConfig) {
    return new CreateTaxiOrderUseCase(orderValidator, orderingParams, componentConfig);
  }
}
