/*
 * Builds FleetDriverApi by passing the client to the module's provideFleetDriverApi and
 * null-checking what comes back.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.FleetDriverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies FleetDriverApi from the NorbetraClient, which is resolved afresh from its provider on
 * every get().
 */
public final class CoreProvidesModule_ProvideFleetDriverApiFactory implements Factory<FleetDriverApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CoreProvidesModule_ProvideFleetDriverApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public FleetDriverApi get() {
    return provideFleetDriverApi(clientProvider.get());
  }

  /**
   * Wiring entry point that defers every client lookup to get().
   */
  public static CoreProvidesModule_ProvideFleetDriverApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CoreProvidesModule_ProvideFleetDriverApiFactory(clientProvider);
  }

  public static FleetDriverApi provideFleetDriverApi(NorbetraClient client) {
    // Shared by get() and direct callers, so both paths get the same null check on the module's
    // result.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideFleetDriverApi(client));
  }
}
