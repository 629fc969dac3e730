/*
 * Implements the PaymentMethodViewModel.Factory interface by forwarding each create(type, params)
 * call to a PaymentMethodViewModel_Factory, which adds the injected dependencies. The static
 * methods wrap one such instance with InstanceFactory, so every get on the returned provider
 * yields that same wrapper object.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.norbetra.android.core.order.HomeNavigator;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PaymentMethodViewModel_Factory_Impl implements PaymentMethodViewModel.Factory {
  private final PaymentMethodViewModel_Factory delegateFactory;

  PaymentMethodViewModel_Factory_Impl(PaymentMethodViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentMethodViewModel create(PaymentMethodViewModel.Type type,
      HomeNavigator.SelectPaymentParams params) {
    return delegateFactory.get(type, params);
  }

  public static Provider<PaymentMethodViewModel.Factory> create(PaymentMethodViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentMethodViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, typed as Dagger's own Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<PaymentMethodViewModel.Factory> createFactoryProvider(
      PaymentMethodViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentMethodViewModel_Factory_Impl(delegateFactory));
  }
}
