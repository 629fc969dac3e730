/*
 * Supplies the com.norbetra.api.client.NorbetraApi type. get() takes a NorbetraClient from the
 * provider, and the static method asks the CommonModule singleton for the API and checks it for
 * null.
 */
package com.norbetra.android.common.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.NorbetraApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides com.norbetra.api.client.NorbetraApi. This type is distinct from
 * com.nornera.api2.taxi.NorbetraApi, which is provided by provideNorbetraApi.
 */
public final class CommonModule_ProvideKotlinNorbetraApiFactory implements Factory<NorbetraApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideKotlinNorbetraApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public NorbetraApi get() {
    // The factory keeps no instance, so whether two consumers share an API depends on the scope
    // applied around this factory and on the client provider.
    return provideKotlinNorbetraApi(clientProvider.get());
  }

  public static CommonModule_ProvideKotlinNorbetraApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideKotlinNorbetraApiFactory(clientProvider);
  }

  public static NorbetraApi provideKotlinNorbetraApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideKotlinNorbetraApi(client));
  }
}
