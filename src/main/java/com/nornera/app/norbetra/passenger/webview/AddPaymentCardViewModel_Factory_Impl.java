/*
 * Adapts AddPaymentCardViewModel_Factory to the AddPaymentCardViewModel.Factory interface:
 * create(payerProfileId, requestedCurrency) forwards both Strings to the delegate's get. The
 * static methods wrap one new Impl in InstanceFactory, so every get() on the returned Provider
 * gives back that same Impl. The two methods differ only in whether the result is typed as
 * javax.inject.Provider or dagger.internal.Provider.
 */
package com.nornera.app.norbetra.passenger.webview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddPaymentCardViewModel_Factory_Impl implements AddPaymentCardViewModel.Factory {
  private final AddPaymentCardViewModel_Factory delegateFactory;

  AddPaymentCardViewModel_Factory_Impl(AddPaymentCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddPaymentCardViewModel create(String payerProfileId, String requestedCurrency) {
    return delegateFactory.get(payerProfileId, requestedCurrency);
  }

  public static Provider<AddPaymentCardViewModel.Factory> create(AddPaymentCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddPaymentCardViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AddPaymentCardViewModel.Factory> createFactoryProvider(
      AddPaymentCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddPaymentCardViewModel_Factory_Impl(delegateFactory));
  }
}
