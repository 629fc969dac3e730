/*
 * Implements the assisted use case factory interface by forwarding each create call, with its data
 * source argument, to the generated delegate's get, which adds the provider-supplied dependencies.
 */
package com.norbetra.android.pas.feature.order.ban;

import com.norbetra.android.pas.feature.order.api.OrderOverviewDataSource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderBanStateUseCase_Factory_Impl implements OrderBanStateUseCase.Factory {
    private final OrderBanStateUseCase_Factory delegateFactory;

    OrderBanStateUseCase_Factory_Impl(OrderBanStateUseCase_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
    }

    @Override
    public OrderBanStateUseCase create(OrderOverviewDataSource orderOverviewDataSource) {
      return delegateFactory.get(orderOverviewDataSource);
    }

    public static Provider<OrderBanStateUseCase.Factory> create(
        OrderBanStateUseCase_Factory delegateFactory) {
      // InstanceFactory wraps this one Impl, so every get on the returned provider yields the same
      // object.
      return InstanceFactory.create(new OrderBanStateUseCase_Factory_Impl(delegateFactory));
    }

}
