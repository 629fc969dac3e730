/*
 * Adapts PickupBottomSheetContractImpl_Factory to the PickupBottomSheetContractImpl.Factory
 * interface. That interface's create lists its four arguments in a different order from the
 * delegate's get.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet;

import android.location.Location;

import com.norbetra.android.core.wire.LoadingOrData;
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidgetContract;
import com.norbetra.android.route_planner.availability.AddressInfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class PickupBottomSheetContractImpl_Factory_Impl implements PickupBottomSheetContractImpl.Factory {
  private final PickupBottomSheetContractImpl_Factory delegateFactory;

  PickupBottomSheetContractImpl_Factory_Impl(
      PickupBottomSheetContractImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PickupBottomSheetContractImpl create(
      Flow<? extends LoadingOrData<AddressInfo>> nearestPickAddrFlow,
      Flow<? extends Location> locationFlow, CoroutineScope scope, ServicesWidgetContract wc) {
    // Reorders the arguments. create receives (nearestPickAddrFlow, locationFlow, scope, wc), but
    // get expects scope first, so scope moves from third to first position.
    return delegateFactory.get(scope, nearestPickAddrFlow, locationFlow, wc);
  }

  public static Provider<PickupBottomSheetContractImpl.Factory> create(
      PickupBottomSheetContractImpl_Factory delegateFactory) {
    // The returned provider yields this one adapter instance on each get; the two static methods
    // differ only in the declared Provider type.
    return InstanceFactory.create(new PickupBottomSheetContractImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PickupBottomSheetContractImpl.Factory> createFactoryProvider(
      PickupBottomSheetContractImpl_Factory delegateFactory) {
    return InstanceFactory.create(new PickupBottomSheetContractImpl_Factory_Impl(delegateFactory));
  }
}
