/*
 * Turns the NorbetraClient from its provider into a com.norbetra.api.client UserManagementApi
 * through the module's provideUserManagementApiKotlin method, and rejects a null result.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.UserManagementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds com.norbetra.api.client.UserManagementApi. It shares only a simple name with the
 * com.nornera type, so the two bindings never collide.
 */
public final class CoreProvidesModule_ProvideUserManagementApiKotlinFactory implements Factory<UserManagementApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CoreProvidesModule_ProvideUserManagementApiKotlinFactory(
      Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UserManagementApi get() {
    // Each call asks the client provider first, so the API is built on whatever client that
    // provider returns at that moment.
    return provideUserManagementApiKotlin(clientProvider.get());
  }

  public static CoreProvidesModule_ProvideUserManagementApiKotlinFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CoreProvidesModule_ProvideUserManagementApiKotlinFactory(clientProvider);
  }

  public static UserManagementApi provideUserManagementApiKotlin(NorbetraClient client) {
    // A null from the module raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideUserManagementApiKotlin(client));
  }
}
