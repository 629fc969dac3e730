/*
 * Builds LegalsAgreementClient objects for Dagger from four providers: a user-management API, a
 * server callback service, the Passenger and an Otto Bus. create wraps the providers in a factory.
 * Each get call asks every provider once and hands the four results to newInstance, which calls
 * the client constructor directly.
 */
package com.nornera.app.norbetra.passenger.agreement;

import com.nornera.api2.taxi.UserManagementApi;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalsAgreementClient_Factory implements Factory<LegalsAgreementClient> {
  private final Provider<UserManagementApi> userManagementApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<Bus> busProvider;

  /**
   * Only the providers are stored here, so no dependency is resolved until get runs.
   */
  public LegalsAgreementClient_Factory(Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<Passenger> passengerProvider, Provider<Bus> busProvider) {
    this.userManagementApiProvider = userManagementApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.passengerProvider = passengerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public LegalsAgreementClient get() {
    // Providers are asked in the constructor's parameter order. Each call builds a new client from
    // whatever the four providers return at that moment.
    return newInstance(userManagementApiProvider.get(), serverCallbackServiceProvider.get(), passengerProvider.get(), busProvider.get());
  }

  public static LegalsAgreementClient_Factory create(
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<Passenger> passengerProvider, Provider<Bus> busProvider) {
    return new LegalsAgreementClient_Factory(userManagementApiProvider, serverCallbackServiceProvider, passengerProvider, busProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold the four dependencies can build a
   * client themselves.
   */
  public static LegalsAgreementClient newInstance(UserManagementApi userManagementApi,
      ServerCallbackService serverCallbackService, Passenger passenger, Bus bus) {
    return new LegalsAgreementClient(userManagementApi, serverCallbackService, passenger, bus);
  }
}
