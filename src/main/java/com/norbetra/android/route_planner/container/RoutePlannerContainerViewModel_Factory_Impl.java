/*
 * Adapts RoutePlannerContainerViewModel_Factory to the view model's Factory interface: create()
 * only calls the delegate's get(), so each call yields a new view model.
 */
package com.norbetra.android.route_planner.container;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoutePlannerContainerViewModel_Factory_Impl implements RoutePlannerContainerViewModel.Factory {
  private final RoutePlannerContainerViewModel_Factory delegateFactory;

  RoutePlannerContainerViewModel_Factory_Impl(
      RoutePlannerContainerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoutePlannerContainerViewModel create() {
    return delegateFactory.get();
  }

  /**
   * Both static builders wrap one new adapter in an InstanceFactory, so every get() on the
   * returned provider hands back that same adapter; they differ only in which Provider type they
   * return.
   */
  public static Provider<RoutePlannerContainerViewModel.Factory> create(
      RoutePlannerContainerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoutePlannerContainerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RoutePlannerContainerViewModel.Factory> createFactoryProvider(
      RoutePlannerContainerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoutePlannerContainerViewModel_Factory_Impl(delegateFactory));
  }
}
