/*
 * Wires the order-overview screen's object graph for Dagger. A Factory checks eleven external
 * dependencies, the constructor stores some of them as fields, and initialize turns the rest into
 * providers chained in dependency order. The two inject overrides fill two fragment types. They
 * read per-order objects from the temp component and the base component on each call, and they
 * build fresh use cases, validators and view-model factories through the private helper methods.
 * The coroutine scope and ban-warning holder are memoized per component with DoubleCheck, and the
 * order time formatter with SingleCheck. The unscoped factories make a new object on each get().
 */
package com.norbetra.android.pas.feature.order.di;

import com.nornera.api2.taxi.CommentApi;
import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.basepas.di.BasePasComponent;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.pas.base.notes.NotesRepository;
import com.norbetra.android.pas.base.payer.PayersRepository;
import com.norbetra.android.pas.base.payment.CreditBalanceClient;
import com.norbetra.android.pas.base.promocode.PromoCodeFormatter;
import com.norbetra.android.pas.base.promocode.PromoCodeStateUseCase;
import com.norbetra.android.pas.feature.order.CreateOrderEventBus;
import com.norbetra.android.pas.feature.order.OrderOverviewDialogHelper;
import com.norbetra.android.pas.feature.order.api.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.ban.LastConfirmedBanWarningHolder;
import com.norbetra.android.pas.feature.order.ban.LastConfirmedBanWarningHolder_Factory;
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase;
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase_Factory;
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase_Factory_Impl;
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig;
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController;
import com.norbetra.android.pas.feature.order.overview.OrderOverviewFragment;
import com.norbetra.android.pas.feature.order.overview.OrderOverviewFragment_MembersInjector;
import com.norbetra.android.pas.feature.order.overview.notes.NotesFragment;
import com.norbetra.android.pas.feature.order.overview.notes.NotesFragment_MembersInjector;
import com.norbetra.android.pas.feature.order.overview.notes.NotesViewModel;
import com.norbetra.android.pas.feature.order.overview.notes.NotesViewModel_Factory;
import com.norbetra.android.pas.feature.order.overview.payment.PayerAndPaymentViewModel;
import com.norbetra.android.pas.feature.order.overview.payment.PayerAndPaymentViewModel_Factory;
import com.norbetra.android.pas.feature.order.overview.preorder.DeliveryGetPreorderButtonStateUseCase;
import com.norbetra.android.pas.feature.order.overview.preorder.GetLegacyTaxiPreorderAvailabilityUseCase;
import com.norbetra.android.pas.feature.order.overview.preorder.GetTaxiPreorderAvailabilityUseCase;
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimeFormatter;
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimeFormatter_Factory;
import com.norbetra.android.pas.feature.order.overview.preorder.TaxiGetPreorderButtonStateUseCase;
import com.norbetra.android.pas.feature.order.overview.preorder.TaxiGetPreorderButtonStateUseCase_Factory;
import com.norbetra.android.pas.feature.order.overview.preorder.TaxiGetPreorderButtonStateUseCase_Factory_Impl;
import com.norbetra.android.pas.feature.order.overview.preorder.TaxiPreorderButtonUseCaseFactory;
import com.norbetra.android.pas.feature.order.overview.validation.BaseCreateOrderValidator;
import com.norbetra.android.pas.feature.order.overview.validation.BaseCreateOrderValidator_Factory;
import com.norbetra.android.pas.feature.order.overview.validation.BroadcastValidator;
import com.norbetra.android.pas.feature.order.overview.validation.BroadcastValidator_Factory;
import com.norbetra.android.pas.feature.order.overview.validation.CourierValidator;
import com.norbetra.android.pas.feature.order.overview.validation.CourierValidator_Factory;
import com.norbetra.android.pas.feature.order.overview.validation.CreateOrderValidator;
import com.norbetra.android.pas.feature.order.overview.validation.CreateOrderValidator_Factory;
import com.norbetra.android.pas.feature.order.overview.validation.DeliveryReceiveValidator;
import com.norbetra.android.pas.feature.order.overview.validation.DeliveryReceiveValidator_Factory;
import com.norbetra.android.pas.feature.order.overview.validation.PreorderValidator;
import com.norbetra.android.pas.feature.order.overview.validation.PreorderValidator_Factory;
import com.norbetra.android.pas.feature.order.overview.viewModel.CreatePreorderUseCase;
import com.norbetra.android.pas.feature.order.overview.viewModel.CreatePreorderUseCase_Factory;
import com.norbetra.android.pas.feature.order.overview.viewModel.CreateReceiveOrderUseCase;
import com.norbetra.android.pas.feature.order.overview.viewModel.CreateSendOrderUseCase;
import com.norbetra.android.pas.feature.order.overview.viewModel.CreateTaxiOrderUseCase;
import com.norbetra.android.pas.feature.order.overview.viewModel.DeliveryGetNoteItemUseCase;
import com.norbetra.android.pas.feature.order.overview.viewModel.NewOrderOverviewViewModel;
import com.norbetra.android.pas.feature.order.overview.viewModel.NewOrderOverviewViewModel_Factory;
import com.norbetra.android.pas.feature.order.overview.viewModel.NewOrderOverviewViewModel_Factory_Impl;
import com.norbetra.android.pas.feature.order.overview.viewModel.OrderButtonViewModel;
import com.norbetra.android.pas.feature.order.overview.viewModel.OrderButtonViewModel_Factory;
import com.norbetra.android.pas.feature.order.overview.viewModel.OrderOverviewViewModelFactory;
import com.norbetra.android.pas.feature.order.overview.viewModel.RecipientTiersDataSource;
import com.norbetra.android.pas.feature.order.overview.viewModel.SenderTiersDataSource;
import com.norbetra.android.pas.feature.order.overview.viewModel.TaxiGetNoteItemUseCase;
import com.norbetra.android.pas.feature.order.overview.viewModel.TaxiTiersDataSource;
import com.norbetra.android.pas.feature.order.preorder.PreorderClient;
import com.norbetra.android.pas.feature.order.preorder.PreorderVisitedRegionsStorage;
import com.norbetra.android.pas.feature.order.promocode.PromoCodeBarViewModel;
import com.norbetra.android.pas.feature.order.promocode.PromoCodeBarViewModel_Factory;
import com.norbetra.android.pas.feature.order.promocode.PromoCodeBarViewModel_Factory_Impl;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

