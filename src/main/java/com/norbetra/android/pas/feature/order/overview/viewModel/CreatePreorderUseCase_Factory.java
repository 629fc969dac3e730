/*
 * Wires a CreatePreorderUseCase from four dependencies: OrderingParams, the CreateOrderValidator
 * from the validation package, a PreorderClient and the CreateOrderEventBus. Dagger passes four
 * providers to create(). get() draws one value from each, in that order, and funnels them through
 * newInstance() into the constructor. The static newInstance() lets callers that already hold the
 * values build the use case without providers.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.pas.feature.order.CreateOrderEventBus;
import com.norbetra.android.pas.feature.order.overview.validation.CreateOrderValidator;
import com.norbetra.android.pas.feature.order.preorder.PreorderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePreorderUseCase_Factory implements Factory<CreatePreorderUseCase> {
  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<CreateOrderValidator> orderValidatorProvider;

  private final Provider<PreorderClient> preorderClientProvider;

  private final Provider<CreateOrderEventBus> createOrderEventBusProvider;

  public CreatePreorderUseCase_Factory(Provider<OrderingParams> orderingParamsProvider,
      Provider<CreateOrderValidator> orderValidatorProvider,
      Provider<PreorderClient> preorderClientProvider,
      Provider<CreateOrderEventBus> createOrderEventBusProvider) {
    this.orderingParamsProvider = orderingParamsProvider;
    this.orderValidatorProvider = orderValidatorProvider;
    this.preorderClientProvider = preorderClientProvider;
    this.createOrderEventBusProvider = createOrderEventBusProvider;
  }

  @Override
  public CreatePreorderUseCase get() {
    // Providers are read in field order on each call, and a new use case is built every time; this
    // class holds only the providers, so any sharing of the params, client or bus depends on what
    // they return.
    return newInstance(orderingParamsProvider.get(), orderValidatorProvider.get(), preorderClientProvider.get(), createOrderEventBusProvider.get());
  }

  public static CreatePreorderUseCase_Factory create(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<CreateOrderValidator> orderValidatorProvider,
      Provider<PreorderClient> preorderClientProvider,
      Provider<CreateOrderEventBus> createOrderEventBusProvider) {
    return new CreatePreorderUseCase_Factory(orderingParamsProvider, orderValidatorProvider, preorderClientProvider, createOrderEventBusProvider);
  }

  /**
   * Parameters pass straight to the constructor in the same order, with no null checks.
   */
  public static CreatePreorderUseCase newInstance(OrderingParams orderingParams,
      CreateOrderValidator orderValidator, PreorderClient preorderClient,
      CreateOrderEventBus createOrderEventBus) {
    return new CreatePreorderUseCase(orderingParams, orderValidator, preorderClient, createOrderEventBus);
  }
}
