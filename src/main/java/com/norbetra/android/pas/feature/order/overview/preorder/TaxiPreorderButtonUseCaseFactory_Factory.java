/*
 * Builds TaxiPreorderButtonUseCaseFactory from three providers. Two supply the current and legacy
 * taxi preorder availability use cases. The third supplies the factory that turns a
 * GetPreorderAvailabilityUseCase into a TaxiGetPreorderButtonStateUseCase. get resolves all three
 * and hands them to newInstance, so the built object holds both availability sources alongside the
 * means to build button-state use cases.
 */
package com.norbetra.android.pas.feature.order.overview.preorder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiPreorderButtonUseCaseFactory_Factory implements Factory<TaxiPreorderButtonUseCaseFactory> {
  private final Provider<GetTaxiPreorderAvailabilityUseCase> getTaxiPreorderAvailabilityUseCaseProvider;

  private final Provider<GetLegacyTaxiPreorderAvailabilityUseCase> getLegacyTaxiPreorderAvailabilityUseCaseProvider;

  /**
   * Supplies a factory object rather than a finished use case, because the button-state use case
   * also needs an availability use case that is chosen at call time.
   */
  private final Provider<TaxiGetPreorderButtonStateUseCase.Factory> taxiPreorderButtonUseCaseFactoryProvider;

  public TaxiPreorderButtonUseCaseFactory_Factory(
      Provider<GetTaxiPreorderAvailabilityUseCase> getTaxiPreorderAvailabilityUseCaseProvider,
      Provider<GetLegacyTaxiPreorderAvailabilityUseCase> getLegacyTaxiPreorderAvailabilityUseCaseProvider,
      Provider<TaxiGetPreorderButtonStateUseCase.Factory> taxiPreorderButtonUseCaseFactoryProvider) {
    this.getTaxiPreorderAvailabilityUseCaseProvider = getTaxiPreorderAvailabilityUseCaseProvider;
    this.getLegacyTaxiPreorderAvailabilityUseCaseProvider = getLegacyTaxiPreorderAvailabilityUseCaseProvider;
    this.taxiPreorderButtonUseCaseFactoryProvider = taxiPreorderButtonUseCaseFactoryProvider;
  }

  @Override
  public TaxiPreorderButtonUseCaseFactory get() {
    // Both availability use cases are requested on every get, so building this object also builds
    // or fetches each of them through its own provider.
    return newInstance(getTaxiPreorderAvailabilityUseCaseProvider.get(), getLegacyTaxiPreorderAvailabilityUseCaseProvider.get(), taxiPreorderButtonUseCaseFactoryProvider.get());
  }

  public static TaxiPreorderButtonUseCaseFactory_Factory create(
      Provider<GetTaxiPreorderAvailabilityUseCase> getTaxiPreorderAvailabilityUseCaseProvider,
      Provider<GetLegacyTaxiPreorderAvailabilityUseCase> getLegacyTaxiPreorderAvailabilityUseCaseProvider,
      Provider<TaxiGetPreorderButtonStateUseCase.Factory> taxiPreorderButtonUseCaseFactoryProvider) {
    return new TaxiPreorderButtonUseCaseFactory_Factory(getTaxiPreorderAvailabilityUseCaseProvider, getLegacyTaxiPreorderAvailabilityUseCaseProvider, taxiPreorderButtonUseCaseFactoryProvider);
  }

  public static TaxiPreorderButtonUseCaseFactory newInstance(
      GetTaxiPreorderAvailabilityUseCase getTaxiPreorderAvailabilityUseCase,
      GetLegacyTaxiPreorderAvailabilityUseCase getLegacyTaxiPreorderAvailabilityUseCase,
      TaxiGetPreorderButtonStateUseCase.Factory taxiPreorderButtonUseCaseFactory) {
    // The third constructor argument is the factory interface, not a use case, so
    // TaxiPreorderButtonUseCaseFactory must call create on it to obtain a button-state use case.
    return new TaxiPreorderButtonUseCaseFactory(getTaxiPreorderAvailabilityUseCase, getLegacyTaxiPreorderAvailabilityUseCase, taxiPreorderButtonUseCaseFactory);
  }
}
