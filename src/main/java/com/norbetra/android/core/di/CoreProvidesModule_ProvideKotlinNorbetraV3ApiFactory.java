/*
 * Yields the client-side NorbetraV3Api by pulling a NorbetraClient from its provider on each get()
 * and handing it to CoreProvidesModule.INSTANCE; a null from the module ends in a
 * NullPointerException rather than an injected null.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.NorbetraV3Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds com.norbetra.api.client.NorbetraV3Api, which is a different type from
 * com.nornera.api2.taxi.NorbetraV3Api, although both are built from the same NorbetraClient.
 */
public final class CoreProvidesModule_ProvideKotlinNorbetraV3ApiFactory implements Factory<NorbetraV3Api> {
  private final Provider<NorbetraClient> norbetraClientProvider;

  public CoreProvidesModule_ProvideKotlinNorbetraV3ApiFactory(
      Provider<NorbetraClient> norbetraClientProvider) {
    this.norbetraClientProvider = norbetraClientProvider;
  }

  @Override
  public NorbetraV3Api get() {
    return provideKotlinNorbetraV3Api(norbetraClientProvider.get());
  }

  public static CoreProvidesModule_ProvideKotlinNorbetraV3ApiFactory create(
      Provider<NorbetraClient> norbetraClientProvider) {
    return new CoreProvidesModule_ProvideKotlinNorbetraV3ApiFactory(norbetraClientProvider);
  }

  /**
   * This static entry point skips the provider, so a caller already holding a NorbetraClient can
   * build the API directly and still get the same null check.
   */
  public static NorbetraV3Api provideKotlinNorbetraV3Api(NorbetraClient norbetraClient) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideKotlinNorbetraV3Api(norbetraClient));
  }
}
