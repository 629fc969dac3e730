/*
 * Implements ClaimPromoCodeViewModel.Factory by forwarding the dashboard flag and promo code to
 * the delegate factory, which adds the injected repository.
 */
package com.nornera.app.norbetra.passenger.promocode;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ClaimPromoCodeViewModel_Factory_Impl implements ClaimPromoCodeViewModel.Factory {
  private final ClaimPromoCodeViewModel_Factory delegateFactory;

  ClaimPromoCodeViewModel_Factory_Impl(ClaimPromoCodeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClaimPromoCodeViewModel create(boolean fromDashboard, String promoCode) {
    return this.delegateFactory.get(fromDashboard, promoCode);
  }

  /**
   * Wraps one adapter in a Dagger InstanceFactory, so the returned provider yields that same
   * adapter each time. createFactoryProvider does the same but returns Dagger's Provider type.
   */
  public static Provider<ClaimPromoCodeViewModel.Factory> create(
      ClaimPromoCodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ClaimPromoCodeViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ClaimPromoCodeViewModel.Factory> createFactoryProvider(
      ClaimPromoCodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ClaimPromoCodeViewModel_Factory_Impl(delegateFactory));
  }
}
