/*
 * Exposes the module's RegionInfoApi construction as a Dagger Factory. create() and the
 * constructor store only the client provider, and get() forwards the resolved client to the static
 * provideRegionInfoApi.
 */
package com.norbetra.android.common.injection;

import com.nornera.api2.taxi.RegionInfoApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * RegionInfoApi is built from the NorbetraClient provider on every get(). This class caches
 * nothing.
 */
public final class CommonModule_ProvideRegionInfoApiFactory implements Factory<RegionInfoApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideRegionInfoApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RegionInfoApi get() {
    return provideRegionInfoApi(clientProvider.get());
  }

  public static CommonModule_ProvideRegionInfoApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideRegionInfoApiFactory(clientProvider);
  }

  public static RegionInfoApi provideRegionInfoApi(NorbetraClient client) {
    // Null from the module becomes a NullPointerException here. The static form is what a
    // component can call when it already has a client.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideRegionInfoApi(client));
  }
}
