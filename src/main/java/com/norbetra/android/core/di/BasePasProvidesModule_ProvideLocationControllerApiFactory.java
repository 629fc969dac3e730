/*
 * Dagger factory that supplies a LocationControllerApi built by BasePasProvidesModule from an
 * OpenApiFactory. get() resolves the OpenApiFactory provider and delegates to the static
 * provideLocationControllerApi.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasePasProvidesModule_ProvideLocationControllerApiFactory implements Factory<LocationControllerApi> {  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public BasePasProvidesModule_ProvideLocationControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public LocationControllerApi get() {
    return provideLocationControllerApi(openApiFactoryProvider.get());
  }

  public static BasePasProvidesModule_ProvideLocationControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new BasePasProvidesModule_ProvideLocationControllerApiFactory(openApiFactoryProvider);
  }

  /**
   * The static form lets callers pass an OpenApiFactory directly, without a Provider. A null
   * return from the module method makes checkNotNullFromProvides throw.
   */
  public static LocationControllerApi provideLocationControllerApi(OpenApiFactory openApiFactory) {
    return Preconditions.checkNotNullFromProvides(BasePasProvidesModule.INSTANCE.provideLocationControllerApi(openApiFactory));
  }
}
