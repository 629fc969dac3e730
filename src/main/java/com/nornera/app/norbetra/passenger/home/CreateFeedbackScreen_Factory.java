package com.nornera.app.norbetra.passenger.home;

import com.nornera.app.norbetra.passenger.notifications.PassengerNotificator;
import com.norbetra.android.pas_ride_feedback.FeedbackCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFeedbackScreen_Factory implements Factory<CreateFeedbackScreen> {
  private final Provider<PassengerNotificator> notificatorProvider;

  /**
   * FeedbackCreator is the same type that PassengerModule_ProvideFeedbackOpenerFactory produces,
   * where a null result is rejected before it can reach this factory.
   */
  private final Provider<FeedbackCreator> creatorProvider;

  public CreateFeedbackScreen_Factory(Provider<PassengerNotificator> notificatorProvider,
      Provider<FeedbackCreator> creatorProvider) {
    this.notificatorProvider = notificatorProvider;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public CreateFeedbackScreen get() {
    return newInstance(notificatorProvider.get(), creatorProvider.get());
  }

  public static CreateFeedbackScreen_Factory create(Provider<PassengerNotificator> notificatorProvider,
      Provider<FeedbackCreator> creatorProvider) {
    return new CreateFeedbackScreen_Factory(notificatorProvider, creatorProvider);
  }

  public static CreateFeedbackScreen newInstance(PassengerNotificator notificator,
      FeedbackCreator creator) {
    return new CreateFeedbackScreen(notificator, creator);
  }
}
