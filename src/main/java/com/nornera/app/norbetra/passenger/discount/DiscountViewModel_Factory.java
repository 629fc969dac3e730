/*
 * Builds DiscountViewModel instances from a provider of CouponControllerApi. get() asks the
 * provider for an API object on every call and passes it to the static newInstance, which runs the
 * constructor. Nothing is cached here, so each get() yields a new view model.
 */
package com.nornera.app.norbetra.passenger.discount;

import com.norbetra.android.open_api.generated.apis.CouponControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DiscountViewModel_Factory implements Factory<DiscountViewModel> {
  private final Provider<CouponControllerApi> couponControllerApiProvider;

  public DiscountViewModel_Factory(Provider<CouponControllerApi> couponControllerApiProvider) {
    this.couponControllerApiProvider = couponControllerApiProvider;
  }

  @Override
  public DiscountViewModel get() {
    return newInstance(couponControllerApiProvider.get());
  }

  public static DiscountViewModel_Factory create(
      javax.inject.Provider<CouponControllerApi> couponControllerApiProvider) {
    // This overload adapts its javax.inject.Provider with Providers.asDaggerProvider, then builds
    // the factory exactly as the other create does.
    return new DiscountViewModel_Factory(Providers.asDaggerProvider(couponControllerApiProvider));
  }

  public static DiscountViewModel_Factory create(
      Provider<CouponControllerApi> couponControllerApiProvider) {
    return new DiscountViewModel_Factory(couponControllerApiProvider);
  }

  public static DiscountViewModel newInstance(CouponControllerApi couponControllerApi) {
    return new DiscountViewModel(couponControllerApi);
  }
}
