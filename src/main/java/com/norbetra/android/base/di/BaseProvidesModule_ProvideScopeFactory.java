/*
 * Supplies a CoroutineScope that needs no inputs, so this factory holds no state and create()
 * returns one shared instance.
 */
package com.norbetra.android.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class BaseProvidesModule_ProvideScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideScope();
  }

  public static BaseProvidesModule_ProvideScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideScope() {
    return Preconditions.checkNotNullFromProvides(BaseProvidesModule.INSTANCE.provideScope());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first create() call, and class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final BaseProvidesModule_ProvideScopeFactory INSTANCE = new BaseProvidesModule_ProvideScopeFactory();
  }
}
