/*
 * Adapts the factory above to the CreateBusinessProfilePromoViewModel.Factory interface, so
 * callers supply only a promo type while the delegate fills in the injected dependencies. The
 * static methods wrap one adapter in a Dagger InstanceFactory, so the provider they return hands
 * out that single adapter every time.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.promo;

import com.nornera.app.norbetra.passenger.payer_profiles.BusinessPayerProfilePromoType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateBusinessProfilePromoViewModel_Factory_Impl implements CreateBusinessProfilePromoViewModel.Factory {
  private final CreateBusinessProfilePromoViewModel_Factory delegateFactory;

  CreateBusinessProfilePromoViewModel_Factory_Impl(
      CreateBusinessProfilePromoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateBusinessProfilePromoViewModel create(BusinessPayerProfilePromoType promoType) {
    return this.delegateFactory.get(promoType);
  }

  /**
   * This method and createFactoryProvider below build the same thing. They differ only in whether
   * the returned Provider type is javax.inject or Dagger's own.
   */
  public static Provider<CreateBusinessProfilePromoViewModel.Factory> create(
      CreateBusinessProfilePromoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateBusinessProfilePromoViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreateBusinessProfilePromoViewModel.Factory> createFactoryProvider(
      CreateBusinessProfilePromoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateBusinessProfilePromoViewModel_Factory_Impl(delegateFactory));
  }
}
