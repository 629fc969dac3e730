/*
 * Builds DeliveryFormViewModel objects that need one value known only at runtime, a
 * DeliveryParams, alongside eight dependencies supplied by providers. It implements no Factory
 * interface because its get takes that runtime argument. DeliveryFormViewModel_Factory_Impl adapts
 * it to DeliveryFormViewModel.Factory. Providers are stored at construction and resolved only in
 * get, which passes the params first and the resolved values after to newInstance. newInstance is
 * the sole caller of the view model constructor.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery;

import android.content.Context;

import com.norbetra.android.core.rides.UpcomingRidesRepository;
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow;
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig;
import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.form.CreateDeliveryOrderUseCase;
import com.norbetra.android.pas.feature.order.params.DeliveryParams;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class DeliveryFormViewModel_Factory {
  /**
   * Providers, not values, are kept, so each view model creation resolves its dependencies at that
   * moment. None of them supplies the DeliveryParams, which always comes from the caller.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OrderComponentConfig> configProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<CreateDeliveryOrderUseCase> createDeliveryOrderUseCaseProvider;

  private final Provider<DeliveryOrderOverviewDataSource> dataSourceProvider;

  private final Provider<OrderOutputFlow> orderOutputFlowProvider;

  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  public DeliveryFormViewModel_Factory(Provider<Context> contextProvider,
      Provider<OrderComponentConfig> configProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<CreateDeliveryOrderUseCase> createDeliveryOrderUseCaseProvider,
      Provider<DeliveryOrderOverviewDataSource> dataSourceProvider,
      Provider<OrderOutputFlow> orderOutputFlowProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.createDeliveryOrderUseCaseProvider = createDeliveryOrderUseCaseProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.orderOutputFlowProvider = orderOutputFlowProvider;
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
  }

  /**
   * Each call creates a new view model with its own provider lookups. For example, two calls with
   * different DeliveryParams produce two independent view models. The params argument is passed
   * through unchanged as originalParams.
   */
  public DeliveryFormViewModel get(DeliveryParams params) {
    return newInstance(params, contextProvider.get(), configProvider.get(), phoneNumberUtilProvider.get(), orderingParamsHolderProvider.get(), createDeliveryOrderUseCaseProvider.get(), dataSourceProvider.get(), orderOutputFlowProvider.get(), upcomingRidesRepositoryProvider.get());
  }

  /**
   * Forwards the eight providers to the constructor in the same order and returns a new factory on
   * each call.
   */
  public static DeliveryFormViewModel_Factory create(Provider<Context> contextProvider,
      Provider<OrderComponentConfig> configProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<CreateDeliveryOrderUseCase> createDeliveryOrderUseCaseProvider,
      Provider<DeliveryOrderOverviewDataSource> dataSourceProvider,
      Provider<OrderOutputFlow> orderOutputFlowProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider) {
    return new DeliveryFormViewModel_Factory(contextProvider, configProvider, phoneNumberUtilProvider, orderingParamsHolderProvider, createDeliveryOrderUseCaseProvider, dataSourceProvider, orderOutputFlowProvider, upcomingRidesRepositoryProvider);
  }

  /**
   * Parameter order, params first and then the dependencies, must match the view model
   * constructor. A caller holding resolved values can use this to build the view model without
   * providers.
   */
  public static DeliveryFormViewModel newInstance(DeliveryParams originalParams, Context context,
      OrderComponentConfig config, PhoneNumberUtil phoneNumberUtil,
      OrderingParamsHolder orderingParamsHolder,
      CreateDeliveryOrderUseCase createDeliveryOrderUseCase,
      DeliveryOrderOverviewDataSource dataSource, OrderOutputFlow orderOutputFlow,
      UpcomingRidesRepository upcomingRidesRepository) {
    return new DeliveryFormViewModel(originalParams, context, config, phoneNumberUtil, orderingParamsHolder, createDeliveryOrderUseCase, dataSource, orderOutputFlow, upcomingRidesRepository);
  }
}
