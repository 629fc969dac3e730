/*
 * Binds the client-package NorbetraV3Api. The get method fetches a NorbetraClient from
 * norbetraClientProvider on every call and hands it to provideKotlinNorbetraV3Api, which delegates
 * to CommonModule and rejects null with a NullPointerException.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.NorbetraV3Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies com.norbetra.api.client.NorbetraV3Api. The taxi-package NorbetraV3Api with the same simple
 * name has its own factory, so the import decides which binding this is.
 */
public final class CommonModule_ProvideKotlinNorbetraV3ApiFactory implements Factory<NorbetraV3Api> {
  /**
   * This field is named norbetraClientProvider, unlike the clientProvider used by the sibling
   * factories; only the name differs and the role is the same.
   */
  private final Provider<NorbetraClient> norbetraClientProvider;

  public CommonModule_ProvideKotlinNorbetraV3ApiFactory(
      Provider<NorbetraClient> norbetraClientProvider) {
    this.norbetraClientProvider = norbetraClientProvider;
  }

  @Override
  public NorbetraV3Api get() {
    return provideKotlinNorbetraV3Api(norbetraClientProvider.get());
  }

  public static CommonModule_ProvideKotlinNorbetraV3ApiFactory create(
      Provider<NorbetraClient> norbetraClientProvider) {
    return new CommonModule_ProvideKotlinNorbetraV3ApiFactory(norbetraClientProvider);
  }

  /**
   * This static method can be called without a factory when a client is already at hand.
   */
  public static NorbetraV3Api provideKotlinNorbetraV3Api(NorbetraClient norbetraClient) {
    return Preconditions.checkNotNullFromProvides(
        CommonModule.INSTANCE.provideKotlinNorbetraV3Api(norbetraClient));
  }
}
