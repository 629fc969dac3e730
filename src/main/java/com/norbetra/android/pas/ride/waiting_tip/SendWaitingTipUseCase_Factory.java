/*
 * Builds SendWaitingTipUseCase objects for Dagger from three providers: the ongoing ride's input
 * params, a RideControllerApi and an ApiProcessor. The constructor only stores the providers. The
 * instance get() path and the static newInstance path both end in the same use case constructor
 * call. A change to that constructor's parameters therefore needs matching edits to the fields,
 * both argument lists and all three methods.
 */
package com.norbetra.android.pas.ride.waiting_tip;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;
import com.norbetra.android.pas.ride.di.OngoingRideFeature;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendWaitingTipUseCase_Factory implements Factory<SendWaitingTipUseCase> {
  private final Provider<OngoingRideFeature.InputParams> inputParamsProvider;

  private final Provider<RideControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public SendWaitingTipUseCase_Factory(
      Provider<OngoingRideFeature.InputParams> inputParamsProvider,
      Provider<RideControllerApi> apiProvider, Provider<ApiProcessor> apiProcessorProvider) {
    this.inputParamsProvider = inputParamsProvider;
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public SendWaitingTipUseCase get() {
    // Each call reads the three providers in argument order (Java evaluates arguments left to
    // right) and builds a new use case; this factory caches nothing.
    return newInstance(inputParamsProvider.get(), apiProvider.get(), apiProcessorProvider.get());
  }

  public static SendWaitingTipUseCase_Factory create(
      Provider<OngoingRideFeature.InputParams> inputParamsProvider,
      Provider<RideControllerApi> apiProvider, Provider<ApiProcessor> apiProcessorProvider) {
    // Static twin of the constructor; it adds no checks or state.
    return new SendWaitingTipUseCase_Factory(inputParamsProvider, apiProvider, apiProcessorProvider);
  }

  public static SendWaitingTipUseCase newInstance(OngoingRideFeature.InputParams inputParams,
      RideControllerApi api, ApiProcessor apiProcessor) {
    return new SendWaitingTipUseCase(inputParams, api, apiProcessor);
  }
}
