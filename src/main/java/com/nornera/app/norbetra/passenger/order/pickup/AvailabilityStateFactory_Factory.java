/*
 * Supplies AvailabilityStateFactory instances for Dagger from a single PasConfigClient provider.
 * get() reads the provider on every call and passes the result to newInstance, so no instance is
 * kept between calls.
 */
package com.nornera.app.norbetra.passenger.order.pickup;

import com.norbetra.android.core.PasConfigClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityStateFactory_Factory implements Factory<AvailabilityStateFactory> {
  private final Provider<PasConfigClient> pasConfigClientProvider;

  public AvailabilityStateFactory_Factory(Provider<PasConfigClient> pasConfigClientProvider) {
    this.pasConfigClientProvider = pasConfigClientProvider;
  }

  @Override
  public AvailabilityStateFactory get() {
    return newInstance(pasConfigClientProvider.get());
  }

  public static AvailabilityStateFactory_Factory create(
      Provider<PasConfigClient> pasConfigClientProvider) {
    return new AvailabilityStateFactory_Factory(pasConfigClientProvider);
  }

  /**
   * Usable directly when a PasConfigClient is already at hand.
   */
  public static AvailabilityStateFactory newInstance(PasConfigClient pasConfigClient) {
    return new AvailabilityStateFactory(pasConfigClient);
  }
}
