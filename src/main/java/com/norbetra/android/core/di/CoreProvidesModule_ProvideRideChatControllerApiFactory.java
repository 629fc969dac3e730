/*
 * Provides the RideChatControllerApi by taking a NorbetraClient from the provider on each get()
 * and passing it to the module singleton's provideRideChatControllerApi, which must not return
 * null or checkNotNullFromProvides throws.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.android.open_api.generated.apis.RideChatControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Its type comes from the open_api package, yet it is built from NorbetraClient, so the module
 * receives no OpenApiFactory for it.
 */
public final class CoreProvidesModule_ProvideRideChatControllerApiFactory implements Factory<RideChatControllerApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CoreProvidesModule_ProvideRideChatControllerApiFactory(
      Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RideChatControllerApi get() {
    // The NorbetraClient type runs through the field, the constructor, create() and the static
    // method, so changing the source of this API means changing all four together.
    return provideRideChatControllerApi(clientProvider.get());
  }

  public static CoreProvidesModule_ProvideRideChatControllerApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CoreProvidesModule_ProvideRideChatControllerApiFactory(clientProvider);
  }

  public static RideChatControllerApi provideRideChatControllerApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideRideChatControllerApi(client));
  }
}
