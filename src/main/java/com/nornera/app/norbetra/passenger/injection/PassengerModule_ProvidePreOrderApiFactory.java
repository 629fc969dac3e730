/*
 * Supplies PreOrderApi from a NorbetraClient: get asks the client provider on every call and hands
 * the client to PassengerModule.providePreOrderApi. The static provider method can also be used
 * without a factory, and its null check turns a null module result into a NullPointerException
 * instead of handing null to the caller.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.nornera.api2.taxi.PreOrderApi;
import com.nornera.app.norbetra.common.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerModule_ProvidePreOrderApiFactory implements Factory<PreOrderApi> {
  private final Provider<NorbetraClient> clientProvider;

  public PassengerModule_ProvidePreOrderApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public PreOrderApi get() {
    return providePreOrderApi(clientProvider.get());
  }

  public static PassengerModule_ProvidePreOrderApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new PassengerModule_ProvidePreOrderApiFactory(clientProvider);
  }

  public static PreOrderApi providePreOrderApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.providePreOrderApi(client));
  }
}
