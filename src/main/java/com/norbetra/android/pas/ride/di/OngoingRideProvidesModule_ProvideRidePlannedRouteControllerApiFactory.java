/*
 * Supplies a RidePlannedRouteControllerApi to Dagger by asking the module's static INSTANCE to
 * build one from an OpenApiFactory, which is taken from its Provider on every get(). The result
 * passes through Preconditions.checkNotNullFromProvides, so a null from the module method throws a
 * NullPointerException at injection time instead of being injected. Nothing is cached here.
 */
package com.norbetra.android.pas.ride.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.RidePlannedRouteControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OngoingRideProvidesModule_ProvideRidePlannedRouteControllerApiFactory implements Factory<RidePlannedRouteControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public OngoingRideProvidesModule_ProvideRidePlannedRouteControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public RidePlannedRouteControllerApi get() {
    return provideRidePlannedRouteControllerApi(openApiFactoryProvider.get());
  }

  public static OngoingRideProvidesModule_ProvideRidePlannedRouteControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new OngoingRideProvidesModule_ProvideRidePlannedRouteControllerApiFactory(openApiFactoryProvider);
  }

  /**
   * Static form for a caller that already holds an OpenApiFactory; it applies the same null check
   * as get().
   */
  public static RidePlannedRouteControllerApi provideRidePlannedRouteControllerApi(
      OpenApiFactory openApiFactory) {
    return Preconditions.checkNotNullFromProvides(OngoingRideProvidesModule.INSTANCE.provideRidePlannedRouteControllerApi(openApiFactory));
  }
}
