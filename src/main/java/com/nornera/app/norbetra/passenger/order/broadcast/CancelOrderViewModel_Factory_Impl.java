/*
 * Adapts CancelOrderViewModel_Factory to the CancelOrderViewModel.Factory interface by forwarding
 * create(params, isOfferCancel) to the delegate's get. The static create wraps a single adapter in
 * InstanceFactory, so the returned Provider hands out that same adapter on every get().
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CancelOrderViewModel_Factory_Impl implements CancelOrderViewModel.Factory {
  private final CancelOrderViewModel_Factory delegateFactory;

  CancelOrderViewModel_Factory_Impl(CancelOrderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CancelOrderViewModel create(CancelOrderParams params, boolean isOfferCancel) {
    return delegateFactory.get(params, isOfferCancel);
  }

  public static Provider<CancelOrderViewModel.Factory> create(
      CancelOrderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CancelOrderViewModel_Factory_Impl(delegateFactory));
  }
}
