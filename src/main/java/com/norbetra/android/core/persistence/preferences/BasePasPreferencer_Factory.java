/*
 * Provides a BasePasPreferencer to Dagger, built from an Android Context. create keeps the context
 * provider, and each get() resolves it and builds a new instance.
 */
package com.norbetra.android.core.persistence.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BasePasPreferencer_Factory implements Factory<BasePasPreferencer> {
  private final Provider<Context> contextProvider;

  public BasePasPreferencer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BasePasPreferencer get() {
    return newInstance(contextProvider.get());
  }

  public static BasePasPreferencer_Factory create(Provider<Context> contextProvider) {
    return new BasePasPreferencer_Factory(contextProvider);
  }

  /**
   * Also usable without Dagger when a Context is already at hand.
   */
  public static BasePasPreferencer newInstance(Context context) {
    return new BasePasPreferencer(context);
  }
}
