/*
 * Builds OnRatingSentUseCase objects for Dagger from four providers: a BasePasPreferencer, a
 * RateApplicationState, the PassengerStateRepository and a FeedbackDataHolder. get fetches one
 * value from each provider in that order and passes them to newInstance, which runs the use case
 * constructor. HomeContainerViewModel_Factory declares this use case as one of its own
 * dependencies.
 */
package com.nornera.app.norbetra.passenger.home;

import com.nornera.app.norbetra.passenger.model.PassengerStateRepository;
import com.norbetra.android.core.feedback.FeedbackDataHolder;
import com.norbetra.android.core.order.RateApplicationState;
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnRatingSentUseCase_Factory implements Factory<OnRatingSentUseCase> {
  private final Provider<BasePasPreferencer> preferencerProvider;

  private final Provider<RateApplicationState> rateApplicationStateProvider;

  /**
   * HomeContainerViewModel_Factory requests PassengerStateRepository as well, so the use case and
   * the home view model see the same passenger state only when the binding yields one instance.
   */
  private final Provider<PassengerStateRepository> passengerStateRepositoryProvider;

  private final Provider<FeedbackDataHolder> feedbackDataHolderProvider;

  public OnRatingSentUseCase_Factory(Provider<BasePasPreferencer> preferencerProvider,
      Provider<RateApplicationState> rateApplicationStateProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<FeedbackDataHolder> feedbackDataHolderProvider) {
    this.preferencerProvider = preferencerProvider;
    this.rateApplicationStateProvider = rateApplicationStateProvider;
    this.passengerStateRepositoryProvider = passengerStateRepositoryProvider;
    this.feedbackDataHolderProvider = feedbackDataHolderProvider;
  }

  @Override
  public OnRatingSentUseCase get() {
    // Each call constructs a new use case, but whether the dependencies inside it are shared
    // depends on the provider bindings.
    return newInstance(preferencerProvider.get(), rateApplicationStateProvider.get(), passengerStateRepositoryProvider.get(), feedbackDataHolderProvider.get());
  }

  public static OnRatingSentUseCase_Factory create(
      Provider<BasePasPreferencer> preferencerProvider,
      Provider<RateApplicationState> rateApplicationStateProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<FeedbackDataHolder> feedbackDataHolderProvider) {
    return new OnRatingSentUseCase_Factory(preferencerProvider, rateApplicationStateProvider, passengerStateRepositoryProvider, feedbackDataHolderProvider);
  }

  /**
   * Static constructor shortcut for callers that already hold all four dependencies.
   */
  public static OnRatingSentUseCase newInstance(BasePasPreferencer preferencer,
      RateApplicationState rateApplicationState,
      PassengerStateRepository passengerStateRepository, FeedbackDataHolder feedbackDataHolder) {
    return new OnRatingSentUseCase(preferencer, rateApplicationState, passengerStateRepository, feedbackDataHolder);
  }
}
