/*
 * Creates KronosTime objects from an Android Context supplied through a Dagger provider. The
 * Context is fetched on each get() call, and newInstance builds one directly from a Context
 * already at hand.
 */
package com.norbetra.android.core.time;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KronosTime_Factory implements Factory<KronosTime> {
  private final Provider<Context> contextProvider;

  public KronosTime_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KronosTime get() {
    return newInstance(contextProvider.get());
  }

  public static KronosTime_Factory create(Provider<Context> contextProvider) {
    return new KronosTime_Factory(contextProvider);
  }

  public static KronosTime newInstance(Context context) {
    return new KronosTime(context);
  }
}
