/*
 * Builds LocationUpdater objects from four providers held since construction. Each get() call asks
 * every provider for a value at that moment and hands the results to newInstance, which calls the
 * LocationUpdater constructor directly. Nothing is cached here, so every get() yields a new
 * LocationUpdater, and the provider order matches the constructor's parameter order.
 */
package com.nornera.app.norbetra.passenger.location;

import android.os.Handler;

import com.norbetra.android.core.location.LocationProvider;
import com.nornera.app.norbetra.passenger.model.PasConfigClient;
import com.nornera.app.norbetra.passenger.model.UpdateLocationClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUpdater_Factory implements Factory<LocationUpdater> {
  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<UpdateLocationClient> updateLocationClientProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<Handler> handlerProvider;

  /**
   * The providers are stored as given and not called, so building this factory constructs no
   * dependency; a null provider only shows up later, as a NullPointerException when get() calls
   * it.
   */
  public LocationUpdater_Factory(Provider<PasConfigClient> pasConfigClientProvider,
      Provider<UpdateLocationClient> updateLocationClientProvider,
      Provider<LocationProvider> locationProvider, Provider<Handler> handlerProvider) {
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.updateLocationClientProvider = updateLocationClientProvider;
    this.locationProvider = locationProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public LocationUpdater get() {
    return newInstance(pasConfigClientProvider.get(), updateLocationClientProvider.get(), locationProvider.get(), handlerProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same four providers.
   */
  public static LocationUpdater_Factory create(
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<UpdateLocationClient> updateLocationClientProvider,
      Provider<LocationProvider> locationProvider, Provider<Handler> handlerProvider) {
    return new LocationUpdater_Factory(pasConfigClientProvider, updateLocationClientProvider, locationProvider, handlerProvider);
  }

  public static LocationUpdater newInstance(PasConfigClient pasConfigClient,
      UpdateLocationClient updateLocationClient, LocationProvider locationProvider, Handler handler) {
    return new LocationUpdater(pasConfigClient, updateLocationClient, locationProvider, handler);
  }
}
