/*
 * Builds PasStateClient for Dagger from a server callback service and an ordering API, stored as
 * providers and queried only when get() runs.
 */
package com.nornera.app.norbetra.passenger.server.appinit;

import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.api.client.OrderingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Takes the com.norbetra.api.client OrderingApi, a different type from the com.nornera.api2.taxi
 * OrderingApi used by PassengerStateClient.
 */
public final class PasStateClient_Factory implements Factory<PasStateClient> {
  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<OrderingApi> orderingApiProvider;

  public PasStateClient_Factory(Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<OrderingApi> orderingApiProvider) {
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.orderingApiProvider = orderingApiProvider;
  }

  @Override
  public PasStateClient get() {
    // Each call fetches both dependencies, the callback service first, and returns a new
    // PasStateClient. Nothing is cached between calls.
    return newInstance(serverCallbackServiceProvider.get(), orderingApiProvider.get());
  }

  public static PasStateClient_Factory create(
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<OrderingApi> orderingApiProvider) {
    return new PasStateClient_Factory(serverCallbackServiceProvider, orderingApiProvider);
  }

  /**
   * Argument order matches the PasStateClient constructor: callback service, then ordering API.
   * PassengerStateClient uses the reverse order.
   */
  public static PasStateClient newInstance(ServerCallbackService serverCallbackService,
      OrderingApi orderingApi) {
    return new PasStateClient(serverCallbackService, orderingApi);
  }
}
