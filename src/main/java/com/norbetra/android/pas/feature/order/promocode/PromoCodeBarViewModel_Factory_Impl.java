/*
 * Adapts PromoCodeBarViewModel_Factory to PromoCodeBarViewModel.Factory, so code asking for that
 * interface passes isNewOrder to create and gets a view model built by the delegate's get.
 */
package com.norbetra.android.pas.feature.order.promocode;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PromoCodeBarViewModel_Factory_Impl implements PromoCodeBarViewModel.Factory {
  private final PromoCodeBarViewModel_Factory delegateFactory;

  PromoCodeBarViewModel_Factory_Impl(PromoCodeBarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PromoCodeBarViewModel create(boolean isNewOrder) {
    return delegateFactory.get(isNewOrder);
  }

  public static Provider<PromoCodeBarViewModel.Factory> create(
      PromoCodeBarViewModel_Factory delegateFactory) {
    // Wrapped in an InstanceFactory, so every request to the Provider returns this same adapter.
    return InstanceFactory.create(new PromoCodeBarViewModel_Factory_Impl(delegateFactory));
  }
}
