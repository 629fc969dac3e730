/*
 * Supplies BootstrapRepository instances to the dependency graph. get() pulls a SharedPreferences
 * and a Gson from the two providers on each call and passes them to newInstance, which calls the
 * constructor. create() only wraps the providers, and nothing is resolved until get() runs.
 */
package com.nornera.app.norbetra.passenger.login;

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
    // Each call resolves both providers again, so the repository is a new object every time unless
    // the bindings behind the providers are scoped.
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static BootstrapRepository_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new BootstrapRepository_Factory(preferencesProvider, gsonProvider);
  }

  public static BootstrapRepository newInstance(SharedPreferences preferences, Gson gson) {
    return new BootstrapRepository(preferences, gson);
  }
}
