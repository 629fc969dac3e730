/*
 * Builds OrderOverviewViewModelImpl from two arguments chosen at call time, a TiersDataSource and
 * an OrderOverviewDataSource. It adds six dependencies drawn from stored providers: the navigator,
 * map controller, ordering params holder, events client, order output flow and order input params.
 * Unlike the other factories it implements no Dagger interface. Instead,
 * OrderOverviewViewModelImpl_Factory_Impl implements OrderOverviewViewModelImpl.Factory and
 * forwards its create call to get here. newInstance is the static path that calls the constructor
 * with all eight values.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow;
import com.norbetra.android.pas.feature.order.feature.OrderFeature;
import com.norbetra.android.pas.feature.order.overview.OrderOverviewNavigator;
import com.norbetra.android.pas.feature.order.overview.datasource.OrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import javax.inject.Provider;

/**
 * get takes two arguments, so this class cannot meet the no-argument Provider.get contract. It is
 * reached only through the delegating implementation.
 */
public final class OrderOverviewViewModelImpl_Factory {
  private final Provider<OrderOverviewNavigator> navigatorProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<EventsClient> eventsClientProvider;

  private final Provider<OrderOutputFlow> orderOutputFlowProvider;

  /**
   * Input params for the order feature, resolved on each get() call like the other five providers.
   */
  private final Provider<OrderFeature.InputParams> inputParamsProvider;

  public OrderOverviewViewModelImpl_Factory(Provider<OrderOverviewNavigator> navigatorProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<EventsClient> eventsClientProvider,
      Provider<OrderOutputFlow> orderOutputFlowProvider,
      Provider<OrderFeature.InputParams> inputParamsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.eventsClientProvider = eventsClientProvider;
    this.orderOutputFlowProvider = orderOutputFlowProvider;
    this.inputParamsProvider = inputParamsProvider;
  }

  public OrderOverviewViewModelImpl get(TiersDataSource tiersDataSource,
      OrderOverviewDataSource orderOverviewDataSource) {
    // The two call-time arguments come first, followed by the six provider values in field order.
    // A new view model is created on every call.
    return newInstance(tiersDataSource, orderOverviewDataSource, navigatorProvider.get(), basicMapControllerProvider.get(), orderingParamsHolderProvider.get(), eventsClientProvider.get(), orderOutputFlowProvider.get(), inputParamsProvider.get());
  }

  public static OrderOverviewViewModelImpl_Factory create(
      Provider<OrderOverviewNavigator> navigatorProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<EventsClient> eventsClientProvider,
      Provider<OrderOutputFlow> orderOutputFlowProvider,
      Provider<OrderFeature.InputParams> inputParamsProvider) {
    return new OrderOverviewViewModelImpl_Factory(navigatorProvider, basicMapControllerProvider, orderingParamsHolderProvider, eventsClientProvider, orderOutputFlowProvider, inputParamsProvider);
  }

  public static OrderOverviewViewModelImpl newInstance(TiersDataSource tiersDataSource,
      OrderOverviewDataSource orderOverviewDataSource, OrderOverviewNavigator navigator,
      BasicMapController basicMapController, OrderingParamsHolder orderingParamsHolder,
      EventsClient eventsClient, OrderOutputFlow orderOutputFlow, OrderFeature.InputParams inputParams) {
    return new OrderOverviewViewModelImpl(tiersDataSource, orderOverviewDataSource, navigator, basicMapController, orderingParamsHolder, eventsClient, orderOutputFlow, inputParams);
  }
}
