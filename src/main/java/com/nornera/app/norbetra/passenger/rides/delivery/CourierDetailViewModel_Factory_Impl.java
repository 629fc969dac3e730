/*
 * Adapts CourierDetailViewModel_Factory to the CourierDetailViewModel.Factory interface by
 * forwarding create to the delegate's get, and wraps one such adapter in a Dagger provider that
 * always returns that same instance.
 */
package com.nornera.app.norbetra.passenger.rides.delivery;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CourierDetailViewModel_Factory_Impl implements CourierDetailViewModel.Factory {
  private final CourierDetailViewModel_Factory delegateFactory;

  CourierDetailViewModel_Factory_Impl(CourierDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CourierDetailViewModel create(String deliveryId) {
    // The deliveryId received here becomes the delegate's rideId argument.
    return delegateFactory.get(deliveryId);
  }

  public static Provider<CourierDetailViewModel.Factory> create(
      CourierDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CourierDetailViewModel_Factory_Impl(delegateFactory));
  }
}
