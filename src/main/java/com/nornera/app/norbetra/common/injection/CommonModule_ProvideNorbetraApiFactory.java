/*
 * Binds the taxi-package NorbetraApi from a NorbetraClient provider. The get method resolves a
 * client per call, provideNorbetraApi asks CommonModule for the API, and a null result becomes a
 * NullPointerException here.
 */
package com.nornera.app.norbetra.common.injection;

import com.nornera.api2.taxi.NorbetraApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the taxi-package NorbetraApi. The client-package type with the same simple name comes
 * from the Kotlin factory instead.
 */
public final class CommonModule_ProvideNorbetraApiFactory implements Factory<NorbetraApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideNorbetraApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public NorbetraApi get() {
    return provideNorbetraApi(clientProvider.get());
  }

  /**
   * This is equivalent to the public constructor; it stores the provider without calling it, so no
   * client exists until the first get.
   */
  public static CommonModule_ProvideNorbetraApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideNorbetraApiFactory(clientProvider);
  }

  public static NorbetraApi provideNorbetraApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideNorbetraApi(client));
  }
}
