/*
 * Dagger factory that creates an AddressResolver from the Geocoder its provider supplies on each
 * get call. newInstance builds one directly from a Geocoder the caller already has.
 */
package com.nornera.app.norbetra.common.geo;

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

  public static AddressResolver newInstance(Geocoder geocoder) {
    return new AddressResolver(geocoder);
  }
}
