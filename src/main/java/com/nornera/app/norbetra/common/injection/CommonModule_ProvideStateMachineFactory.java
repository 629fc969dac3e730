/*
 * Supplies an AbstractStateMachine with an unknown type argument from CommonModule and needs no
 * inputs. The create method returns one shared stateless factory, and each get calls the module
 * again with a null check.
 */
package com.nornera.app.norbetra.common.injection;

import com.nornera.app.norbetra.common.statemachine.AbstractStateMachine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideStateMachineFactory implements Factory<AbstractStateMachine<?>> {
  @Override
  public AbstractStateMachine<?> get() {
    return provideStateMachine();
  }

  public static CommonModule_ProvideStateMachineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AbstractStateMachine<?> provideStateMachine() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideStateMachine());
  }

  /**
   * The lazy holder creates the singleton factory on the first use of create, exactly once,
   * through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideStateMachineFactory INSTANCE = new CommonModule_ProvideStateMachineFactory();
  }
}
