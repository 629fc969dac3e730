/*
 * Builds PickupPinWidgetContractImpl objects by combining two values the caller supplies at
 * creation time with three dependencies pulled from stored providers. The two caller values are a
 * coroutine scope and a flow of pickup address loading state. The instance method get is the
 * runtime path. The static create builds the factory itself, and the static newInstance constructs
 * the widget directly once every argument is already in hand.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget;

import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.wire.LoadingOrData;
import com.norbetra.android.pas.feature.order.OrderNavigator;
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository;
import com.norbetra.android.route_planner.availability.AddressInfo;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class PickupPinWidgetContractImpl_Factory {
  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<OrderNavigator> navigatorProvider;

  private final Provider<OrderingParamsRepository> orderingParamsHolderProvider;

  public PickupPinWidgetContractImpl_Factory(
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<OrderNavigator> navigatorProvider,
      Provider<OrderingParamsRepository> orderingParamsHolderProvider) {
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
  }

  /**
   * Each call asks all three providers again. Whether the map controller, navigator and repository
   * are shared between widgets therefore depends on how those providers are bound, not on this
   * class.
   */
  public PickupPinWidgetContractImpl get(CoroutineScope scope,
      Flow<? extends LoadingOrData<AddressInfo>> pickupInfoFlow) {
    return newInstance(scope, pickupInfoFlow, basicMapControllerProvider.get(), navigatorProvider.get(), orderingParamsHolderProvider.get());
  }

  public static PickupPinWidgetContractImpl_Factory create(
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<OrderNavigator> navigatorProvider,
      Provider<OrderingParamsRepository> orderingParamsHolderProvider) {
    return new PickupPinWidgetContractImpl_Factory(basicMapControllerProvider, navigatorProvider, orderingParamsHolderProvider);
  }

  /**
   * Arguments reach the constructor by position, so their order here must match
   * PickupPinWidgetContractImpl's parameter order.
   */
  public static PickupPinWidgetContractImpl newInstance(CoroutineScope scope,
      Flow<? extends LoadingOrData<AddressInfo>> pickupInfoFlow,
      BasicMapController basicMapController, OrderNavigator navigator,
      OrderingParamsRepository orderingParamsHolder) {
    return new PickupPinWidgetContractImpl(scope, pickupInfoFlow, basicMapController, navigator, orderingParamsHolder);
  }
}
