/*
 * Supplies a CoroutineScope by passing every get() on to the ChangeRouteProvidesModule singleton,
 * and keeps no state of its own.
 */
package com.norbetra.android.change_route.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class ChangeRouteProvidesModule_ProvideComponentCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideComponentCoroutineScope();
  }

  public static ChangeRouteProvidesModule_ProvideComponentCoroutineScopeFactory create() {
    // Every call returns the same factory, because the factory holds nothing. The JVM creates that
    // factory when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideComponentCoroutineScope() {
    // The module is asked again on each call, and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ChangeRouteProvidesModule.INSTANCE.provideComponentCoroutineScope());
  }

  private static final class InstanceHolder {
    static final ChangeRouteProvidesModule_ProvideComponentCoroutineScopeFactory INSTANCE = new ChangeRouteProvidesModule_ProvideComponentCoroutineScopeFactory();
  }
}
