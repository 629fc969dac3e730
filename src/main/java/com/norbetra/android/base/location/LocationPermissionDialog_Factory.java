/*
 * Supplies LocationPermissionDialog instances from two providers, one for the permissions helper
 * and one for the location provider. Each get call asks both providers for a value, helper first,
 * and hands them to newInstance. The dialog therefore receives whatever instances those providers
 * return, shared or fresh, depending on how they are scoped.
 */
package com.norbetra.android.base.location;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPermissionDialog_Factory implements Factory<LocationPermissionDialog> {
  private final Provider<LocationPermissionsHelper> locationPermissionsHelperProvider;

  private final Provider<LocationProvider> locationProvider;

  public LocationPermissionDialog_Factory(
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<LocationProvider> locationProvider) {
    this.locationPermissionsHelperProvider = locationPermissionsHelperProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationPermissionDialog get() {
    // Arguments follow the constructor order of helper, then location provider.
    return newInstance(locationPermissionsHelperProvider.get(), locationProvider.get());
  }

  public static LocationPermissionDialog_Factory create(
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<LocationProvider> locationProvider) {
    return new LocationPermissionDialog_Factory(locationPermissionsHelperProvider, locationProvider);
  }

  // Builds a dialog straight from values the caller already holds, without calling any provider.
  public static LocationPermissionDialog newInstance(
      LocationPermissionsHelper locationPermissionsHelper, LocationProvider locationProvider) {
    return new LocationPermissionDialog(locationPermissionsHelper, locationProvider);
  }
}
