/*
 * Builds NewOrderOverviewViewModel instances from values the caller supplies at creation time plus
 * values drawn from the Dagger graph. The five providers fixed at create() cover the preorder use
 * case, event bus, map controller, floating places controller and OrderingParams. The six
 * remaining arguments, such as the tiers data source and the order-creation use case, arrive
 * through get(). NewOrderOverviewViewModel_Factory_Impl calls get() on behalf of the
 * NewOrderOverviewViewModel.Factory interface, and get() merges both groups into one newInstance()
 * call.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.pas.feature.order.CreateOrderEventBus;
import com.norbetra.android.pas.feature.order.api.OrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase;
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController;
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderButtonStateUseCase;

import javax.inject.Provider;

/**
 * Does not implement Dagger's Factory, because its get() needs arguments that only the caller can
 * supply.
 */
public final class NewOrderOverviewViewModel_Factory {
  private final Provider<CreatePreorderUseCase> createPreorderUseCaseProvider;

  private final Provider<CreateOrderEventBus> createOrderEventBusProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<FloatingPlacesController> floatingPlacesControllerProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  public NewOrderOverviewViewModel_Factory(
      Provider<CreatePreorderUseCase> createPreorderUseCaseProvider,
      Provider<CreateOrderEventBus> createOrderEventBusProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<FloatingPlacesController> floatingPlacesControllerProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    this.createPreorderUseCaseProvider = createPreorderUseCaseProvider;
    this.createOrderEventBusProvider = createOrderEventBusProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.floatingPlacesControllerProvider = floatingPlacesControllerProvider;
    this.orderingParamsProvider = orderingParamsProvider;
  }

  /**
   * Takes the six caller-supplied values as given and reads all five providers on each call, so
   * every call returns a new view model.
   */
  public NewOrderOverviewViewModel get(TiersDataSource tiersDataSource,
      CreateOrderUseCase createOrderUseCase,
      OrderOverviewDataSource orderOverviewDataSource,
      GetNoteItemUseCase getNoteItemUseCase, GetPreorderButtonStateUseCase preorderStateUseCase,
      OrderBanStateUseCase banStateUseCase) {
    // Caller values go first and provider values after; this order has to match newInstance() and
    // the view model constructor.
    return newInstance(tiersDataSource, createOrderUseCase, orderOverviewDataSource, getNoteItemUseCase, preorderStateUseCase, banStateUseCase, createPreorderUseCaseProvider.get(), createOrderEventBusProvider.get(), basicMapControllerProvider.get(), floatingPlacesControllerProvider.get(), orderingParamsProvider.get());
  }

  public static NewOrderOverviewViewModel_Factory create(
      Provider<CreatePreorderUseCase> createPreorderUseCaseProvider,
      Provider<CreateOrderEventBus> createOrderEventBusProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<FloatingPlacesController> floatingPlacesControllerProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    return new NewOrderOverviewViewModel_Factory(createPreorderUseCaseProvider, createOrderEventBusProvider, basicMapControllerProvider, floatingPlacesControllerProvider, orderingParamsProvider);
  }

  /**
   * Passes eleven parameters straight to the constructor: the six caller values, then the five
   * graph values. The map and places controllers are named mapController and placesController
   * here.
   */
  public static NewOrderOverviewViewModel newInstance(TiersDataSource tiersDataSource,
      CreateOrderUseCase createOrderUseCase, OrderOverviewDataSource orderOverviewDataSource,
      GetNoteItemUseCase getNoteItemUseCase, GetPreorderButtonStateUseCase preorderStateUseCase,
      OrderBanStateUseCase banStateUseCase, CreatePreorderUseCase createPreorderUseCase,
      CreateOrderEventBus createOrderEventBus, BasicMapController mapController,
      FloatingPlacesController placesController, OrderingParams orderingParams) {
    return new NewOrderOverviewViewModel(tiersDataSource, createOrderUseCase, orderOverviewDataSource, getNoteItemUseCase, preorderStateUseCase, banStateUseCase, createPreorderUseCase, createOrderEventBus, mapController, placesController, orderingParams);
  }
}
