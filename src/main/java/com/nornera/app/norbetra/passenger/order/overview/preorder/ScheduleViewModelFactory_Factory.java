/*
 * Builds ScheduleViewModelFactory objects from three providers: the current and the legacy taxi
 * preorder availability use cases, plus a ScheduleViewModel.Factory. ScheduleViewModel.Factory is
 * the interface ScheduleViewModel_Factory_Impl implements, turning a
 * GetPreorderAvailabilityUseCase into a ScheduleViewModel. get resolves all three providers on
 * each call and passes them to newInstance, which invokes the ScheduleViewModelFactory
 * constructor.
 */
package com.nornera.app.norbetra.passenger.order.overview.preorder;

import com.norbetra.android.pas.feature.order.overview.preorder.GetLegacyTaxiPreorderAvailabilityUseCase;
import com.norbetra.android.pas.feature.order.overview.preorder.GetTaxiPreorderAvailabilityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleViewModelFactory_Factory implements Factory<ScheduleViewModelFactory> {
  private final Provider<GetTaxiPreorderAvailabilityUseCase> getTaxiPreorderAvailabilityUseCaseProvider;

  private final Provider<GetLegacyTaxiPreorderAvailabilityUseCase> getLegacyTaxiPreorderAvailabilityUseCaseProvider;

  /**
   * Despite the generic name, this supplies ScheduleViewModel.Factory. Its create method takes the
   * use case as an argument at call time.
   */
  private final Provider<ScheduleViewModel.Factory> factoryProvider;

  public ScheduleViewModelFactory_Factory(
      Provider<GetTaxiPreorderAvailabilityUseCase> getTaxiPreorderAvailabilityUseCaseProvider,
      Provider<GetLegacyTaxiPreorderAvailabilityUseCase> getLegacyTaxiPreorderAvailabilityUseCaseProvider,
      Provider<ScheduleViewModel.Factory> factoryProvider) {
    this.getTaxiPreorderAvailabilityUseCaseProvider = getTaxiPreorderAvailabilityUseCaseProvider;
    this.getLegacyTaxiPreorderAvailabilityUseCaseProvider = getLegacyTaxiPreorderAvailabilityUseCaseProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ScheduleViewModelFactory get() {
    // Both availability use cases are fetched and passed on together. No choice between them is
    // made in this class.
    return newInstance(getTaxiPreorderAvailabilityUseCaseProvider.get(), getLegacyTaxiPreorderAvailabilityUseCaseProvider.get(), factoryProvider.get());
  }

  public static ScheduleViewModelFactory_Factory create(
      Provider<GetTaxiPreorderAvailabilityUseCase> getTaxiPreorderAvailabilityUseCaseProvider,
      Provider<GetLegacyTaxiPreorderAvailabilityUseCase> getLegacyTaxiPreorderAvailabilityUseCaseProvider,
      Provider<ScheduleViewModel.Factory> factoryProvider) {
    return new ScheduleViewModelFactory_Factory(getTaxiPreorderAvailabilityUseCaseProvider, getLegacyTaxiPreorderAvailabilityUseCaseProvider, factoryProvider);
  }

  public static ScheduleViewModelFactory newInstance(
      GetTaxiPreorderAvailabilityUseCase getTaxiPreorderAvailabilityUseCase,
      GetLegacyTaxiPreorderAvailabilityUseCase getLegacyTaxiPreorderAvailabilityUseCase,
      ScheduleViewModel.Factory factory) {
    return new ScheduleViewModelFactory(getTaxiPreorderAvailabilityUseCase, getLegacyTaxiPreorderAvailabilityUseCase, factory);
  }
}
