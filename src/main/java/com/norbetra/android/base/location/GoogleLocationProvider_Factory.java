/*
 * Builds GoogleLocationProvider objects for dependency injection from a provider of the fused
 * location client. Each get call takes a client from the stored provider and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.norbetra.android.base.location;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleLocationProvider_Factory implements Factory<GoogleLocationProvider> {
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  public GoogleLocationProvider_Factory(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  @Override
  public GoogleLocationProvider get() {
    return newInstance(fusedLocationClientProvider.get());
  }

  // Only stores the given provider, so no client is requested until get runs.
  public static GoogleLocationProvider_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new GoogleLocationProvider_Factory(fusedLocationClientProvider);
  }

  public static GoogleLocationProvider newInstance(
      FusedLocationProviderClient fusedLocationClient) {
    return new GoogleLocationProvider(fusedLocationClient);
  }
}
