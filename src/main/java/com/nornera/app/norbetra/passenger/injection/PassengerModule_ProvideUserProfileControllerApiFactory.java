/*
 * Supplies UserProfileControllerApi objects from a NorbetraClient, following the same flow as the
 * ride-chat factory. get() pulls a client, the static provideUserProfileControllerApi hands it to
 * PassengerModule.INSTANCE, and a null result is turned into a NullPointerException. The static
 * method can also be called directly with a client already in hand.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PassengerModule_ProvideUserProfileControllerApiFactory implements Factory<UserProfileControllerApi> {
  private final Provider<NorbetraClient> clientProvider;

  public PassengerModule_ProvideUserProfileControllerApiFactory(
      Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UserProfileControllerApi get() {
    // Like the chat API, this one is built from NorbetraClient, which is fetched again on each
    // get().
    return provideUserProfileControllerApi(clientProvider.get());
  }

  public static PassengerModule_ProvideUserProfileControllerApiFactory create(
      javax.inject.Provider<NorbetraClient> clientProvider) {
    // Adapts a javax.inject.Provider with Providers.asDaggerProvider; the factory it returns
    // behaves the same as one built through the other create.
    return new PassengerModule_ProvideUserProfileControllerApiFactory(Providers.asDaggerProvider(clientProvider));
  }

  public static PassengerModule_ProvideUserProfileControllerApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new PassengerModule_ProvideUserProfileControllerApiFactory(clientProvider);
  }

  public static UserProfileControllerApi provideUserProfileControllerApi(NorbetraClient client) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // API.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideUserProfileControllerApi(client));
  }
}
