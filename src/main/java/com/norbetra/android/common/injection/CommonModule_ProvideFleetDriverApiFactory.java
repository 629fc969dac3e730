/*
 * Creates a FleetDriverApi from a NorbetraClient. get() resolves the client through its provider,
 * and the static method forwards it to the CommonModule singleton and checks the result.
 */
package com.norbetra.android.common.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.FleetDriverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a FleetDriverApi from the NorbetraClient, querying the client provider on every get().
 */
public final class CommonModule_ProvideFleetDriverApiFactory implements Factory<FleetDriverApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideFleetDriverApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public FleetDriverApi get() {
    // No instance is stored here, so every get() yields whatever the module returns for the client
    // supplied at that moment.
    return provideFleetDriverApi(clientProvider.get());
  }

  public static CommonModule_ProvideFleetDriverApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideFleetDriverApiFactory(clientProvider);
  }

  public static FleetDriverApi provideFleetDriverApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideFleetDriverApi(client));
  }
}
