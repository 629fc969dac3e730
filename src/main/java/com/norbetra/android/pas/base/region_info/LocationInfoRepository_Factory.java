/*
 * Builds LocationInfoRepository objects for Dagger from a RegionInfoControllerApi provider: create
 * stores the provider, get resolves it, and newInstance calls the constructor.
 */
package com.norbetra.android.pas.base.region_info;

import com.norbetra.android.pas_open_api.apis.RegionInfoControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationInfoRepository_Factory implements Factory<LocationInfoRepository> {
  private final Provider<RegionInfoControllerApi> apiProvider;

  public LocationInfoRepository_Factory(Provider<RegionInfoControllerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LocationInfoRepository get() {
    // Each get resolves the provider again and returns a new repository, and a null provider
    // passed to create fails here.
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
