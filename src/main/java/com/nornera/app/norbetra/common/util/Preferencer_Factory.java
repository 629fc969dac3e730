/*
 * Dagger factory that wraps a SharedPreferences provider; each get() resolves it and builds a new
 * Preferencer through newInstance.
 */
package com.nornera.app.norbetra.common.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Preferencer_Factory implements Factory<Preferencer> {
  private final Provider<SharedPreferences> preferencesProvider;

  public Preferencer_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preferencer get() {
    // Which preferences file arrives depends on the binding behind the provider, not on this
    // factory.
    return newInstance(preferencesProvider.get());
  }

  public static Preferencer_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new Preferencer_Factory(preferencesProvider);
  }

  public static Preferencer newInstance(SharedPreferences preferences) {
    return new Preferencer(preferences);
  }
}
