/*
 * Builds ConfirmPickupViewModel instances for Dagger from an OrderingParams provider and a
 * BasicMapController provider. get() reads both providers on each call and passes the values,
 * ordering parameters first, to newInstance, which calls the view model's constructor. Nothing is
 * cached, so each get() yields a new view model.
 */
package com.nornera.app.norbetra.passenger.order.pickup.confirm;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.core.map.BasicMapController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPickupViewModel_Factory implements Factory<ConfirmPickupViewModel> {
  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  public ConfirmPickupViewModel_Factory(Provider<OrderingParams> orderingParamsProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    this.orderingParamsProvider = orderingParamsProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
  }

  @Override
  public ConfirmPickupViewModel get() {
    // Arguments are evaluated left to right, so if the OrderingParams provider throws, the map
    // controller provider is never called.
    return newInstance(orderingParamsProvider.get(), basicMapControllerProvider.get());
  }

  public static ConfirmPickupViewModel_Factory create(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    return new ConfirmPickupViewModel_Factory(orderingParamsProvider, basicMapControllerProvider);
  }

  public static ConfirmPickupViewModel newInstance(OrderingParams orderingParams,
      BasicMapController basicMapController) {
    return new ConfirmPickupViewModel(orderingParams, basicMapController);
  }
}
