/*
 * Builds the DriverApi from a NorbetraClient. get() pulls a client from the injected provider and
 * passes it to CommonModule's provider method, refusing a null result.
 */
package com.nornera.app.norbetra.common.injection;

import com.nornera.api2.taxi.DriverApi;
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
public final class CommonModule_ProvideDriverApiFactory implements Factory<DriverApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideDriverApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DriverApi get() {
    // The client is requested on every get() rather than held, so the provider's own scoping
    // decides whether calls share a client.
    return provideDriverApi(clientProvider.get());
  }

  public static CommonModule_ProvideDriverApiFactory create(Provider<NorbetraClient> clientProvider) {
    // Returns a new factory on each call, since each factory wraps its own provider.
    return new CommonModule_ProvideDriverApiFactory(clientProvider);
  }

  public static DriverApi provideDriverApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideDriverApi(client));
  }
}
