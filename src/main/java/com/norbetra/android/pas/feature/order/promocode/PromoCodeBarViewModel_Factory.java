/*
 * Builds PromoCodeBarViewModel objects that need three injected services plus a boolean that only
 * the caller knows. It holds providers for the formatter, server time and state use case, and get
 * combines fresh values from them with the isNewOrder flag. PromoCodeBarViewModel_Factory_Impl
 * wraps this class to expose the view model's own Factory interface.
 */
package com.norbetra.android.pas.feature.order.promocode;

import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.core.promocode.PromoCodeFormatter;
import com.norbetra.android.core.promocode.PromoCodeStateUseCase;

import javax.inject.Provider;

public final class PromoCodeBarViewModel_Factory {
  private final Provider<PromoCodeFormatter> promoCodeFormatterProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider;

  public PromoCodeBarViewModel_Factory(Provider<PromoCodeFormatter> promoCodeFormatterProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider) {
    this.promoCodeFormatterProvider = promoCodeFormatterProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.promoCodeStateUseCaseProvider = promoCodeStateUseCaseProvider;
  }

  /**
   * Because isNewOrder comes from the caller, this class cannot implement Dagger's no-argument
   * Factory. For example, get(true) builds a view model with isNewOrder set to true and whatever
   * the three providers return at that moment.
   */
  public PromoCodeBarViewModel get(boolean isNewOrder) {
    return newInstance(promoCodeFormatterProvider.get(), serverTimeProvider.get(), promoCodeStateUseCaseProvider.get(), isNewOrder);
  }

  public static PromoCodeBarViewModel_Factory create(
      Provider<PromoCodeFormatter> promoCodeFormatterProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider) {
    return new PromoCodeBarViewModel_Factory(promoCodeFormatterProvider, serverTimeProvider, promoCodeStateUseCaseProvider);
  }

  public static PromoCodeBarViewModel newInstance(PromoCodeFormatter promoCodeFormatter,
      ServerTime serverTime, PromoCodeStateUseCase promoCodeStateUseCase, boolean isNewOrder) {
    // The argument order must match the PromoCodeBarViewModel constructor, with the caller's flag
    // last.
    return new PromoCodeBarViewModel(promoCodeFormatter, serverTime, promoCodeStateUseCase, isNewOrder);
  }
}
