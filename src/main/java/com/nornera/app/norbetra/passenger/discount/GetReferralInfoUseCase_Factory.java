/*
 * Builds GetReferralInfoUseCase objects for Dagger by pulling a CouponControllerApi and a
 * LocationProvider from their providers and passing them to the constructor. The instance get()
 * calls both providers each time. The static newInstance lets a caller supply the two dependencies
 * directly and skip the providers.
 */
package com.nornera.app.norbetra.passenger.discount;

import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.open_api.generated.apis.CouponControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReferralInfoUseCase_Factory implements Factory<GetReferralInfoUseCase> {
  private final Provider<CouponControllerApi> couponControllerApiProvider;

  private final Provider<LocationProvider> locationProvider;

  public GetReferralInfoUseCase_Factory(Provider<CouponControllerApi> couponControllerApiProvider,
      Provider<LocationProvider> locationProvider) {
    this.couponControllerApiProvider = couponControllerApiProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public GetReferralInfoUseCase get() {
    // Java evaluates arguments left to right, so the coupon API provider is asked before the
    // location provider on every call.
    return newInstance(couponControllerApiProvider.get(), locationProvider.get());
  }

  public static GetReferralInfoUseCase_Factory create(
      Provider<CouponControllerApi> couponControllerApiProvider,
      Provider<LocationProvider> locationProvider) {
    return new GetReferralInfoUseCase_Factory(couponControllerApiProvider, locationProvider);
  }

  public static GetReferralInfoUseCase newInstance(CouponControllerApi couponControllerApi,
      LocationProvider locationProvider) {
    return new GetReferralInfoUseCase(couponControllerApi, locationProvider);
  }
}
