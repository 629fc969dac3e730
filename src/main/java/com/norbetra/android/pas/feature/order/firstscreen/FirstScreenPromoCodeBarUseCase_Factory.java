/*
 * Supplies FirstScreenPromoCodeBarUseCase objects to a Dagger graph, built from a
 * PromoCodeBarFormatter and a PromoCodeStateUseCase. The graph gets one factory through a static
 * create overload, and the factory keeps the two providers. Each get() call pulls a value from
 * both providers and passes them to newInstance, which runs the constructor.
 */
package com.norbetra.android.pas.feature.order.firstscreen;

import com.norbetra.android.core.promocode.PromoCodeStateUseCase;
import com.norbetra.android.pas.feature.order.promocode.PromoCodeBarFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirstScreenPromoCodeBarUseCase_Factory implements Factory<FirstScreenPromoCodeBarUseCase> {
  /**
   * Kept as a provider rather than a resolved value, so the formatter is looked up only when get()
   * runs and never at construction.
   */
  private final Provider<PromoCodeBarFormatter> formatterProvider;

  private final Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider;

  public FirstScreenPromoCodeBarUseCase_Factory(
      Provider<PromoCodeBarFormatter> formatterProvider,
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider) {
    this.formatterProvider = formatterProvider;
    this.promoCodeStateUseCaseProvider = promoCodeStateUseCaseProvider;
  }

  @Override
  public FirstScreenPromoCodeBarUseCase get() {
    // Java evaluates arguments left to right, so the formatter provider is asked before the state
    // provider. Each call builds a new use case; whether the two dependencies are shared across
    // calls depends only on what the providers return.
    return newInstance(formatterProvider.get(), promoCodeStateUseCaseProvider.get());
  }

  public static FirstScreenPromoCodeBarUseCase_Factory create(
      javax.inject.Provider<PromoCodeBarFormatter> formatterProvider,
      javax.inject.Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider) {
    // Takes the javax.inject provider type and wraps each one with Providers.asDaggerProvider, so
    // the single constructor only ever stores the Dagger Provider type.
    return new FirstScreenPromoCodeBarUseCase_Factory(Providers.asDaggerProvider(formatterProvider), Providers.asDaggerProvider(promoCodeStateUseCaseProvider));
  }

  public static FirstScreenPromoCodeBarUseCase_Factory create(
      Provider<PromoCodeBarFormatter> formatterProvider,
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider) {
    return new FirstScreenPromoCodeBarUseCase_Factory(formatterProvider, promoCodeStateUseCaseProvider);
  }

  /**
   * Builds the use case straight from ready values and skips the providers, for callers that
   * already hold both dependencies.
   */
  public static FirstScreenPromoCodeBarUseCase newInstance(PromoCodeBarFormatter formatter,
      PromoCodeStateUseCase promoCodeStateUseCase) {
    return new FirstScreenPromoCodeBarUseCase(formatter, promoCodeStateUseCase);
  }
}
