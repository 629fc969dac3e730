/*
 * Wires JoinBusinessClient from seven dependencies: two API interfaces for ordering and user
 * management, the passenger and its state, a server-callback service, a passenger preferencer and
 * the payers repository. The constructor and create() only store the providers; get() resolves all
 * seven in parameter order, and newInstance hands them to the JoinBusinessClient constructor,
 * giving a new client per call. JoinBusinessDialogHandler_Factory in this package takes a
 * JoinBusinessClient provider as one of its inputs.
 */
package com.nornera.app.norbetra.passenger.order;

import com.nornera.api2.taxi.OrderingApi;
import com.nornera.api2.taxi.UserManagementApi;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.norbetra.android.core.payer.PayersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinBusinessClient_Factory implements Factory<JoinBusinessClient> {
  private final Provider<OrderingApi> orderingApiProvider;

  /**
   * Passenger and AndPassengerState are separate dependencies with separate providers; this class
   * does not derive one from the other.
   */
  private final Provider<Passenger> passengerProvider;

  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<UserManagementApi> userManagementApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  /**
   * Typed as the core BasePasPreferencer, the same type JoinBusinessDialogHandler_Factory uses,
   * and not the common Preferencer taken by PassengerNotificator_Factory.
   */
  private final Provider<BasePasPreferencer> passengerPreferencerProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  public JoinBusinessClient_Factory(Provider<OrderingApi> orderingApiProvider,
      Provider<Passenger> passengerProvider, Provider<AndPassengerState> passengerStateProvider,
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<BasePasPreferencer> passengerPreferencerProvider,
      Provider<PayersRepository> payersRepositoryProvider) {
    this.orderingApiProvider = orderingApiProvider;
    this.passengerProvider = passengerProvider;
    this.passengerStateProvider = passengerStateProvider;
    this.userManagementApiProvider = userManagementApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.passengerPreferencerProvider = passengerPreferencerProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
  }

  @Override
  public JoinBusinessClient get() {
    // Makes seven provider calls in a fixed order, orderingApi first and payersRepository last; an
    // exception from one of them stops the rest, and no client is returned.
    return newInstance(orderingApiProvider.get(), passengerProvider.get(), passengerStateProvider.get(), userManagementApiProvider.get(), serverCallbackServiceProvider.get(), passengerPreferencerProvider.get(), payersRepositoryProvider.get());
  }

  public static JoinBusinessClient_Factory create(Provider<OrderingApi> orderingApiProvider,
      Provider<Passenger> passengerProvider, Provider<AndPassengerState> passengerStateProvider,
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<BasePasPreferencer> passengerPreferencerProvider,
      Provider<PayersRepository> payersRepositoryProvider) {
    return new JoinBusinessClient_Factory(orderingApiProvider, passengerProvider, passengerStateProvider, userManagementApiProvider, serverCallbackServiceProvider, passengerPreferencerProvider, payersRepositoryProvider);
  }

  public static JoinBusinessClient newInstance(OrderingApi orderingApi, Passenger passenger,
      AndPassengerState passengerState, UserManagementApi userManagementApi,
      ServerCallbackService serverCallbackService,
      BasePasPreferencer passengerPreferencer, PayersRepository payersRepository) {
    return new JoinBusinessClient(orderingApi, passenger, passengerState, userManagementApi, serverCallbackService, passengerPreferencer, payersRepository);
  }
}
