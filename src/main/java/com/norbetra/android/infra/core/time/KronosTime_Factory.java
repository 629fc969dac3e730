/*
 * Supplies KronosTime objects through Dagger's Factory interface and builds each one from a
 * Context taken from the held provider.
 */
package com.norbetra.android.infra.core.time;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KronosTime_Factory implements Factory<KronosTime> {
  private final Provider<Context> contextProvider;

  public KronosTime_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KronosTime get() {
    // Resolves the Context on every call and constructs a new KronosTime, so the factory keeps no
    // instance.
    return newInstance(contextProvider.get());
  }

  public static KronosTime_Factory create(Provider<Context> contextProvider) {
    return new KronosTime_Factory(contextProvider);
  }

  public static KronosTime newInstance(Context context) {
    return new KronosTime(context);
  }
}
