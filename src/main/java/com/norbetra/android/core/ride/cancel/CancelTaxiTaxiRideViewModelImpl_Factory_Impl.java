/*
 * Adapts CancelTaxiTaxiRideViewModelImpl_Factory to the view model's nested Factory interface, so
 * callers can pass a ride id and a callback and get a fully injected view model. The static
 * methods wrap a new adapter in Dagger's InstanceFactory, which returns that same adapter on every
 * get.
 */
package com.norbetra.android.core.ride.cancel;

import com.norbetra.android.open_api.generated.models.CancelOngoingTaxiRideResponse;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelTaxiTaxiRideViewModelImpl_Factory_Impl implements CancelTaxiTaxiRideViewModelImpl.Factory {
  private final CancelTaxiTaxiRideViewModelImpl_Factory delegateFactory;

  CancelTaxiTaxiRideViewModelImpl_Factory_Impl(
      CancelTaxiTaxiRideViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CancelTaxiTaxiRideViewModelImpl create(String rideId,
      Function1<? super CancelOngoingTaxiRideResponse, Unit> onSuccess) {
    // Passes both runtime arguments straight to the delegate, which adds the four injected
    // services.
    return delegateFactory.get(rideId, onSuccess);
  }

  /**
   * Returns a javax.inject.Provider. createFactoryProvider below does the same but returns
   * Dagger's own Provider type, and each call to either method wraps a new adapter.
   */
  public static Provider<CancelTaxiTaxiRideViewModelImpl.Factory> create(
      CancelTaxiTaxiRideViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CancelTaxiTaxiRideViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CancelTaxiTaxiRideViewModelImpl.Factory> createFactoryProvider(
      CancelTaxiTaxiRideViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CancelTaxiTaxiRideViewModelImpl_Factory_Impl(delegateFactory));
  }
}
