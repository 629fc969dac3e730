/*
 * Chains a NorbetraClient provider into CommonModule.provideEventsApi. The get method fetches a
 * client on each call, and the static method builds the EventsApi, throwing NullPointerException
 * if the module returns null.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.EventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the client-package EventsApi, which is a separate type from EventLogApi, built on
 * NorbetraClient.
 */
public final class CommonModule_ProvideEventsApiFactory implements Factory<EventsApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideEventsApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public EventsApi get() {
    // The client is requested on every call, so whether the client provider is scoped decides
    // whether repeated gets share one client.
    return provideEventsApi(clientProvider.get());
  }

  public static CommonModule_ProvideEventsApiFactory create(Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideEventsApiFactory(clientProvider);
  }

  public static EventsApi provideEventsApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideEventsApi(client));
  }
}
