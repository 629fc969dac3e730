/*
 * Adapts the module's provideUserManagementApiKotlin method to Dagger's Factory interface. get()
 * resolves a client from the stored provider and hands it to the static method, which forwards it
 * to the module and rejects a null result.
 */
package com.norbetra.android.common.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.UserManagementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the com.norbetra.api.client UserManagementApi, not the com.nornera.api2.taxi type with
 * the same simple name. Changing the import changes the bound type.
 */
public final class CommonModule_ProvideUserManagementApiKotlinFactory implements Factory<UserManagementApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideUserManagementApiKotlinFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UserManagementApi get() {
    return provideUserManagementApiKotlin(clientProvider.get());
  }

  public static CommonModule_ProvideUserManagementApiKotlinFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideUserManagementApiKotlinFactory(clientProvider);
  }

  public static UserManagementApi provideUserManagementApiKotlin(NorbetraClient client) {
    // The module method called here is provideUserManagementApiKotlin, not
    // provideUserManagementApi. Each binding therefore comes from its own module method, though
    // both take the same client type.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideUserManagementApiKotlin(client));
  }
}
