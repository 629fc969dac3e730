/*
 * Builds a RideControllerApi in two steps: it gets an OpenApiFactory from the injected provider,
 * then has the ChangeRouteProvidesModule singleton turn that factory into the API.
 */
package com.norbetra.android.change_route.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChangeRouteProvidesModule_ProvideRideControllerApiFactory implements Factory<RideControllerApi> {
  /**
   * Stores the provider itself rather than its value, so the lookup waits until the API is
   * requested.
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public ChangeRouteProvidesModule_ProvideRideControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public RideControllerApi get() {
    // The provider is asked for a new OpenApiFactory on each call.
    return provideRideControllerApi(openApiFactoryProvider.get());
  }

  public static ChangeRouteProvidesModule_ProvideRideControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    // This factory holds a provider, so it cannot be shared like the stateless factories; each
    // call returns a new one.
    return new ChangeRouteProvidesModule_ProvideRideControllerApiFactory(openApiFactoryProvider);
  }

  public static RideControllerApi provideRideControllerApi(OpenApiFactory openApiFactory) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ChangeRouteProvidesModule.INSTANCE.provideRideControllerApi(openApiFactory));
  }
}
