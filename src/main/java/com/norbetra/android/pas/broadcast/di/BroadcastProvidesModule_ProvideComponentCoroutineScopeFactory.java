/*
 * Supplies the CoroutineScope from BroadcastProvidesModule through a single shared factory object
 * that needs no inputs.
 */
package com.norbetra.android.pas.broadcast.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class BroadcastProvidesModule_ProvideComponentCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideComponentCoroutineScope();
  }

  public static BroadcastProvidesModule_ProvideComponentCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a null scope never enters the
   * graph.
   */
  public static CoroutineScope provideComponentCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(BroadcastProvidesModule.INSTANCE.provideComponentCoroutineScope());
  }

  /**
   * Lazy holder: INSTANCE is built only when create() first touches this class.
   */
  private static final class InstanceHolder {
    static final BroadcastProvidesModule_ProvideComponentCoroutineScopeFactory INSTANCE = new BroadcastProvidesModule_ProvideComponentCoroutineScopeFactory();
  }
}
