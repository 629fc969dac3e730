/*
 * Wraps PassengerModule.provideBusinessApi as a graph factory: get pulls a NorbetraClient from
 * clientProvider and passes it through the static method, which rejects a null result.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.nornera.api2.taxi.BusinessApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies BusinessApi. Unlike the APIs built from OpenApiFactory, this one is built from a
 * NorbetraClient.
 */
public final class PassengerModule_ProvideBusinessApiFactory implements Factory<BusinessApi> {
  private final Provider<NorbetraClient> clientProvider;

  public PassengerModule_ProvideBusinessApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public BusinessApi get() {
    // The client is fetched on every get, so any sharing of the client or of the resulting API is
    // decided by the providers and the module, not here.
    return provideBusinessApi(clientProvider.get());
  }

  public static PassengerModule_ProvideBusinessApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new PassengerModule_ProvideBusinessApiFactory(clientProvider);
  }

  public static BusinessApi provideBusinessApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideBusinessApi(client));
  }
}
