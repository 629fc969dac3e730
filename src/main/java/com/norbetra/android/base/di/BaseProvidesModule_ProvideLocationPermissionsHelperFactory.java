/*
 * Builds a LocationPermissionsHelper from a PermissionProvider. Each get() call resolves the
 * PermissionProvider and passes it to the static provideLocationPermissionsHelper, which asks the
 * BaseProvidesModule singleton for the helper.
 */
package com.norbetra.android.base.di;

import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.base.utils.PermissionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseProvidesModule_ProvideLocationPermissionsHelperFactory implements Factory<LocationPermissionsHelper> {
  /**
   * This provider is read on every get() call rather than at construction, so a PermissionProvider
   * is only obtained when a helper is requested.
   */
  private final Provider<PermissionProvider> permissionProvider;

  public BaseProvidesModule_ProvideLocationPermissionsHelperFactory(
      Provider<PermissionProvider> permissionProvider) {
    this.permissionProvider = permissionProvider;
  }

  @Override
  public LocationPermissionsHelper get() {
    return provideLocationPermissionsHelper(permissionProvider.get());
  }

  public static BaseProvidesModule_ProvideLocationPermissionsHelperFactory create(
      Provider<PermissionProvider> permissionProvider) {
    return new BaseProvidesModule_ProvideLocationPermissionsHelperFactory(permissionProvider);
  }

  public static LocationPermissionsHelper provideLocationPermissionsHelper(
      PermissionProvider permissionProvider) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(BaseProvidesModule.INSTANCE.provideLocationPermissionsHelper(permissionProvider));
  }
}
