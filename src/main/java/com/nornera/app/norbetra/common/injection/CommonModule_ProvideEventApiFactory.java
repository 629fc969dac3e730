/*
 * Wraps a NorbetraClient provider so that each get call obtains a client, passes it to
 * provideEventApi and returns the EventLogApi that the module builds.
 */
package com.nornera.app.norbetra.common.injection;

import com.nornera.api2.taxi.EventLogApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies EventLogApi from NorbetraClient. A null from the module raises NullPointerException here
 * rather than at the injection site.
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

  /**
   * The create method and the public constructor build equivalent factories; neither calls the
   * provider, so no client is made until get runs.
   */
  public static CommonModule_ProvideEventApiFactory create(Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideEventApiFactory(clientProvider);
  }

  /**
   * This static entry point works without a factory instance, for callers that already hold a
   * client.
   */
  public static EventLogApi provideEventApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideEventApi(client));
  }
}