/**
 * Concrete OrderComponent. Build it only through factory(), because the constructor is private and
 * expects arguments that Factory has already checked for null.
 */
public final class DaggerOrderComponent extends OrderComponent {
  /**
   * Source of the per-order objects: ordering params, data sources, map and place controllers, and
   * the event bus. Every read goes through checkNotNullFromComponent, so a null from it throws
   * where it is used, not at construction.
   */
  private final OrderTempComponent orderTempComponent;

  /**
   * Parent component that supplies server time, the date-time formatter and the API processor,
   * both through the provider classes at the end and directly in broadcastValidator().
   */
  private final BasePasComponent basePasComponent;

  private final OrderComponentConfig orderComponentConfig;

  private final NotesRepository notesRepository;

  private final OrderOverviewDialogHelper orderOverviewDialogHelper;

  private final PromoCodeStateUseCase promoCodeStateUseCase;

  private final PayersRepository payersRepository;

  private final DaggerOrderComponent orderComponent = this;

  /**
   * Provider fields are assigned once in initialize and only read afterwards. A factory that
   * received one of these before its assignment would hold null, which is why initialize orders
   * its lines by dependency.
   */
  private Provider<OrderingParams> orderingParamsProvider;

  private Provider<PayersRepository> payersRepositoryProvider;

  private Provider<OrderComponentConfig> orderComponentConfigProvider;

  private Provider<BaseCreateOrderValidator> baseCreateOrderValidatorProvider;

  private Provider<ServerTime> getServerTimeProvider;

  private Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  private Provider<BroadcastValidator> broadcastValidatorProvider;

  private Provider<DeliveryReceiveValidator> deliveryReceiveValidatorProvider;

  private Provider<CourierValidator> courierValidatorProvider;

  private Provider<PreorderValidator> preorderValidatorProvider;

  private Provider<CreateOrderValidator> createOrderValidatorProvider;

  private Provider<PreorderClient> preorderClientProvider;

  private Provider<CreateOrderEventBus> createOrderEventBusProvider;

  private Provider<CreatePreorderUseCase> createPreorderUseCaseProvider;

  private Provider<BasicMapController> basicMapControllerProvider;

  private Provider<FloatingPlacesController> floatingPlacesControllerProvider;

  /**
   * Kept as the concrete _Factory type because the matching _Factory_Impl wraps it and exposes it
   * as NewOrderOverviewViewModel.Factory for construction at runtime.
   */
  private NewOrderOverviewViewModel_Factory newOrderOverviewViewModelProvider;

  private Provider<NewOrderOverviewViewModel.Factory> newOrderOverviewViewModelFactoryProvider;

