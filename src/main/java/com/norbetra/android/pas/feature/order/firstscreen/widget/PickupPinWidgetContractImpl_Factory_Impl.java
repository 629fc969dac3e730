/*
 * Adapts PickupPinWidgetContractImpl_Factory to the PickupPinWidgetContractImpl.Factory interface,
 * so callers that depend on that interface can create widgets without seeing the providers behind
 * them.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget;

import com.norbetra.android.core.wire.LoadingOrData;
import com.norbetra.android.route_planner.availability.AddressInfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class PickupPinWidgetContractImpl_Factory_Impl implements PickupPinWidgetContractImpl.Factory {
  private final PickupPinWidgetContractImpl_Factory delegateFactory;

  PickupPinWidgetContractImpl_Factory_Impl(PickupPinWidgetContractImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PickupPinWidgetContractImpl create(CoroutineScope scope,
      Flow<? extends LoadingOrData<AddressInfo>> pickupInfoFlow) {
    // Forwards both runtime arguments unchanged; the delegate supplies the three remaining
    // dependencies from its providers.
    return delegateFactory.get(scope, pickupInfoFlow);
  }

  /**
   * Both static methods wrap a new adapter in an InstanceFactory, whose get returns that same
   * adapter every time; they differ only in returning the javax or the dagger Provider type.
   */
  public static Provider<PickupPinWidgetContractImpl.Factory> create(
      PickupPinWidgetContractImpl_Factory delegateFactory) {
    return InstanceFactory.create(new PickupPinWidgetContractImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PickupPinWidgetContractImpl.Factory> createFactoryProvider(
      PickupPinWidgetContractImpl_Factory delegateFactory) {
    return InstanceFactory.create(new PickupPinWidgetContractImpl_Factory_Impl(delegateFactory));
  }
}
