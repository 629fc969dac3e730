/*
 * Supplies IsLocationPermissionGranted to Dagger by resolving a PermissionProvider and passing it
 * to the constructor. create only stores the provider, and each get() builds a new checker.
 */
package com.norbetra.android.core.permissions;

import com.norbetra.android.core.PermissionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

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

  /**
   * Direct construction path that needs no provider, and the same one get() routes through.
   */
  public static IsLocationPermissionGranted newInstance(PermissionProvider permissionProvider) {
    return new IsLocationPermissionGranted(permissionProvider);
  }
}
