/*
 * Supplies TaxiOrderBottomSheetViewModel objects to Dagger from sixteen providers, the largest set
 * in this package. The constructor and create() only store the providers. get() resolves all
 * sixteen in declaration order and passes the values to newInstance, which calls the view model
 * constructor by position. Four of the dependencies are the types built by the other factories in
 * this package: CreateTaxiOrderUseCase, RidersPromptUseCase, PreorderConfirmedActionFlow and
 * ShouldOpenScheduleDialogUseCase. The ordering params holder and GetPreorderAvailabilityUseCase
 * are also handed to some of those types. Whether the view model and its use cases see the same
 * instances therefore depends on how those providers are scoped.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi;

import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.core.rides.UpcomingRidesRepository;
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase;
import com.norbetra.android.pas.feature.order.feature.OrderFeature;
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.preorder.CreatePreorderUseCase;
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCase;
import com.norbetra.android.pas.feature.order.overview.preorder.ScheduleDialogDismissBus;
import com.norbetra.android.pas.feature.order.overview.validation.CreateOrderValidator;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaxiOrderBottomSheetViewModel_Factory implements Factory<TaxiOrderBottomSheetViewModel> {
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<CreateOrderValidator> orderValidatorProvider;

  /**
   * Yields a CreateTaxiOrderUseCase, the type CreateTaxiOrderUseCase_Factory in this package
   * constructs. Each get() of this factory asks for it once.
   */
  private final Provider<CreateTaxiOrderUseCase> createTaxiOrderUseCaseProvider;

  private final Provider<CreatePreorderUseCase> createPreorderUseCaseProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  /**
   * OrderFeature.InputParams is resolved like any other dependency, so the view model gets
   * whatever value this provider returns at the moment get() runs.
   */
  private final Provider<OrderFeature.InputParams> inputParamsProvider;

  private final Provider<HomeNavigator> navigatorProvider;

  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  private final Provider<RidersPromptUseCase> ridersPromptUseCaseProvider;

  /**
   * PreorderConfirmedActionFlow_Factory returns a new flow on every get(). Whether this view model
   * shares a flow with other holders therefore depends on the provider behind this field.
   */
  private final Provider<PreorderConfirmedActionFlow> preorderConfirmedActionFlowProvider;

  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  /**
   * The same type that ShouldOpenScheduleDialogUseCase also receives; here it is passed under the
   * name getTaxiPreorderAvailabilityUseCase.
   */
  private final Provider<GetPreorderAvailabilityUseCase> getTaxiPreorderAvailabilityUseCaseProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  /**
   * As in the delivery view model factory, a factory of OrderBanStateUseCase is injected, not a
   * built use case.
   */
  private final Provider<OrderBanStateUseCase.Factory> orderBanStateUseCaseFactoryProvider;

  private final Provider<ShouldOpenScheduleDialogUseCase> shouldOpenScheduleDialogUseCaseProvider;

  private final Provider<ScheduleDialogDismissBus> scheduleDialogDismissBusProvider;

  /**
   * Only assigns the sixteen providers to fields without calling them. Constructing this factory
   * therefore resolves none of the order, preorder or rides dependencies.
   */
  public TaxiOrderBottomSheetViewModel_Factory(
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<CreateOrderValidator> orderValidatorProvider,
      Provider<CreateTaxiOrderUseCase> createTaxiOrderUseCaseProvider,
      Provider<CreatePreorderUseCase> createPreorderUseCaseProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<OrderFeature.InputParams> inputParamsProvider, Provider<HomeNavigator> navigatorProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<RidersPromptUseCase> ridersPromptUseCaseProvider,
      Provider<PreorderConfirmedActionFlow> preorderConfirmedActionFlowProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<GetPreorderAvailabilityUseCase> getTaxiPreorderAvailabilityUseCaseProvider,
      Provider<MessageQueue> messageQueueProvider,
      Provider<OrderBanStateUseCase.Factory> orderBanStateUseCaseFactoryProvider,
      Provider<ShouldOpenScheduleDialogUseCase> shouldOpenScheduleDialogUseCaseProvider,
      Provider<ScheduleDialogDismissBus> scheduleDialogDismissBusProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.orderValidatorProvider = orderValidatorProvider;
    this.createTaxiOrderUseCaseProvider = createTaxiOrderUseCaseProvider;
    this.createPreorderUseCaseProvider = createPreorderUseCaseProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.navigatorProvider = navigatorProvider;
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
    this.ridersPromptUseCaseProvider = ridersPromptUseCaseProvider;
    this.preorderConfirmedActionFlowProvider = preorderConfirmedActionFlowProvider;
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
    this.getTaxiPreorderAvailabilityUseCaseProvider = getTaxiPreorderAvailabilityUseCaseProvider;
    this.messageQueueProvider = messageQueueProvider;
    this.orderBanStateUseCaseFactoryProvider = orderBanStateUseCaseFactoryProvider;
    this.shouldOpenScheduleDialogUseCaseProvider = shouldOpenScheduleDialogUseCaseProvider;
    this.scheduleDialogDismissBusProvider = scheduleDialogDismissBusProvider;
  }

  /**
   * Every call makes sixteen provider calls, left to right from dateTimeFormatterProvider to
   * scheduleDialogDismissBusProvider, and returns a new view model. If
   * createTaxiOrderUseCaseProvider is backed by CreateTaxiOrderUseCase_Factory, resolving it
   * triggers eleven more provider calls first. A provider that throws stops the chain before later
   * providers are called.
   */
  @Override
  public TaxiOrderBottomSheetViewModel get() {
    return newInstance(dateTimeFormatterProvider.get(), orderValidatorProvider.get(), createTaxiOrderUseCaseProvider.get(), createPreorderUseCaseProvider.get(), orderingParamsHolderProvider.get(), inputParamsProvider.get(), navigatorProvider.get(), taxiOrderOverviewDataSourceProvider.get(), ridersPromptUseCaseProvider.get(), preorderConfirmedActionFlowProvider.get(), upcomingRidesRepositoryProvider.get(), getTaxiPreorderAvailabilityUseCaseProvider.get(), messageQueueProvider.get(), orderBanStateUseCaseFactoryProvider.get(), shouldOpenScheduleDialogUseCaseProvider.get(), scheduleDialogDismissBusProvider.get());
  }

  /**
   * Static entry point that returns a new factory wrapping the given providers on each call.
   */
  public static TaxiOrderBottomSheetViewModel_Factory create(
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<CreateOrderValidator> orderValidatorProvider,
      Provider<CreateTaxiOrderUseCase> createTaxiOrderUseCaseProvider,
      Provider<CreatePreorderUseCase> createPreorderUseCaseProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<OrderFeature.InputParams> inputParamsProvider, Provider<HomeNavigator> navigatorProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<RidersPromptUseCase> ridersPromptUseCaseProvider,
      Provider<PreorderConfirmedActionFlow> preorderConfirmedActionFlowProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<GetPreorderAvailabilityUseCase> getTaxiPreorderAvailabilityUseCaseProvider,
      Provider<MessageQueue> messageQueueProvider,
      Provider<OrderBanStateUseCase.Factory> orderBanStateUseCaseFactoryProvider,
      Provider<ShouldOpenScheduleDialogUseCase> shouldOpenScheduleDialogUseCaseProvider,
      Provider<ScheduleDialogDismissBus> scheduleDialogDismissBusProvider) {
    return new TaxiOrderBottomSheetViewModel_Factory(dateTimeFormatterProvider, orderValidatorProvider, createTaxiOrderUseCaseProvider, createPreorderUseCaseProvider, orderingParamsHolderProvider, inputParamsProvider, navigatorProvider, taxiOrderOverviewDataSourceProvider, ridersPromptUseCaseProvider, preorderConfirmedActionFlowProvider, upcomingRidesRepositoryProvider, getTaxiPreorderAvailabilityUseCaseProvider, messageQueueProvider, orderBanStateUseCaseFactoryProvider, shouldOpenScheduleDialogUseCaseProvider, scheduleDialogDismissBusProvider);
  }

  /**
   * Direct construction without providers. The sixteen arguments are forwarded by position, so
   * adding or reordering view model constructor parameters needs the same change here, in get(),
   * in the fields and in both the constructor and create() parameter lists.
   */
  public static TaxiOrderBottomSheetViewModel newInstance(DateTimeFormatter dateTimeFormatter,
      CreateOrderValidator orderValidator, CreateTaxiOrderUseCase createTaxiOrderUseCase,
      CreatePreorderUseCase createPreorderUseCase, OrderingParamsHolder orderingParamsHolder,
      OrderFeature.InputParams inputParams, HomeNavigator navigator,
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource, RidersPromptUseCase ridersPromptUseCase,
      PreorderConfirmedActionFlow preorderConfirmedActionFlow,
      UpcomingRidesRepository upcomingRidesRepository,
      GetPreorderAvailabilityUseCase getTaxiPreorderAvailabilityUseCase, MessageQueue messageQueue,
      OrderBanStateUseCase.Factory orderBanStateUseCaseFactory,
      ShouldOpenScheduleDialogUseCase shouldOpenScheduleDialogUseCase,
      ScheduleDialogDismissBus scheduleDialogDismissBus) {
    return new TaxiOrderBottomSheetViewModel(dateTimeFormatter, orderValidator, createTaxiOrderUseCase, createPreorderUseCase, orderingParamsHolder, inputParams, navigator, taxiOrderOverviewDataSource, ridersPromptUseCase, preorderConfirmedActionFlow, upcomingRidesRepository, getTaxiPreorderAvailabilityUseCase, messageQueue, orderBanStateUseCaseFactory, shouldOpenScheduleDialogUseCase, scheduleDialogDismissBus);
  }
}
