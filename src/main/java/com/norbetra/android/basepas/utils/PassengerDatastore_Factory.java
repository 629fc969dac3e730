/*
 * Supplies PassengerDatastore objects through Dagger's Factory interface by wrapping a provider of
 * a preferences DataStore.
 */
package com.norbetra.android.basepas.utils;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerDatastore_Factory implements Factory<PassengerDatastore> {
  private final Provider<DataStore<Preferences>> datastoreProvider;

  public PassengerDatastore_Factory(Provider<DataStore<Preferences>> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public PassengerDatastore get() {
    // Each call fetches the DataStore from the provider and wraps it in a new PassengerDatastore,
    // so whether callers share one DataStore depends on that provider, not on this factory.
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
