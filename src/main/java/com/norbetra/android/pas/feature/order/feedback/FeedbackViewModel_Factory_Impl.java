/*
 * Exposes FeedbackViewModelImpl_Factory through the FeedbackViewModel.Factory interface. create
 * forwards feedbackData and onAccept to the delegate's get, which adds the Context, API client and
 * processor. Each static builder wraps a new adapter in an InstanceFactory, giving a provider that
 * returns that single adapter on every get().
 */
package com.norbetra.android.pas.feature.order.feedback;

import com.norbetra.android.core.feedback.FeedbackDataHolder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackViewModel_Factory_Impl implements FeedbackViewModel.Factory {
  private final FeedbackViewModelImpl_Factory delegateFactory;

  FeedbackViewModel_Factory_Impl(FeedbackViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeedbackViewModelImpl create(FeedbackDataHolder.FeedbackData feedbackData, Function0<Unit> onAccept) {
    return delegateFactory.get(feedbackData, onAccept);
  }

  public static Provider<FeedbackViewModel.Factory> create(
      FeedbackViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new FeedbackViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FeedbackViewModel.Factory> createFactoryProvider(
      FeedbackViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new FeedbackViewModel_Factory_Impl(delegateFactory));
  }
}
