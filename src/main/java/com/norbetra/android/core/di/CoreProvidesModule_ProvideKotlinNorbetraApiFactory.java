/*
 * Produces the com.norbetra.api.client NorbetraApi: get() resolves a NorbetraClient from the
 * injected provider, and the static provideKotlinNorbetraApi passes it to
 * CoreProvidesModule.INSTANCE and throws if the result is null.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.NorbetraApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This NorbetraApi is the com.norbetra.api.client type, not the com.nornera.api2.taxi type of the
 * same name.
 */
public final class CoreProvidesModule_ProvideKotlinNorbetraApiFactory implements Factory<NorbetraApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CoreProvidesModule_ProvideKotlinNorbetraApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public NorbetraApi get() {
    // The client is fetched on every call rather than stored, so each get() wraps whatever
    // instance the provider returns at that moment.
    return provideKotlinNorbetraApi(clientProvider.get());
  }

  public static CoreProvidesModule_ProvideKotlinNorbetraApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CoreProvidesModule_ProvideKotlinNorbetraApiFactory(clientProvider);
  }

  public static NorbetraApi provideKotlinNorbetraApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideKotlinNorbetraApi(client));
  }
}
