package com.norbetra.android.core.di;

import com.nornera.api2.taxi.UserManagementApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds UserManagementApi from com.nornera.api2.taxi. The Kotlin variant binds a different type
 * with the same simple name, so the import decides which one is injected.
 */
public final class CoreProvidesModule_ProvideUserManagementApiFactory implements Factory<UserManagementApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CoreProvidesModule_ProvideUserManagementApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UserManagementApi get() {
    return provideUserManagementApi(clientProvider.get());
  }

  public static CoreProvidesModule_ProvideUserManagementApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CoreProvidesModule_ProvideUserManagementApiFactory(clientProvider);
  }

  /**
   * A null from the module method throws a NullPointerException rather than being injected.
   */
  public static UserManagementApi provideUserManagementApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideUserManagementApi(client));
  }
}
