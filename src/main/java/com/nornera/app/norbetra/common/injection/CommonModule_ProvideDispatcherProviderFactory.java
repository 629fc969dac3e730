/*
 * Supplies the DispatcherProvider from CommonModule, which needs no inputs, so the factory holds
 * no state and create hands every caller one shared instance.
 */
package com.nornera.app.norbetra.common.injection;

import com.nornera.app.norbetra.common.util.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider();
  }

  public static CommonModule_ProvideDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideDispatcherProvider() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideDispatcherProvider());
  }

  /**
   * The holder class defers building the single factory until create first touches it, and JVM
   * class initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideDispatcherProviderFactory INSTANCE = new CommonModule_ProvideDispatcherProviderFactory();
  }
}
