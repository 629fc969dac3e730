/*
 * Dagger factory with no dependencies that obtains a CoroutineScope from the module's
 * provideComponentCoroutineScope method.
 */
package com.norbetra.android.route_planner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class RoutePlannerProvidesModule_ProvideComponentCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideComponentCoroutineScope();
  }

  public static RoutePlannerProvidesModule_ProvideComponentCoroutineScopeFactory create() {
    // The factory needs no inputs, so one shared instance is returned; the holder class creates it
    // the first time create is called.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideComponentCoroutineScope() {
    // The module is asked on every call, and a null result throws instead of being handed on.
    return Preconditions.checkNotNullFromProvides(RoutePlannerProvidesModule.INSTANCE.provideComponentCoroutineScope());
  }

  private static final class InstanceHolder {
    static final RoutePlannerProvidesModule_ProvideComponentCoroutineScopeFactory INSTANCE = new RoutePlannerProvidesModule_ProvideComponentCoroutineScopeFactory();
  }
}
