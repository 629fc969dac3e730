package com.nornera.app.norbetra.passenger.injection;

import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.server.appinit.PassengerStateClient;
import com.norbetra.android.pas_ride_feedback.model.FeedbackScreenDataHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerModule_ProvideFeedbackScreenDataHelperFactory implements Factory<FeedbackScreenDataHelper> {
  private final Provider<AndPassengerState> andPassengerStateProvider;

  /**
   * The field is a Provider rather than the client itself, so the client is not obtained until a
   * helper is actually requested.
   */
  private final Provider<PassengerStateClient> passengerStateClientProvider;

  public PassengerModule_ProvideFeedbackScreenDataHelperFactory(
      Provider<AndPassengerState> andPassengerStateProvider,
      Provider<PassengerStateClient> passengerStateClientProvider) {
    this.andPassengerStateProvider = andPassengerStateProvider;
    this.passengerStateClientProvider = passengerStateClientProvider;
  }

  @Override
  public FeedbackScreenDataHelper get() {
    return provideFeedbackScreenDataHelper(andPassengerStateProvider.get(), passengerStateClientProvider.get());
  }

  public static PassengerModule_ProvideFeedbackScreenDataHelperFactory create(
      Provider<AndPassengerState> andPassengerStateProvider,
      Provider<PassengerStateClient> passengerStateClientProvider) {
    return new PassengerModule_ProvideFeedbackScreenDataHelperFactory(andPassengerStateProvider, passengerStateClientProvider);
  }

  public static FeedbackScreenDataHelper provideFeedbackScreenDataHelper(
      AndPassengerState andPassengerState, PassengerStateClient passengerStateClient) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null; a
    // non-null helper is returned unchanged.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideFeedbackScreenDataHelper(andPassengerState, passengerStateClient));
  }
}
