package com.nornera.app.norbetra.passenger.home;

import com.nornera.app.norbetra.passenger.PassengerPreferencer;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.order.pickup.dashboard.InternalFeedbackStateHolder;
import com.nornera.app.norbetra.passenger.ride.rate.RateApplicationState;
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnFeedbackSent_Factory implements Factory<OnFeedbackSent> {
  private final Provider<AndPassengerState> andPassengerStateProvider;

  private final Provider<PassengerPreferencer> passengerPreferencerProvider;

  private final Provider<RateApplicationState> rateApplicationStateProvider;

  private final Provider<PassengerStateMachine> passengerStateMachineProvider;

  /**
   * Holds the provider for the InternalFeedbackStateHolder that becomes the constructor's fifth
   * argument.
   */
  private final Provider<InternalFeedbackStateHolder> internalRideFeedbackStateHolderProvider;

  public OnFeedbackSent_Factory(Provider<AndPassengerState> andPassengerStateProvider,
      Provider<PassengerPreferencer> passengerPreferencerProvider,
      Provider<RateApplicationState> rateApplicationStateProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider,
      Provider<InternalFeedbackStateHolder> internalRideFeedbackStateHolderProvider) {
    this.andPassengerStateProvider = andPassengerStateProvider;
    this.passengerPreferencerProvider = passengerPreferencerProvider;
    this.rateApplicationStateProvider = rateApplicationStateProvider;
    this.passengerStateMachineProvider = passengerStateMachineProvider;
    this.internalRideFeedbackStateHolderProvider = internalRideFeedbackStateHolderProvider;
  }

  @Override
  public OnFeedbackSent get() {
    // If any provider throws here, construction is aborted and the providers after it in the list
    // are not queried.
    return newInstance(andPassengerStateProvider.get(), passengerPreferencerProvider.get(), rateApplicationStateProvider.get(), passengerStateMachineProvider.get(), internalRideFeedbackStateHolderProvider.get());
  }

  public static OnFeedbackSent_Factory create(Provider<AndPassengerState> andPassengerStateProvider,
      Provider<PassengerPreferencer> passengerPreferencerProvider,
      Provider<RateApplicationState> rateApplicationStateProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider,
      Provider<InternalFeedbackStateHolder> internalRideFeedbackStateHolderProvider) {
    return new OnFeedbackSent_Factory(andPassengerStateProvider, passengerPreferencerProvider, rateApplicationStateProvider, passengerStateMachineProvider, internalRideFeedbackStateHolderProvider);
  }

  public static OnFeedbackSent newInstance(AndPassengerState andPassengerState,
      PassengerPreferencer passengerPreferencer, RateApplicationState rateApplicationState,
      PassengerStateMachine passengerStateMachine,
      InternalFeedbackStateHolder internalRideFeedbackStateHolder) {
    // Argument order mirrors the OnFeedbackSent constructor; since all five types differ, a
    // reordering is caught at compile time.
    return new OnFeedbackSent(andPassengerState, passengerPreferencer, rateApplicationState, passengerStateMachine, internalRideFeedbackStateHolder);
  }
}
