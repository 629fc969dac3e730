/*
 * Supplies OrderOverviewViewModel instances from sixteen providers held by one factory object. The
 * constructor or create stores the providers. get() resolves ten of them immediately and forwards
 * the other six as providers: the taxi and delivery bottom-sheet view models, the overview data
 * sources and the tiers data sources. The view model can therefore obtain those six objects later
 * or not at all. newInstance is the one place that calls the view model constructor, and each
 * get() call builds a new view model.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow;
import com.norbetra.android.pas.feature.order.feature.OrderFeature;
import com.norbetra.android.pas.feature.order.map.DriversPositionController;
import com.norbetra.android.pas.feature.order.overview.OrderOverviewNavigator;
import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModelImpl;
import com.norbetra.android.pas.feature.order.overview.viewModel.delivery.DeliveryOrderBottomSheetViewModel;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.TaxiOrderBottomSheetViewModel;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderOverviewViewModel_Factory implements Factory<OrderOverviewViewModel> {
  /**
   * Ten of these fields are dereferenced in get(). The six whose element type is a taxi or
   * delivery view model or data source are passed on without calling get() on them.
   */
  private final Provider<OrderOverviewNavigator> navigatorProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<OrderOutputFlow> orderOutputFlowProvider;

  private final Provider<DriversPositionController> driversPositionControllerProvider;

  private final Provider<TiersViewModelImpl.Factory> tiersViewModelFactoryProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  /**
   * Passed on unresolved, so a DeliveryOrderBottomSheetViewModel is only built if the overview
   * view model calls get() on it. Each such call may create a new one unless the binding is
   * scoped.
   */
  private final Provider<DeliveryOrderBottomSheetViewModel> deliveryBottomSheetViewModelProvider;

  private final Provider<TaxiOrderBottomSheetViewModel> taxiBottomSheetViewModelProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  private final Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider;

  /**
   * ServerTime is resolved once per built view model and handed over as an instance, not as a
   * provider.
   */
  private final Provider<ServerTime> serverTimeProvider;

  /**
   * Like the tiers and bottom-sheet providers, this is forwarded as a provider, so the view model
   * decides when, and how often, to obtain a delivery data source.
   */
  private final Provider<DeliveryOrderOverviewDataSource> deliveryDataSourceProvider;

  private final Provider<TaxiOrderOverviewDataSource> taxiDataSourceProvider;

  private final Provider<DeliveryTiersDataSource> deliveryTiersDataSourceProvider;

  private final Provider<TaxiTiersDataSource> taxiTiersDataSourceProvider;

  /**
   * InputParams is resolved on every get(), so the value in effect when the view model is built is
   * the one it keeps.
   */
  private final Provider<OrderFeature.InputParams> inputParamsProvider;

  /**
   * Stores each provider without resolving any of them, so building the factory never constructs a
   * dependency; resolution waits for get().
   */
  public OrderOverviewViewModel_Factory(
      Provider<OrderOverviewNavigator> navigatorProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<OrderOutputFlow> orderOutputFlowProvider,
      Provider<DriversPositionController> driversPositionControllerProvider,
      Provider<TiersViewModelImpl.Factory> tiersViewModelFactoryProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<DeliveryOrderBottomSheetViewModel> deliveryBottomSheetViewModelProvider,
      Provider<TaxiOrderBottomSheetViewModel> taxiBottomSheetViewModelProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<DeliveryOrderOverviewDataSource> deliveryDataSourceProvider,
      Provider<TaxiOrderOverviewDataSource> taxiDataSourceProvider,
      Provider<DeliveryTiersDataSource> deliveryTiersDataSourceProvider,
      Provider<TaxiTiersDataSource> taxiTiersDataSourceProvider,
      Provider<OrderFeature.InputParams> inputParamsProvider
  ) {
    this.navigatorProvider = navigatorProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.orderOutputFlowProvider = orderOutputFlowProvider;
    this.driversPositionControllerProvider = driversPositionControllerProvider;
    this.tiersViewModelFactoryProvider = tiersViewModelFactoryProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.deliveryBottomSheetViewModelProvider = deliveryBottomSheetViewModelProvider;
    this.taxiBottomSheetViewModelProvider = taxiBottomSheetViewModelProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.promoCodeClaimsRepositoryProvider = promoCodeClaimsRepositoryProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.deliveryDataSourceProvider = deliveryDataSourceProvider;
    this.taxiDataSourceProvider = taxiDataSourceProvider;
    this.deliveryTiersDataSourceProvider = deliveryTiersDataSourceProvider;
    this.taxiTiersDataSourceProvider = taxiTiersDataSourceProvider;
    this.inputParamsProvider = inputParamsProvider;
  }

  /**
   * Java evaluates arguments left to right, so the ten get() calls run in the listed order,
   * navigator first and input params last. If creating any of these dependencies throws, the
   * exception leaves get() and no view model is built.
   */
  @Override
  public OrderOverviewViewModel get() {
    // The six provider arguments are the stored fields themselves. They are accepted by
    // newInstance's javax.inject.Provider parameters because the dagger Provider type is a subtype
    // of it.
    return newInstance(
        navigatorProvider.get(),
        basicMapControllerProvider.get(),
        orderOutputFlowProvider.get(),
        driversPositionControllerProvider.get(),
        tiersViewModelFactoryProvider.get(),
        orderingParamsHolderProvider.get(),
        deliveryBottomSheetViewModelProvider,
        taxiBottomSheetViewModelProvider,
        payerProfilesRepositoryProvider.get(),
        promoCodeClaimsRepositoryProvider.get(),
        serverTimeProvider.get(),
        deliveryDataSourceProvider,
        taxiDataSourceProvider,
        deliveryTiersDataSourceProvider,
        taxiTiersDataSourceProvider,
        inputParamsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Like the constructor, it resolves nothing.
   */
  public static OrderOverviewViewModel_Factory create(
      Provider<OrderOverviewNavigator> navigatorProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<OrderOutputFlow> orderOutputFlowProvider,
      Provider<DriversPositionController> driversPositionControllerProvider,
      Provider<TiersViewModelImpl.Factory> tiersViewModelFactoryProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<DeliveryOrderBottomSheetViewModel> deliveryBottomSheetViewModelProvider,
      Provider<TaxiOrderBottomSheetViewModel> taxiBottomSheetViewModelProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<DeliveryOrderOverviewDataSource> deliveryDataSourceProvider,
      Provider<TaxiOrderOverviewDataSource> taxiDataSourceProvider,
      Provider<DeliveryTiersDataSource> deliveryTiersDataSourceProvider,
      Provider<TaxiTiersDataSource> taxiTiersDataSourceProvider,
      Provider<OrderFeature.InputParams> inputParamsProvider) {
    return new OrderOverviewViewModel_Factory(
        navigatorProvider,
        basicMapControllerProvider,
        orderOutputFlowProvider,
        driversPositionControllerProvider,
        tiersViewModelFactoryProvider,
        orderingParamsHolderProvider,
        deliveryBottomSheetViewModelProvider,
        taxiBottomSheetViewModelProvider,
        payerProfilesRepositoryProvider,
        promoCodeClaimsRepositoryProvider,
        serverTimeProvider,
        deliveryDataSourceProvider,
        taxiDataSourceProvider,
        deliveryTiersDataSourceProvider,
        taxiTiersDataSourceProvider,
        inputParamsProvider);
  }

  /**
   * Takes already-resolved objects plus six javax.inject.Provider values, so it can be called
   * directly with hand-built arguments, bypassing the factory's stored providers.
   */
  public static OrderOverviewViewModel newInstance(
      OrderOverviewNavigator navigator,
      BasicMapController basicMapController,
      OrderOutputFlow orderOutputFlow,
      DriversPositionController driversPositionController,
      TiersViewModelImpl.Factory tiersViewModelFactory,
      OrderingParamsHolder orderingParamsHolder,
      javax.inject.Provider<DeliveryOrderBottomSheetViewModel> deliveryBottomSheetViewModelProvider,
      javax.inject.Provider<TaxiOrderBottomSheetViewModel> taxiBottomSheetViewModelProvider,
      PayerProfilesRepository payerProfilesRepository,
      PromoCodeClaimsRepository promoCodeClaimsRepository,
      ServerTime serverTime,
      javax.inject.Provider<DeliveryOrderOverviewDataSource> deliveryDataSourceProvider,
      javax.inject.Provider<TaxiOrderOverviewDataSource> taxiDataSourceProvider,
      javax.inject.Provider<DeliveryTiersDataSource> deliveryTiersDataSourceProvider,
      javax.inject.Provider<TaxiTiersDataSource> taxiTiersDataSourceProvider,
      OrderFeature.InputParams inputParams) {
    // Keep this argument order in step with the constructor's parameter list. Every parameter has
    // a distinct type, so a mismatch fails to compile rather than silently swapping values.
    return new OrderOverviewViewModel(navigator, basicMapController, orderOutputFlow,
        driversPositionController, tiersViewModelFactory, orderingParamsHolder,
        deliveryBottomSheetViewModelProvider, taxiBottomSheetViewModelProvider,
        payerProfilesRepository, promoCodeClaimsRepository, serverTime, deliveryDataSourceProvider,
        taxiDataSourceProvider, deliveryTiersDataSourceProvider, taxiTiersDataSourceProvider,
        inputParams);
  }
}
