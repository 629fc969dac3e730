/*
 * Builds InitialDialogsViewModel objects for Dagger. get() takes a FeedbackDataHolder and a
 * RateApplicationState from the two providers stored at construction and passes them, in that
 * order, to newInstance, which calls the constructor. newInstance also lets a caller build the
 * view model from values it already holds.
 */
package com.norbetra.android.pas.feature.order.dialogs;

import com.norbetra.android.core.feedback.FeedbackDataHolder;
import com.norbetra.android.core.order.RateApplicationState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitialDialogsViewModel_Factory implements Factory<InitialDialogsViewModel> {
  private final Provider<FeedbackDataHolder> feedbackDataHolderProvider;

  private final Provider<RateApplicationState> rateDataHolderProvider;

  public InitialDialogsViewModel_Factory(Provider<FeedbackDataHolder> feedbackDataHolderProvider,
      Provider<RateApplicationState> rateDataHolderProvider) {
    this.feedbackDataHolderProvider = feedbackDataHolderProvider;
    this.rateDataHolderProvider = rateDataHolderProvider;
  }

  @Override
  public InitialDialogsViewModel get() {
    // Both providers are read again on every get(). Whether two view models share one holder
    // therefore depends on how those bindings are scoped, not on this factory.
    return newInstance(feedbackDataHolderProvider.get(), rateDataHolderProvider.get());
  }

  public static InitialDialogsViewModel_Factory create(
      Provider<FeedbackDataHolder> feedbackDataHolderProvider,
      Provider<RateApplicationState> rateDataHolderProvider) {
    return new InitialDialogsViewModel_Factory(feedbackDataHolderProvider, rateDataHolderProvider);
  }

  public static InitialDialogsViewModel newInstance(FeedbackDataHolder feedbackDataHolder,
      RateApplicationState rateDataHolder) {
    return new InitialDialogsViewModel(feedbackDataHolder, rateDataHolder);
  }
}
