/*
 * Supplies GoogleLocationProvider objects to Dagger, each wrapping the FusedLocationProviderClient
 * that the stored provider returns at the moment get is called.
 */
package com.norbetra.android.core.location;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleLocationProvider_Factory implements Factory<GoogleLocationProvider> {
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  public GoogleLocationProvider_Factory(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  @Override
  public GoogleLocationProvider get() {
    // The client is looked up on every call rather than kept, so each call makes a new
    // GoogleLocationProvider. Instances share a client only if the provider returns the same one.
    return newInstance(fusedLocationClientProvider.get());
  }

  public static GoogleLocationProvider_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new GoogleLocationProvider_Factory(fusedLocationClientProvider);
  }

  public static GoogleLocationProvider newInstance(
      FusedLocationProviderClient fusedLocationClient) {
    return new GoogleLocationProvider(fusedLocationClient);
  }
}
