/*
 * Provides a Preferencer by resolving an injected SharedPreferences and passing it to the
 * constructor, whereas BasePasPreferencer_Factory passes a Context instead. Each get() returns a
 * new Preferencer over whatever preferences the binding supplies.
 */
package com.norbetra.android.core.persistence.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
