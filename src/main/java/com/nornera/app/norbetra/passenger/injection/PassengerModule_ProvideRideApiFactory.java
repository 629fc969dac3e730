/*
 * Produces a RideApi for Dagger by taking a NorbetraClient from its provider on each get call and
 * passing it to PassengerModule.provideRideApi. A null result from the module throws a
 * NullPointerException in the static provideRideApi, so callers of get or of that method never
 * receive null.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.nornera.app.norbetra.common.server.client.NorbetraClient;
import com.norbetra.api.client.RideApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerModule_ProvideRideApiFactory implements Factory<RideApi> {
  private final Provider<NorbetraClient> clientProvider;

  public PassengerModule_ProvideRideApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RideApi get() {
    return provideRideApi(clientProvider.get());
  }

  public static PassengerModule_ProvideRideApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new PassengerModule_ProvideRideApiFactory(clientProvider);
  }

  public static RideApi provideRideApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideRideApi(client));
  }
}
