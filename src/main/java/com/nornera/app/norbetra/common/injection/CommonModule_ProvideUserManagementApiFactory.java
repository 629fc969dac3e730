/*
 * Builds a UserManagementApi from a NorbetraClient. On every get() call, a client is pulled from
 * the injected provider and passed to CommonModule.INSTANCE.provideUserManagementApi, so the
 * provider decides whether clients are shared. Unlike the no-input factories, create() returns a
 * new factory each time.
 */
package com.nornera.app.norbetra.common.injection;

import com.nornera.api2.taxi.UserManagementApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideUserManagementApiFactory implements Factory<UserManagementApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideUserManagementApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UserManagementApi get() {
    return provideUserManagementApi(clientProvider.get());
  }

  public static CommonModule_ProvideUserManagementApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideUserManagementApiFactory(clientProvider);
  }

  public static UserManagementApi provideUserManagementApi(NorbetraClient client) {
    // The module's result is checked here, and a null raises an exception rather than entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideUserManagementApi(client));
  }
}
