/*
 * Builds GetRidePlanUseCase objects for Dagger from three providers: the route API, the API
 * processor and the ride input parameters. The providers are stored when the factory is
 * constructed and are read only when get() runs. Dependencies are therefore resolved late, and
 * each get() call makes a new use case.
 */
package com.norbetra.android.pas.ride.map;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.RidePlannedRouteControllerApi;
import com.norbetra.android.pas.ride.di.OngoingRideFeature;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRidePlanUseCase_Factory implements Factory<GetRidePlanUseCase> {
  private final Provider<RidePlannedRouteControllerApi> apiProvider;

  private final Provider<ApiProcessor> processorProvider;

  private final Provider<OngoingRideFeature.InputParams> inputParamsProvider;

  public GetRidePlanUseCase_Factory(Provider<RidePlannedRouteControllerApi> apiProvider,
      Provider<ApiProcessor> processorProvider, Provider<OngoingRideFeature.InputParams> inputParamsProvider) {
    this.apiProvider = apiProvider;
    this.processorProvider = processorProvider;
    this.inputParamsProvider = inputParamsProvider;
  }

  /**
   * Calls each provider once per invocation, in constructor-argument order, and passes the results
   * to newInstance. The constructor does not check for null, so a null provider fails only here.
   */
  @Override
  public GetRidePlanUseCase get() {
    return newInstance(apiProvider.get(), processorProvider.get(), inputParamsProvider.get());
  }

  public static GetRidePlanUseCase_Factory create(
      Provider<RidePlannedRouteControllerApi> apiProvider,
      Provider<ApiProcessor> processorProvider, Provider<OngoingRideFeature.InputParams> inputParamsProvider) {
    return new GetRidePlanUseCase_Factory(apiProvider, processorProvider, inputParamsProvider);
  }

  public static GetRidePlanUseCase newInstance(RidePlannedRouteControllerApi api,
      ApiProcessor processor, OngoingRideFeature.InputParams inputParams) {
    return new GetRidePlanUseCase(api, processor, inputParams);
  }
}
