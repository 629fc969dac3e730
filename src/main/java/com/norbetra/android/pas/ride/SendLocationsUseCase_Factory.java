/*
 * Builds SendLocationsUseCase for Dagger from five Providers: the ride position API client, a
 * LocationProvider, the ride's InputParams, an Android Context and the OngoingRideRepository. The
 * Providers are stored at construction and resolved only when get() runs, and each call returns a
 * new use case.
 */
package com.norbetra.android.pas.ride;

import android.content.Context;

import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.open_api.generated.apis.RidePositionControllerApi;
import com.norbetra.android.pas.ride.di.OngoingRideFeature;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendLocationsUseCase_Factory implements Factory<SendLocationsUseCase> {
  /**
   * When this Provider is backed by
   * OngoingRideProvidesModule_ProvideRidePositionControllerApiFactory, a null API is rejected
   * there before it can reach this factory.
   */
  private final Provider<RidePositionControllerApi> apiProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<OngoingRideFeature.InputParams> inputParamsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OngoingRideRepository> ongoingRideRepositoryProvider;

  public SendLocationsUseCase_Factory(Provider<RidePositionControllerApi> apiProvider,
      Provider<LocationProvider> locationProvider,
      Provider<OngoingRideFeature.InputParams> inputParamsProvider,
      Provider<Context> contextProvider,
      Provider<OngoingRideRepository> ongoingRideRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.locationProvider = locationProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.contextProvider = contextProvider;
    this.ongoingRideRepositoryProvider = ongoingRideRepositoryProvider;
  }

  @Override
  public SendLocationsUseCase get() {
    // Resolves the five Providers in parameter order and passes them to newInstance. Since no two
    // parameter types match, a misordered argument list does not compile.
    return newInstance(apiProvider.get(), locationProvider.get(), inputParamsProvider.get(), contextProvider.get(), ongoingRideRepositoryProvider.get());
  }

  public static SendLocationsUseCase_Factory create(
      Provider<RidePositionControllerApi> apiProvider,
      Provider<LocationProvider> locationProvider,
      Provider<OngoingRideFeature.InputParams> inputParamsProvider,
      Provider<Context> contextProvider,
      Provider<OngoingRideRepository> ongoingRideRepositoryProvider) {
    return new SendLocationsUseCase_Factory(apiProvider, locationProvider, inputParamsProvider, contextProvider, ongoingRideRepositoryProvider);
  }

  /**
   * Calls the constructor directly with already resolved values and no null checks, building one
   * new use case per call.
   */
  public static SendLocationsUseCase newInstance(RidePositionControllerApi api,
      LocationProvider locationProvider, OngoingRideFeature.InputParams inputParams, Context context,
      OngoingRideRepository ongoingRideRepository) {
    return new SendLocationsUseCase(api, locationProvider, inputParams, context, ongoingRideRepository);
  }
}
