/*
 * Dagger factory for Preferencer, built from an injected SharedPreferences. get resolves the
 * preferences provider and passes the result to newInstance, so each call yields a new
 * Preferencer; create wraps a provider in a new factory.
 */
package com.norbetra.android.common.util;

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
    return newInstance(preferencesProvider.get());
  }

  public static Preferencer_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new Preferencer_Factory(preferencesProvider);
  }

  public static Preferencer newInstance(SharedPreferences preferences) {
    return new Preferencer(preferences);
  }
}
