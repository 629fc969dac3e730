/*
 * Assembles CancelTaxiRideUseCase for Dagger from five providers: ongoing-ride input params, a
 * location source, the ride controller API, the API processor and a mutable shared flow of
 * ongoing-ride output events. The constructor and the static create only store these providers. On
 * each call, get resolves all five from left to right and passes them to newInstance, which calls
 * the use case constructor in the same order.
 */
package com.norbetra.android.pas.ride.cancel;

import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;
import com.norbetra.android.pas.ride.di.OngoingRideFeature;
import com.norbetra.android.pas.ride.di.OngoingRideSubComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CancelTaxiRideUseCase_Factory implements Factory<CancelTaxiRideUseCase> {
  private final Provider<OngoingRideFeature.InputParams> inputParamsProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<RideControllerApi> rideControllerApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  /**
   * The use case receives the writable MutableSharedFlow type rather than a read-only flow of
   * OngoingRideSubComponent.OutputEvent values.
   */
  private final Provider<MutableSharedFlow<OngoingRideSubComponent.OutputEvent>> outputFlowProvider;

  public CancelTaxiRideUseCase_Factory(
      Provider<OngoingRideFeature.InputParams> inputParamsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RideControllerApi> rideControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<MutableSharedFlow<OngoingRideSubComponent.OutputEvent>> outputFlowProvider) {
    this.inputParamsProvider = inputParamsProvider;
    this.locationProvider = locationProvider;
    this.rideControllerApiProvider = rideControllerApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.outputFlowProvider = outputFlowProvider;
  }

  @Override
  public CancelTaxiRideUseCase get() {
    // Every provider is queried on every call, so each call returns a new use case, and its
    // dependencies are fresh unless a provider is scoped.
    return newInstance(inputParamsProvider.get(), locationProvider.get(), rideControllerApiProvider.get(), apiProcessorProvider.get(), outputFlowProvider.get());
  }

  public static CancelTaxiRideUseCase_Factory create(
      Provider<OngoingRideFeature.InputParams> inputParamsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RideControllerApi> rideControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<MutableSharedFlow<OngoingRideSubComponent.OutputEvent>> outputFlowProvider) {
    return new CancelTaxiRideUseCase_Factory(inputParamsProvider, locationProvider, rideControllerApiProvider, apiProcessorProvider, outputFlowProvider);
  }

  /**
   * The parameter order mirrors the constructor; get relies on the same order.
   */
  public static CancelTaxiRideUseCase newInstance(OngoingRideFeature.InputParams inputParams,
      LocationProvider locationProvider, RideControllerApi rideControllerApi,
      ApiProcessor apiProcessor,
      MutableSharedFlow<OngoingRideSubComponent.OutputEvent> outputFlow) {
    return new CancelTaxiRideUseCase(inputParams, locationProvider, rideControllerApi, apiProcessor, outputFlow);
  }
}
