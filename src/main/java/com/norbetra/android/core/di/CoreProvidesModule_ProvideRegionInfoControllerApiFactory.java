/*
 * Produces a RegionInfoControllerApi from the OpenApiFactory, which is resolved through the
 * provider each time get() runs and passed to
 * CoreProvidesModule.INSTANCE.provideRegionInfoControllerApi; checkNotNullFromProvides converts a
 * null result into a NullPointerException.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Built from OpenApiFactory, so it follows that binding, whereas RegionInfoApi is built from
 * NorbetraClient.
 */
public final class CoreProvidesModule_ProvideRegionInfoControllerApiFactory implements Factory<RegionInfoControllerApi> {
  /**
   * Kept as a provider so the OpenApiFactory is looked up only when an API is requested, not when
   * this factory is built.
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public CoreProvidesModule_ProvideRegionInfoControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public RegionInfoControllerApi get() {
    return provideRegionInfoControllerApi(openApiFactoryProvider.get());
  }

  public static CoreProvidesModule_ProvideRegionInfoControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new CoreProvidesModule_ProvideRegionInfoControllerApiFactory(openApiFactoryProvider);
  }

  /**
   * Callers with an OpenApiFactory in hand can use this directly and get the same null check.
   */
  public static RegionInfoControllerApi provideRegionInfoControllerApi(
      OpenApiFactory openApiFactory) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideRegionInfoControllerApi(openApiFactory));
  }
}
