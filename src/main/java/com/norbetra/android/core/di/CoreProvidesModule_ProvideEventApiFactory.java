/*
 * Passes the client to the module's provideEventApi and returns the EventLogApi it builds,
 * rejecting a null result.
 */
package com.norbetra.android.core.di;

import com.nornera.api2.taxi.EventLogApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies EventLogApi from the NorbetraClient; the client is fetched from its provider on every
 * get().
 */
public final class CoreProvidesModule_ProvideEventApiFactory implements Factory<EventLogApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CoreProvidesModule_ProvideEventApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public EventLogApi get() {
    return provideEventApi(clientProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so building the graph does not force the client into
   * existence.
   */
  public static CoreProvidesModule_ProvideEventApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CoreProvidesModule_ProvideEventApiFactory(clientProvider);
  }

  public static EventLogApi provideEventApi(NorbetraClient client) {
    // Fails with NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideEventApi(client));
  }
}
