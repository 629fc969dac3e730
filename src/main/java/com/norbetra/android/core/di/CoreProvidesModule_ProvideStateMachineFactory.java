/*
 * Supplies the state machine, typed with a wildcard context, from the CoreProvidesModule
 * singleton; a null result from the module method throws a NullPointerException.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.statemachine.AbstractStateMachine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideStateMachineFactory implements Factory<AbstractStateMachine<?>> {
  @Override
  public AbstractStateMachine<?> get() {
    return provideStateMachine();
  }

  public static CoreProvidesModule_ProvideStateMachineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Can be called without a factory instance; get() only delegates here, so both paths apply the
   * same null check.
   */
  public static AbstractStateMachine<?> provideStateMachine() {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideStateMachine());
  }

  private static final class InstanceHolder {
    static final CoreProvidesModule_ProvideStateMachineFactory INSTANCE = new CoreProvidesModule_ProvideStateMachineFactory();
  }
}
