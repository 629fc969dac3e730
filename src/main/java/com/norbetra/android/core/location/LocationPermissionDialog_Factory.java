package com.norbetra.android.core.location;

import com.norbetra.android.core.PermissionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Both providers are read only inside get(), never in the constructor, so dependencies are
 * resolved only when a dialog is actually requested.
 */
public final class LocationPermissionDialog_Factory implements Factory<LocationPermissionDialog> {
  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<LocationProvider> locationProvider;

  public LocationPermissionDialog_Factory(Provider<PermissionProvider> permissionProvider,
      Provider<LocationProvider> locationProvider) {
    this.permissionProvider = permissionProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationPermissionDialog get() {
    return newInstance(permissionProvider.get(), locationProvider.get());
  }

  public static LocationPermissionDialog_Factory create(
      Provider<PermissionProvider> permissionProvider,
      Provider<LocationProvider> locationProvider) {
    return new LocationPermissionDialog_Factory(permissionProvider, locationProvider);
  }

  /**
   * Argument order must match the LocationPermissionDialog constructor: permission provider first,
   * then location provider.
   */
  public static LocationPermissionDialog newInstance(PermissionProvider permissionProvider,
      LocationProvider locationProvider) {
    return new LocationPermissionDialog(permissionProvider, locationProvider);
  }
}
