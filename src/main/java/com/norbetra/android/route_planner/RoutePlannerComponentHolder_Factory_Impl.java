/*
 * Adapts RoutePlannerComponentHolder_Factory to the RoutePlannerComponentHolder.Factory interface.
 * Callers create a holder by passing only RoutePlannerInputParams, and the wrapped factory
 * supplies every other dependency.
 */
package com.norbetra.android.route_planner;

import com.norbetra.android.route_planner.di.RoutePlannerInputParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoutePlannerComponentHolder_Factory_Impl implements RoutePlannerComponentHolder.Factory {
  private final RoutePlannerComponentHolder_Factory delegateFactory;

  RoutePlannerComponentHolder_Factory_Impl(RoutePlannerComponentHolder_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoutePlannerComponentHolder create(RoutePlannerInputParams inputParams) {
    return delegateFactory.get(inputParams);
  }

  /**
   * Wraps a new adapter in Dagger's InstanceFactory, whose get returns that same adapter every
   * time. createFactoryProvider below does the same but returns Dagger's own Provider type instead
   * of javax.inject.Provider.
   */
  public static Provider<RoutePlannerComponentHolder.Factory> create(
      RoutePlannerComponentHolder_Factory delegateFactory) {
    return InstanceFactory.create(new RoutePlannerComponentHolder_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RoutePlannerComponentHolder.Factory> createFactoryProvider(
      RoutePlannerComponentHolder_Factory delegateFactory) {
    return InstanceFactory.create(new RoutePlannerComponentHolder_Factory_Impl(delegateFactory));
  }
}
