/*
 * Exposes a Preferences DataStore that CoreProvidesModule.INSTANCE builds from an android Context
 * supplied by a provider. Nothing is cached here, so each get() fetches the Context and calls the
 * module again.
 */
package com.norbetra.android.core.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProvidesModule_ProvidesPassengerDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public CoreProvidesModule_ProvidesPassengerDataStoreFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The Context provider is read when get() is called, not when the factory is created.
    return providesPassengerDataStore(contextProvider.get());
  }

  public static CoreProvidesModule_ProvidesPassengerDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new CoreProvidesModule_ProvidesPassengerDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providesPassengerDataStore(Context context) {
    // A null DataStore from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.providesPassengerDataStore(context));
  }
}
