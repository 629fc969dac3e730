/*
 * Builds CenterMapHandler objects for Dagger from three dependencies, a LocationProvider, a
 * BasicMapController and a LocationPermissionDialog, each held as a provider. The factory keeps no
 * state beyond these providers. Every get call resolves all three and passes them through
 * newInstance to the handler constructor.
 */
package com.norbetra.android.core.map;

import com.norbetra.android.core.location.LocationPermissionDialog;
import com.norbetra.android.core.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CenterMapHandler_Factory implements Factory<CenterMapHandler> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<LocationPermissionDialog> locationPermissionDialogProvider;

  public CenterMapHandler_Factory(Provider<LocationProvider> locationProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<LocationPermissionDialog> locationPermissionDialogProvider) {
    this.locationProvider = locationProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.locationPermissionDialogProvider = locationPermissionDialogProvider;
  }

  @Override
  public CenterMapHandler get() {
    // Providers are resolved in argument order. Each call constructs a new handler, and whether
    // the three dependencies are shared across handlers is decided by the providers, not here.
    return newInstance(locationProvider.get(), basicMapControllerProvider.get(), locationPermissionDialogProvider.get());
  }

  public static CenterMapHandler_Factory create(
      Provider<LocationProvider> locationProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<LocationPermissionDialog> locationPermissionDialogProvider) {
    return new CenterMapHandler_Factory(locationProvider, basicMapControllerProvider, locationPermissionDialogProvider);
  }

  /**
   * Static path that skips the providers, so a handler can be built from dependencies that are
   * already resolved.
   */
  public static CenterMapHandler newInstance(LocationProvider locationProvider,
      BasicMapController basicMapController, LocationPermissionDialog locationPermissionDialog) {
    return new CenterMapHandler(locationProvider, basicMapController, locationPermissionDialog);
  }
}
