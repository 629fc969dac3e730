/*
 * Adapts RideDetailViewModel_Factory to the RideDetailViewModel.Factory interface, so callers can
 * build a view model from just a ride id. create forwards the id to the delegate's get. Each
 * static method wraps a new adapter in an InstanceFactory, typed either as javax.inject.Provider
 * or as Dagger's own Provider.
 */
package com.nornera.app.norbetra.passenger.rides.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RideDetailViewModel_Factory_Impl implements RideDetailViewModel.Factory {
  private final RideDetailViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an adapter only through the static
   * methods.
   */
  RideDetailViewModel_Factory_Impl(RideDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RideDetailViewModel create(String rideId) {
    return delegateFactory.get(rideId);
  }

  public static Provider<RideDetailViewModel.Factory> create(
      RideDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RideDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RideDetailViewModel.Factory> createFactoryProvider(
      RideDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RideDetailViewModel_Factory_Impl(delegateFactory));
  }
}
