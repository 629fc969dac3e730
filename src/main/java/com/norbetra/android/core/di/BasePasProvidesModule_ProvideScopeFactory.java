/*
 * Dagger factory that obtains a CoroutineScope from the BasePasProvidesModule singleton. It needs
 * no inputs, so create() hands out one shared instance held in InstanceHolder.
 */
package com.norbetra.android.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class BasePasProvidesModule_ProvideScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideScope();
  }

  public static BasePasProvidesModule_ProvideScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideScope() {
    // Each call reaches the module method again, and a null scope causes checkNotNullFromProvides
    // to throw.
    return Preconditions.checkNotNullFromProvides(BasePasProvidesModule.INSTANCE.provideScope());
  }

  private static final class InstanceHolder {
    private static final BasePasProvidesModule_ProvideScopeFactory INSTANCE = new BasePasProvidesModule_ProvideScopeFactory();
  }
}