  /**
   * Memoized with DoubleCheck, so every TaxiGetNoteItemUseCase built by this component shares one
   * CoroutineScope for the component's lifetime.
   */
  private Provider<CoroutineScope> provideComponentCoroutineScopeProvider;

  private Provider<PreorderVisitedRegionsStorage> preorderVisitedRegionsStorageProvider;

  private TaxiGetPreorderButtonStateUseCase_Factory taxiGetPreorderButtonStateUseCaseProvider;

  private Provider<TaxiGetPreorderButtonStateUseCase.Factory> taxiGetPreorderButtonStateUseCaseFactoryProvider;

  /**
   * Memoized too, so all OrderBanStateUseCase instances made here share the same holder instance.
   */
  private Provider<LastConfirmedBanWarningHolder> lastConfirmedBanWarningHolderProvider;

  private OrderBanStateUseCase_Factory orderBanStateUseCaseProvider;

  private Provider<OrderBanStateUseCase.Factory> orderBanStateUseCaseFactoryProvider;

  private Provider<CreditBalanceClient> creditBalanceClientProvider;

  private Provider<PayerAndPaymentViewModel> payerAndPaymentViewModelProvider;

  private Provider<DateTimeFormatter> getDateTimeFormatterProvider;

  /**
   * Wrapped in SingleCheck, so the first OrderTimeFormatter is cached and reused by every
   * OrderButtonViewModel. It has no DoubleCheck locking, so concurrent first calls may each build
   * one.
   */
  private Provider<OrderTimeFormatter> orderTimeFormatterProvider;

  private Provider<OrderButtonViewModel> orderButtonViewModelProvider;

  private Provider<PromoCodeFormatter> promoCodeFormatterProvider;

  private Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider;

  private PromoCodeBarViewModel_Factory promoCodeBarViewModelProvider;

  private Provider<PromoCodeBarViewModel.Factory> promoCodeBarViewModelFactoryProvider;

  private Provider<ApiProcessor> getApiProcessorProvider;

  private Provider<CommentApi> commentApiProvider;

  private Provider<NotesViewModel> notesViewModelProvider;

  /**
   * Stores seven of the eleven arguments for the direct-construction helpers. preorderClient,
   * creditBalanceClient, commentApi and promoCodeFormatter are reachable only through the
   * providers that initialize wraps them in.
   */
  private DaggerOrderComponent(
      BasePasComponent basePasComponentParam,
      OrderTempComponent orderTempComponentParam, OrderComponentConfig orderComponentConfigParam,
      OrderOverviewDialogHelper orderOverviewDialogHelperParam,
      PreorderClient preorderClientParam, CreditBalanceClient creditBalanceClientParam,
      PayersRepository payersRepositoryParam, NotesRepository notesRepositoryParam,
      CommentApi commentApiParam, PromoCodeStateUseCase promoCodeStateUseCaseParam,
      PromoCodeFormatter promoCodeFormatterParam) {
    this.orderTempComponent = orderTempComponentParam;
    this.orderOverviewDialogHelper = orderOverviewDialogHelperParam;
    this.promoCodeStateUseCase = promoCodeStateUseCaseParam;
    this.payersRepository = payersRepositoryParam;
    this.orderComponentConfig = orderComponentConfigParam;
    this.basePasComponent = basePasComponentParam;
    this.notesRepository = notesRepositoryParam;
    // initialize must run here, before any inject call, because the helpers and the inject methods
    // dereference the provider fields it sets.
    initialize(basePasComponentParam, orderTempComponentParam, orderComponentConfigParam, orderOverviewDialogHelperParam, preorderClientParam, creditBalanceClientParam, payersRepositoryParam, notesRepositoryParam, commentApiParam, promoCodeStateUseCaseParam, promoCodeFormatterParam);

  }

  /**
   * Entry point for building the component. Each call returns a new stateless Factory, and each
   * component it builds has its own memoized scope, ban holder and time formatter.
   */
  public static OrderComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each helper below builds a new object on every call instead of going through a provider, so
   * nothing they return is shared between two injections. Per-order inputs are read from
   * orderTempComponent at call time.
   */
  private TaxiTiersDataSource taxiTiersDataSource() {
    return new TaxiTiersDataSource(checkNotNullFromComponent(orderTempComponent.taxiOrderOverviewDataSource()), checkNotNullFromComponent(orderTempComponent.orderingParams()), this.promoCodeStateUseCase);
  }

