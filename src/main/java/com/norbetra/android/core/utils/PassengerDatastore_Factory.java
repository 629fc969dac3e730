/*
 * Builds PassengerDatastore wrappers around an AndroidX DataStore of Preferences that is supplied
 * through a Dagger provider.
 */
package com.norbetra.android.core.utils;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PassengerDatastore_Factory implements Factory<PassengerDatastore> {
  private final Provider<DataStore<Preferences>> datastoreProvider;

  public PassengerDatastore_Factory(Provider<DataStore<Preferences>> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public PassengerDatastore get() {
    // Each call reads the provider again and wraps the result in a new PassengerDatastore. Whether
    // those wrappers share one underlying DataStore depends on the provider's binding.
    return newInstance(datastoreProvider.get());
  }

  public static PassengerDatastore_Factory create(
      Provider<DataStore<Preferences>> datastoreProvider) {
    return new PassengerDatastore_Factory(datastoreProvider);
  }

  public static PassengerDatastore newInstance(DataStore<Preferences> datastore) {
    return new PassengerDatastore(datastore);
  }
}
