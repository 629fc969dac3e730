/*
 * Implements TwoStopsViewModel.Factory by forwarding create(stopId) to
 * TwoStopsViewModel_Factory.get, so callers supply only the stop id.
 */
package com.norbetra.android.route_planner.two;

import com.norbetra.android.route_planner.models.StopId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TwoStopsViewModel_Factory_Impl implements TwoStopsViewModel.Factory {
  private final TwoStopsViewModel_Factory delegateFactory;

  TwoStopsViewModel_Factory_Impl(TwoStopsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TwoStopsViewModel create(StopId stopId) {
    return delegateFactory.get(stopId);
  }

  public static Provider<TwoStopsViewModel.Factory> create(
      TwoStopsViewModel_Factory delegateFactory) {
    // The returned provider always hands back this one Impl. Each call to create or
    // createFactoryProvider wraps a new Impl around the given delegate.
    return InstanceFactory.create(new TwoStopsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TwoStopsViewModel.Factory> createFactoryProvider(
      TwoStopsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TwoStopsViewModel_Factory_Impl(delegateFactory));
  }
}
