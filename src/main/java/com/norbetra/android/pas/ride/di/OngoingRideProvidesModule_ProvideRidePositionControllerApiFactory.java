/*
 * Supplies the RidePositionControllerApi that SendLocationsUseCase_Factory consumes, by calling
 * the module's static INSTANCE with an OpenApiFactory pulled from its Provider on each get().
 * Every call goes back to the module, so any reuse of the client depends on the module method or
 * the component's scoping.
 */
package com.norbetra.android.pas.ride.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.RidePositionControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OngoingRideProvidesModule_ProvideRidePositionControllerApiFactory implements Factory<RidePositionControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public OngoingRideProvidesModule_ProvideRidePositionControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public RidePositionControllerApi get() {
    return provideRidePositionControllerApi(openApiFactoryProvider.get());
  }

  public static OngoingRideProvidesModule_ProvideRidePositionControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new OngoingRideProvidesModule_ProvideRidePositionControllerApiFactory(openApiFactoryProvider);
  }

  public static RidePositionControllerApi provideRidePositionControllerApi(
      OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null API.
    return Preconditions.checkNotNullFromProvides(OngoingRideProvidesModule.INSTANCE.provideRidePositionControllerApi(openApiFactory));
  }
}
