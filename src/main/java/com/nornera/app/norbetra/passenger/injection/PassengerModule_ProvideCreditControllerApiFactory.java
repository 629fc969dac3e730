/*
 * Exposes PassengerModule's CreditControllerApi binding as a Dagger Factory. get() fetches a
 * client per call and routes it through the static provideCreditControllerApi.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.common.server.client.NorbetraClient;
import com.norbetra.android.open_api.generated.apis.CreditControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CreditControllerApi by handing the NorbetraClient from its provider to
 * PassengerModule.INSTANCE.
 */
public final class PassengerModule_ProvideCreditControllerApiFactory implements Factory<CreditControllerApi> {
  private final Provider<NorbetraClient> clientProvider;

  public PassengerModule_ProvideCreditControllerApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CreditControllerApi get() {
    // A fresh client lookup happens on each call; whether it returns the same client each time
    // depends on how its provider is bound.
    return provideCreditControllerApi(clientProvider.get());
  }

  public static PassengerModule_ProvideCreditControllerApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new PassengerModule_ProvideCreditControllerApiFactory(clientProvider);
  }

  public static CreditControllerApi provideCreditControllerApi(NorbetraClient client) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API surfaces here at injection time instead of later inside a consumer.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideCreditControllerApi(client));
  }
}
