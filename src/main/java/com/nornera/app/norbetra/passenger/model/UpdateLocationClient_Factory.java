/*
 * Creates UpdateLocationClient instances from providers for the ordering API, the passenger state,
 * server time and the server callback service. Each get() resolves the four providers at that
 * moment and forwards their values to newInstance, which calls the constructor. Since nothing is
 * memoized, every get() returns a new client, while sharing of the underlying objects is left to
 * the providers.
 */
package com.nornera.app.norbetra.passenger.model;

import com.nornera.api2.taxi.OrderingApi;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLocationClient_Factory implements Factory<UpdateLocationClient> {
  private final Provider<OrderingApi> orderingApiProvider;

  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  public UpdateLocationClient_Factory(Provider<OrderingApi> orderingApiProvider,
      Provider<AndPassengerState> passengerStateProvider, Provider<ServerTime> serverTimeProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    this.orderingApiProvider = orderingApiProvider;
    this.passengerStateProvider = passengerStateProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
  }

  @Override
  public UpdateLocationClient get() {
    // Arguments are evaluated left to right, so the providers run in the order ordering API,
    // passenger state, server time, callback service; an exception from any of them ends the call
    // before a client exists.
    return newInstance(orderingApiProvider.get(), passengerStateProvider.get(), serverTimeProvider.get(), serverCallbackServiceProvider.get());
  }

  public static UpdateLocationClient_Factory create(Provider<OrderingApi> orderingApiProvider,
      Provider<AndPassengerState> passengerStateProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    return new UpdateLocationClient_Factory(orderingApiProvider, passengerStateProvider, serverTimeProvider, serverCallbackServiceProvider);
  }

  /**
   * Direct construction path for callers holding all four objects; get() funnels through it,
   * keeping both paths equal.
   */
  public static UpdateLocationClient newInstance(OrderingApi orderingApi,
      AndPassengerState passengerState, ServerTime serverTime,
      ServerCallbackService serverCallbackService) {
    return new UpdateLocationClient(orderingApi, passengerState, serverTime, serverCallbackService);
  }
}