  /**
   * Gets the same collaborators that the baseCreateOrderValidatorProvider factory receives, but
   * passed directly. payersRepository and orderComponentConfig are the stored instances, and
   * ordering params are fetched fresh.
   */
  private BaseCreateOrderValidator baseCreateOrderValidator() {
    return new BaseCreateOrderValidator(payersRepository, orderComponentConfig, checkNotNullFromComponent(orderTempComponent.orderingParams()));
  }

  private BroadcastValidator broadcastValidator() {
    return new BroadcastValidator(checkNotNullFromComponent(basePasComponent.getServerTime()), checkNotNullFromComponent(orderTempComponent.taxiOrderOverviewDataSource()), checkNotNullFromComponent(orderTempComponent.orderingParams()));
  }

  private DeliveryReceiveValidator deliveryReceiveValidator() {
    return new DeliveryReceiveValidator(payersRepository);
  }

  private CourierValidator courierValidator() {
    return new CourierValidator(payersRepository);
  }

  private PreorderValidator preorderValidator() {
    return new PreorderValidator(checkNotNullFromComponent(orderTempComponent.orderingParams()), checkNotNullFromComponent(orderTempComponent.taxiOrderOverviewDataSource()));
  }

  /**
   * Composes five sub-validators, each newly built, so every call returns a separate validator
   * tree.
   */
  private CreateOrderValidator createOrderValidator() {
    return new CreateOrderValidator(baseCreateOrderValidator(), broadcastValidator(), deliveryReceiveValidator(), courierValidator(), preorderValidator());
  }

  /**
   * orderOverviewViewModelFactory calls this, createSendOrderUseCase and
   * createReceiveOrderUseCase. One injection of OrderOverviewFragment therefore builds three
   * independent CreateOrderValidator trees, three times five, fifteen sub-validators in all.
   */
  private CreateTaxiOrderUseCase createTaxiOrderUseCase() {
    return new CreateTaxiOrderUseCase(createOrderValidator(), checkNotNullFromComponent(orderTempComponent.orderingParams()), orderComponentConfig);
  }

  private SenderTiersDataSource senderTiersDataSource() {
    return new SenderTiersDataSource(checkNotNullFromComponent(orderTempComponent.deliveryOrderOverviewDataSource()), this.promoCodeStateUseCase);
  }

  private CreateSendOrderUseCase createSendOrderUseCase() {
    return new CreateSendOrderUseCase(createOrderValidator(), checkNotNullFromComponent(orderTempComponent.orderingParams()));
  }

  private RecipientTiersDataSource recipientTiersDataSource() {
    return new RecipientTiersDataSource(checkNotNullFromComponent(orderTempComponent.deliveryOrderOverviewDataSource()), promoCodeStateUseCase);
  }

  private CreateReceiveOrderUseCase createReceiveOrderUseCase() {
    return new CreateReceiveOrderUseCase(createOrderValidator(), checkNotNullFromComponent(orderTempComponent.orderingParams()));
  }

  private TaxiGetNoteItemUseCase taxiGetNoteItemUseCase() {
    // The scope comes from the DoubleCheck provider, so it is the same object for every note use
    // case this component builds, even though the use case itself is new each call.
    return new TaxiGetNoteItemUseCase(checkNotNullFromComponent(orderTempComponent.orderingParams()), provideComponentCoroutineScopeProvider.get());
  }

  private GetTaxiPreorderAvailabilityUseCase getTaxiPreorderAvailabilityUseCase() {
    return new GetTaxiPreorderAvailabilityUseCase(checkNotNullFromComponent(orderTempComponent.taxiOrderOverviewDataSource()), checkNotNullFromComponent(orderTempComponent.orderingParams()));
  }

  private GetLegacyTaxiPreorderAvailabilityUseCase getLegacyTaxiPreorderAvailabilityUseCase() {
    return new GetLegacyTaxiPreorderAvailabilityUseCase(checkNotNullFromComponent(orderTempComponent.taxiOrderOverviewDataSource()));
  }

  /**
   * Combines two freshly built availability use cases with the assisted factory taken from its
   * provider. That factory draws ordering params, config and visited-regions storage from their
   * providers when it creates a use case.
   */
  private TaxiPreorderButtonUseCaseFactory taxiPreorderButtonUseCaseFactory() {
    return new TaxiPreorderButtonUseCaseFactory(getTaxiPreorderAvailabilityUseCase(), getLegacyTaxiPreorderAvailabilityUseCase(), taxiGetPreorderButtonStateUseCaseFactoryProvider.get());
  }

