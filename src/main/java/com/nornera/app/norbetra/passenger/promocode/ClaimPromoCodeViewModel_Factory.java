/*
 * Builds ClaimPromoCodeViewModel objects from a flag and a promo code given at call time, plus a
 * PromoCodeClaimsRepository taken from a Dagger provider.
 */
package com.nornera.app.norbetra.passenger.promocode;

import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;

import dagger.internal.Provider;

public final class ClaimPromoCodeViewModel_Factory {
  private final Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider;

  public ClaimPromoCodeViewModel_Factory(
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider) {
    this.promoCodeClaimsRepositoryProvider = promoCodeClaimsRepositoryProvider;
  }

  /**
   * Argument order is flag first, then code, matching newInstance and the view model constructor.
   * The repository provider is read on every call, and each call builds a new view model.
   */
  public ClaimPromoCodeViewModel get(boolean fromDashboard, String promoCode) {
    return newInstance(fromDashboard, promoCode, promoCodeClaimsRepositoryProvider.get());
  }

  public static ClaimPromoCodeViewModel_Factory create(
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider) {
    return new ClaimPromoCodeViewModel_Factory(promoCodeClaimsRepositoryProvider);
  }

  public static ClaimPromoCodeViewModel newInstance(boolean fromDashboard, String promoCode,
      PromoCodeClaimsRepository promoCodeClaimsRepository) {
    return new ClaimPromoCodeViewModel(fromDashboard, promoCode, promoCodeClaimsRepository);
  }
}
