/*
 * Builds FeedbackViewModel instances for Dagger from two providers, one for AndPassengerState and
 * one for Passenger. get asks each provider on every call and hands both values to newInstance,
 * which calls the constructor. The static create and newInstance serve wiring code that holds
 * either providers or ready values.
 */
package com.nornera.app.norbetra.passenger.feedback;

import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.Passenger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<Passenger> passengerProvider;

  public FeedbackViewModel_Factory(Provider<AndPassengerState> passengerStateProvider,
      Provider<Passenger> passengerProvider) {
    this.passengerStateProvider = passengerStateProvider;
    this.passengerProvider = passengerProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Java evaluates the arguments left to right, so the passenger state provider is asked before
    // the passenger provider.
    return newInstance(passengerStateProvider.get(), passengerProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<AndPassengerState> passengerStateProvider,
      Provider<Passenger> passengerProvider) {
    return new FeedbackViewModel_Factory(passengerStateProvider, passengerProvider);
  }

  public static FeedbackViewModel newInstance(AndPassengerState passengerState, Passenger passenger) {
    return new FeedbackViewModel(passengerState, passenger);
  }
}
