/*
 * Builds PassengerStateClient for Dagger from four providers: ordering API, passenger, passenger
 * state and server callback service. The constructor and create() only store them. get() resolves
 * all four in that order and passes them to newInstance(), returning a new client on every call.
 */
package com.nornera.app.norbetra.passenger.server.appinit;

import com.nornera.api2.taxi.OrderingApi;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.Passenger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Takes the com.nornera.api2.taxi OrderingApi, along with the same Passenger and
 * AndPassengerState types that PassengerCallbacks uses. Whether both see the same instances
 * depends on the scope of those bindings.
 */
public final class PassengerStateClient_Factory implements Factory<PassengerStateClient> {
  private final Provider<OrderingApi> orderingApiProvider;

  private final Provider<Passenger> passengerProvider;

  /**
   * Named andPassengerState here but passengerStateProvider in PassengerCallbacks_Factory. Both
   * hold a Provider of the same AndPassengerState type.
   */
  private final Provider<AndPassengerState> andPassengerStateProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  public PassengerStateClient_Factory(Provider<OrderingApi> orderingApiProvider,
      Provider<Passenger> passengerProvider,
      Provider<AndPassengerState> andPassengerStateProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    this.orderingApiProvider = orderingApiProvider;
    this.passengerProvider = passengerProvider;
    this.andPassengerStateProvider = andPassengerStateProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
  }

  @Override
  public PassengerStateClient get() {
    // If, say, passengerProvider throws, orderingApiProvider has already been asked but the last
    // two providers are not, and no client is built.
    return newInstance(orderingApiProvider.get(), passengerProvider.get(), andPassengerStateProvider.get(), serverCallbackServiceProvider.get());
  }

  public static PassengerStateClient_Factory create(Provider<OrderingApi> orderingApiProvider,
      Provider<Passenger> passengerProvider,
      Provider<AndPassengerState> andPassengerStateProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    return new PassengerStateClient_Factory(orderingApiProvider, passengerProvider, andPassengerStateProvider, serverCallbackServiceProvider);
  }

  /**
   * Passes values straight to the PassengerStateClient constructor without null checks.
   * ServerCallbackService comes last here, while PasStateClient takes it first.
   */
  public static PassengerStateClient newInstance(OrderingApi orderingApi, Passenger passenger,
      AndPassengerState andPassengerState, ServerCallbackService serverCallbackService) {
    return new PassengerStateClient(orderingApi, passenger, andPassengerState, serverCallbackService);
  }
}
