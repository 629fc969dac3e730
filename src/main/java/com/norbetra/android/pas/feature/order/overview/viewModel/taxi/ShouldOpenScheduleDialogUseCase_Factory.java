/*
 * Supplies ShouldOpenScheduleDialogUseCase objects to Dagger from two providers: the ordering
 * params holder and the preorder availability use case. get() resolves both, params holder first,
 * and newInstance passes them by position to the use case constructor.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi;

import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCase;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldOpenScheduleDialogUseCase_Factory implements Factory<ShouldOpenScheduleDialogUseCase> {
  private final Provider<OrderingParamsHolder> paramsHolderProvider;

  /**
   * Whatever the field name suggests, this provider yields a GetPreorderAvailabilityUseCase, which
   * the constructor receives as preOrderConfig.
   */
  private final Provider<GetPreorderAvailabilityUseCase> preOrderConfigProvider;

  public ShouldOpenScheduleDialogUseCase_Factory(
      Provider<OrderingParamsHolder> paramsHolderProvider,
      Provider<GetPreorderAvailabilityUseCase> preOrderConfigProvider) {
    this.paramsHolderProvider = paramsHolderProvider;
    this.preOrderConfigProvider = preOrderConfigProvider;
  }

  /**
   * Builds a new use case on every call from freshly resolved provider values.
   */
  @Override
  public ShouldOpenScheduleDialogUseCase get() {
    return newInstance(paramsHolderProvider.get(), preOrderConfigProvider.get());
  }

  public static ShouldOpenScheduleDialogUseCase_Factory create(
      Provider<OrderingParamsHolder> paramsHolderProvider,
      Provider<GetPreorderAvailabilityUseCase> preOrderConfigProvider) {
    return new ShouldOpenScheduleDialogUseCase_Factory(paramsHolderProvider, preOrderConfigProvider);
  }

  public static ShouldOpenScheduleDialogUseCase newInstance(OrderingParamsHolder paramsHolder,
      GetPreorderAvailabilityUseCase preOrderConfig) {
    return new ShouldOpenScheduleDialogUseCase(paramsHolder, preOrderConfig);
  }
}
