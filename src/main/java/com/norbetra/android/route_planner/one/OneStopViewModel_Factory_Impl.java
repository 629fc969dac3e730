/*
 * Lets callers get a OneStopViewModel through OneStopViewModel.Factory with only a StopId. The
 * StopId is passed to the wrapped OneStopViewModel_Factory, which fills in the injected
 * dependencies.
 */
package com.norbetra.android.route_planner.one;

import com.norbetra.android.route_planner.models.StopId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class OneStopViewModel_Factory_Impl implements OneStopViewModel.Factory {
  private final OneStopViewModel_Factory delegateFactory;

  // The constructor is package-private, so code outside this package gets the adapter through the
  // static create methods.
  OneStopViewModel_Factory_Impl(OneStopViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OneStopViewModel create(StopId stopId) {
    return delegateFactory.get(stopId);
  }

  // InstanceFactory returns this same adapter on every get; the dagger.internal variant below
  // differs only in its return type.
  public static Provider<OneStopViewModel.Factory> create(OneStopViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OneStopViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OneStopViewModel.Factory> createFactoryProvider(
      OneStopViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OneStopViewModel_Factory_Impl(delegateFactory));
  }
}
