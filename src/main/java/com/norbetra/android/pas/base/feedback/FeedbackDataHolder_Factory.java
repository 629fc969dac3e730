/*
 * Supplies FeedbackDataHolder objects, which need no dependencies, so every caller shares one
 * factory while get still builds a new holder each time.
 */
package com.norbetra.android.pas.base.feedback;

import dagger.internal.Factory;

public final class FeedbackDataHolder_Factory implements Factory<FeedbackDataHolder> {
  @Override
  public FeedbackDataHolder get() {
    return newInstance();
  }

  public static FeedbackDataHolder_Factory create() {
    // The JVM initializes InstanceHolder on first access, so the shared factory is created lazily
    // and at most once, even when threads call create at the same time.
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackDataHolder newInstance() {
    return new FeedbackDataHolder();
  }

  private static final class InstanceHolder {
    private static final FeedbackDataHolder_Factory INSTANCE = new FeedbackDataHolder_Factory();
  }
}
