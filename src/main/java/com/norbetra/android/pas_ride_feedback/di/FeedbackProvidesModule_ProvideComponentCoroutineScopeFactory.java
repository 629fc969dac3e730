/*
 * Supplies the feedback component's CoroutineScope from FeedbackProvidesModule.INSTANCE. Every get
 * calls the module again, so caching comes from the DoubleCheck wrapper in
 * DaggerRideFeedbackComponent, and a null result throws NullPointerException.
 */
package com.norbetra.android.pas_ride_feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class FeedbackProvidesModule_ProvideComponentCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideComponentCoroutineScope();
  }

  public static FeedbackProvidesModule_ProvideComponentCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideComponentCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(FeedbackProvidesModule.INSTANCE.provideComponentCoroutineScope());
  }

  private static final class InstanceHolder {
    /**
     * One shared factory object, created through the holder class on the first create call.
     */
    private static final FeedbackProvidesModule_ProvideComponentCoroutineScopeFactory INSTANCE = new FeedbackProvidesModule_ProvideComponentCoroutineScopeFactory();
  }
}
