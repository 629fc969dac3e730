/*
 * Builds OngoingRideRepository objects for Dagger. Each repository receives the ride's input
 * parameters, the taxi-ride API client, an ApiProcessor, a MutableSharedFlow of sub-component
 * output events and a handler for ride-cancelled messages. Each get() call resolves all five
 * providers in that order and passes them to newInstance, which calls the repository constructor.
 * create() builds the factory from providers, and newInstance() lets callers pass values that are
 * already resolved.
 */
package com.norbetra.android.pas.ride;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.OngoingTaxiRideControllerApi;
import com.norbetra.android.pas.ride.di.OngoingRideFeature;
import com.norbetra.android.pas.ride.di.OngoingRideSubComponent;
import com.norbetra.android.pas.ride.push.HandleTaxiRideCancelledMsg;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class OngoingRideRepository_Factory implements Factory<OngoingRideRepository> {
  /**
   * The input parameters come from OngoingRideFeature, so the repository is tied to the particular
   * ride the feature was started with.
   */
  private final Provider<OngoingRideFeature.InputParams> inputParamsProvider;

  private final Provider<OngoingTaxiRideControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  /**
   * The repository receives a mutable flow. Whether it shares one event stream with other
   * consumers depends on how the binding scopes this flow, and it can emit into that flow.
   */
  private final Provider<MutableSharedFlow<OngoingRideSubComponent.OutputEvent>> outputFlowProvider;

  /**
   * The cancellation handler is injected as an object rather than created inside the repository,
   * so another handler can be substituted through this provider.
   */
  private final Provider<HandleTaxiRideCancelledMsg> handleTaxiRideCancelledMsgProvider;

  public OngoingRideRepository_Factory(Provider<OngoingRideFeature.InputParams> inputParamsProvider,
      Provider<OngoingTaxiRideControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<MutableSharedFlow<OngoingRideSubComponent.OutputEvent>> outputFlowProvider,
      Provider<HandleTaxiRideCancelledMsg> handleTaxiRideCancelledMsgProvider) {
    this.inputParamsProvider = inputParamsProvider;
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.outputFlowProvider = outputFlowProvider;
    this.handleTaxiRideCancelledMsgProvider = handleTaxiRideCancelledMsgProvider;
  }

  @Override
  public OngoingRideRepository get() {
    // A new repository is built on every call. If the repository needs to be a single instance per
    // ride, that scoping must come from the component that calls this factory.
    return newInstance(inputParamsProvider.get(), apiProvider.get(), apiProcessorProvider.get(), outputFlowProvider.get(), handleTaxiRideCancelledMsgProvider.get());
  }

  public static OngoingRideRepository_Factory create(
      Provider<OngoingRideFeature.InputParams> inputParamsProvider,
      Provider<OngoingTaxiRideControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<MutableSharedFlow<OngoingRideSubComponent.OutputEvent>> outputFlowProvider,
      Provider<HandleTaxiRideCancelledMsg> handleTaxiRideCancelledMsgProvider) {
    return new OngoingRideRepository_Factory(inputParamsProvider, apiProvider, apiProcessorProvider, outputFlowProvider, handleTaxiRideCancelledMsgProvider);
  }

  /**
   * The arguments must follow the repository constructor's order. Two parameters share type
   * families only loosely, but a reordering here would need the same change in get() and create().
   */
  public static OngoingRideRepository newInstance(OngoingRideFeature.InputParams inputParams,
      OngoingTaxiRideControllerApi api, ApiProcessor apiProcessor,
      MutableSharedFlow<OngoingRideSubComponent.OutputEvent> outputFlow,
      HandleTaxiRideCancelledMsg handleTaxiRideCancelledMsg) {
    return new OngoingRideRepository(inputParams, api, apiProcessor, outputFlow, handleTaxiRideCancelledMsg);
  }
}
