/*
 * Exposes the module's provideDispatcherProvider as a Factory of DispatcherProvider. It has no
 * dependencies, so create() always returns the same lazily built factory.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.utils.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider();
  }

  public static CoreProvidesModule_ProvideDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideDispatcherProvider() {
    // get() and direct callers both go through this method, so both get the module's result and
    // the same null check.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideDispatcherProvider());
  }

  private static final class InstanceHolder {
    static final CoreProvidesModule_ProvideDispatcherProviderFactory INSTANCE = new CoreProvidesModule_ProvideDispatcherProviderFactory();
  }
}
