/*
 * Produces BasePasPreferencer objects. Each get() fetches an Android Context from the stored
 * provider and hands it to the constructor through newInstance.
 */
package com.norbetra.android.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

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
   * Callers that already hold a Context can build the object directly here, without going through
   * a provider.
   */
  public static BasePasPreferencer newInstance(Context context) {
    return new BasePasPreferencer(context);
  }
}
