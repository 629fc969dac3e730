/*
 * Supplies BasePasPreferencer objects through Dagger's Factory interface, holding only a Context
 * provider.
 */
package com.norbetra.android.basepas.utils;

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
    // Asks the provider for a Context on every call and builds a new BasePasPreferencer from it,
    // so this factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static BasePasPreferencer_Factory create(Provider<Context> contextProvider) {
    return new BasePasPreferencer_Factory(contextProvider);
  }

  public static BasePasPreferencer newInstance(Context context) {
    return new BasePasPreferencer(context);
  }
}
