/*
 * Builds ReferralViewModel instances for Dagger from one PromoCodeControllerApi dependency. get
 * resolves the provider on every call and passes the result to newInstance, so each call returns a
 * new view model. Whether the API object is shared between those view models depends on how its
 * provider is bound.
 */
package com.nornera.app.norbetra.passenger.referral;

import com.norbetra.android.open_api.generated.apis.PromoCodeControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
  private final Provider<PromoCodeControllerApi> promoCodeControllerApiProvider;

  public ReferralViewModel_Factory(
      Provider<PromoCodeControllerApi> promoCodeControllerApiProvider) {
    this.promoCodeControllerApiProvider = promoCodeControllerApiProvider;
  }

  @Override
  public ReferralViewModel get() {
    return newInstance(promoCodeControllerApiProvider.get());
  }

  public static ReferralViewModel_Factory create(
      Provider<PromoCodeControllerApi> promoCodeControllerApiProvider) {
    return new ReferralViewModel_Factory(promoCodeControllerApiProvider);
  }

  /**
   * Lets callers construct the view model directly from a ready API object, bypassing the
   * provider.
   */
  public static ReferralViewModel newInstance(
      PromoCodeControllerApi promoCodeControllerApi) {
    return new ReferralViewModel(promoCodeControllerApi);
  }
}
