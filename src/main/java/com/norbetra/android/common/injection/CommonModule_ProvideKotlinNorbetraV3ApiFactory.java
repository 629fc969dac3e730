package com.norbetra.android.common.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.api.client.NorbetraV3Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides NorbetraV3Api from the same NorbetraClient as the other APIs. Both NorbetraApi types are
 * provided separately.
 */
public final class CommonModule_ProvideKotlinNorbetraV3ApiFactory
    implements Factory<NorbetraV3Api> {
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
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so consumers
   * never see a null NorbetraV3Api.
   */
  public static NorbetraV3Api provideKotlinNorbetraV3Api(NorbetraClient norbetraClient) {
    return Preconditions.checkNotNullFromProvides(
        CommonModule.INSTANCE.provideKotlinNorbetraV3Api(norbetraClient));
  }
}
