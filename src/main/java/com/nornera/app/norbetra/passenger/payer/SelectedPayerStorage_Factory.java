/*
 * Makes SelectedPayerStorage objects around a SharedPreferences instance, fetched from the stored
 * provider each time get() is called.
 */
package com.nornera.app.norbetra.passenger.payer;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectedPayerStorage_Factory implements Factory<SelectedPayerStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SelectedPayerStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SelectedPayerStorage get() {
    // There is no caching here: every call constructs a new storage, though it may wrap the same
    // SharedPreferences if the provider returns one shared object.
    return newInstance(preferencesProvider.get());
  }

  public static SelectedPayerStorage_Factory create(
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // The javax.inject provider is adapted by Providers.asDaggerProvider before being stored.
    return new SelectedPayerStorage_Factory(Providers.asDaggerProvider(preferencesProvider));
  }

  public static SelectedPayerStorage_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SelectedPayerStorage_Factory(preferencesProvider);
  }

  public static SelectedPayerStorage newInstance(SharedPreferences preferences) {
    return new SelectedPayerStorage(preferences);
  }
}
