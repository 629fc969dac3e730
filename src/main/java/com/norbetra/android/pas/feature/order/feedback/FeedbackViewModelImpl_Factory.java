/*
 * Builds FeedbackViewModelImpl objects by joining two call-time values, the FeedbackData and an
 * onAccept callback, with three provided dependencies: a Context, a FeedbackControllerApi and an
 * ApiProcessor. get reads each provider once per call and forwards everything to newInstance.
 * newInstance calls the constructor in the order feedbackData, onAccept, context,
 * feedbackControllerApi, serverProcessor. FeedbackViewModel_Factory_Impl wraps this class so
 * callers see it as FeedbackViewModel.Factory.
 */
package com.norbetra.android.pas.feature.order.feedback;

import android.content.Context;

import com.norbetra.android.core.feedback.FeedbackDataHolder;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.FeedbackControllerApi;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackViewModelImpl_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<FeedbackControllerApi> feedbackControllerApiProvider;

  /**
   * Its type is ApiProcessor despite the field's name, and its value reaches the constructor as
   * the fifth argument.
   */
  private final Provider<ApiProcessor> serverProcessorProvider;

  public FeedbackViewModelImpl_Factory(Provider<Context> contextProvider,
      Provider<FeedbackControllerApi> feedbackControllerApiProvider,
      Provider<ApiProcessor> serverProcessorProvider) {
    this.contextProvider = contextProvider;
    this.feedbackControllerApiProvider = feedbackControllerApiProvider;
    this.serverProcessorProvider = serverProcessorProvider;
  }

  public FeedbackViewModelImpl get(FeedbackDataHolder.FeedbackData feedbackData, Function0<Unit> onAccept) {
    // The providers are queried left to right on each call. A provider that builds new objects
    // therefore gives every view model its own Context wrapper, API and processor, while a scoped
    // one shares them.
    return newInstance(feedbackData, onAccept, contextProvider.get(), feedbackControllerApiProvider.get(), serverProcessorProvider.get());
  }

  public static FeedbackViewModelImpl_Factory create(Provider<Context> contextProvider,
      Provider<FeedbackControllerApi> feedbackControllerApiProvider,
      Provider<ApiProcessor> serverProcessorProvider) {
    return new FeedbackViewModelImpl_Factory(contextProvider, feedbackControllerApiProvider, serverProcessorProvider);
  }

  public static FeedbackViewModelImpl newInstance(FeedbackDataHolder.FeedbackData feedbackData,
      Function0<Unit> onAccept, Context context, FeedbackControllerApi feedbackControllerApi,
      ApiProcessor serverProcessor) {
    return new FeedbackViewModelImpl(feedbackData, onAccept, context, feedbackControllerApi, serverProcessor);
  }
}
