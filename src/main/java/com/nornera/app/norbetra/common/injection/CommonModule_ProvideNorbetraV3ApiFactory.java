/*
 * Binds the taxi-package NorbetraV3Api. The get method takes a NorbetraClient from the stored
 * provider each time and routes it through provideNorbetraV3Api to CommonModule, throwing
 * NullPointerException if the module yields null.
 */
package com.nornera.app.norbetra.common.injection;

import com.nornera.api2.taxi.NorbetraV3Api;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the taxi-package NorbetraV3Api. The client-package type with this simple name is bound
 * by the Kotlin V3 factory.
 */
public final class CommonModule_ProvideNorbetraV3ApiFactory implements Factory<NorbetraV3Api> {
  /**
   * This is the only dependency, and it stays unresolved until get, so constructing the factory
   * never creates a client.
   */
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

  /**
   * The method is static so that callers holding a client can build the API without a factory.
   */
  public static NorbetraV3Api provideNorbetraV3Api(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideNorbetraV3Api(client));
  }
}
