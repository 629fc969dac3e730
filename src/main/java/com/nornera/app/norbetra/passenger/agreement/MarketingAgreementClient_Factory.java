/*
 * Builds MarketingAgreementClient objects for Dagger from providers of the Passenger, the
 * user-management API and the server callback service. create wraps the providers, get resolves
 * each one once per call, and newInstance passes the results straight to the client constructor.
 */
package com.nornera.app.norbetra.passenger.agreement;

import com.nornera.api2.taxi.UserManagementApi;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.passenger.model.Passenger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingAgreementClient_Factory implements Factory<MarketingAgreementClient> {
  private final Provider<Passenger> passengerProvider;

  private final Provider<UserManagementApi> userManagementApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  /**
   * Passenger comes first here, while the legals client factory takes the API first. Each argument
   * order follows its own client's constructor, so keep them matched when a constructor changes.
   */
  public MarketingAgreementClient_Factory(Provider<Passenger> passengerProvider,
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    this.passengerProvider = passengerProvider;
    this.userManagementApiProvider = userManagementApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
  }

  @Override
  public MarketingAgreementClient get() {
    // Every call asks all three providers and returns a new client.
    return newInstance(passengerProvider.get(), userManagementApiProvider.get(), serverCallbackServiceProvider.get());
  }

  public static MarketingAgreementClient_Factory create(
      Provider<Passenger> passengerProvider,
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    return new MarketingAgreementClient_Factory(passengerProvider, userManagementApiProvider, serverCallbackServiceProvider);
  }

  /**
   * Direct constructor call without providers, for callers that already hold the dependencies.
   */
  public static MarketingAgreementClient newInstance(Passenger passenger,
      UserManagementApi userManagementApi, ServerCallbackService serverCallbackService) {
    return new MarketingAgreementClient(passenger, userManagementApi, serverCallbackService);
  }
}
