/*
 * Hands out the SharingStartedProvider from CoreProvidesModule.INSTANCE with no dependencies, and
 * throws a NullPointerException if the module returns null.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.coroutines.SharingStartedProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideSharingStartedProviderFactory implements Factory<SharingStartedProvider> {
  @Override
  public SharingStartedProvider get() {
    return provideSharingStartedProvider();
  }

  /**
   * Always returns the same factory, which holds no state, so one instance serves every caller.
   */
  public static CoreProvidesModule_ProvideSharingStartedProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharingStartedProvider provideSharingStartedProvider() {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideSharingStartedProvider());
  }

  /**
   * Its static field is set when this holder class is first touched, inside create().
   */
  private static final class InstanceHolder {
    static final CoreProvidesModule_ProvideSharingStartedProviderFactory INSTANCE = new CoreProvidesModule_ProvideSharingStartedProviderFactory();
  }
}
