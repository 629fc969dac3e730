/*
 * Creates FeedbackViewModel objects from seven providers: a coroutine scope, the ride rating API,
 * the rate-ride use case, an event bus, screen data, the owning RideFeedbackComponent and a
 * touches recorder. get calls each provider once, in constructor-argument order, and hands the
 * results to newInstance, which calls the FeedbackViewModel constructor.
 * DaggerRideFeedbackComponent creates one of these factories in its initialize method and wraps it
 * in a ViewModelFactory for FeedbackFragment.
 */
package com.norbetra.android.pas_ride_feedback;

import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.open_api.generated.apis.RideRatingControllerApi;
import com.norbetra.android.pas_ride_feedback.di.RideFeedbackComponent;
import com.norbetra.android.pas_ride_feedback.helpers.TouchesRecorder;
import com.norbetra.android.pas_ride_feedback.model.FeedbackScreenDataHelper;
import com.norbetra.android.pas_ride_feedback.usecases.RateRideUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  /**
   * In DaggerRideFeedbackComponent this comes from a DoubleCheck provider, so all view models
   * built by one component share one scope.
   */
  private final Provider<CoroutineScope> componentCoroutineScopeProvider;

  private final Provider<RideRatingControllerApi> rideRatingControllerApiProvider;

  private final Provider<RateRideUseCase> rateRideUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FeedbackScreenDataHelper> feedbackScreenDataHelperProvider;

  /**
   * In DaggerRideFeedbackComponent this provider returns the component itself.
   */
  private final Provider<RideFeedbackComponent> componentProvider;

  private final Provider<TouchesRecorder> touchesRecorderProvider;

  public FeedbackViewModel_Factory(
      Provider<CoroutineScope> componentCoroutineScopeProvider,
      Provider<RideRatingControllerApi> rideRatingControllerApiProvider,
      Provider<RateRideUseCase> rateRideUseCaseProvider, Provider<EventBus> eventBusProvider,
      Provider<FeedbackScreenDataHelper> feedbackScreenDataHelperProvider,
      Provider<RideFeedbackComponent> componentProvider,
      Provider<TouchesRecorder> touchesRecorderProvider) {
    this.componentCoroutineScopeProvider = componentCoroutineScopeProvider;
    this.rideRatingControllerApiProvider = rideRatingControllerApiProvider;
    this.rateRideUseCaseProvider = rateRideUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.feedbackScreenDataHelperProvider = feedbackScreenDataHelperProvider;
    this.componentProvider = componentProvider;
    this.touchesRecorderProvider = touchesRecorderProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Providers are called here, on each get, and never in the constructor, so whether
    // dependencies are shared between view models is decided by each provider and not by this
    // class.
    return newInstance(componentCoroutineScopeProvider.get(), rideRatingControllerApiProvider.get(), rateRideUseCaseProvider.get(), eventBusProvider.get(), feedbackScreenDataHelperProvider.get(), componentProvider.get(), touchesRecorderProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<CoroutineScope> componentCoroutineScopeProvider,
      Provider<RideRatingControllerApi> rideRatingControllerApiProvider,
      Provider<RateRideUseCase> rateRideUseCaseProvider, Provider<EventBus> eventBusProvider,
      Provider<FeedbackScreenDataHelper> feedbackScreenDataHelperProvider,
      Provider<RideFeedbackComponent> componentProvider,
      Provider<TouchesRecorder> touchesRecorderProvider) {
    // create only stores the providers; nothing is requested from them until get.
    return new FeedbackViewModel_Factory(componentCoroutineScopeProvider, rideRatingControllerApiProvider, rateRideUseCaseProvider, eventBusProvider, feedbackScreenDataHelperProvider, componentProvider, touchesRecorderProvider);
  }

  public static FeedbackViewModel newInstance(CoroutineScope componentCoroutineScope,
      RideRatingControllerApi rideRatingControllerApi, RateRideUseCase rateRideUseCase,
      EventBus eventBus, FeedbackScreenDataHelper feedbackScreenDataHelper,
      RideFeedbackComponent component, TouchesRecorder touchesRecorder) {
    // Callers that already hold the objects can skip the providers; the argument order must match
    // the FeedbackViewModel constructor exactly.
    return new FeedbackViewModel(componentCoroutineScope, rideRatingControllerApi, rateRideUseCase, eventBus, feedbackScreenDataHelper, component, touchesRecorder);
  }
}
