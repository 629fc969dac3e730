/*
 * Builds SendRatingUseCase objects for Dagger from seven providers. These cover an Android
 * Context, the ride rating and feedback controller APIs, an ApiProcessor, a mutable shared flow of
 * rating output events, the rating feature's input params and the Google Pay start use case. The
 * factory holds providers only. get() resolves all seven and forwards them through newInstance to
 * the use case constructor. The fields, constructor, create, get and newInstance share one fixed
 * dependency order that has to be kept aligned when the list changes.
 */
package com.norbetra.android.pas_ride_feedback;

import android.content.Context;

import com.norbetra.android.core.google_pay.StartGooglePayUseCase;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.FeedbackControllerApi;
import com.norbetra.android.open_api.generated.apis.RideRatingControllerApi;
import com.norbetra.android.pas_ride_feedback.di.RatingRideFeature;
import com.norbetra.android.pas_ride_feedback.di.RatingRideSubComponent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SendRatingUseCase_Factory implements Factory<SendRatingUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<RideRatingControllerApi> rideRatingControllerApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  /**
   * Supplies a MutableSharedFlow typed to the rating subcomponent's output events. It is handed to
   * the use case as the provider returns it, so whether other holders see the same flow depends on
   * how that provider is bound.
   */
  private final Provider<MutableSharedFlow<RatingRideSubComponent.OutputEvent>> outputEventFlowProvider;

  private final Provider<RatingRideFeature.InputParams> inputParamsProvider;

  private final Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider;

  private final Provider<FeedbackControllerApi> feedbackControllerApiProvider;

  /**
   * Stores the seven providers without calling them; no flow, API client or Google Pay use case is
   * obtained at this point.
   */
  public SendRatingUseCase_Factory(Provider<Context> contextProvider,
      Provider<RideRatingControllerApi> rideRatingControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<MutableSharedFlow<RatingRideSubComponent.OutputEvent>> outputEventFlowProvider,
      Provider<RatingRideFeature.InputParams> inputParamsProvider,
      Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider,
      Provider<FeedbackControllerApi> feedbackControllerApiProvider) {
    this.contextProvider = contextProvider;
    this.rideRatingControllerApiProvider = rideRatingControllerApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.outputEventFlowProvider = outputEventFlowProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.startGooglePayUseCaseProvider = startGooglePayUseCaseProvider;
    this.feedbackControllerApiProvider = feedbackControllerApiProvider;
  }

  @Override
  public SendRatingUseCase get() {
    // Reads the providers in order: context, rating API, processor, output flow, input params,
    // Google Pay use case, feedback API. If any throws, construction stops there. Each successful
    // call creates a new use case.
    return newInstance(contextProvider.get(), rideRatingControllerApiProvider.get(), apiProcessorProvider.get(), outputEventFlowProvider.get(), inputParamsProvider.get(), startGooglePayUseCaseProvider.get(), feedbackControllerApiProvider.get());
  }

  /**
   * Static equivalent of the constructor taking the same seven providers.
   */
  public static SendRatingUseCase_Factory create(Provider<Context> contextProvider,
      Provider<RideRatingControllerApi> rideRatingControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<MutableSharedFlow<RatingRideSubComponent.OutputEvent>> outputEventFlowProvider,
      Provider<RatingRideFeature.InputParams> inputParamsProvider,
      Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider,
      Provider<FeedbackControllerApi> feedbackControllerApiProvider) {
    return new SendRatingUseCase_Factory(contextProvider, rideRatingControllerApiProvider, apiProcessorProvider, outputEventFlowProvider, inputParamsProvider, startGooglePayUseCaseProvider, feedbackControllerApiProvider);
  }

  /**
   * Direct construction from resolved values. The two controller APIs have different types, but
   * the argument order still has to follow the use case constructor's parameter list.
   */
  public static SendRatingUseCase newInstance(Context context,
      RideRatingControllerApi rideRatingControllerApi, ApiProcessor apiProcessor,
      MutableSharedFlow<RatingRideSubComponent.OutputEvent> outputEventFlow,
      RatingRideFeature.InputParams inputParams,
      StartGooglePayUseCase startGooglePayUseCase,
      FeedbackControllerApi feedbackControllerApi) {
    return new SendRatingUseCase(context, rideRatingControllerApi, apiProcessor, outputEventFlow, inputParams, startGooglePayUseCase, feedbackControllerApi);
  }
}
