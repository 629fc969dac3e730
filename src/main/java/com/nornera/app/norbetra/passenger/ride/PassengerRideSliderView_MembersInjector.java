/*
 * Dagger members injector that sets the one injected field of PassengerRideSliderView,
 * mPassengerState, from an AndPassengerState provider.
 */
package com.nornera.app.norbetra.passenger.ride;

import com.nornera.app.norbetra.passenger.model.AndPassengerState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerRideSliderView_MembersInjector implements MembersInjector<PassengerRideSliderView> {
  private final Provider<AndPassengerState> mPassengerStateProvider;

  public PassengerRideSliderView_MembersInjector(
      Provider<AndPassengerState> mPassengerStateProvider) {
    this.mPassengerStateProvider = mPassengerStateProvider;
  }

  public static MembersInjector<PassengerRideSliderView> create(
      Provider<AndPassengerState> mPassengerStateProvider) {
    return new PassengerRideSliderView_MembersInjector(mPassengerStateProvider);
  }

  @Override
  public void injectMembers(PassengerRideSliderView instance) {
    // The provider is resolved on every call and the field is assigned directly, which works
    // because mPassengerState is package-private in this same package.
    injectMPassengerState(instance, mPassengerStateProvider.get());
  }

  public static void injectMPassengerState(PassengerRideSliderView instance,
      AndPassengerState mPassengerState) {
    instance.mPassengerState = mPassengerState;
  }
}
