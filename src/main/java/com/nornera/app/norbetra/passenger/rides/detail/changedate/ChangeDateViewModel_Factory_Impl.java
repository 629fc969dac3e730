/*
 * Adapts ChangeDateViewModel_Factory to the ChangeDateViewModel.Factory interface, so callers
 * create a view model with only the state and two callbacks. The static methods wrap a single
 * adapter in an InstanceFactory, which returns that same object from every get.
 */
package com.nornera.app.norbetra.passenger.rides.detail.changedate;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangeDateViewModel_Factory_Impl implements ChangeDateViewModel.Factory {
  private final ChangeDateViewModel_Factory delegateFactory;

  ChangeDateViewModel_Factory_Impl(ChangeDateViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangeDateViewModel create(ChangeDateState state,
      Function0<Unit> onNavigateBack, Function0<Unit> onNavigateUp) {
    return delegateFactory.get(state, onNavigateBack, onNavigateUp);
  }

  public static Provider<ChangeDateViewModel.Factory> create(
      ChangeDateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChangeDateViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create but returns a dagger.internal.Provider instead of a
   * javax.inject.Provider. Each call builds a new adapter around the given delegate.
   */
  public static dagger.internal.Provider<ChangeDateViewModel.Factory> createFactoryProvider(
      ChangeDateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChangeDateViewModel_Factory_Impl(delegateFactory));
  }
}
