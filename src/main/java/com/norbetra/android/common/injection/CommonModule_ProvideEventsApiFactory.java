/*
 * Converts a NorbetraClient into an EventsApi. get() pulls the client from its provider and passes
 * it to the static method, which asks the CommonModule singleton to build the API.
 */
package com.norbetra.android.common.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.EventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an EventsApi from the NorbetraClient. This is separate from EventLogApi, which comes from
 * another package.
 */
public final class CommonModule_ProvideEventsApiFactory implements Factory<EventsApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideEventsApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public EventsApi get() {
    return provideEventsApi(clientProvider.get());
  }

  public static CommonModule_ProvideEventsApiFactory create(Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideEventsApiFactory(clientProvider);
  }

  public static EventsApi provideEventsApi(NorbetraClient client) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // consumers of EventsApi never receive null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideEventsApi(client));
  }
}
