/*
 * Provides the client-side OrderingApi: get() fetches a NorbetraClient from the provider and hands
 * it to CoreProvidesModule.INSTANCE.provideOrderingApiKotlin, and checkNotNullFromProvides throws
 * if the module answers null.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.OrderingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds com.norbetra.api.client.OrderingApi, built from the same NorbetraClient as the other
 * client-based APIs.
 */
public final class CoreProvidesModule_ProvideOrderingApiKotlinFactory implements Factory<OrderingApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CoreProvidesModule_ProvideOrderingApiKotlinFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OrderingApi get() {
    // No result is kept, so two get() calls return whatever two module calls produce, whether the
    // same object or not.
    return provideOrderingApiKotlin(clientProvider.get());
  }

  /**
   * Each call builds a fresh factory around the given provider.
   */
  public static CoreProvidesModule_ProvideOrderingApiKotlinFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CoreProvidesModule_ProvideOrderingApiKotlinFactory(clientProvider);
  }

  public static OrderingApi provideOrderingApiKotlin(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideOrderingApiKotlin(client));
  }
}
