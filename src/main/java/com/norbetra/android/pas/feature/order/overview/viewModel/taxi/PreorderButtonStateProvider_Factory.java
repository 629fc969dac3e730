/*
 * Builds PreorderButtonStateProvider objects for Dagger from two providers, a
 * preorder-availability use case and an ordering-params holder. create only wraps the providers,
 * so nothing is fetched until get runs. get then resolves both and hands them to newInstance,
 * which calls the constructor.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi;

import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCase;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreorderButtonStateProvider_Factory implements Factory<PreorderButtonStateProvider> {
  private final Provider<GetPreorderAvailabilityUseCase> getTaxiPreorderAvailabilityUseCaseProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  public PreorderButtonStateProvider_Factory(
      Provider<GetPreorderAvailabilityUseCase> getTaxiPreorderAvailabilityUseCaseProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider) {
    this.getTaxiPreorderAvailabilityUseCaseProvider = getTaxiPreorderAvailabilityUseCaseProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
  }

  @Override
  public PreorderButtonStateProvider get() {
    // Arguments must follow the constructor's order: the availability use case first, then the
    // params holder.
    return newInstance(getTaxiPreorderAvailabilityUseCaseProvider.get(), orderingParamsHolderProvider.get());
  }

  public static PreorderButtonStateProvider_Factory create(
      Provider<GetPreorderAvailabilityUseCase> getTaxiPreorderAvailabilityUseCaseProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider) {
    return new PreorderButtonStateProvider_Factory(getTaxiPreorderAvailabilityUseCaseProvider, orderingParamsHolderProvider);
  }

  /**
   * Static, so callers that already hold both objects can skip the providers entirely.
   */
  public static PreorderButtonStateProvider newInstance(
      GetPreorderAvailabilityUseCase getTaxiPreorderAvailabilityUseCase,
      OrderingParamsHolder orderingParamsHolder) {
    return new PreorderButtonStateProvider(getTaxiPreorderAvailabilityUseCase, orderingParamsHolder);
  }
}
