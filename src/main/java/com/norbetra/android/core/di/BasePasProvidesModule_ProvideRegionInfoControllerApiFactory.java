/*
 * Dagger factory for RegionInfoControllerApi. The injected OpenApiFactory provider is stored at
 * construction, resolved on each get(), and passed to
 * BasePasProvidesModule.provideRegionInfoControllerApi, whose result must be non-null.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasePasProvidesModule_ProvideRegionInfoControllerApiFactory implements Factory<RegionInfoControllerApi> {  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public BasePasProvidesModule_ProvideRegionInfoControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public RegionInfoControllerApi get() {
    // Nothing is cached here, so each get() runs the module method again and may return a distinct
    // instance.
    return provideRegionInfoControllerApi(openApiFactoryProvider.get());
  }

  public static BasePasProvidesModule_ProvideRegionInfoControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new BasePasProvidesModule_ProvideRegionInfoControllerApiFactory(openApiFactoryProvider);
  }

  public static RegionInfoControllerApi provideRegionInfoControllerApi(
      OpenApiFactory openApiFactory) {
    // Throws via checkNotNullFromProvides if the module method returns null, instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(BasePasProvidesModule.INSTANCE.provideRegionInfoControllerApi(openApiFactory));
  }
}
