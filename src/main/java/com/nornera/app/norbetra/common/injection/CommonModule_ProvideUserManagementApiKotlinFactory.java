/*
 * Produces the com.norbetra.api.client UserManagementApi. Each get() fetches a NorbetraClient from
 * the held provider and hands it to CommonModule.INSTANCE.provideUserManagementApiKotlin, so
 * nothing is cached at this level. create() builds a fresh factory bound to whichever provider it
 * receives.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.UserManagementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds com.norbetra.api.client.UserManagementApi, a different type from
 * com.nornera.api2.taxi.UserManagementApi, so both clients can live in the same graph.
 */
public final class CommonModule_ProvideUserManagementApiKotlinFactory implements Factory<UserManagementApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideUserManagementApiKotlinFactory(
      Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UserManagementApi get() {
    // The client is requested at call time, not at construction, so a factory can exist before any
    // client is available.
    return provideUserManagementApiKotlin(clientProvider.get());
  }

  public static CommonModule_ProvideUserManagementApiKotlinFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideUserManagementApiKotlinFactory(clientProvider);
  }

  public static UserManagementApi provideUserManagementApiKotlin(NorbetraClient client) {
    // A null from the module method fails here with an exception instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideUserManagementApiKotlin(client));
  }
}
