/*
 * Supplies an AbstractStateMachine by calling the module directly, with no dependencies. Because
 * the factory holds no state, create() returns one shared instance.
 */
package com.norbetra.android.common.injection;

import com.norbetra.android.common.statemachine.AbstractStateMachine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideStateMachineFactory implements Factory<AbstractStateMachine<?>> {
  @Override
  public AbstractStateMachine<?> get() {
    return provideStateMachine();
  }

  public static CommonModule_ProvideStateMachineFactory create() {
    // The holder class is initialized on first access, so the shared factory is built lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static AbstractStateMachine<?> provideStateMachine() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideStateMachine());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideStateMachineFactory INSTANCE = new CommonModule_ProvideStateMachineFactory();
  }
}
