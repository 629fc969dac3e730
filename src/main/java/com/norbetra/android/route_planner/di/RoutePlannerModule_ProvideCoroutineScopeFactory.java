/*
 * Supplies the route planner's CoroutineScope by calling provideCoroutineScope on
 * RoutePlannerModule.INSTANCE on every get(), and checkNotNullFromProvides throws
 * NullPointerException on a null result. create() returns one shared factory from a lazily loaded
 * holder class, and the one-scope-per-component rule comes from the component's DoubleCheck
 * wrapper.
 */
package com.norbetra.android.route_planner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class RoutePlannerModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static RoutePlannerModule_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(RoutePlannerModule.INSTANCE.provideCoroutineScope());
  }

  private static final class InstanceHolder {
    static final RoutePlannerModule_ProvideCoroutineScopeFactory INSTANCE = new RoutePlannerModule_ProvideCoroutineScopeFactory();
  }
}
