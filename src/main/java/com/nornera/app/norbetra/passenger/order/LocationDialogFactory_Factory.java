/*
 * Builds LocationDialogFactory objects from a PassengerLocationPermissionsHelper and a
 * LocationProvider. The providers are stored at construction. Each get() call fetches one value
 * from each provider and hands both to newInstance(), so every call returns a new
 * LocationDialogFactory.
 */
package com.nornera.app.norbetra.passenger.order;

import com.norbetra.android.core.location.LocationProvider;
import com.nornera.app.norbetra.passenger.util.PassengerLocationPermissionsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDialogFactory_Factory implements Factory<LocationDialogFactory> {
  private final Provider<PassengerLocationPermissionsHelper> locationPermissionsHelperProvider;

  /**
   * This is the core.location LocationProvider, a different type from the base.location one that
   * DaggerBasePasComponent exposes.
   */
  private final Provider<LocationProvider> locationProvider;

  public LocationDialogFactory_Factory(
      Provider<PassengerLocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<LocationProvider> locationProvider) {
    this.locationPermissionsHelperProvider = locationPermissionsHelperProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationDialogFactory get() {
    return newInstance(locationPermissionsHelperProvider.get(), locationProvider.get());
  }

  public static LocationDialogFactory_Factory create(
      Provider<PassengerLocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<LocationProvider> locationProvider) {
    return new LocationDialogFactory_Factory(locationPermissionsHelperProvider, locationProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static LocationDialogFactory newInstance(
      PassengerLocationPermissionsHelper locationPermissionsHelper,
      LocationProvider locationProvider) {
    return new LocationDialogFactory(locationPermissionsHelper, locationProvider);
  }
}
