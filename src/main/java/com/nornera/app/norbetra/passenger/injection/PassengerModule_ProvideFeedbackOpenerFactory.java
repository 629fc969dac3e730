package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.basepas.di.BasePasComponent;
import com.norbetra.android.pas_open_api.apis.RideRatingControllerApi;
import com.norbetra.android.pas_ride_feedback.FeedbackCreator;
import com.norbetra.android.pas_ride_feedback.model.FeedbackScreenDataHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerModule_ProvideFeedbackOpenerFactory implements Factory<FeedbackCreator> {
  private final Provider<BasePasComponent> basePasComponentProvider;

  private final Provider<RideRatingControllerApi> pasRideRatingControllerApiProvider;

  private final Provider<FeedbackScreenDataHelper> feedbackScreenDataHelperProvider;

  public PassengerModule_ProvideFeedbackOpenerFactory(
      Provider<BasePasComponent> basePasComponentProvider,
      Provider<RideRatingControllerApi> pasRideRatingControllerApiProvider,
      Provider<FeedbackScreenDataHelper> feedbackScreenDataHelperProvider) {
    this.basePasComponentProvider = basePasComponentProvider;
    this.pasRideRatingControllerApiProvider = pasRideRatingControllerApiProvider;
    this.feedbackScreenDataHelperProvider = feedbackScreenDataHelperProvider;
  }

  @Override
  public FeedbackCreator get() {
    // The module method runs again on every get() call; this factory keeps no copy of a previous
    // result.
    return provideFeedbackOpener(basePasComponentProvider.get(), pasRideRatingControllerApiProvider.get(), feedbackScreenDataHelperProvider.get());
  }

  public static PassengerModule_ProvideFeedbackOpenerFactory create(
      Provider<BasePasComponent> basePasComponentProvider,
      Provider<RideRatingControllerApi> pasRideRatingControllerApiProvider,
      Provider<FeedbackScreenDataHelper> feedbackScreenDataHelperProvider) {
    return new PassengerModule_ProvideFeedbackOpenerFactory(basePasComponentProvider, pasRideRatingControllerApiProvider, feedbackScreenDataHelperProvider);
  }

  public static FeedbackCreator provideFeedbackOpener(BasePasComponent basePasComponent,
      RideRatingControllerApi pasRideRatingControllerApi,
      FeedbackScreenDataHelper feedbackScreenDataHelper) {
    // A null FeedbackCreator from the module becomes a NullPointerException here, at injection
    // time, rather than surfacing later inside a consumer.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideFeedbackOpener(basePasComponent, pasRideRatingControllerApi, feedbackScreenDataHelper));
  }
}
