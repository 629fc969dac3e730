/*
 * Creates GetLastLocation objects from a LogFragment known only at call time plus an injected
 * LocationProvider. Unlike most factories here it implements no Factory interface. Its get takes
 * the fragment as an argument and reads the location provider afresh on each call.
 */
package com.norbetra.android.base.map;

import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.fragments.LogFragment;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLastLocation_Factory {
  private final Provider<LocationProvider> locationProvider;

  public GetLastLocation_Factory(Provider<LocationProvider> locationProvider) {
    this.locationProvider = locationProvider;
  }

  // Combines the caller's fragment with a location provider taken at this moment.
  public GetLastLocation get(LogFragment fragment) {
    return newInstance(fragment, locationProvider.get());
  }

  public static GetLastLocation_Factory create(
      Provider<LocationProvider> locationProvider) {
    return new GetLastLocation_Factory(locationProvider);
  }

  public static GetLastLocation newInstance(LogFragment fragment,
      LocationProvider locationProvider) {
    return new GetLastLocation(fragment, locationProvider);
  }
}
