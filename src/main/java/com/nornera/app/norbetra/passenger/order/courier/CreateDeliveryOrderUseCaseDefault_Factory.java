/*
 * Produces CreateDeliveryOrderUseCaseDefault instances from five providers: an OrderControllerApi,
 * a CreateDeliveryOrderRequestFactory, a ProgressCounter, OrderingParams and a Jackson
 * ObjectMapper. get resolves all five in that order and forwards them to newInstance. newInstance
 * calls the constructor, so each get makes a new use case object.
 */
package com.nornera.app.norbetra.passenger.order.courier;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.open_api.generated.apis.OrderControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateDeliveryOrderUseCaseDefault_Factory implements Factory<CreateDeliveryOrderUseCaseDefault> {
  private final Provider<OrderControllerApi> orderControllerApiProvider;

  /**
   * Supplies the CreateDeliveryOrderRequestFactory that the use case receives as its second
   * constructor argument.
   */
  private final Provider<CreateDeliveryOrderRequestFactory> createTaxiOrderRequestFactoryProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  /**
   * Supplies the ObjectMapper passed as the last constructor argument, named jackson in
   * newInstance.
   */
  private final Provider<ObjectMapper> jacksonProvider;

  /**
   * Storing the providers does not call them, so the dependencies are created only when get runs.
   */
  public CreateDeliveryOrderUseCaseDefault_Factory(
      Provider<OrderControllerApi> orderControllerApiProvider,
      Provider<CreateDeliveryOrderRequestFactory> createTaxiOrderRequestFactoryProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<ObjectMapper> jacksonProvider) {
    this.orderControllerApiProvider = orderControllerApiProvider;
    this.createTaxiOrderRequestFactoryProvider = createTaxiOrderRequestFactoryProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.orderingParamsProvider = orderingParamsProvider;
    this.jacksonProvider = jacksonProvider;
  }

  /**
   * No caching: two get calls call every provider twice and return two distinct use case objects.
   */
  @Override
  public CreateDeliveryOrderUseCaseDefault get() {
    return newInstance(orderControllerApiProvider.get(), createTaxiOrderRequestFactoryProvider.get(), progressCounterProvider.get(), orderingParamsProvider.get(), jacksonProvider.get());
  }

  public static CreateDeliveryOrderUseCaseDefault_Factory create(
      Provider<OrderControllerApi> orderControllerApiProvider,
      Provider<CreateDeliveryOrderRequestFactory> createTaxiOrderRequestFactoryProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<ObjectMapper> jacksonProvider) {
    return new CreateDeliveryOrderUseCaseDefault_Factory(orderControllerApiProvider, createTaxiOrderRequestFactoryProvider, progressCounterProvider, orderingParamsProvider, jacksonProvider);
  }

  /**
   * Parameters must stay in the constructor's order, and nothing here is checked for null.
   */
  public static CreateDeliveryOrderUseCaseDefault newInstance(OrderControllerApi orderControllerApi,
      CreateDeliveryOrderRequestFactory createTaxiOrderRequestFactory,
      ProgressCounter progressCounter, OrderingParams orderingParams, ObjectMapper jackson) {
    return new CreateDeliveryOrderUseCaseDefault(orderControllerApi, createTaxiOrderRequestFactory, progressCounter, orderingParams, jackson);
  }
}
