/*
 * Implements CorporatePayerViewModel.Factory by forwarding create(shouldShowLimit) to a
 * CorporatePayerViewModel_Factory. The static methods wrap one such instance in an
 * InstanceFactory, which hands back that same instance on every get().
 */
package com.nornera.app.norbetra.passenger.order.payment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CorporatePayerViewModel_Factory_Impl implements CorporatePayerViewModel.Factory {
  private final CorporatePayerViewModel_Factory delegateFactory;

  CorporatePayerViewModel_Factory_Impl(CorporatePayerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CorporatePayerViewModel create(boolean shouldShowLimit) {
    return delegateFactory.get(shouldShowLimit);
  }

  /**
   * Both static methods build the same wrapper; they differ only in whether the result is typed as
   * a javax.inject or a dagger.internal Provider.
   */
  public static Provider<CorporatePayerViewModel.Factory> create(
      CorporatePayerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CorporatePayerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CorporatePayerViewModel.Factory> createFactoryProvider(
      CorporatePayerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CorporatePayerViewModel_Factory_Impl(delegateFactory));
  }
}
