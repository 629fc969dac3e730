/*
 * Creates RideFeatureHolder objects for Dagger, passing each one an
 * OngoingRideSubComponent.Factory that is read from a stored provider at get time rather than at
 * construction.
 */
package com.nornera.app.norbetra.passenger.ongoing_ride;

import com.norbetra.android.pas.ride.di.OngoingRideSubComponent;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RideFeatureHolder_Factory implements Factory<RideFeatureHolder> {
  private final Provider<OngoingRideSubComponent.Factory> factoryProvider;

  public RideFeatureHolder_Factory(Provider<OngoingRideSubComponent.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RideFeatureHolder get() {
    return newInstance(factoryProvider.get());
  }

  public static RideFeatureHolder_Factory create(
      Provider<OngoingRideSubComponent.Factory> factoryProvider) {
    return new RideFeatureHolder_Factory(factoryProvider);
  }

  /**
   * Static entry used when the subcomponent factory is already at hand; it caches nothing and
   * returns a new holder on every call.
   */
  public static RideFeatureHolder newInstance(OngoingRideSubComponent.Factory factory) {
    return new RideFeatureHolder(factory);
  }
}
