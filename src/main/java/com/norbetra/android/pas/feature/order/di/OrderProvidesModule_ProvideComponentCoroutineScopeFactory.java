/*
 * Wraps the module's component CoroutineScope provision in a factory that takes no arguments.
 * create() returns its single shared instance. get() and the static method both delegate to the
 * module and pass the result through a not-null check.
 */
package com.norbetra.android.pas.feature.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderProvidesModule_ProvideComponentCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // This factory caches nothing, so each call asks the module for a scope again.
    return provideComponentCoroutineScope();
  }

  public static OrderProvidesModule_ProvideComponentCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideComponentCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(OrderProvidesModule.INSTANCE.provideComponentCoroutineScope());
  }

  private static final class InstanceHolder {
    static final OrderProvidesModule_ProvideComponentCoroutineScopeFactory INSTANCE = new OrderProvidesModule_ProvideComponentCoroutineScopeFactory();
  }
}
