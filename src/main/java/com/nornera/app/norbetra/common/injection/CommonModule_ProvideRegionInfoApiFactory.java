/*
 * Produces RegionInfoApi from a NorbetraClient provider. Each get fetches a client and passes it
 * through provideRegionInfoApi to CommonModule, where a null result becomes a NullPointerException
 * instead of reaching the consumer.
 */
package com.nornera.app.norbetra.common.injection;

import com.nornera.api2.taxi.RegionInfoApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RegionInfoApi from NorbetraClient.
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

  /**
   * This static variant takes the client directly, for callers that already hold one.
   */
  public static RegionInfoApi provideRegionInfoApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(
        CommonModule.INSTANCE.provideRegionInfoApi(client));
  }
}
