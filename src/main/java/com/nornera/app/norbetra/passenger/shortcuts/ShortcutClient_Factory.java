/*
 * Builds ShortcutClient objects for Dagger. The factory holds three Providers, and each get() call
 * pulls a UserManagementApi, a Passenger and a ServerCallbackService from them and hands them to
 * newInstance, which calls the constructor. create() and the public constructor do the same
 * wiring, and newInstance also lets callers build a client from objects they already have, without
 * Providers.
 */
package com.nornera.app.norbetra.passenger.shortcuts;

import com.nornera.api2.taxi.UserManagementApi;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.passenger.model.Passenger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutClient_Factory implements Factory<ShortcutClient> {
  private final Provider<UserManagementApi> userManagementApiProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  public ShortcutClient_Factory(Provider<UserManagementApi> userManagementApiProvider,
      Provider<Passenger> passengerProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    this.userManagementApiProvider = userManagementApiProvider;
    this.passengerProvider = passengerProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
  }

  @Override
  public ShortcutClient get() {
    // The Providers are queried on every call, in constructor order, so each get() yields a new
    // ShortcutClient; whether the three dependencies are shared depends on their bindings.
    return newInstance(userManagementApiProvider.get(), passengerProvider.get(), serverCallbackServiceProvider.get());
  }

  public static ShortcutClient_Factory create(Provider<UserManagementApi> userManagementApiProvider,
      Provider<Passenger> passengerProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    return new ShortcutClient_Factory(userManagementApiProvider, passengerProvider, serverCallbackServiceProvider);
  }

  public static ShortcutClient newInstance(UserManagementApi userManagementApi,
      Passenger passenger, ServerCallbackService serverCallbackService) {
    return new ShortcutClient(userManagementApi, passenger, serverCallbackService);
  }
}
