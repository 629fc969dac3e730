/*
 * Produces PromoCodeRepository objects from the coupon API client, an ApiProcessor and a
 * CoroutineScope, each supplied by a provider. The injector builds the factory with create and
 * calls get() when a repository is needed. get() asks all three providers in turn and hands the
 * values to newInstance, which calls the constructor.
 */
package com.nornera.app.norbetra.passenger.promocode;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.CouponControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class PromoCodeRepository_Factory implements Factory<PromoCodeRepository> {
  private final Provider<CouponControllerApi> couponControllerApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  /**
   * The factory passes on whatever CoroutineScope this provider returns, as the constructor
   * parameter named globalScope. It neither creates nor cancels a scope.
   */
  private final Provider<CoroutineScope> globalScopeProvider;

  public PromoCodeRepository_Factory(Provider<CouponControllerApi> couponControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<CoroutineScope> globalScopeProvider) {
    this.couponControllerApiProvider = couponControllerApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public PromoCodeRepository get() {
    // A new repository is constructed on every call, so one factory hands out distinct
    // repositories unless a caller keeps the result.
    return newInstance(couponControllerApiProvider.get(), apiProcessorProvider.get(), globalScopeProvider.get());
  }

  public static PromoCodeRepository_Factory create(
      javax.inject.Provider<CouponControllerApi> couponControllerApiProvider,
      javax.inject.Provider<ApiProcessor> apiProcessorProvider,
      javax.inject.Provider<CoroutineScope> globalScopeProvider) {
    return new PromoCodeRepository_Factory(Providers.asDaggerProvider(couponControllerApiProvider), Providers.asDaggerProvider(apiProcessorProvider), Providers.asDaggerProvider(globalScopeProvider));
  }

  public static PromoCodeRepository_Factory create(
      Provider<CouponControllerApi> couponControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<CoroutineScope> globalScopeProvider) {
    return new PromoCodeRepository_Factory(couponControllerApiProvider, apiProcessorProvider, globalScopeProvider);
  }

  public static PromoCodeRepository newInstance(CouponControllerApi couponControllerApi,
      ApiProcessor apiProcessor, CoroutineScope globalScope) {
    return new PromoCodeRepository(couponControllerApi, apiProcessor, globalScope);
  }
}
