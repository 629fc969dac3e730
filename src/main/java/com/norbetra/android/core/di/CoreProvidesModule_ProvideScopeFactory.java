/*
 * Supplies the CoroutineScope returned by CoreProvidesModule.INSTANCE.provideScope and rejects
 * null; whether callers share one scope depends on the module, since each get() calls it again.
 */
package com.norbetra.android.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoreProvidesModule_ProvideScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideScope();
  }

  public static CoreProvidesModule_ProvideScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideScope() {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideScope());
  }

  /**
   * Lazy holder: the single factory is created on the first create() call.
   */
  private static final class InstanceHolder {
    static final CoreProvidesModule_ProvideScopeFactory INSTANCE = new CoreProvidesModule_ProvideScopeFactory();
  }
}
