/*
 * Wires OrderOverviewDialogsHelperImpl from six collaborators: the invalid-card and preorder-error
 * dialog factories, a DateTimeFormatter, a RegionInfoClient, CreateOrderAnalytics and a
 * TemporaryPasTaxiOrderUseCase. Two of these types have their own factories in this package,
 * InvalidCardDialogFactory_Factory and TemporaryPasTaxiOrderUseCase_Factory, so resolving the
 * stored providers here can trigger those builds in turn. The constructor and create only store
 * providers. get resolves all six in parameter order and passes them to newInstance.
 */
package com.nornera.app.norbetra.passenger.order.overview.dialogs;

import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.nornera.app.norbetra.passenger.order.RegionInfoClient;
import com.nornera.app.norbetra.passenger.preorder.PreorderErrorDialogFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderOverviewDialogsHelperImpl_Factory implements Factory<OrderOverviewDialogsHelperImpl> {
  private final Provider<InvalidCardDialogFactory> invalidCardDialogFactoryProvider;

  private final Provider<PreorderErrorDialogFactory> preorderErrorDialogFactoryProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<RegionInfoClient> regionInfoClientProvider;

  private final Provider<CreateOrderAnalytics> analyticsProvider;

  /**
   * The field is named for creating orders, but its type is TemporaryPasTaxiOrderUseCase.
   * Resolving it can build that use case together with its validator, ordering params and
   * broadcast use case on each get, unless its binding reuses one instance.
   */
  private final Provider<TemporaryPasTaxiOrderUseCase> createOrderUseCaseProvider;

  public OrderOverviewDialogsHelperImpl_Factory(
      Provider<InvalidCardDialogFactory> invalidCardDialogFactoryProvider,
      Provider<PreorderErrorDialogFactory> preorderErrorDialogFactoryProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<CreateOrderAnalytics> analyticsProvider,
      Provider<TemporaryPasTaxiOrderUseCase> createOrderUseCaseProvider) {
    this.invalidCardDialogFactoryProvider = invalidCardDialogFactoryProvider;
    this.preorderErrorDialogFactoryProvider = preorderErrorDialogFactoryProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.regionInfoClientProvider = regionInfoClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
  }

  /**
   * If any of the six providers throws, the providers after it are not called and no helper is
   * returned, although those before it may already have built their objects.
   */
  @Override
  public OrderOverviewDialogsHelperImpl get() {
    return newInstance(invalidCardDialogFactoryProvider.get(), preorderErrorDialogFactoryProvider.get(), dateTimeFormatterProvider.get(), regionInfoClientProvider.get(), analyticsProvider.get(), createOrderUseCaseProvider.get());
  }

  public static OrderOverviewDialogsHelperImpl_Factory create(
      Provider<InvalidCardDialogFactory> invalidCardDialogFactoryProvider,
      Provider<PreorderErrorDialogFactory> preorderErrorDialogFactoryProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<CreateOrderAnalytics> analyticsProvider,
      Provider<TemporaryPasTaxiOrderUseCase> createOrderUseCaseProvider) {
    return new OrderOverviewDialogsHelperImpl_Factory(invalidCardDialogFactoryProvider, preorderErrorDialogFactoryProvider, dateTimeFormatterProvider, regionInfoClientProvider, analyticsProvider, createOrderUseCaseProvider);
  }

  /**
   * Callers holding ready objects can use this to skip every provider; the six values go to the
   * constructor unchanged and in the same order.
   */
  public static OrderOverviewDialogsHelperImpl newInstance(
      InvalidCardDialogFactory invalidCardDialogFactory,
      PreorderErrorDialogFactory preorderErrorDialogFactory,
      DateTimeFormatter dateTimeFormatter, RegionInfoClient regionInfoClient,
      CreateOrderAnalytics analytics, TemporaryPasTaxiOrderUseCase createOrderUseCase) {
    return new OrderOverviewDialogsHelperImpl(invalidCardDialogFactory, preorderErrorDialogFactory, dateTimeFormatter, regionInfoClient, analytics, createOrderUseCase);
  }
}
