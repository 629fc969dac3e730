/*
 * Supplies RideChatControllerApi objects from a NorbetraClient. The static
 * provideRideChatControllerApi is the single path to the module: get() and any caller already
 * holding a client both go through it, and it passes the client to PassengerModule.INSTANCE and
 * turns a null return into a NullPointerException.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.android.open_api.generated.apis.RideChatControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PassengerModule_ProvideRideChatControllerApiFactory implements Factory<RideChatControllerApi> {
  /**
   * Whether repeated get() calls see the same client depends on this provider, not on this class.
   */
  private final Provider<NorbetraClient> clientProvider;

  public PassengerModule_ProvideRideChatControllerApiFactory(
      Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RideChatControllerApi get() {
    // This binding is built from NorbetraClient, not OpenApiFactory. The client is looked up again
    // on every get().
    return provideRideChatControllerApi(clientProvider.get());
  }

  public static PassengerModule_ProvideRideChatControllerApiFactory create(
      javax.inject.Provider<NorbetraClient> clientProvider) {
    // The javax.inject.Provider is wrapped with Providers.asDaggerProvider; the resulting factory
    // behaves like one from the other create.
    return new PassengerModule_ProvideRideChatControllerApiFactory(Providers.asDaggerProvider(clientProvider));
  }

  public static PassengerModule_ProvideRideChatControllerApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new PassengerModule_ProvideRideChatControllerApiFactory(clientProvider);
  }

  public static RideChatControllerApi provideRideChatControllerApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideRideChatControllerApi(client));
  }
}
