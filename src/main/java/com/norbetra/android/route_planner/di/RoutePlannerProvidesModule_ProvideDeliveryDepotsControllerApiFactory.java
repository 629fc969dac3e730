/*
 * Dagger factory that produces the depots API client by passing an OpenApiFactory, resolved from
 * its provider, to the module's provideDeliveryDepotsControllerApi method.
 */
package com.norbetra.android.route_planner.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.DeliveryDepotsControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoutePlannerProvidesModule_ProvideDeliveryDepotsControllerApiFactory implements Factory<DeliveryDepotsControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public RoutePlannerProvidesModule_ProvideDeliveryDepotsControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public DeliveryDepotsControllerApi get() {
    // On each get the OpenApiFactory is resolved and the module is called again. This class keeps
    // no result, so any reuse depends on the provider and the module.
    return provideDeliveryDepotsControllerApi(openApiFactoryProvider.get());
  }

  public static RoutePlannerProvidesModule_ProvideDeliveryDepotsControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new RoutePlannerProvidesModule_ProvideDeliveryDepotsControllerApiFactory(openApiFactoryProvider);
  }

  public static DeliveryDepotsControllerApi provideDeliveryDepotsControllerApi(
      OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides makes a null from the module fail here with an exception rather
    // than reach the consumer.
    return Preconditions.checkNotNullFromProvides(RoutePlannerProvidesModule.INSTANCE.provideDeliveryDepotsControllerApi(openApiFactory));
  }
}
