/*
 * get() resolves the OpenApiFactory, passes it to the module's provideGooglePayControllerApi and
 * returns the GooglePayControllerApi after a null check.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies GooglePayControllerApi from OpenApiFactory rather than NorbetraClient; the factory is
 * looked up on every get().
 */
public final class CoreProvidesModule_ProvideGooglePayControllerApiFactory implements Factory<GooglePayControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public CoreProvidesModule_ProvideGooglePayControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public GooglePayControllerApi get() {
    // Because nothing is stored, repeated get() calls each ask the module again and may receive
    // different API instances.
    return provideGooglePayControllerApi(openApiFactoryProvider.get());
  }

  public static CoreProvidesModule_ProvideGooglePayControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new CoreProvidesModule_ProvideGooglePayControllerApiFactory(openApiFactoryProvider);
  }

  /**
   * Direct callers that already hold an OpenApiFactory can use this without a provider. It applies
   * the same null check as get().
   */
  public static GooglePayControllerApi provideGooglePayControllerApi(
      OpenApiFactory openApiFactory) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideGooglePayControllerApi(openApiFactory));
  }
}
