/*
 * Dagger factory that obtains the passenger DataStore of Preferences by passing a Context from its
 * provider to PassengerModule.INSTANCE.providesPassengerDataStore.
 */
package com.nornera.app.norbetra.passenger.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassengerModule_ProvidesPassengerDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public PassengerModule_ProvidesPassengerDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Calls the module method anew on each get; this class keeps no instance of its own.
    return providesPassengerDataStore(contextProvider.get());
  }

  public static PassengerModule_ProvidesPassengerDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new PassengerModule_ProvidesPassengerDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providesPassengerDataStore(Context context) {
    // A null result from the module is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.providesPassengerDataStore(context));
  }
}
