/*
 * Builds the FleetApi from a NorbetraClient taken from the injected provider on each get(), via
 * CommonModule's provider method. A null result throws NullPointerException instead of being
 * injected.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.FleetApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see com.nornera.app.norbetra.common.injection.CommonModule
 */
@SuppressWarnings({
  "unchecked",

  "rawtypes"
})
public final class CommonModule_ProvideFleetApiFactory implements Factory<FleetApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideFleetApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public FleetApi get() {
    return provideFleetApi(clientProvider.get());
  }

  public static CommonModule_ProvideFleetApiFactory create(Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideFleetApiFactory(clientProvider);
  }

  // The static form lets code that already holds a client get the API without going through a
  // factory or provider.
  public static FleetApi provideFleetApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideFleetApi(client));
  }
}
