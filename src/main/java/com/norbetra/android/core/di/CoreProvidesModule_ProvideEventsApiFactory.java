/*
 * get() resolves the client, passes it to the module's provideEventsApi and returns the
 * null-checked EventsApi.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.EventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies EventsApi from the NorbetraClient, which is resolved only when get() runs.
 */
public final class CoreProvidesModule_ProvideEventsApiFactory implements Factory<EventsApi> {
  /**
   * Holds the client provider. It is distinct from the EventLogApi binding, since this one yields
   * EventsApi from the com.norbetra.api.client package.
   */
  private final Provider<NorbetraClient> clientProvider;

  public CoreProvidesModule_ProvideEventsApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public EventsApi get() {
    return provideEventsApi(clientProvider.get());
  }

  public static CoreProvidesModule_ProvideEventsApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CoreProvidesModule_ProvideEventsApiFactory(clientProvider);
  }

  public static EventsApi provideEventsApi(NorbetraClient client) {
    // A null result from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideEventsApi(client));
  }
}
