/*
 * Supplies WaitingTipRepository instances to Dagger from the same three kinds of provider the
 * send-tip use case factory takes: ride input params, RideControllerApi and ApiProcessor.
 * Construction only stores the providers. No dependency is read until get() runs, which forwards
 * the resolved values to newInstance and from there to the repository constructor.
 */
package com.norbetra.android.pas.ride.waiting_tip;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;
import com.norbetra.android.pas.ride.di.OngoingRideFeature;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WaitingTipRepository_Factory implements Factory<WaitingTipRepository> {
  private final Provider<OngoingRideFeature.InputParams> inputParamsProvider;

  private final Provider<RideControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public WaitingTipRepository_Factory(
      Provider<OngoingRideFeature.InputParams> inputParamsProvider,
      Provider<RideControllerApi> apiProvider, Provider<ApiProcessor> apiProcessorProvider) {
    this.inputParamsProvider = inputParamsProvider;
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public WaitingTipRepository get() {
    // inputParams is fetched first and apiProcessor last. If a provider throws, no repository is
    // built, and every successful call yields a separate repository object.
    return newInstance(inputParamsProvider.get(), apiProvider.get(), apiProcessorProvider.get());
  }

  public static WaitingTipRepository_Factory create(
      Provider<OngoingRideFeature.InputParams> inputParamsProvider,
      Provider<RideControllerApi> apiProvider, Provider<ApiProcessor> apiProcessorProvider) {
    return new WaitingTipRepository_Factory(inputParamsProvider, apiProvider, apiProcessorProvider);
  }

  /**
   * Lets callers that already hold the three values build the repository without any provider
   * lookup.
   */
  public static WaitingTipRepository newInstance(OngoingRideFeature.InputParams inputParams,
      RideControllerApi api, ApiProcessor apiProcessor) {
    return new WaitingTipRepository(inputParams, api, apiProcessor);
  }
}
