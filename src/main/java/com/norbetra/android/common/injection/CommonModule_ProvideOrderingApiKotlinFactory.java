/*
 * Wraps the module's provideOrderingApiKotlin method as a Dagger Factory. get() resolves a client
 * and delegates to the static method, which any caller that already holds a client can also use
 * without a factory instance.
 */
package com.norbetra.android.common.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.OrderingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the OrderingApi from com.norbetra.api.client. The client provider is resolved on every
 * get() and never stored.
 */
public final class CommonModule_ProvideOrderingApiKotlinFactory implements Factory<OrderingApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideOrderingApiKotlinFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OrderingApi get() {
    return provideOrderingApiKotlin(clientProvider.get());
  }

  public static CommonModule_ProvideOrderingApiKotlinFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideOrderingApiKotlinFactory(clientProvider);
  }

  public static OrderingApi provideOrderingApiKotlin(NorbetraClient client) {
    // A null result from the module surfaces here as a NullPointerException instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideOrderingApiKotlin(client));
  }
}
