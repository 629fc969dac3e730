/*
 * Builds the com.nornera.api2.taxi.NorbetraApi. get() resolves a NorbetraClient and forwards it to
 * the static method, which calls the CommonModule singleton and throws NullPointerException on a
 * null result.
 */
package com.norbetra.android.common.injection;

import com.nornera.api2.taxi.NorbetraApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides com.nornera.api2.taxi.NorbetraApi. It is distinct from
 * com.norbetra.api.client.NorbetraApi, which is provided by provideKotlinNorbetraApi.
 */
public final class CommonModule_ProvideNorbetraApiFactory implements Factory<NorbetraApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideNorbetraApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public NorbetraApi get() {
    // The static method can also be called with a client already at hand, which skips the provider
    // lookup that get() performs.
    return provideNorbetraApi(clientProvider.get());
  }

  public static CommonModule_ProvideNorbetraApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideNorbetraApiFactory(clientProvider);
  }

  public static NorbetraApi provideNorbetraApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideNorbetraApi(client));
  }
}
