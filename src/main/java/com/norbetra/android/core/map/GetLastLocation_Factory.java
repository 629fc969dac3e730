/*
 * Factory for GetLastLocation where the caller supplies the LogFragment at get time and the
 * LocationProvider comes from the injected provider. Unlike the other factories it implements no
 * Factory interface, since get needs that runtime argument.
 */
package com.norbetra.android.core.map;

import com.norbetra.android.core.fragments.LogFragment;
import com.norbetra.android.core.location.LocationProvider;

import dagger.internal.Provider;

public final class GetLastLocation_Factory {
  private final Provider<LocationProvider> locationProvider;

  public GetLastLocation_Factory(Provider<LocationProvider> locationProvider) {
    this.locationProvider = locationProvider;
  }

  public GetLastLocation get(LogFragment fragment) {
    return newInstance(fragment, locationProvider.get());
  }

  public static GetLastLocation_Factory create(
      Provider<LocationProvider> locationProvider) {
    return new GetLastLocation_Factory(locationProvider);
  }

  public static GetLastLocation newInstance(LogFragment fragment, LocationProvider location) {
    return new GetLastLocation(fragment, location);
  }
}
