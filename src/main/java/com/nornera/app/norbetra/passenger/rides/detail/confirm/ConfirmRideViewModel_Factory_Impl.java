/*
 * Exposes ConfirmRideViewModel_Factory through the ConfirmRideViewModel.Factory interface, which
 * ConfirmRideFragment_MembersInjector injects into the fragment. create(String) forwards the ride
 * id to the delegate. The static helpers wrap one adapter in an InstanceFactory for either
 * provider type.
 */
package com.nornera.app.norbetra.passenger.rides.detail.confirm;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConfirmRideViewModel_Factory_Impl implements ConfirmRideViewModel.Factory {
  private final ConfirmRideViewModel_Factory delegateFactory;

  ConfirmRideViewModel_Factory_Impl(ConfirmRideViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConfirmRideViewModel create(String rideId) {
    return delegateFactory.get(rideId);
  }

  public static Provider<ConfirmRideViewModel.Factory> create(
      ConfirmRideViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmRideViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ConfirmRideViewModel.Factory> createFactoryProvider(
      ConfirmRideViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmRideViewModel_Factory_Impl(delegateFactory));
  }
}
