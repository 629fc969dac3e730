/*
 * Adapts MoreStopsMapContractImpl_Factory to the MoreStopsMapContractImpl.Factory interface, so
 * callers supply only the MultiStopFlowProvider and CoroutineScope. create forwards both to the
 * delegate's get, which adds the BasicMapController.
 */
package com.norbetra.android.route_planner.screens.more;

import com.norbetra.android.route_planner.screens.MultiStopFlowProvider;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MoreStopsMapContractImpl_Factory_Impl implements MoreStopsMapContractImpl.Factory {
  private final MoreStopsMapContractImpl_Factory delegateFactory;

  MoreStopsMapContractImpl_Factory_Impl(MoreStopsMapContractImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MoreStopsMapContractImpl create(MultiStopFlowProvider provider, CoroutineScope scope) {
    return delegateFactory.get(provider, scope);
  }

  /**
   * Both static methods wrap a new adapter in an InstanceFactory, whose Provider returns that same
   * adapter on every call. They differ only in whether they return it as a javax.inject or a
   * dagger.internal Provider.
   */
  public static Provider<MoreStopsMapContractImpl.Factory> create(
      MoreStopsMapContractImpl_Factory delegateFactory) {
    return InstanceFactory.create(new MoreStopsMapContractImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MoreStopsMapContractImpl.Factory> createFactoryProvider(
      MoreStopsMapContractImpl_Factory delegateFactory) {
    return InstanceFactory.create(new MoreStopsMapContractImpl_Factory_Impl(delegateFactory));
  }
}
