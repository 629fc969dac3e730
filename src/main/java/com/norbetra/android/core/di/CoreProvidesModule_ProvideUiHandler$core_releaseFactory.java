/*
 * Hands out the android Handler built by CoreProvidesModule.INSTANCE; the factory takes no inputs,
 * so one stateless factory object serves every caller.
 */
package com.norbetra.android.core.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideUiHandler$core_releaseFactory implements Factory<Handler> {
  @Override
  public Handler get() {
    return provideUiHandler$core_release();
  }

  public static CoreProvidesModule_ProvideUiHandler$core_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Handler provideUiHandler$core_release() {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideUiHandler$core_release());
  }

  /**
   * The JVM initializes this holder class only when create() first touches it, so the single
   * factory is created lazily and without locking.
   */
  private static final class InstanceHolder {
    static final CoreProvidesModule_ProvideUiHandler$core_releaseFactory INSTANCE = new CoreProvidesModule_ProvideUiHandler$core_releaseFactory();
  }
}
