/*
 * Supplies FeedbackDataHolder objects to Dagger through a stateless factory: create() always
 * returns one lazily made shared factory, while get() and newInstance() build a new holder on
 * every call.
 */
package com.norbetra.android.core.feedback;

import dagger.internal.Factory;

public final class FeedbackDataHolder_Factory implements Factory<FeedbackDataHolder> {
  @Override
  public FeedbackDataHolder get() {
    return newInstance();
  }

  public static FeedbackDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackDataHolder newInstance() {
    return new FeedbackDataHolder();
  }

  private static final class InstanceHolder {
    static final FeedbackDataHolder_Factory INSTANCE = new FeedbackDataHolder_Factory();
  }
}
