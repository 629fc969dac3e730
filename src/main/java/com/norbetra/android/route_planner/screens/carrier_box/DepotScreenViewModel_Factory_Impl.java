/*
 * Adapts DepotScreenViewModel_Factory to the DepotScreenViewModel.Factory interface by forwarding
 * create(geo) to the delegate's get(geo).
 */
package com.norbetra.android.route_planner.screens.carrier_box;

import com.google.android.gms.maps.model.LatLng;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DepotScreenViewModel_Factory_Impl implements DepotScreenViewModel.Factory {
  private final DepotScreenViewModel_Factory delegateFactory;

  DepotScreenViewModel_Factory_Impl(DepotScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DepotScreenViewModel create(LatLng geo) {
    return delegateFactory.get(geo);
  }

  /**
   * Both static methods wrap one new adapter, so each get() on the returned provider yields that
   * same adapter; they differ only in the Provider type returned, javax.inject or dagger.internal.
   */
  public static Provider<DepotScreenViewModel.Factory> create(
      DepotScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DepotScreenViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DepotScreenViewModel.Factory> createFactoryProvider(
      DepotScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DepotScreenViewModel_Factory_Impl(delegateFactory));
  }
}
