/*
 * Supplies the api2 taxi RegionInfoApi: get() resolves a NorbetraClient, and the static
 * provideRegionInfoApi forwards it to CoreProvidesModule.INSTANCE, throwing a NullPointerException
 * if the module gives back null.
 */
package com.norbetra.android.core.di;

import com.nornera.api2.taxi.RegionInfoApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds com.nornera.api2.taxi.RegionInfoApi, built from NorbetraClient; RegionInfoControllerApi
 * is a separate binding built from OpenApiFactory.
 */
public final class CoreProvidesModule_ProvideRegionInfoApiFactory implements Factory<RegionInfoApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CoreProvidesModule_ProvideRegionInfoApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RegionInfoApi get() {
    // Each call reaches the provider and the module again, so this factory by itself performs a
    // new lookup every time.
    return provideRegionInfoApi(clientProvider.get());
  }

  public static CoreProvidesModule_ProvideRegionInfoApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CoreProvidesModule_ProvideRegionInfoApiFactory(clientProvider);
  }

  /**
   * Same delegation as get(), minus the provider lookup.
   */
  public static RegionInfoApi provideRegionInfoApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideRegionInfoApi(client));
  }
}