  /**
   * Assembles the fragment's overview view-model factory from fourteen arguments covering the
   * taxi, send and receive flows. Two of them are plain new use cases with no dependencies, and
   * the two assisted factories come from providers.
   */
  private OrderOverviewViewModelFactory orderOverviewViewModelFactory() {
    return new OrderOverviewViewModelFactory(newOrderOverviewViewModelFactoryProvider.get(), taxiTiersDataSource(), checkNotNullFromComponent(orderTempComponent.deliveryOrderOverviewDataSource()), createTaxiOrderUseCase(), senderTiersDataSource(), createSendOrderUseCase(), recipientTiersDataSource(), createReceiveOrderUseCase(), checkNotNullFromComponent(orderTempComponent.taxiOrderOverviewDataSource()), taxiGetNoteItemUseCase(), new DeliveryGetNoteItemUseCase(), taxiPreorderButtonUseCaseFactory(), new DeliveryGetPreorderButtonStateUseCase(), orderBanStateUseCaseFactoryProvider.get());
  }

  /**
   * Each call wraps the same provider in a new ViewModelFactory. The view models behind it come
   * from an unscoped provider.
   */
  private ViewModelFactory<PayerAndPaymentViewModel> viewModelFactoryOfPayerAndPaymentViewModel() {
    return new ViewModelFactory<PayerAndPaymentViewModel>(payerAndPaymentViewModelProvider);
  }

  private ViewModelFactory<OrderButtonViewModel> viewModelFactoryOfOrderButtonViewModel() {
    return new ViewModelFactory<OrderButtonViewModel>(orderButtonViewModelProvider);
  }

  private ViewModelFactory<NotesViewModel> viewModelFactoryOfNotesViewModel() {
    return new ViewModelFactory<NotesViewModel>(notesViewModelProvider);
  }

