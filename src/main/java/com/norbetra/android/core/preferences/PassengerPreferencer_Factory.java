/*
 * Builds PassengerPreferencer objects for Dagger from one SharedPreferences provider, which is
 * kept from construction and read again on every get call.
 */
package com.norbetra.android.core.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PassengerPreferencer_Factory implements Factory<PassengerPreferencer> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PassengerPreferencer_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PassengerPreferencer get() {
    // Each call makes a new PassengerPreferencer, so two calls give two objects that may wrap the
    // same preferences.
    return newInstance(preferencesProvider.get());
  }

  public static PassengerPreferencer_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PassengerPreferencer_Factory(preferencesProvider);
  }

  public static PassengerPreferencer newInstance(SharedPreferences preferences) {
    return new PassengerPreferencer(preferences);
  }
}
