/*
 * Builds BootstrapRepository objects for Dagger from a SharedPreferences and a Gson instance. The
 * two providers are kept from construction, and get reads both and passes them to newInstance,
 * which calls the constructor.
 */
package com.norbetra.android.core.preferences;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BootstrapRepository_Factory implements Factory<BootstrapRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public BootstrapRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BootstrapRepository get() {
    // Each call reads both providers again and returns a new repository, so any sharing comes from
    // the providers and not from this factory.
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static BootstrapRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new BootstrapRepository_Factory(preferencesProvider, gsonProvider);
  }

  public static BootstrapRepository newInstance(SharedPreferences preferences, Gson gson) {
    return new BootstrapRepository(preferences, gson);
  }
}
