/*
 * Builds PromoCodeViewModel objects for Dagger from five dependency providers, including a
 * promo-code state use case, a formatter, a payers repository, a coupon-claim use case and a
 * Google Pay repository. The constructor only keeps the providers. get fetches one value from
 * each, in field order, and passes all five to newInstance, which calls the view model's
 * constructor. The create overloads let callers holding either javax.inject or Dagger providers
 * build the factory; javax.inject providers are wrapped with Providers.asDaggerProvider first.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.nornera.app.norbetra.passenger.promocode.ClaimCouponUseCase;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.payer.PayersRepository;
import com.norbetra.android.core.promocode.PromoCodeFormatter;
import com.norbetra.android.core.promocode.PromoCodeStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PromoCodeViewModel_Factory implements Factory<PromoCodeViewModel> {
  /**
   * Held as providers rather than values, so nothing is resolved when the factory is built.
   */
  private final Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider;

  private final Provider<PromoCodeFormatter> promoCodeFormatterProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<ClaimCouponUseCase> claimCouponUseCaseProvider;

  private final Provider<GooglePayRepository> googlePayRepositoryProvider;

  public PromoCodeViewModel_Factory(Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider,
      Provider<PromoCodeFormatter> promoCodeFormatterProvider,
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<ClaimCouponUseCase> claimCouponUseCaseProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider) {
    this.promoCodeStateUseCaseProvider = promoCodeStateUseCaseProvider;
    this.promoCodeFormatterProvider = promoCodeFormatterProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.claimCouponUseCaseProvider = claimCouponUseCaseProvider;
    this.googlePayRepositoryProvider = googlePayRepositoryProvider;
  }

  @Override
  public PromoCodeViewModel get() {
    // Resolves all five providers on every call, so each result is a new view model whose
    // dependencies are whatever the providers return at that moment. The scoping of those bindings
    // decides whether they are shared.
    return newInstance(promoCodeStateUseCaseProvider.get(), promoCodeFormatterProvider.get(), payersRepositoryProvider.get(), claimCouponUseCaseProvider.get(), googlePayRepositoryProvider.get());
  }

  public static PromoCodeViewModel_Factory create(
      javax.inject.Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider,
      javax.inject.Provider<PromoCodeFormatter> promoCodeFormatterProvider,
      javax.inject.Provider<PayersRepository> payersRepositoryProvider,
      javax.inject.Provider<ClaimCouponUseCase> claimCouponUseCaseProvider,
      javax.inject.Provider<GooglePayRepository> googlePayRepositoryProvider) {
    return new PromoCodeViewModel_Factory(Providers.asDaggerProvider(promoCodeStateUseCaseProvider), Providers.asDaggerProvider(promoCodeFormatterProvider), Providers.asDaggerProvider(payersRepositoryProvider), Providers.asDaggerProvider(claimCouponUseCaseProvider), Providers.asDaggerProvider(googlePayRepositoryProvider));
  }

  public static PromoCodeViewModel_Factory create(
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider,
      Provider<PromoCodeFormatter> promoCodeFormatterProvider,
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<ClaimCouponUseCase> claimCouponUseCaseProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider) {
    return new PromoCodeViewModel_Factory(promoCodeStateUseCaseProvider, promoCodeFormatterProvider, payersRepositoryProvider, claimCouponUseCaseProvider, googlePayRepositoryProvider);
  }

  /**
   * The argument order matches the view model's constructor. get, both create overloads and the
   * constructor all keep this order, so a new dependency must be added to each of them.
   */
  public static PromoCodeViewModel newInstance(PromoCodeStateUseCase promoCodeStateUseCase,
      PromoCodeFormatter promoCodeFormatter, PayersRepository payersRepository,
      ClaimCouponUseCase claimCouponUseCase, GooglePayRepository googlePayRepository) {
    return new PromoCodeViewModel(promoCodeStateUseCase, promoCodeFormatter, payersRepository, claimCouponUseCase, googlePayRepository);
  }
}
