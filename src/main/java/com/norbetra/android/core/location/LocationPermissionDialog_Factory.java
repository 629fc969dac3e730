/*
 * Creates LocationPermissionDialog instances for Dagger from an Android Context and a
 * LocationProvider, both read from providers on each get call. create only stores the providers,
 * and nothing is resolved until get runs.
 */
package com.norbetra.android.core.location;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationPermissionDialog_Factory implements Factory<LocationPermissionDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationProvider> locationProvider;

  public LocationPermissionDialog_Factory(Provider<Context> contextProvider,
      Provider<LocationProvider> locationProvider) {
    this.contextProvider = contextProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationPermissionDialog get() {
    // Each call yields a new dialog. No null check is made here, so whatever the providers return
    // is handed to the constructor unchanged.
    return newInstance(contextProvider.get(), locationProvider.get());
  }

  public static LocationPermissionDialog_Factory create(
      Provider<Context> contextProvider,
      Provider<LocationProvider> locationProvider) {
    return new LocationPermissionDialog_Factory(contextProvider, locationProvider);
  }

  /**
   * Argument order must match the LocationPermissionDialog constructor: context first, then
   * location provider.
   */
  public static LocationPermissionDialog newInstance(Context context,
      LocationProvider locationProvider) {
    return new LocationPermissionDialog(context, locationProvider);
  }
}
