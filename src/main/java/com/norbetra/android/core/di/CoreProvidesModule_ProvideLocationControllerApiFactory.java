/*
 * Creates a LocationControllerApi: each get() asks the provider for the current OpenApiFactory and
 * hands it to CoreProvidesModule.INSTANCE.provideLocationControllerApi, whose result must be
 * non-null or checkNotNullFromProvides throws.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Built from OpenApiFactory rather than NorbetraClient, so any change to the OpenApiFactory binding
 * also changes this API.
 */
public final class CoreProvidesModule_ProvideLocationControllerApiFactory implements Factory<LocationControllerApi> {
  /**
   * Only the Provider is kept, never the OpenApiFactory itself, so that factory's lifetime is
   * decided by whoever supplies the provider.
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public CoreProvidesModule_ProvideLocationControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public LocationControllerApi get() {
    return provideLocationControllerApi(openApiFactoryProvider.get());
  }

  public static CoreProvidesModule_ProvideLocationControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new CoreProvidesModule_ProvideLocationControllerApiFactory(openApiFactoryProvider);
  }

  /**
   * Usable without a factory instance when an OpenApiFactory is already at hand.
   */
  public static LocationControllerApi provideLocationControllerApi(
      OpenApiFactory openApiFactory) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideLocationControllerApi(openApiFactory));
  }
}
