/*
 * Builds CreatePasOrderClient from five dependencies: the OrderControllerApi, ResetNoteState, a
 * CreateTaxiOrderRequestFactory, a GlobalServerExceptionHandler and a Jackson ObjectMapper. The
 * constructor only stores the providers; get() resolves all five at once and passes them to
 * newInstance, the only call of the client's constructor here. create() builds the factory from
 * the five providers.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.nornera.app.norbetra.passenger.statemachine.ResetNoteState;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler;
import com.norbetra.android.open_api.generated.apis.OrderControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePasOrderClient_Factory implements Factory<CreatePasOrderClient> {
  private final Provider<OrderControllerApi> orderControllerApiProvider;

  private final Provider<ResetNoteState> resetNoteStateProvider;

  private final Provider<CreateTaxiOrderRequestFactory> createTaxiOrderRequestFactoryProvider;

  private final Provider<GlobalServerExceptionHandler> exceptionHandlerProvider;

  /**
   * The ObjectMapper comes from the graph rather than being made here, so the client uses whatever
   * settings the bound mapper has.
   */
  private final Provider<ObjectMapper> jacksonProvider;

  public CreatePasOrderClient_Factory(Provider<OrderControllerApi> orderControllerApiProvider,
      Provider<ResetNoteState> resetNoteStateProvider,
      Provider<CreateTaxiOrderRequestFactory> createTaxiOrderRequestFactoryProvider,
      Provider<GlobalServerExceptionHandler> exceptionHandlerProvider,
      Provider<ObjectMapper> jacksonProvider) {
    this.orderControllerApiProvider = orderControllerApiProvider;
    this.resetNoteStateProvider = resetNoteStateProvider;
    this.createTaxiOrderRequestFactoryProvider = createTaxiOrderRequestFactoryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.jacksonProvider = jacksonProvider;
  }

  @Override
  public CreatePasOrderClient get() {
    // All five providers are resolved before the constructor runs, so an exception from any of
    // them is thrown here and no client is created.
    return newInstance(orderControllerApiProvider.get(), resetNoteStateProvider.get(), createTaxiOrderRequestFactoryProvider.get(), exceptionHandlerProvider.get(), jacksonProvider.get());
  }

  public static CreatePasOrderClient_Factory create(
      Provider<OrderControllerApi> orderControllerApiProvider,
      Provider<ResetNoteState> resetNoteStateProvider,
      Provider<CreateTaxiOrderRequestFactory> createTaxiOrderRequestFactoryProvider,
      Provider<GlobalServerExceptionHandler> exceptionHandlerProvider,
      Provider<ObjectMapper> jacksonProvider) {
    return new CreatePasOrderClient_Factory(orderControllerApiProvider, resetNoteStateProvider, createTaxiOrderRequestFactoryProvider, exceptionHandlerProvider, jacksonProvider);
  }

  public static CreatePasOrderClient newInstance(OrderControllerApi orderControllerApi,
      ResetNoteState resetNoteState, CreateTaxiOrderRequestFactory createTaxiOrderRequestFactory,
      GlobalServerExceptionHandler exceptionHandler, ObjectMapper jackson) {
    return new CreatePasOrderClient(orderControllerApi, resetNoteState, createTaxiOrderRequestFactory, exceptionHandler, jackson);
  }
}
