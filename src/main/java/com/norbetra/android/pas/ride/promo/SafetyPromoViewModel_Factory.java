/*
 * Creates SafetyPromoViewModel instances for Dagger from a single provider of the promo API.
 */
package com.norbetra.android.pas.ride.promo;

import com.norbetra.android.open_api.generated.apis.PromoControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SafetyPromoViewModel_Factory implements Factory<SafetyPromoViewModel> {
  private final Provider<PromoControllerApi> promoControllerApiProvider;

  public SafetyPromoViewModel_Factory(Provider<PromoControllerApi> promoControllerApiProvider) {
    this.promoControllerApiProvider = promoControllerApiProvider;
  }

  /**
   * Reads the provider again on each call and wraps the result in a new view model. The factory
   * caches nothing, and a null provider fails only here.
   */
  @Override
  public SafetyPromoViewModel get() {
    return newInstance(promoControllerApiProvider.get());
  }

  public static SafetyPromoViewModel_Factory create(
      Provider<PromoControllerApi> promoControllerApiProvider) {
    return new SafetyPromoViewModel_Factory(promoControllerApiProvider);
  }

  public static SafetyPromoViewModel newInstance(PromoControllerApi promoControllerApi) {
    return new SafetyPromoViewModel(promoControllerApi);
  }
}
