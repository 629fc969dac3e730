/*
 * Creates DeliveryFormViewModel instances from ten providers. They cover phone number handling,
 * feature flags, ordering parameters, analytics, delivery order creation, an order event bus,
 * delivery order overview data, money formatting, an order broadcast use case and promo code
 * state. The providers are stored at construction and only called from get, which resolves all ten
 * in declaration order and passes them to newInstance. newInstance calls the view model
 * constructor, so every get returns a new DeliveryFormViewModel.
 */
package com.nornera.app.norbetra.passenger.order.courier;

import com.norbetra.android.core.formatter.MoneyFormatter;
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.nornera.app.norbetra.passenger.order.broadcast.CreateOrderBroadcastUseCase;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.promocode.PromoCodeStateUseCase;
import com.norbetra.android.pas.feature.order.CreateOrderEventBus;
import com.norbetra.android.pas.feature.order.api.DeliveryOrderOverviewDataSource;

import dagger.internal.Factory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class DeliveryFormViewModel_Factory implements Factory<DeliveryFormViewModel> {
  /**
   * PhoneNumberUtil comes from the libphonenumber library and is resolved through a provider like
   * every other dependency.
   */
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<CreateOrderAnalytics> analyticsProvider;

  /**
   * Declared as CreateDeliveryOrderUseCase, a different type from the
   * CreateDeliveryOrderUseCaseDefault that its own factory builds; the object received is whatever
   * this provider returns.
   */
  private final Provider<CreateDeliveryOrderUseCase> createDeliveryOrderUseCaseProvider;

  private final Provider<CreateOrderEventBus> createOrderEventBusProvider;

  private final Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<CreateOrderBroadcastUseCase> createOrderBroadcastUseCaseProvider;

  private final Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider;

  /**
   * Takes the ten providers in the same order as the newInstance parameters and the view model
   * constructor; none are called or checked here.
   */
  public DeliveryFormViewModel_Factory(Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<CreateOrderAnalytics> analyticsProvider,
      Provider<CreateDeliveryOrderUseCase> createDeliveryOrderUseCaseProvider,
      Provider<CreateOrderEventBus> createOrderEventBusProvider,
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<CreateOrderBroadcastUseCase> createOrderBroadcastUseCaseProvider,
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.orderingParamsProvider = orderingParamsProvider;
    this.analyticsProvider = analyticsProvider;
    this.createDeliveryOrderUseCaseProvider = createDeliveryOrderUseCaseProvider;
    this.createOrderEventBusProvider = createOrderEventBusProvider;
    this.deliveryOrderOverviewDataSourceProvider = deliveryOrderOverviewDataSourceProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.createOrderBroadcastUseCaseProvider = createOrderBroadcastUseCaseProvider;
    this.promoCodeStateUseCaseProvider = promoCodeStateUseCaseProvider;
  }

  /**
   * The ten arguments are evaluated left to right, so a provider that throws stops the later ones
   * from being asked and no view model is made. A new view model is built on every call, so the
   * view model object itself is never reused by this factory.
   */
  @Override
  public DeliveryFormViewModel get() {
    return newInstance(phoneNumberUtilProvider.get(), featureFlagHelperProvider.get(), orderingParamsProvider.get(), analyticsProvider.get(), createDeliveryOrderUseCaseProvider.get(), createOrderEventBusProvider.get(), deliveryOrderOverviewDataSourceProvider.get(), moneyFormatterProvider.get(), createOrderBroadcastUseCaseProvider.get(), promoCodeStateUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor, returning the concrete factory type.
   */
  public static DeliveryFormViewModel_Factory create(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<CreateOrderAnalytics> analyticsProvider,
      Provider<CreateDeliveryOrderUseCase> createDeliveryOrderUseCaseProvider,
      Provider<CreateOrderEventBus> createOrderEventBusProvider,
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<CreateOrderBroadcastUseCase> createOrderBroadcastUseCaseProvider,
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider) {
    return new DeliveryFormViewModel_Factory(phoneNumberUtilProvider, featureFlagHelperProvider, orderingParamsProvider, analyticsProvider, createDeliveryOrderUseCaseProvider, createOrderEventBusProvider, deliveryOrderOverviewDataSourceProvider, moneyFormatterProvider, createOrderBroadcastUseCaseProvider, promoCodeStateUseCaseProvider);
  }

  /**
   * Builds a view model from values already at hand, without providers. The argument order, from
   * phoneNumberUtil to promoCodeStateUseCase, must match the DeliveryFormViewModel constructor.
   */
  public static DeliveryFormViewModel newInstance(PhoneNumberUtil phoneNumberUtil,
      FeatureFlagHelper featureFlagHelper, OrderingParams orderingParams,
      CreateOrderAnalytics analytics, CreateDeliveryOrderUseCase createDeliveryOrderUseCase,
      CreateOrderEventBus createOrderEventBus,
      DeliveryOrderOverviewDataSource deliveryOrderOverviewDataSource,
      MoneyFormatter moneyFormatter, CreateOrderBroadcastUseCase createOrderBroadcastUseCase,
      PromoCodeStateUseCase promoCodeStateUseCase) {
    return new DeliveryFormViewModel(phoneNumberUtil, featureFlagHelper, orderingParams, analytics, createDeliveryOrderUseCase, createOrderEventBus, deliveryOrderOverviewDataSource, moneyFormatter, createOrderBroadcastUseCase, promoCodeStateUseCase);
  }
}
