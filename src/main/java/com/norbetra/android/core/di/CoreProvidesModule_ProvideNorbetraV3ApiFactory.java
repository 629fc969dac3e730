/*
 * Turns a NorbetraClient into the api2 taxi NorbetraV3Api by delegating to the module singleton on
 * each get(), throwing if the module yields null.
 */
package com.norbetra.android.core.di;

import com.nornera.api2.taxi.NorbetraV3Api;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProvidesModule_ProvideNorbetraV3ApiFactory implements Factory<NorbetraV3Api> {
  private final Provider<NorbetraClient> clientProvider;

  public CoreProvidesModule_ProvideNorbetraV3ApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public NorbetraV3Api get() {
    return provideNorbetraV3Api(clientProvider.get());
  }

  public static CoreProvidesModule_ProvideNorbetraV3ApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CoreProvidesModule_ProvideNorbetraV3ApiFactory(clientProvider);
  }

  /**
   * Takes the client directly, so callers that already hold one can skip the provider and keep the
   * same null check.
   */
  public static NorbetraV3Api provideNorbetraV3Api(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideNorbetraV3Api(client));
  }
}
