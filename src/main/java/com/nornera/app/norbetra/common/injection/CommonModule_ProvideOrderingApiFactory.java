/*
 * Builds the OrderingApi from a NorbetraClient. Each get() fetches a client from the provider,
 * passes it to CommonModule and rejects a null result.
 */
package com.nornera.app.norbetra.common.injection;

import com.nornera.api2.taxi.OrderingApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see com.nornera.app.norbetra.common.injection.CommonModule
 */
@SuppressWarnings({
  "unchecked",

  "rawtypes"
})
public final class CommonModule_ProvideOrderingApiFactory implements Factory<OrderingApi> {
  // Kept as a provider, not a client, so the client is resolved at each get() and not when the
  // factory is constructed.
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideOrderingApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OrderingApi get() {
    return provideOrderingApi(clientProvider.get());
  }

  public static CommonModule_ProvideOrderingApiFactory create(Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideOrderingApiFactory(clientProvider);
  }

  public static OrderingApi provideOrderingApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideOrderingApi(client));
  }
}
