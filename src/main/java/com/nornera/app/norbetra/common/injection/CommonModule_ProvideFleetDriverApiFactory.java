/*
 * Produces FleetDriverApi from a NorbetraClient provider. Each get resolves a client, then
 * provideFleetDriverApi asks CommonModule for the API and throws if it returns null, instead of
 * passing null on to the consumer.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.FleetDriverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FleetDriverApi from NorbetraClient.
 */
public final class CommonModule_ProvideFleetDriverApiFactory implements Factory<FleetDriverApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideFleetDriverApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public FleetDriverApi get() {
    return provideFleetDriverApi(clientProvider.get());
  }

  public static CommonModule_ProvideFleetDriverApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideFleetDriverApiFactory(clientProvider);
  }

  /**
   * This method takes the client directly, so code that already holds a NorbetraClient can skip
   * the provider and the factory.
   */
  public static FleetDriverApi provideFleetDriverApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(
        CommonModule.INSTANCE.provideFleetDriverApi(client));
  }
}
