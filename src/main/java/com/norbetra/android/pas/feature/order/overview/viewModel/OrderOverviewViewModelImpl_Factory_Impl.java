/*
 * Adapts OrderOverviewViewModelImpl_Factory to the OrderOverviewViewModelImpl.Factory interface.
 * create forwards both data sources to the delegate's get. The static create wraps one adapter in
 * an InstanceFactory, so Dagger can hand out that same object as a Provider.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.norbetra.android.pas.feature.order.overview.datasource.OrderOverviewDataSource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderOverviewViewModelImpl_Factory_Impl implements OrderOverviewViewModelImpl.Factory {
  private final OrderOverviewViewModelImpl_Factory delegateFactory;

  OrderOverviewViewModelImpl_Factory_Impl(OrderOverviewViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderOverviewViewModelImpl create(TiersDataSource tiersDataSource,
      OrderOverviewDataSource orderOverviewDataSource) {
    return delegateFactory.get(tiersDataSource, orderOverviewDataSource);
  }

  public static Provider<OrderOverviewViewModelImpl.Factory> create(
      OrderOverviewViewModelImpl_Factory delegateFactory) {
    // The InstanceFactory returns this single adapter from every get().
    return InstanceFactory.create(new OrderOverviewViewModelImpl_Factory_Impl(delegateFactory));
  }
}
