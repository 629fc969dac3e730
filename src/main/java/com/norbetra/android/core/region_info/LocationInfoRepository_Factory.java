/*
 * Builds LocationInfoRepository objects for Dagger from a RegionInfoControllerApi provider. The
 * provider is stored at construction and read again on each get call, and newInstance then calls
 * the constructor.
 */
package com.norbetra.android.core.region_info;

import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationInfoRepository_Factory implements Factory<LocationInfoRepository> {
  private final Provider<RegionInfoControllerApi> apiProvider;

  public LocationInfoRepository_Factory(Provider<RegionInfoControllerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LocationInfoRepository get() {
    // No repository is cached here, so each call returns a new one that wraps the provider's
    // current API.
    return newInstance(apiProvider.get());
  }

  public static LocationInfoRepository_Factory create(
      Provider<RegionInfoControllerApi> apiProvider) {
    return new LocationInfoRepository_Factory(apiProvider);
  }

  public static LocationInfoRepository newInstance(RegionInfoControllerApi api) {
    return new LocationInfoRepository(api);
  }
}
