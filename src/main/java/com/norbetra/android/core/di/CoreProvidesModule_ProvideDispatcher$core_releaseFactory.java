/*
 * Exposes the module's dispatcher method as a Factory of CoroutineContext. The factory needs no
 * inputs, so create() hands back one shared factory, while get() asks the module again on each
 * call.
 */
package com.norbetra.android.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class CoreProvidesModule_ProvideDispatcher$core_releaseFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideDispatcher$core_release();
  }

  public static CoreProvidesModule_ProvideDispatcher$core_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContext provideDispatcher$core_release() {
    // A null from the module method throws NullPointerException here instead of being passed on to
    // injected code.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideDispatcher$core_release());
  }

  private static final class InstanceHolder {
    static final CoreProvidesModule_ProvideDispatcher$core_releaseFactory INSTANCE = new CoreProvidesModule_ProvideDispatcher$core_releaseFactory();
  }
}
