/*
 * Exposes ServicesWidgetContractImpl_Factory through the ServicesWidgetContractImpl.Factory
 * interface that callers use to create services widgets.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services;

import android.location.Location;

import com.norbetra.android.core.wire.LoadingOrData;
import com.norbetra.android.route_planner.availability.AddressInfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class ServicesWidgetContractImpl_Factory_Impl implements ServicesWidgetContractImpl.Factory {
  private final ServicesWidgetContractImpl_Factory delegateFactory;

  ServicesWidgetContractImpl_Factory_Impl(ServicesWidgetContractImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The interface takes the scope last while the delegate takes it first, so this method reorders
   * the arguments. Both flows keep their relative order, pickup address before pickup location.
   */
  @Override
  public ServicesWidgetContractImpl create(
      Flow<? extends LoadingOrData<AddressInfo>> pickupInfoFlow,
      Flow<? extends Location> pickupLocationFlow, CoroutineScope scope) {
    return delegateFactory.get(scope, pickupInfoFlow, pickupLocationFlow);
  }

  /**
   * Each static method wraps a new adapter in an InstanceFactory, which hands out that one adapter
   * on every get; the two differ only in the Provider type returned.
   */
  public static Provider<ServicesWidgetContractImpl.Factory> create(
      ServicesWidgetContractImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ServicesWidgetContractImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ServicesWidgetContractImpl.Factory> createFactoryProvider(
      ServicesWidgetContractImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ServicesWidgetContractImpl_Factory_Impl(delegateFactory));
  }
}
