package com.norbetra.android.common.injection;

import com.nornera.api2.taxi.UserManagementApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides UserManagementApi from com.nornera.api2.taxi. A type with the same simple name from
 * com.norbetra.api.client has its own factory, so the import decides which binding this is.
 */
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

  /**
   * A null module result throws NullPointerException.
   */
  public static UserManagementApi provideUserManagementApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideUserManagementApi(client));
  }
}
