/*
 * Supplies a CoroutineScope by asking OrderTempProvidesModule.INSTANCE on every get() and throwing
 * NullPointerException on a null result. create() returns one shared stateless factory, and the
 * component's DoubleCheck keeps a single scope per component.
 */
package com.norbetra.android.pas.feature.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class OrderTempProvidesModule_ProvideComponentCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideComponentCoroutineScope();
  }

  public static OrderTempProvidesModule_ProvideComponentCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideComponentCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(OrderTempProvidesModule.INSTANCE.provideComponentCoroutineScope());
  }

  /**
   * The holder class creates the shared factory lazily, once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final OrderTempProvidesModule_ProvideComponentCoroutineScopeFactory INSTANCE = new OrderTempProvidesModule_ProvideComponentCoroutineScopeFactory();
  }
}
