/*
 * Produces OverviewBottomSheetViewModelFactory objects that hold the ordering params plus deferred
 * handles to the taxi and delivery bottom-sheet view models. get() resolves OrderingParamsHolder
 * at once but wraps the two view-model providers with DoubleCheck.lazy. Neither view model is
 * constructed until its Lazy is first read, and that Lazy returns the same instance on later
 * reads.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.norbetra.android.pas.feature.order.overview.viewModel.delivery.DeliveryOrderBottomSheetViewModel;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.TaxiOrderBottomSheetViewModel;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OverviewBottomSheetViewModelFactory_Factory implements Factory<OverviewBottomSheetViewModelFactory> {
  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<TaxiOrderBottomSheetViewModel> taxiViewModelProvider;

  private final Provider<DeliveryOrderBottomSheetViewModel> deliveryViewModelProvider;

  public OverviewBottomSheetViewModelFactory_Factory(
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<TaxiOrderBottomSheetViewModel> taxiViewModelProvider,
      Provider<DeliveryOrderBottomSheetViewModel> deliveryViewModelProvider) {
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.taxiViewModelProvider = taxiViewModelProvider;
    this.deliveryViewModelProvider = deliveryViewModelProvider;
  }

  @Override
  public OverviewBottomSheetViewModelFactory get() {
    // New Lazy wrappers are made on every get(), so caching holds per returned factory. Two
    // factories built here may each hold a different taxi view model, and a factory that only ever
    // reads its delivery Lazy never builds a taxi view model.
    return newInstance(orderingParamsHolderProvider.get(), DoubleCheck.lazy(taxiViewModelProvider), DoubleCheck.lazy(deliveryViewModelProvider));
  }

  public static OverviewBottomSheetViewModelFactory_Factory create(
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<TaxiOrderBottomSheetViewModel> taxiViewModelProvider,
      Provider<DeliveryOrderBottomSheetViewModel> deliveryViewModelProvider) {
    return new OverviewBottomSheetViewModelFactory_Factory(orderingParamsHolderProvider, taxiViewModelProvider, deliveryViewModelProvider);
  }

  public static OverviewBottomSheetViewModelFactory newInstance(OrderingParamsHolder orderingParamsHolder,
      Lazy<TaxiOrderBottomSheetViewModel> taxiViewModelLazy,
      Lazy<DeliveryOrderBottomSheetViewModel> deliveryViewModelLazy) {
    return new OverviewBottomSheetViewModelFactory(orderingParamsHolder, taxiViewModelLazy, deliveryViewModelLazy);
  }
}
