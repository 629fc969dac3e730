/*
 * Adapts the module's NorbetraV3Api method to Dagger's Factory interface. get() takes a client
 * from the injected provider and passes it to the static provideNorbetraV3Api, which calls the
 * module and rejects a null result.
 */
package com.norbetra.android.common.injection;

import com.nornera.api2.taxi.NorbetraV3Api;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NorbetraV3Api from whatever NorbetraClient the provider yields. Nothing is cached here, so
 * every get() calls the module again.
 */
public final class CommonModule_ProvideNorbetraV3ApiFactory implements Factory<NorbetraV3Api> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideNorbetraV3ApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public NorbetraV3Api get() {
    return provideNorbetraV3Api(clientProvider.get());
  }

  public static CommonModule_ProvideNorbetraV3ApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideNorbetraV3ApiFactory(clientProvider);
  }

  public static NorbetraV3Api provideNorbetraV3Api(NorbetraClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // API fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideNorbetraV3Api(client));
  }
}
