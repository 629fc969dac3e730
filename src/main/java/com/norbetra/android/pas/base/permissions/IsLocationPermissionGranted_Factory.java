/*
 * Supplies IsLocationPermissionGranted objects to Dagger, each built around the PermissionProvider
 * returned by the stored provider when get() runs. newInstance is the direct path for a caller
 * that already holds a PermissionProvider. A new checker is built on every call.
 */
package com.norbetra.android.pas.base.permissions;

import com.norbetra.android.base.utils.PermissionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsLocationPermissionGranted_Factory implements Factory<IsLocationPermissionGranted> {
  private final Provider<PermissionProvider> permissionProvider;

  public IsLocationPermissionGranted_Factory(Provider<PermissionProvider> permissionProvider) {
    this.permissionProvider = permissionProvider;
  }

  @Override
  public IsLocationPermissionGranted get() {
    return newInstance(permissionProvider.get());
  }

  public static IsLocationPermissionGranted_Factory create(
      Provider<PermissionProvider> permissionProvider) {
    return new IsLocationPermissionGranted_Factory(permissionProvider);
  }

  public static IsLocationPermissionGranted newInstance(PermissionProvider permissionProvider) {
    return new IsLocationPermissionGranted(permissionProvider);
  }
}
