/*
 * Builds RegionInfoRepositoryImpl objects for Dagger from a RegionInfoControllerApi provider. The
 * provider is kept from construction, and each get call passes its current value to newInstance,
 * which calls the constructor.
 */
package com.norbetra.android.core.region_info;

import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegionInfoRepositoryImpl_Factory implements Factory<RegionInfoRepositoryImpl> {
  private final Provider<RegionInfoControllerApi> apiProvider;

  public RegionInfoRepositoryImpl_Factory(Provider<RegionInfoControllerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegionInfoRepositoryImpl get() {
    // Each call makes a new repository. The same API provider also feeds LocationInfoRepository's
    // factory.
    return newInstance(apiProvider.get());
  }

  public static RegionInfoRepositoryImpl_Factory create(
      Provider<RegionInfoControllerApi> apiProvider) {
    return new RegionInfoRepositoryImpl_Factory(apiProvider);
  }

  public static RegionInfoRepositoryImpl newInstance(RegionInfoControllerApi api) {
    return new RegionInfoRepositoryImpl(api);
  }
}
