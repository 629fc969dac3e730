/*
 * Turns a NorbetraClient provider into client-package OrderingApi instances. The get method
 * resolves a client on each call, and provideOrderingApiKotlin hands it to CommonModule, failing
 * with NullPointerException instead of returning null.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.OrderingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderingApi from com.norbetra.api.client, built on NorbetraClient.
 */
public final class CommonModule_ProvideOrderingApiKotlinFactory implements Factory<OrderingApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideOrderingApiKotlinFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OrderingApi get() {
    // No result is cached, so every get repeats both the client lookup and the module call.
    return provideOrderingApiKotlin(clientProvider.get());
  }

  public static CommonModule_ProvideOrderingApiKotlinFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideOrderingApiKotlinFactory(clientProvider);
  }

  public static OrderingApi provideOrderingApiKotlin(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(
        CommonModule.INSTANCE.provideOrderingApiKotlin(client));
  }
}