  /**
   * Order matters here because each factory captures the provider fields passed to it at that
   * moment. Every provider is therefore assigned before the first line that uses it; for example,
   * orderingParamsProvider comes first because eight later factories take it.
   */
  private void initialize(final BasePasComponent basePasComponentParam,
      final OrderTempComponent orderTempComponentParam,
      final OrderComponentConfig orderComponentConfigParam,
      final OrderOverviewDialogHelper orderOverviewDialogHelperParam,
      final PreorderClient preorderClientParam, final CreditBalanceClient creditBalanceClientParam,
      final PayersRepository payersRepositoryParam, final NotesRepository notesRepositoryParam,
      final CommentApi commentApiParam, final PromoCodeStateUseCase promoCodeStateUseCaseParam,
      final PromoCodeFormatter promoCodeFormatterParam) {
    // Delegates to orderTempComponent on each get() instead of caching the result.
    this.orderingParamsProvider = new OrderingParamsProvider(orderTempComponentParam);
    // InstanceFactory returns this same repository on every get(), matching the payersRepository
    // field that the direct helpers use.
    this.payersRepositoryProvider = InstanceFactory.create(payersRepositoryParam);
    this.orderComponentConfigProvider = InstanceFactory.create(orderComponentConfigParam);
    // Unscoped factory, so each get() creates a new BaseCreateOrderValidator from the three
    // providers.
    this.baseCreateOrderValidatorProvider = BaseCreateOrderValidator_Factory.create(payersRepositoryProvider, orderComponentConfigProvider, orderingParamsProvider);
    this.getServerTimeProvider = new ServerTimeProvider(basePasComponentParam);
    this.taxiOrderOverviewDataSourceProvider = new TaxiOrderOverviewDataSourceProvider(orderTempComponentParam);
    this.broadcastValidatorProvider = BroadcastValidator_Factory.create(getServerTimeProvider, taxiOrderOverviewDataSourceProvider, orderingParamsProvider);
    this.deliveryReceiveValidatorProvider = DeliveryReceiveValidator_Factory.create(payersRepositoryProvider);
    this.courierValidatorProvider = CourierValidator_Factory.create(payersRepositoryProvider);
    this.preorderValidatorProvider = PreorderValidator_Factory.create(orderingParamsProvider, taxiOrderOverviewDataSourceProvider);
    // This provider graph mirrors createOrderValidator(). Its only consumer is
    // CreatePreorderUseCase, which gets its own validator tree each time one is created.
    this.createOrderValidatorProvider = CreateOrderValidator_Factory.create(baseCreateOrderValidatorProvider, broadcastValidatorProvider, deliveryReceiveValidatorProvider, courierValidatorProvider, preorderValidatorProvider);
    this.preorderClientProvider = InstanceFactory.create(preorderClientParam);
    this.createOrderEventBusProvider = new CreateOrderEventBusProvider(orderTempComponentParam);
    // CreatePreorderUseCase receives the event bus through the same provider the new order
    // overview view model uses, so both read whatever orderTempComponent returns.
    this.createPreorderUseCaseProvider = CreatePreorderUseCase_Factory.create(orderingParamsProvider, createOrderValidatorProvider, preorderClientProvider, createOrderEventBusProvider);
    this.basicMapControllerProvider = new BasicMapControllerProvider(orderTempComponentParam);
    this.floatingPlacesControllerProvider = new FloatingPlacesControllerProvider(orderTempComponentParam);
    // Holds the non-assisted dependencies. The _Factory_Impl on the next step exposes it as
    // NewOrderOverviewViewModel.Factory, whose callers supply the remaining arguments at creation.
    this.newOrderOverviewViewModelProvider = NewOrderOverviewViewModel_Factory.create(createPreorderUseCaseProvider, createOrderEventBusProvider, basicMapControllerProvider, floatingPlacesControllerProvider, orderingParamsProvider);
    this.newOrderOverviewViewModelFactoryProvider = NewOrderOverviewViewModel_Factory_Impl.create(newOrderOverviewViewModelProvider);
    // DoubleCheck memoizes the module's scope, so it is created at most once per component, on the
    // first get().
    this.provideComponentCoroutineScopeProvider = DoubleCheck.provider(OrderProvidesModule_ProvideComponentCoroutineScopeFactory.create());
    this.preorderVisitedRegionsStorageProvider = new PreorderVisitedRegionsStorageProvider(orderTempComponentParam);
    this.taxiGetPreorderButtonStateUseCaseProvider = TaxiGetPreorderButtonStateUseCase_Factory.create(orderingParamsProvider, orderComponentConfigProvider, preorderVisitedRegionsStorageProvider);
    this.taxiGetPreorderButtonStateUseCaseFactoryProvider = TaxiGetPreorderButtonStateUseCase_Factory_Impl.create(taxiGetPreorderButtonStateUseCaseProvider);
    // Same per-component memoization as the scope, so one holder is shared by every
    // OrderBanStateUseCase this component produces.
    this.lastConfirmedBanWarningHolderProvider = DoubleCheck.provider(LastConfirmedBanWarningHolder_Factory.create());
    this.orderBanStateUseCaseProvider = OrderBanStateUseCase_Factory.create(getServerTimeProvider, lastConfirmedBanWarningHolderProvider);
    this.orderBanStateUseCaseFactoryProvider = OrderBanStateUseCase_Factory_Impl.create(orderBanStateUseCaseProvider);
    this.creditBalanceClientProvider = InstanceFactory.create(creditBalanceClientParam);
    this.payerAndPaymentViewModelProvider = PayerAndPaymentViewModel_Factory.create(orderingParamsProvider, creditBalanceClientProvider, payersRepositoryProvider);
    this.getDateTimeFormatterProvider = new DateTimeFormatterProvider(basePasComponentParam);
    // SingleCheck keeps the first formatter it creates. The underlying date-time formatter is
    // fetched from the base component only when that instance is made.
    this.orderTimeFormatterProvider = SingleCheck.provider(OrderTimeFormatter_Factory.create(getDateTimeFormatterProvider));
    this.orderButtonViewModelProvider = OrderButtonViewModel_Factory.create(orderingParamsProvider, orderTimeFormatterProvider, payersRepositoryProvider);
    this.promoCodeFormatterProvider = InstanceFactory.create(promoCodeFormatterParam);
    this.promoCodeStateUseCaseProvider = InstanceFactory.create(promoCodeStateUseCaseParam);
    // Combines the promo formatter and state use case passed to the component with server time.
    // The result is adapted into PromoCodeBarViewModel.Factory on the next step.
    this.promoCodeBarViewModelProvider = PromoCodeBarViewModel_Factory.create(promoCodeFormatterProvider, getServerTimeProvider, promoCodeStateUseCaseProvider);
    this.promoCodeBarViewModelFactoryProvider = PromoCodeBarViewModel_Factory_Impl.create(promoCodeBarViewModelProvider);
    this.getApiProcessorProvider = new ApiProcessorProvider(basePasComponentParam);
    this.commentApiProvider = InstanceFactory.create(commentApiParam);
    // Depends on the base component's API processor and the CommentApi handed to the factory. It
    // is unscoped, so each get() builds a new NotesViewModel.
    this.notesViewModelProvider = NotesViewModel_Factory.create(getApiProcessorProvider, commentApiProvider);
  }

