/*
 * Assembles ClaimCouponUseCase objects from five providers: a ProgressCounter, the
 * CouponControllerApi, the PromoCodeRepository, the PayersRepository and a Jackson ObjectMapper.
 * The factory is obtained through create, and every get() asks each provider once, in that order.
 * It then passes the results to newInstance, which alone calls the use case constructor. Tests or
 * hand wiring can call newInstance directly with ready values and skip the providers entirely.
 */
package com.nornera.app.norbetra.passenger.promocode;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.payer.PayersRepository;
import com.norbetra.android.open_api.generated.apis.CouponControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ClaimCouponUseCase_Factory implements Factory<ClaimCouponUseCase> {
  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<CouponControllerApi> couponControllerApiProvider;

  private final Provider<PromoCodeRepository> promoCodeRepositoryProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  /**
   * The ObjectMapper reaches the use case as its fifth constructor argument, and the factory
   * applies no configuration to it.
   */
  private final Provider<ObjectMapper> jacksonProvider;

  public ClaimCouponUseCase_Factory(Provider<ProgressCounter> progressCounterProvider,
      Provider<CouponControllerApi> couponControllerApiProvider,
      Provider<PromoCodeRepository> promoCodeRepositoryProvider,
      Provider<PayersRepository> payersRepositoryProvider, Provider<ObjectMapper> jacksonProvider) {
    this.progressCounterProvider = progressCounterProvider;
    this.couponControllerApiProvider = couponControllerApiProvider;
    this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.jacksonProvider = jacksonProvider;
  }

  @Override
  public ClaimCouponUseCase get() {
    // Any exception thrown by a provider propagates out of get() and stops the remaining providers
    // from being asked.
    return newInstance(progressCounterProvider.get(), couponControllerApiProvider.get(), promoCodeRepositoryProvider.get(), payersRepositoryProvider.get(), jacksonProvider.get());
  }

  public static ClaimCouponUseCase_Factory create(
      javax.inject.Provider<ProgressCounter> progressCounterProvider,
      javax.inject.Provider<CouponControllerApi> couponControllerApiProvider,
      javax.inject.Provider<PromoCodeRepository> promoCodeRepositoryProvider,
      javax.inject.Provider<PayersRepository> payersRepositoryProvider,
      javax.inject.Provider<ObjectMapper> jacksonProvider) {
    // Every argument is wrapped with Providers.asDaggerProvider, so both create overloads end up
    // storing dagger.internal providers in the same fields.
    return new ClaimCouponUseCase_Factory(Providers.asDaggerProvider(progressCounterProvider), Providers.asDaggerProvider(couponControllerApiProvider), Providers.asDaggerProvider(promoCodeRepositoryProvider), Providers.asDaggerProvider(payersRepositoryProvider), Providers.asDaggerProvider(jacksonProvider));
  }

  public static ClaimCouponUseCase_Factory create(Provider<ProgressCounter> progressCounterProvider,
      Provider<CouponControllerApi> couponControllerApiProvider,
      Provider<PromoCodeRepository> promoCodeRepositoryProvider,
      Provider<PayersRepository> payersRepositoryProvider, Provider<ObjectMapper> jacksonProvider) {
    return new ClaimCouponUseCase_Factory(progressCounterProvider, couponControllerApiProvider, promoCodeRepositoryProvider, payersRepositoryProvider, jacksonProvider);
  }

  /**
   * Takes values that are already resolved, so calling it never touches the providers, and each
   * call returns a new use case.
   */
  public static ClaimCouponUseCase newInstance(ProgressCounter progressCounter,
      CouponControllerApi couponControllerApi, PromoCodeRepository promoCodeRepository,
      PayersRepository payersRepository, ObjectMapper jackson) {
    return new ClaimCouponUseCase(progressCounter, couponControllerApi, promoCodeRepository, payersRepository, jackson);
  }
}
