package com.nornera.app.norbetra.passenger.injection;

import com.nornera.app.norbetra.common.server.client.NorbetraClient;
import com.norbetra.api.client.PasRatingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerModule_ProvidePasRatingApiFactory implements Factory<PasRatingApi> {
  private final Provider<NorbetraClient> clientProvider;

  public PassengerModule_ProvidePasRatingApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public PasRatingApi get() {
    return providePasRatingApi(clientProvider.get());
  }

  public static PassengerModule_ProvidePasRatingApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new PassengerModule_ProvidePasRatingApiFactory(clientProvider);
  }

  /**
   * Can be called directly by a caller that already holds a client; it runs the same module method
   * and null check as get().
   */
  public static PasRatingApi providePasRatingApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.providePasRatingApi(client));
  }
}
