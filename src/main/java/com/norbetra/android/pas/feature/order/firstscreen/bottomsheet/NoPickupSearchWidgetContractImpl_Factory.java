/*
 * Supplies NoPickupSearchWidgetContractImpl objects through Dagger's Factory interface and needs
 * no caller arguments. get resolves an OrderNavigator and an OrderingParamsHolder from the two
 * stored providers. It hands them to newInstance, which only calls the constructor.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet;

import com.norbetra.android.pas.feature.order.OrderNavigator;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoPickupSearchWidgetContractImpl_Factory 
    implements Factory<NoPickupSearchWidgetContractImpl> {
  private final Provider<OrderNavigator> navigatorProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  /**
   * Only stores the providers; neither is queried until get runs, so building this factory creates
   * no dependency.
   */
  public NoPickupSearchWidgetContractImpl_Factory(Provider<OrderNavigator> navigatorProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
  }

  @Override
  public NoPickupSearchWidgetContractImpl get() {
    // Both providers are queried again on each call and the constructor runs each time, so every
    // get returns a newly built object.
    return newInstance(navigatorProvider.get(), orderingParamsHolderProvider.get());
  }

  public static NoPickupSearchWidgetContractImpl_Factory create(
      Provider<OrderNavigator> navigatorProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider) {
    return new NoPickupSearchWidgetContractImpl_Factory(navigatorProvider, orderingParamsHolderProvider);
  }

  public static NoPickupSearchWidgetContractImpl newInstance(OrderNavigator navigator,
      OrderingParamsHolder orderingParamsHolder) {
    return new NoPickupSearchWidgetContractImpl(navigator, orderingParamsHolder);
  }
}
