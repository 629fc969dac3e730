/*
 * Adapts ChangeDateViewModel_Factory to the ChangeDateViewModel.Factory interface by forwarding
 * create(params) to its get(params).
 */
package com.nornera.app.norbetra.passenger.rides.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChangeDateViewModel_Factory_Impl implements ChangeDateViewModel.Factory {
  private final ChangeDateViewModel_Factory delegateFactory;

  ChangeDateViewModel_Factory_Impl(ChangeDateViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangeDateViewModel create(ChangeDateDialog.Params params) {
    return delegateFactory.get(params);
  }

  public static Provider<ChangeDateViewModel.Factory> create(
      ChangeDateViewModel_Factory delegateFactory) {
    // The adapter is wrapped in an InstanceFactory, so every get() on the returned Provider yields
    // this same adapter object.
    return InstanceFactory.create(new ChangeDateViewModel_Factory_Impl(delegateFactory));
  }
}
