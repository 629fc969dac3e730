/*
 * Supplies ListenDriverPositionUseCase instances to Dagger by combining the ride input parameters
 * with the push message queue. The providers stay unresolved until get(), which builds a new use
 * case on every call.
 */
package com.norbetra.android.pas.ride.map;

import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.pas.ride.di.OngoingRideFeature;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListenDriverPositionUseCase_Factory implements Factory<ListenDriverPositionUseCase> {
  private final Provider<OngoingRideFeature.InputParams> inputParamsProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  public ListenDriverPositionUseCase_Factory(Provider<OngoingRideFeature.InputParams> inputParamsProvider,
      Provider<MessageQueue> messageQueueProvider) {
    this.inputParamsProvider = inputParamsProvider;
    this.messageQueueProvider = messageQueueProvider;
  }

  /**
   * Resolves inputParamsProvider before messageQueueProvider and passes both to newInstance. Every
   * call yields a distinct use case, even if the providers return shared objects.
   */
  @Override
  public ListenDriverPositionUseCase get() {
    return newInstance(inputParamsProvider.get(), messageQueueProvider.get());
  }

  public static ListenDriverPositionUseCase_Factory create(
      Provider<OngoingRideFeature.InputParams> inputParamsProvider, Provider<MessageQueue> messageQueueProvider) {
    return new ListenDriverPositionUseCase_Factory(inputParamsProvider, messageQueueProvider);
  }

  /**
   * Skips the providers and takes both dependencies in the use case constructor's order, input
   * parameters first.
   */
  public static ListenDriverPositionUseCase newInstance(OngoingRideFeature.InputParams inputParams,
      MessageQueue messageQueue) {
    return new ListenDriverPositionUseCase(inputParams, messageQueue);
  }
}
