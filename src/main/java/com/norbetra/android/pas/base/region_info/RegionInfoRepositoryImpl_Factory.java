/*
 * Builds RegionInfoRepositoryImpl objects for Dagger from a RegionInfoControllerApi provider,
 * passing it through create, then get, then newInstance.
 */
package com.norbetra.android.pas.base.region_info;

import com.norbetra.android.pas_open_api.apis.RegionInfoControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionInfoRepositoryImpl_Factory implements Factory<RegionInfoRepositoryImpl> {
  private final Provider<RegionInfoControllerApi> apiProvider;

  public RegionInfoRepositoryImpl_Factory(Provider<RegionInfoControllerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegionInfoRepositoryImpl get() {
    // get looks up the API on every call, so two repositories share one API object only if the
    // provider returns the same instance.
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
