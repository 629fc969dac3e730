/*
 * Adapts NewOrderOverviewViewModel_Factory to the NewOrderOverviewViewModel.Factory interface, so
 * code that holds the interface can build view models by passing only the six caller-supplied
 * values. create() wraps one adapter in a Provider, and each interface create() call forwards to
 * the delegate's get().
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.norbetra.android.pas.feature.order.api.OrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase;
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderButtonStateUseCase;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewOrderOverviewViewModel_Factory_Impl implements NewOrderOverviewViewModel.Factory {
  private final NewOrderOverviewViewModel_Factory delegateFactory;

  NewOrderOverviewViewModel_Factory_Impl(NewOrderOverviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewOrderOverviewViewModel create(TiersDataSource tiersDataSource,
      CreateOrderUseCase createOrderUseCase, OrderOverviewDataSource orderOverviewDataSource,
      GetNoteItemUseCase getNoteItemUseCase, GetPreorderButtonStateUseCase preorderStateUseCase,
      OrderBanStateUseCase banStateUseCase) {
    return delegateFactory.get(tiersDataSource, createOrderUseCase, orderOverviewDataSource, getNoteItemUseCase, preorderStateUseCase, banStateUseCase);
  }

  public static Provider<NewOrderOverviewViewModel.Factory> create(
      NewOrderOverviewViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same adapter from every get(). The constructor is
    // package-private, so outside code obtains the adapter only through this method.
    return InstanceFactory.create(new NewOrderOverviewViewModel_Factory_Impl(delegateFactory));
  }
}
