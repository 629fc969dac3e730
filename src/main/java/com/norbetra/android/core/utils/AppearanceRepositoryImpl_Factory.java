/*
 * Produces AppearanceRepositoryImpl instances backed by a PassengerDatastore that comes from a
 * Dagger provider.
 */
package com.norbetra.android.core.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppearanceRepositoryImpl_Factory implements Factory<AppearanceRepositoryImpl> {
  private final Provider<PassengerDatastore> passengerDatastoreProvider;

  public AppearanceRepositoryImpl_Factory(
      Provider<PassengerDatastore> passengerDatastoreProvider) {
    this.passengerDatastoreProvider = passengerDatastoreProvider;
  }

  @Override
  public AppearanceRepositoryImpl get() {
    // The datastore is requested from the provider on every call, and a new repository wraps
    // whatever comes back. Whether repositories share one datastore therefore depends on that
    // provider's binding.
    return newInstance(passengerDatastoreProvider.get());
  }

  public static AppearanceRepositoryImpl_Factory create(
      Provider<PassengerDatastore> passengerDatastoreProvider) {
    return new AppearanceRepositoryImpl_Factory(passengerDatastoreProvider);
  }

  public static AppearanceRepositoryImpl newInstance(PassengerDatastore passengerDatastore) {
    return new AppearanceRepositoryImpl(passengerDatastore);
  }
}
