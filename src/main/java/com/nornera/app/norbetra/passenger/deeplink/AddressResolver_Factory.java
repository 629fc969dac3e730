/*
 * Builds AddressResolver objects for injection: get() pulls a Geocoder from the stored provider
 * and passes it to newInstance, which calls the constructor, so each get() call yields a new
 * resolver.
 */
package com.nornera.app.norbetra.passenger.deeplink;

import com.norbetra.android.core.location.Geocoder;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressResolver_Factory implements Factory<AddressResolver> {
  private final Provider<Geocoder> geocoderProvider;

  public AddressResolver_Factory(Provider<Geocoder> geocoderProvider) {
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public AddressResolver get() {
    return newInstance(geocoderProvider.get());
  }

  public static AddressResolver_Factory create(Provider<Geocoder> geocoderProvider) {
    return new AddressResolver_Factory(geocoderProvider);
  }

  /**
   * Static path that skips the provider and builds a resolver from a Geocoder the caller already
   * holds.
   */
  public static AddressResolver newInstance(Geocoder geocoder) {
    return new AddressResolver(geocoder);
  }
}
