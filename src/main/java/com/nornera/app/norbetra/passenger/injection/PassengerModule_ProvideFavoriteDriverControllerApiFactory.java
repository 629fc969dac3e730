/*
 * Hands a NorbetraClient to PassengerModule.provideFavoriteDriverControllerApi and returns the
 * result, throwing if the module yields null. get draws a client from clientProvider on each call,
 * while the static method serves callers that already hold one.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.android.open_api.generated.apis.FavoriteDriverControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies FavoriteDriverControllerApi. It is built from a NorbetraClient, not from the
 * OpenApiFactory used by most controller APIs here.
 */
public final class PassengerModule_ProvideFavoriteDriverControllerApiFactory implements Factory<FavoriteDriverControllerApi> {
  private final Provider<NorbetraClient> clientProvider;

  public PassengerModule_ProvideFavoriteDriverControllerApiFactory(
      Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public FavoriteDriverControllerApi get() {
    // No result is stored here, so repeated get calls go through the module each time unless the
    // graph adds scoping around this factory.
    return provideFavoriteDriverControllerApi(clientProvider.get());
  }

  public static PassengerModule_ProvideFavoriteDriverControllerApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new PassengerModule_ProvideFavoriteDriverControllerApiFactory(clientProvider);
  }

  public static FavoriteDriverControllerApi provideFavoriteDriverControllerApi(
      NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideFavoriteDriverControllerApi(client));
  }
}
