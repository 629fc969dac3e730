/*
 * Builds AcceptOfferClient instances for Dagger by resolving five dependencies from providers and
 * passing them to the client's constructor. The constructor only stores the providers, so nothing
 * is resolved until get() runs. get() then reads one value from each provider and hands all five
 * to newInstance, the only place here that calls the AcceptOfferClient constructor. create() is
 * the static way to build the factory itself, and newInstance can be called directly when the five
 * dependencies are already at hand.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.nornera.api2.taxi.OrderingApi;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.core.utils.DispatcherProvider;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptOfferClient_Factory implements Factory<AcceptOfferClient> {
  private final Provider<OrderingApi> orderingApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<AndPassengerState> andPassengerStateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AcceptOfferClient_Factory(Provider<OrderingApi> orderingApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<AndPassengerState> andPassengerStateProvider, Provider<Analytics> analyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.orderingApiProvider = orderingApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.andPassengerStateProvider = andPassengerStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AcceptOfferClient get() {
    // Each call asks every provider again, so whether the new client shares its OrderingApi,
    // callback service, passenger state, analytics or dispatchers with other objects depends on
    // how those providers are bound, not on this factory.
    return newInstance(orderingApiProvider.get(), serverCallbackServiceProvider.get(), andPassengerStateProvider.get(), analyticsProvider.get(), dispatcherProvider.get());
  }

  public static AcceptOfferClient_Factory create(Provider<OrderingApi> orderingApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<AndPassengerState> andPassengerStateProvider, Provider<Analytics> analyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AcceptOfferClient_Factory(orderingApiProvider, serverCallbackServiceProvider, andPassengerStateProvider, analyticsProvider, dispatcherProvider);
  }

  public static AcceptOfferClient newInstance(OrderingApi orderingApi,
      ServerCallbackService serverCallbackService, AndPassengerState andPassengerState,
      Analytics analytics, DispatcherProvider dispatcherProvider) {
    return new AcceptOfferClient(orderingApi, serverCallbackService, andPassengerState, analytics, dispatcherProvider);
  }
}