  /**
   * The $order_release suffix is Kotlin's mangled name for an internal member, so this overrides
   * OrderComponent's internal inject for the overview fragment.
   */
  @Override
  public void inject$order_release(OrderOverviewFragment orderOverviewFragment) {
    injectOrderOverviewFragment(orderOverviewFragment);
  }

  @Override
  public void inject$order_release(NotesFragment notesFragment) {
    injectNotesFragment(notesFragment);
  }

  /**
   * Injects ten members. Five come straight from orderTempComponent and throw NullPointerException
   * if it returns null, and the dialog helper is the stored instance. The view-model factories are
   * rebuilt per call, so reinjecting a fragment gives it new factory objects.
   */
  private OrderOverviewFragment injectOrderOverviewFragment(OrderOverviewFragment instance) {
    OrderOverviewFragment_MembersInjector.injectOrderingParams(instance, checkNotNullFromComponent(orderTempComponent.orderingParams()));
    OrderOverviewFragment_MembersInjector.injectFloatingPlacesController(instance, checkNotNullFromComponent(orderTempComponent.floatingPlacesController()));
    OrderOverviewFragment_MembersInjector.injectCurrentLocationController(instance, checkNotNullFromComponent(orderTempComponent.currentLocationController()));
    OrderOverviewFragment_MembersInjector.injectPinController(instance, checkNotNullFromComponent(orderTempComponent.pinController()));
    OrderOverviewFragment_MembersInjector.injectSearchTaxisAroundUseCase(instance, checkNotNullFromComponent(orderTempComponent.searchTaxisAroundUseCase()));
    OrderOverviewFragment_MembersInjector.injectOrderOverviewDialogHelper(instance, orderOverviewDialogHelper);
    // Builds the whole use-case and validator graph at injection time, so a null from any
    // temp-component provision method it needs surfaces here.
    OrderOverviewFragment_MembersInjector.injectOrderOverviewViewModelFactory(instance, orderOverviewViewModelFactory());
    OrderOverviewFragment_MembersInjector.injectPayerAndPaymentViewModelFactory(instance, viewModelFactoryOfPayerAndPaymentViewModel());
    OrderOverviewFragment_MembersInjector.injectOrderButtonViewModelFactory(instance, viewModelFactoryOfOrderButtonViewModel());
    // Uses the assisted factory from its provider, unlike the other view-model factories, which
    // are wrapped in ViewModelFactory.
    OrderOverviewFragment_MembersInjector.injectPromoCodeBarViewModelFactory(instance, promoCodeBarViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Injects a new notes view-model factory, the notes repository passed to the component, and
   * ordering params read at this moment.
   */
  private NotesFragment injectNotesFragment(NotesFragment instance) {
    NotesFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfNotesViewModel());
    NotesFragment_MembersInjector.injectNotesRepository(instance, notesRepository);
    NotesFragment_MembersInjector.injectOrderingParams(instance, checkNotNullFromComponent(orderTempComponent.orderingParams()));
    return instance;
  }

  /**
   * Checks every argument before the constructor runs, so a missing dependency fails at once with
   * a NullPointerException instead of later during injection.
   */
  private static final class Factory implements OrderComponent.Factory {
    @Override
    public OrderComponent component(BasePasComponent basePasComponent,
        OrderTempComponent orderTempComponent, OrderComponentConfig orderComponentConfig,
        OrderOverviewDialogHelper orderOverviewDialogHelper, PreorderClient preorderClient,
        CreditBalanceClient creditBalanceClient, PayersRepository payersRepository,
        NotesRepository notesRepository, CommentApi commentApi,
        PromoCodeStateUseCase promoCodeStateUseCase, PromoCodeFormatter promoCodeFormatter) {
      Preconditions.checkNotNull(basePasComponent);
      Preconditions.checkNotNull(orderTempComponent);
      Preconditions.checkNotNull(orderComponentConfig);
      Preconditions.checkNotNull(orderOverviewDialogHelper);
      Preconditions.checkNotNull(preorderClient);
      Preconditions.checkNotNull(creditBalanceClient);
      Preconditions.checkNotNull(payersRepository);
      Preconditions.checkNotNull(notesRepository);
      Preconditions.checkNotNull(commentApi);
      Preconditions.checkNotNull(promoCodeStateUseCase);
      Preconditions.checkNotNull(promoCodeFormatter);
      // Each call yields a separate component with its own memoized objects. Two components built
      // from the same arguments do not share the coroutine scope or the ban holder.
      return new DaggerOrderComponent(basePasComponent, orderTempComponent, orderComponentConfig, orderOverviewDialogHelper, preorderClient, creditBalanceClient, payersRepository, notesRepository, commentApi, promoCodeStateUseCase, promoCodeFormatter);
    }
  }

  /**
   * Adapter that holds the temp component and calls its provision method on every get() with no
   * caching. The classes below follow the same pattern for other provision methods.
   */
  private static final class OrderingParamsProvider implements Provider<OrderingParams> {
    private final OrderTempComponent orderTempComponent;

    OrderingParamsProvider(OrderTempComponent orderTempComponent) {
      this.orderTempComponent = orderTempComponent;
    }

    @Override
    public OrderingParams get() {
      // A null provision result becomes a NullPointerException here, at get() time, not when the
      // provider is built in initialize.
      return checkNotNullFromComponent(orderTempComponent.orderingParams());
    }
  }

  /**
   * Server time from the base component, shared by the broadcast validator, ban state use case and
   * promo code bar providers.
   */
  private static final class ServerTimeProvider implements Provider<ServerTime> {
    private final BasePasComponent basePasComponent;

    ServerTimeProvider(BasePasComponent basePasComponent) {
      this.basePasComponent = basePasComponent;
    }

    @Override
    public ServerTime get() {
      return checkNotNullFromComponent(basePasComponent.getServerTime());
    }
  }

  private static final class TaxiOrderOverviewDataSourceProvider implements Provider<TaxiOrderOverviewDataSource> {
    private final OrderTempComponent orderTempComponent;

    TaxiOrderOverviewDataSourceProvider(OrderTempComponent orderTempComponent) {
      this.orderTempComponent = orderTempComponent;
    }

    @Override
    public TaxiOrderOverviewDataSource get() {
      return checkNotNullFromComponent(orderTempComponent.taxiOrderOverviewDataSource());
    }
  }

  /**
   * Event bus adapter, read by both CreatePreorderUseCase and the new order overview view model.
   */
  private static final class CreateOrderEventBusProvider implements Provider<CreateOrderEventBus> {
    private final OrderTempComponent orderTempComponent;

    CreateOrderEventBusProvider(OrderTempComponent orderTempComponent) {
      this.orderTempComponent = orderTempComponent;
    }

    @Override
    public CreateOrderEventBus get() {
      return checkNotNullFromComponent(orderTempComponent.createOrderEventBus());
    }
  }

  private static final class BasicMapControllerProvider implements Provider<BasicMapController> {
    private final OrderTempComponent orderTempComponent;

    BasicMapControllerProvider(OrderTempComponent orderTempComponent) {
      this.orderTempComponent = orderTempComponent;
    }

    @Override
    public BasicMapController get() {
      return checkNotNullFromComponent(orderTempComponent.basicMapController());
    }
  }

  private static final class FloatingPlacesControllerProvider implements Provider<FloatingPlacesController> {
    private final OrderTempComponent orderTempComponent;

    FloatingPlacesControllerProvider(OrderTempComponent orderTempComponent) {
      this.orderTempComponent = orderTempComponent;
    }

    @Override
    public FloatingPlacesController get() {
      return checkNotNullFromComponent(orderTempComponent.floatingPlacesController());
    }
  }

  /**
   * Feeds the preorder button-state use case, reading storage from the temp component on each
   * get().
   */
  private static final class PreorderVisitedRegionsStorageProvider implements Provider<PreorderVisitedRegionsStorage> {
    private final OrderTempComponent orderTempComponent;

    PreorderVisitedRegionsStorageProvider(OrderTempComponent orderTempComponent) {
      this.orderTempComponent = orderTempComponent;
    }

    @Override
    public PreorderVisitedRegionsStorage get() {
      return checkNotNullFromComponent(orderTempComponent.preorderVisitedRegionsStorage());
    }
  }

  /**
   * Read when SingleCheck builds the cached order time formatter, so normally once per component.
   */
  private static final class DateTimeFormatterProvider implements Provider<DateTimeFormatter> {
    private final BasePasComponent basePasComponent;

    DateTimeFormatterProvider(BasePasComponent basePasComponent) {
      this.basePasComponent = basePasComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return checkNotNullFromComponent(basePasComponent.getDateTimeFormatter());
    }
  }

  /**
   * Supplies the notes view model, and is called once for each NotesViewModel created.
   */
  private static final class ApiProcessorProvider implements Provider<ApiProcessor> {
    private final BasePasComponent basePasComponent;

    ApiProcessorProvider(BasePasComponent basePasComponent) {
      this.basePasComponent = basePasComponent;
    }

    @Override
    public ApiProcessor get() {
      return checkNotNullFromComponent(basePasComponent.getApiProcessor());
    }
  }
}
