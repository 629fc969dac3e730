/*
 * Turns a NorbetraClient into an EventLogApi. get() first takes a client from its provider, then
 * passes it to the static provide method, which delegates to the CommonModule singleton.
 */
package com.norbetra.android.common.injection;

import com.nornera.api2.taxi.EventLogApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an EventLogApi from the NorbetraClient. This is separate from EventsApi, which comes from
 * a different package.
 */
public final class CommonModule_ProvideEventApiFactory implements Factory<EventLogApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideEventApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public EventLogApi get() {
    return provideEventApi(clientProvider.get());
  }

  public static CommonModule_ProvideEventApiFactory create(Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideEventApiFactory(clientProvider);
  }

  public static EventLogApi provideEventApi(NorbetraClient client) {
    // A null result from the module raises NullPointerException here, so injection fails at once
    // instead of handing out a null API.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideEventApi(client));
  }
}
