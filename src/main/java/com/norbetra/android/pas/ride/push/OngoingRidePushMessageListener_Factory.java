/*
 * Supplies OngoingRidePushMessageListener instances to Dagger, wiring together the ride input
 * parameters, a mutable shared flow of output events, the ride repository and the push message
 * queue. The providers are held until get(), which resolves all four and builds a new listener per
 * call. The output flow is passed as the mutable type, so the listener can emit into it. Any other
 * code that holds the same flow instance receives those emissions.
 */
package com.norbetra.android.pas.ride.push;

import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.pas.ride.OngoingRideRepository;
import com.norbetra.android.pas.ride.di.OngoingRideFeature;
import com.norbetra.android.pas.ride.di.OngoingRideSubComponent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class OngoingRidePushMessageListener_Factory implements Factory<OngoingRidePushMessageListener> {
  private final Provider<OngoingRideFeature.InputParams> inputParamsProvider;

  /**
   * Declared with the exact generic type MutableSharedFlow of OutputEvent, so only a binding of
   * that exact type can satisfy it.
   */
  private final Provider<MutableSharedFlow<OngoingRideSubComponent.OutputEvent>> outputFlowProvider;

  private final Provider<OngoingRideRepository> rideRepositoryProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  public OngoingRidePushMessageListener_Factory(
      Provider<OngoingRideFeature.InputParams> inputParamsProvider,
      Provider<MutableSharedFlow<OngoingRideSubComponent.OutputEvent>> outputFlowProvider,
      Provider<OngoingRideRepository> rideRepositoryProvider,
      Provider<MessageQueue> messageQueueProvider) {
    this.inputParamsProvider = inputParamsProvider;
    this.outputFlowProvider = outputFlowProvider;
    this.rideRepositoryProvider = rideRepositoryProvider;
    this.messageQueueProvider = messageQueueProvider;
  }

  /**
   * Resolves the providers in field order and passes them straight to newInstance. A null provider
   * throws here rather than in the constructor.
   */
  @Override
  public OngoingRidePushMessageListener get() {
    return newInstance(inputParamsProvider.get(), outputFlowProvider.get(), rideRepositoryProvider.get(), messageQueueProvider.get());
  }

  public static OngoingRidePushMessageListener_Factory create(
      Provider<OngoingRideFeature.InputParams> inputParamsProvider,
      Provider<MutableSharedFlow<OngoingRideSubComponent.OutputEvent>> outputFlowProvider,
      Provider<OngoingRideRepository> rideRepositoryProvider,
      Provider<MessageQueue> messageQueueProvider) {
    return new OngoingRidePushMessageListener_Factory(inputParamsProvider, outputFlowProvider, rideRepositoryProvider, messageQueueProvider);
  }

  public static OngoingRidePushMessageListener newInstance(OngoingRideFeature.InputParams inputParams,
      MutableSharedFlow<OngoingRideSubComponent.OutputEvent> outputFlow, OngoingRideRepository rideRepository,
      MessageQueue messageQueue) {
    return new OngoingRidePushMessageListener(inputParams, outputFlow, rideRepository, messageQueue);
  }
}
