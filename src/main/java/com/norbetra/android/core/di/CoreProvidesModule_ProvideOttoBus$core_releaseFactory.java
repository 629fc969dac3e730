/*
 * Supplies the Otto Bus from the CoreProvidesModule singleton, and fails with a
 * NullPointerException if the module method returns null.
 */
package com.norbetra.android.core.di;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideOttoBus$core_releaseFactory implements Factory<Bus> {
  @Override
  public Bus get() {
    return provideOttoBus$core_release();
  }

  /**
   * Returns one shared factory, created lazily by the holder class on first use.
   */
  public static CoreProvidesModule_ProvideOttoBus$core_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Bus provideOttoBus$core_release() {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideOttoBus$core_release());
  }

  private static final class InstanceHolder {
    static final CoreProvidesModule_ProvideOttoBus$core_releaseFactory INSTANCE = new CoreProvidesModule_ProvideOttoBus$core_releaseFactory();
  }
}
