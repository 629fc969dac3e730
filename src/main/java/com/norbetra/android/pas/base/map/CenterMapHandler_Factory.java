/*
 * Builds CenterMapHandler instances for Dagger. Each get() call pulls a LocationProvider, a
 * BasicMapController and a LocationPermissionDialog from the three stored providers and hands
 * them, in that order, to newInstance, which calls the constructor. create only bundles the
 * providers into a new factory, while newInstance lets a caller that already holds the three
 * objects build a handler without any providers.
 */
package com.norbetra.android.pas.base.map;

import com.norbetra.android.base.location.LocationPermissionDialog;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.map.BasicMapController;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // A new handler is built on every call, and all three dependencies are read from their
    // providers at that moment. Whether those dependencies are fresh or shared depends on how each
    // given provider is scoped.
    return newInstance(locationProvider.get(), basicMapControllerProvider.get(), locationPermissionDialogProvider.get());
  }

  public static CenterMapHandler_Factory create(Provider<LocationProvider> locationProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<LocationPermissionDialog> locationPermissionDialogProvider) {
    return new CenterMapHandler_Factory(locationProvider, basicMapControllerProvider, locationPermissionDialogProvider);
  }

  /**
   * The parameter order here must match the CenterMapHandler constructor, and get() relies on the
   * same order.
   */
  public static CenterMapHandler newInstance(LocationProvider locationProvider,
      BasicMapController basicMapController, LocationPermissionDialog locationPermissionDialog) {
    return new CenterMapHandler(locationProvider, basicMapController, locationPermissionDialog);
  }
}
