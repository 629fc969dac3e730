/*
 * Supplies DeliveryOrderBottomSheetViewModel objects to Dagger. The constructor only stores five
 * providers, and nothing is resolved until get() runs. get() then pulls one value from each
 * provider and hands them to newInstance, which calls the view model constructor. create() wraps
 * the same five providers in a new factory. newInstance() can also be called on its own when the
 * caller already holds concrete dependencies.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.delivery;

import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase;
import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.validation.CreateOrderValidator;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryOrderBottomSheetViewModel_Factory implements Factory<DeliveryOrderBottomSheetViewModel> {
  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<CreateOrderValidator> validatorProvider;

  private final Provider<HomeNavigator> navigatorProvider;

  private final Provider<DeliveryOrderOverviewDataSource> orderOverviewDataSourceProvider;

  /**
   * The view model is given OrderBanStateUseCase.Factory itself, not a built use case, and this
   * provider yields that factory.
   */
  private final Provider<OrderBanStateUseCase.Factory> orderBanStateUseCaseFactoryProvider;

  public DeliveryOrderBottomSheetViewModel_Factory(
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<CreateOrderValidator> validatorProvider, Provider<HomeNavigator> navigatorProvider,
      Provider<DeliveryOrderOverviewDataSource> orderOverviewDataSourceProvider,
      Provider<OrderBanStateUseCase.Factory> orderBanStateUseCaseFactoryProvider) {
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.validatorProvider = validatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.orderOverviewDataSourceProvider = orderOverviewDataSourceProvider;
    this.orderBanStateUseCaseFactoryProvider = orderBanStateUseCaseFactoryProvider;
  }

  /**
   * Each call resolves all five providers again, left to right in argument order: params holder,
   * validator, navigator, data source, then ban-state factory. It builds a new view model each
   * time. If one provider throws, the ones after it are not called and no view model is made.
   */
  @Override
  public DeliveryOrderBottomSheetViewModel get() {
    return newInstance(orderingParamsHolderProvider.get(), validatorProvider.get(), navigatorProvider.get(), orderOverviewDataSourceProvider.get(), orderBanStateUseCaseFactoryProvider.get());
  }

  public static DeliveryOrderBottomSheetViewModel_Factory create(
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<CreateOrderValidator> validatorProvider, Provider<HomeNavigator> navigatorProvider,
      Provider<DeliveryOrderOverviewDataSource> orderOverviewDataSourceProvider,
      Provider<OrderBanStateUseCase.Factory> orderBanStateUseCaseFactoryProvider) {
    return new DeliveryOrderBottomSheetViewModel_Factory(orderingParamsHolderProvider, validatorProvider, navigatorProvider, orderOverviewDataSourceProvider, orderBanStateUseCaseFactoryProvider);
  }

  public static DeliveryOrderBottomSheetViewModel newInstance(
      OrderingParamsHolder orderingParamsHolder, CreateOrderValidator validator,
      HomeNavigator navigator, DeliveryOrderOverviewDataSource orderOverviewDataSource,
      OrderBanStateUseCase.Factory orderBanStateUseCaseFactory) {
    // Arguments are passed by position, so their order here must match the view model
    // constructor's parameter order.
    return new DeliveryOrderBottomSheetViewModel(orderingParamsHolder, validator, navigator, orderOverviewDataSource, orderBanStateUseCaseFactory);
  }
}
