/*
 * Supplies OrderOverviewPromoCodeBarViewModel objects to a Dagger graph, built from a
 * PromoCodeBarFormatter and a PromoCodeStateUseCase. The static create overloads return a factory
 * that holds one provider for each dependency. Each get() resolves both providers and hands the
 * values to newInstance, which runs the view model constructor.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.norbetra.android.core.promocode.PromoCodeStateUseCase;
import com.norbetra.android.pas.feature.order.promocode.PromoCodeBarFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OrderOverviewPromoCodeBarViewModel_Factory implements Factory<OrderOverviewPromoCodeBarViewModel> {
  private final Provider<PromoCodeBarFormatter> formatterProvider;

  /**
   * Resolved on every get(), not at construction, so the factory can be created before the state
   * use case is available.
   */
  private final Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider;

  public OrderOverviewPromoCodeBarViewModel_Factory(
      Provider<PromoCodeBarFormatter> formatterProvider,
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider) {
    this.formatterProvider = formatterProvider;
    this.promoCodeStateUseCaseProvider = promoCodeStateUseCaseProvider;
  }

  @Override
  public OrderOverviewPromoCodeBarViewModel get() {
    // Arguments are evaluated left to right, formatter first. Each call returns a new view model,
    // so two calls never return the same view model object.
    return newInstance(formatterProvider.get(), promoCodeStateUseCaseProvider.get());
  }

  public static OrderOverviewPromoCodeBarViewModel_Factory create(
      javax.inject.Provider<PromoCodeBarFormatter> formatterProvider,
      javax.inject.Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider) {
    // Converts the javax.inject providers with Providers.asDaggerProvider so both create overloads
    // reach the same constructor.
    return new OrderOverviewPromoCodeBarViewModel_Factory(Providers.asDaggerProvider(formatterProvider), Providers.asDaggerProvider(promoCodeStateUseCaseProvider));
  }

  public static OrderOverviewPromoCodeBarViewModel_Factory create(
      Provider<PromoCodeBarFormatter> formatterProvider,
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider) {
    return new OrderOverviewPromoCodeBarViewModel_Factory(formatterProvider, promoCodeStateUseCaseProvider);
  }

  /**
   * Builds the view model from ready values with no provider lookup. The argument order must match
   * the view model constructor.
   */
  public static OrderOverviewPromoCodeBarViewModel newInstance(PromoCodeBarFormatter formatter,
      PromoCodeStateUseCase promoCodeStateUseCase) {
    return new OrderOverviewPromoCodeBarViewModel(formatter, promoCodeStateUseCase);
  }
}
