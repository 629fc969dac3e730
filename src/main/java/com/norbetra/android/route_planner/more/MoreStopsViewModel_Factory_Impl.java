/*
 * Exposes MoreStopsViewModel_Factory through the argument-free MoreStopsViewModel.Factory
 * interface; create simply forwards to the wrapped factory's get.
 */
package com.norbetra.android.route_planner.more;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreStopsViewModel_Factory_Impl implements MoreStopsViewModel.Factory {
  private final MoreStopsViewModel_Factory delegateFactory;

  MoreStopsViewModel_Factory_Impl(MoreStopsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MoreStopsViewModel create() {
    return delegateFactory.get();
  }

  // Through InstanceFactory, the returned provider always gives back this one adapter, while each
  // create on it still builds a new view model. createFactoryProvider differs only in its Provider
  // type.
  public static Provider<MoreStopsViewModel.Factory> create(
      MoreStopsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MoreStopsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MoreStopsViewModel.Factory> createFactoryProvider(
      MoreStopsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MoreStopsViewModel_Factory_Impl(delegateFactory));
  }
}
