/*
 * Builds and holds the object graph for the order flow: OrderSubcomponentImpl keeps the order's
 * input parameters and a link to the parent PassengerComponentImpl, then wires Dagger providers in
 * its constructor through a fixed sequence of initialize steps. Each provider is built from
 * providers assigned before it, so the order of assignments is part of how the graph works. The
 * accessor methods either wrap a view-model provider in a new ViewModelFactory or build an object
 * directly from parent dependencies. Providers wrapped in DoubleCheck or SingleCheck cache one
 * instance per subcomponent, so objects such as OrderingParamsHolder and the coroutine scope are
 * shared across navigators, repositories, validators and data sources.
 */
package com.nornera.app.norbetra.passenger.injection;
import com.norbetra.android.core.ParsePhoneNumberUseCase;
import com.norbetra.android.core.ParsePhoneNumberUseCase_Factory;
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarViewModel;
import com.norbetra.android.core.forced_update.SoftUpdateDialogLauncher;
import com.norbetra.android.core.google_pay.StartGooglePayUseCase;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.map.MovingObjectResolver;
import com.norbetra.android.core.permissions.PermissionAskedStorage;
import com.norbetra.android.core.region_info.RegionInfoRepositoryImpl;
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.open_api.generated.apis.ContactsControllerApi;
import com.norbetra.android.open_api.generated.apis.ServiceScreenControllerApi;
import com.norbetra.android.pas.feature.order.OrderContainerViewModel;
import com.norbetra.android.pas.feature.order.OrderNavigator;
import com.norbetra.android.pas.feature.order.OrderNavigator_Factory;
import com.norbetra.android.pas.feature.order.analytics.OrderAnalytics;
import com.norbetra.android.pas.feature.order.analytics.OrderAnalytics_Factory;
import com.norbetra.android.pas.feature.order.ban.LastConfirmedBanWarningHolder;
import com.norbetra.android.pas.feature.order.ban.LastConfirmedBanWarningHolder_Factory;
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow;
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow_Factory;
import com.norbetra.android.pas.feature.order.di.OrderProvidesModule_ProvideBasicMapControllerFactory;
import com.norbetra.android.pas.feature.order.di.OrderProvidesModule_ProvideComponentCoroutineScopeFactory;
import com.norbetra.android.pas.feature.order.di.OrderProvidesModule_ProvideGuidedAreasDataHolderFactory;
import com.norbetra.android.pas.feature.order.di.OrderProvidesModule_ProvideMovingObjectResolverFactory;
import com.norbetra.android.pas.feature.order.di.OrderSubcomponent;
import com.norbetra.android.pas.feature.order.dialogs.InitialDialogsViewModel;
import com.norbetra.android.pas.feature.order.dialogs.rate.RateApplicationDialogViewModel_Factory;
import com.norbetra.android.pas.feature.order.feature.OrderFeature;
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenViewModel;
import com.norbetra.android.pas.feature.order.firstscreen.ResolveAddressUseCase_Factory;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.PickupBottomSheetContractImpl_Factory;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.ServiceScreenPlacesRepository;
import com.norbetra.android.pas.feature.order.firstscreen.widget.PickupPinWidgetContractImpl_Factory;
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesRepository;
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidgetContractImpl_Factory;
import com.norbetra.android.pas.feature.order.map.DriversPositionController;
import com.norbetra.android.pas.feature.order.map.DriversPositionControllerImpl;
import com.norbetra.android.pas.feature.order.map.DriversPositionController_Factory;
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController;
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController_Factory;
import com.norbetra.android.pas.feature.order.map.overview.OverviewMapViewModel;
import com.norbetra.android.pas.feature.order.overview.OrderOverviewNavigator;
import com.norbetra.android.pas.feature.order.overview.OrderOverviewNavigator_Factory;
import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource_Factory;
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource_Factory;
import com.norbetra.android.pas.feature.order.overview.dialog.OrderOverviewDialogHelper;
import com.norbetra.android.pas.feature.order.overview.dialog.OrderOverviewDialogsHelperImpl_Factory;
import com.norbetra.android.pas.feature.order.overview.otherperson.newcontact.NewContactViewModel;
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersViewModel_Factory;
import com.norbetra.android.pas.feature.order.overview.payment.PayerAndPaymentViewModel;
import com.norbetra.android.pas.feature.order.overview.preorder.ScheduleDialogDismissBus;
import com.norbetra.android.pas.feature.order.overview.preorder.ScheduleDialogViewModel;
import com.norbetra.android.pas.feature.order.overview.requests.SpecialRequestsViewModel;
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModelImpl;
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModelImpl_Factory;
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModelImpl_Factory_Impl;
import com.norbetra.android.pas.feature.order.overview.validation.BaseCreateOrderValidator;
import com.norbetra.android.pas.feature.order.overview.validation.BaseCreateOrderValidator_Factory;
import com.norbetra.android.pas.feature.order.overview.validation.CourierValidator;
import com.norbetra.android.pas.feature.order.overview.validation.CourierValidator_Factory;
import com.norbetra.android.pas.feature.order.overview.validation.CreateOrderValidator;
import com.norbetra.android.pas.feature.order.overview.validation.CreateOrderValidator_Factory;
import com.norbetra.android.pas.feature.order.overview.validation.PreorderValidator;
import com.norbetra.android.pas.feature.order.overview.validation.PreorderValidator_Factory;
import com.norbetra.android.pas.feature.order.overview.validation.TaxiValidator;
import com.norbetra.android.pas.feature.order.overview.validation.TaxiValidator_Factory;
import com.norbetra.android.pas.feature.order.overview.viewModel.OrderOverviewViewModel;
import com.norbetra.android.pas.feature.order.overview.viewModel.TaxiTiersDataSource;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.PreorderConfirmedActionFlow;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.RidersPromptUseCase;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.ShouldOpenScheduleDialogUseCase;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.TaxiOrderBottomSheetViewModel;
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository;
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository_Factory;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder_Factory;
import com.norbetra.android.pas.feature.order.utils.ParsePhoneUseCase;
import com.norbetra.android.pas.feature.order.utils.ParsePhoneUseCase_Factory;
import com.norbetra.android.route_planner.RoutePlannerComponentHolder_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerPassengerComponent {
  /**
   * Every provider cached with DoubleCheck or SingleCheck holds one instance for as long as this
   * subcomponent object is alive. A new OrderSubcomponentImpl therefore starts with fresh shared
   * state, including a new ordering-params holder, map controller and coroutine scope.
   */
  private static final class OrderSubcomponentImpl extends OrderSubcomponent {
    /**
     * Set from the constructor argument before any initialize step runs.
     */
    private final OrderFeature.InputParams inputParams;

    /**
     * Source of the app-wide providers and of coreComponent, which the initialize steps and
     * accessors read. It must be non-null before the initialize steps run, because they
     * dereference it right away.
     */
    private final PassengerComponentImpl passengerComponentImpl;

    private final OrderSubcomponentImpl orderSubcomponentImpl = this;

    /**
     * The provider fields are package-visible and not final, and each is assigned once during
     * construction. Whether get() returns a shared or a new object depends on the wrapper:
     * DoubleCheck and SingleCheck cache the first result, while a bare factory builds a new object
     * on every call.
     */
    Provider<OrderOutputFlow> orderOutputFlowProvider;

    Provider<CoroutineScope> provideComponentCoroutineScopeProvider;

    Provider<ParsePhoneNumberUseCase> parsePhoneNumberUseCaseProvider;

    Provider<ParsePhoneUseCase> parsePhoneUseCaseProvider;

    Provider<OrderingParamsHolder> orderingParamsHolderProvider;

    Provider<FloatingPlacesController> floatingPlacesControllerProvider;

    Provider<OrderOverviewDialogHelper> bindOrderOverviewDialogHelperProvider;

    Provider<GuidedAreasDataHolder> provideGuidedAreasDataHolderProvider;

    Provider<OrderNavigator> orderNavigatorProvider;

    Provider<OrderPlacesRepository> orderPlacesRepositoryProvider;

    Provider<OrderOverviewNavigator> orderOverviewNavigatorProvider;

    Provider<BasicMapController> provideBasicMapControllerProvider;

    Provider<MovingObjectResolver> provideMovingObjectResolverProvider;

    Provider<DriversPositionController> driversPositionControllerProvider;

    Provider<OrderAnalytics> orderAnalyticsProvider;

    /**
     * This field is held as the concrete factory type, not as a Provider, because it is passed to
     * TiersViewModelImpl_Factory_Impl to produce factoryProvider.
     */
    TiersViewModelImpl_Factory tiersViewModelImplProvider;

    RoutePlannerComponentHolder_Factory routePlannerComponentHolderProvider;

    Provider<BaseCreateOrderValidator> baseCreateOrderValidatorProvider;

    Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

    Provider<TaxiValidator> taxiValidatorProvider;

    Provider<CourierValidator> courierValidatorProvider;

    Provider<PreorderValidator> preorderValidatorProvider;

    Provider<CreateOrderValidator> createOrderValidatorProvider;

    PickupPinWidgetContractImpl_Factory pickupPinWidgetContractImplProvider;

    Provider<ServiceScreenPlacesRepository> serviceScreenPlacesRepositoryProvider;

    PickupBottomSheetContractImpl_Factory pickupBottomSheetContractImplProvider;

    Provider<ServicesRepository> servicesRepositoryProvider;

    ServicesWidgetContractImpl_Factory servicesWidgetContractImplProvider;

    Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider;

    RateApplicationDialogViewModel_Factory rateApplicationDialogViewModelProvider;

    Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider;

    Provider<LastConfirmedBanWarningHolder> lastConfirmedBanWarningHolderProvider;

    Provider<OrderOverviewViewModel> orderOverviewViewModelProvider;

    Provider<PayerAndPaymentViewModel> payerAndPaymentViewModelProvider;

    Provider<SpecialRequestsViewModel> specialRequestsViewModelProvider;

    Provider<OverviewMapViewModel> overviewMapViewModelProvider;

    Provider<NewContactViewModel> newContactViewModelProvider;

    RidersViewModel_Factory ridersViewModelProvider;

    Provider<ScheduleDialogViewModel> scheduleDialogViewModelProvider;

    Provider<OrderContainerViewModel> orderContainerViewModelProvider;

    Provider<FirstScreenViewModel> firstScreenViewModelProvider;

    Provider<RidesMenuBarViewModel> ridesMenuBarViewModelProvider;

    Provider<InitialDialogsViewModel> initialDialogsViewModelProvider;

    /**
     * Yields the TiersViewModelImpl.Factory built from tiersViewModelImplProvider. Callers obtain
     * tier view models through this factory rather than through a plain provider.
     */
    Provider<TiersViewModelImpl.Factory> factoryProvider;

    Provider<PermissionAskedStorage> permissionAskedStorageProvider;

    Provider<PreorderConfirmedActionFlow> preorderConfirmedActionFlowProvider;

    Provider<ContactsControllerApi> provideContactsControllerApiProvider;

    Provider<ServiceScreenControllerApi> provideServiceScreenControllerApiProvider;

    Provider<RegionInfoRepositoryImpl> regionInfoRepositoryImplProvider;

    ResolveAddressUseCase_Factory resolveAddressUseCaseProvider;

    Provider<RidersPromptUseCase> ridersPromptUseCaseProvider;

    Provider<ScheduleDialogDismissBus> scheduleDialogDismissBusProvider;

    Provider<ShouldOpenScheduleDialogUseCase> shouldOpenScheduleDialogUseCaseProvider;

    Provider<TaxiOrderBottomSheetViewModel> taxiOrderBottomSheetViewModelProvider;

    Provider<TaxiTiersDataSource> taxiTiersDataSourceProvider;

    /**
     * Stores both arguments first, then runs the initialize steps in a fixed order. Each step may
     * refer to providers that earlier steps assigned, so they must not be reordered.
     */
    OrderSubcomponentImpl(PassengerComponentImpl passengerComponentImpl,
        OrderFeature.InputParams inputParamsParam) {
      // This assignment must come before initialize. Otherwise reads such as
      // passengerComponentImpl.getContextProvider would throw NullPointerException.
      this.passengerComponentImpl = passengerComponentImpl;
      this.inputParams = inputParamsParam;
      initialize(inputParamsParam);
      initialize2(inputParamsParam);
      initialize3(inputParamsParam);
      initialize4(inputParamsParam);

    }

    /**
     * Returns a new ViewModelFactory on each call. Whether the view model it yields is shared or
     * new depends on how orderOverviewViewModelProvider was wrapped.
     */
    ViewModelFactory<OrderOverviewViewModel> viewModelFactoryOfOrderOverviewViewModel() {
      return new ViewModelFactory<OrderOverviewViewModel>(orderOverviewViewModelProvider);
    }

    ViewModelFactory<PayerAndPaymentViewModel> viewModelFactoryOfPayerAndPaymentViewModel(
        ) {
      return new ViewModelFactory<PayerAndPaymentViewModel>(payerAndPaymentViewModelProvider);
    }

    ViewModelFactory<SpecialRequestsViewModel> viewModelFactoryOfSpecialRequestsViewModel(
        ) {
      return new ViewModelFactory<SpecialRequestsViewModel>(specialRequestsViewModelProvider);
    }

    ViewModelFactory<OverviewMapViewModel> viewModelFactoryOfOverviewMapViewModel() {
      return new ViewModelFactory<OverviewMapViewModel>(overviewMapViewModelProvider);
    }

    ViewModelFactory<NewContactViewModel> viewModelFactoryOfNewContactViewModel() {
      return new ViewModelFactory<NewContactViewModel>(newContactViewModelProvider);
    }

    ViewModelFactory<ScheduleDialogViewModel> viewModelFactoryOfScheduleDialogViewModel() {
      return new ViewModelFactory<ScheduleDialogViewModel>(scheduleDialogViewModelProvider);
    }

    /**
     * Builds a new launcher on every call, with no caching. Each of the five core dependencies
     * goes through checkNotNullFromComponent, which throws NullPointerException if the core
     * component returns null for it.
     */
    SoftUpdateDialogLauncher softUpdateDialogLauncher() {
      return new SoftUpdateDialogLauncher(Preconditions.checkNotNullFromComponent(passengerComponentImpl.coreComponent.getAppConfigurationRepository()), Preconditions.checkNotNullFromComponent(passengerComponentImpl.coreComponent.getServerTime()), Preconditions.checkNotNullFromComponent(passengerComponentImpl.coreComponent.getAppSettings()), Preconditions.checkNotNullFromComponent(passengerComponentImpl.coreComponent.getContext()), Preconditions.checkNotNullFromComponent(passengerComponentImpl.coreComponent.getKeyValueStorageFactory()));
    }

    ViewModelFactory<OrderContainerViewModel> viewModelFactoryOfOrderContainerViewModel(
        ) {
      return new ViewModelFactory<OrderContainerViewModel>(orderContainerViewModelProvider);
    }

    ViewModelFactory<FirstScreenViewModel> viewModelFactoryOfFirstScreenViewModel() {
      return new ViewModelFactory<FirstScreenViewModel>(firstScreenViewModelProvider);
    }

    ViewModelFactory<RidesMenuBarViewModel> viewModelFactoryOfRidesMenuBarViewModel() {
      return new ViewModelFactory<RidesMenuBarViewModel>(ridesMenuBarViewModelProvider);
    }

    ViewModelFactory<InitialDialogsViewModel> viewModelFactoryOfInitialDialogsViewModel() {
      return new ViewModelFactory<InitialDialogsViewModel>(initialDialogsViewModelProvider);
    }

    /**
     * Builds a new DriversPositionControllerImpl on every call, directly rather than through
     * driversPositionControllerProvider. The moving-object resolver and map controller come from
     * DoubleCheck providers, so every controller built here shares the same two instances. The
     * argument order matches the one used for driversPositionControllerProvider.
     */
    DriversPositionController driversPositionController() {
      return new DriversPositionControllerImpl(passengerComponentImpl.provideOverviewControllerApiProvider.get(), Preconditions.checkNotNullFromComponent(passengerComponentImpl.coreComponent.getApiProcessor()), provideMovingObjectResolverProvider.get(), provideBasicMapControllerProvider.get());
    }

    /**
     * First batch of wiring. Each create call captures the current value of the provider fields it
     * receives, so a dependency must be assigned before the line that uses it. If a dependency
     * were assigned later, the null value would be captured instead. For example, the coroutine
     * scope is assigned at 275 before OrderOutputFlow captures it at 276, even though their fields
     * are declared in the opposite order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrderFeature.InputParams inputParamsParam) {
      // DoubleCheck gives one coroutine scope per subcomponent, created on first get(). The same
      // scope is shared by OrderOutputFlow and TaxiOrderOverviewDataSource.
      this.provideComponentCoroutineScopeProvider = DoubleCheck.provider(OrderProvidesModule_ProvideComponentCoroutineScopeFactory.create());
      // The output flow is cached, so every consumer of this subcomponent sees one flow bound to
      // the shared scope.
      this.orderOutputFlowProvider = DoubleCheck.provider(OrderOutputFlow_Factory.create(provideComponentCoroutineScopeProvider));
      // Not cached, so each get() builds a new phone-number parser from the parent's context and
      // phone-number utility providers.
      this.parsePhoneNumberUseCaseProvider = ParsePhoneNumberUseCase_Factory.create(passengerComponentImpl.getContextProvider, passengerComponentImpl.getPhoneNumberUtilProvider);
      // Also not cached, and it wraps the number parser above, so each get() also builds a new
      // ParsePhoneNumberUseCase.
      this.parsePhoneUseCaseProvider = ParsePhoneUseCase_Factory.create(passengerComponentImpl.getContextProvider, parsePhoneNumberUseCaseProvider);
      // Cached, so one OrderingParamsHolder is shared by the navigator, places repository, tiers
      // view model, validators and both overview data sources. A change made through one of them
      // is seen by all the others.
      this.orderingParamsHolderProvider = DoubleCheck.provider(OrderingParamsHolder_Factory.create(passengerComponentImpl.eventsClientProvider, parsePhoneUseCaseProvider));
      // One floating-places controller per subcomponent. The tiers view model factory below
      // receives this same instance.
      this.floatingPlacesControllerProvider = DoubleCheck.provider(FloatingPlacesController_Factory.create());
      // SingleCheck caches the first result without locking. If two threads make the first call at
      // the same moment, more than one helper can be built, and later calls return whichever one
      // was stored.
      this.bindOrderOverviewDialogHelperProvider = SingleCheck.provider((OrderOverviewDialogsHelperImpl_Factory.create()));
      this.provideGuidedAreasDataHolderProvider = DoubleCheck.provider(OrderProvidesModule_ProvideGuidedAreasDataHolderFactory.create());
      // The navigator and places repository both take the cached OrderingParamsHolder, so both
      // work on the same parameters.
      this.orderNavigatorProvider = DoubleCheck.provider(OrderNavigator_Factory.create(orderingParamsHolderProvider));
      this.orderPlacesRepositoryProvider = DoubleCheck.provider(OrderPlacesRepository_Factory.create(orderingParamsHolderProvider));
      // This must follow 283 and 284, because it captures both of those cached providers.
      this.orderOverviewNavigatorProvider = DoubleCheck.provider(OrderOverviewNavigator_Factory.create(orderNavigatorProvider, orderPlacesRepositoryProvider));
      // One map controller per subcomponent. The moving-object resolver and every drivers-position
      // controller share this instance.
      this.provideBasicMapControllerProvider = DoubleCheck.provider(OrderProvidesModule_ProvideBasicMapControllerFactory.create());
      // The resolver is cached and built around the map controller from 286. This is why 286 is
      // assigned first.
      this.provideMovingObjectResolverProvider = DoubleCheck.provider(OrderProvidesModule_ProvideMovingObjectResolverFactory.create(provideBasicMapControllerProvider));
      // Not cached, so each get() builds a new drivers-position controller. Each one still
      // receives the single resolver and map controller.
      this.driversPositionControllerProvider = DriversPositionController_Factory.create(passengerComponentImpl.provideOverviewControllerApiProvider, passengerComponentImpl.getApiProcessorProvider, provideMovingObjectResolverProvider, provideBasicMapControllerProvider);
      // SingleCheck: the analytics object is cached after the first call, without the locking that
      // DoubleCheck uses.
      this.orderAnalyticsProvider = SingleCheck.provider(OrderAnalytics_Factory.create(passengerComponentImpl.eventsClientProvider));
      // The tiers view model factory takes both shared and parent-level providers. This line must
      // come after 279, 280 and 289, whose fields it captures.
      this.tiersViewModelImplProvider = TiersViewModelImpl_Factory.create(orderingParamsHolderProvider, passengerComponentImpl.eventsClientProvider, passengerComponentImpl.getTierPromoInfoDataHolderProvider, orderAnalyticsProvider, floatingPlacesControllerProvider, passengerComponentImpl.getPromoCodeClaimsRepositoryProvider);
      this.factoryProvider = TiersViewModelImpl_Factory_Impl.createFactoryProvider(tiersViewModelImplProvider);
      // Not cached, so a new base validator is built whenever a CreateOrderValidator is built.
      this.baseCreateOrderValidatorProvider = BaseCreateOrderValidator_Factory.create(passengerComponentImpl.getPayerProfilesRepositoryProvider, orderingParamsHolderProvider, passengerComponentImpl.bindPasConfigClientProvider, passengerComponentImpl.getGooglePayRepositoryProvider);
      // Cached, so one taxi overview data source is shared, and it is tied to the shared coroutine
      // scope from 275. The taxi and preorder validators below receive this same instance.
      this.taxiOrderOverviewDataSourceProvider = DoubleCheck.provider(TaxiOrderOverviewDataSource_Factory.create(passengerComponentImpl.getApiProcessorProvider, passengerComponentImpl.provideOverviewControllerApiProvider, orderingParamsHolderProvider, passengerComponentImpl.getDateTimeFormatterProvider, passengerComponentImpl.eventsClientProvider, passengerComponentImpl.getPayerProfilesRepositoryProvider, provideComponentCoroutineScopeProvider));
      // Not cached. Each instance reads the shared data source, the shared params holder and the
      // parent's upcoming-rides repository.
      this.taxiValidatorProvider = TaxiValidator_Factory.create(taxiOrderOverviewDataSourceProvider, orderingParamsHolderProvider, passengerComponentImpl.bindsRidesUpcomingRidesRepositoryProvider);
      this.courierValidatorProvider = CourierValidator_Factory.create(passengerComponentImpl.getPayerProfilesRepositoryProvider, passengerComponentImpl.bindsRidesUpcomingRidesRepositoryProvider);
      // Not cached. It uses the parent's server-time provider together with the shared params
      // holder and taxi data source.
      this.preorderValidatorProvider = PreorderValidator_Factory.create(orderingParamsHolderProvider, taxiOrderOverviewDataSourceProvider, passengerComponentImpl.getPayerProfilesRepositoryProvider, passengerComponentImpl.getServerTimeProvider);
      // All four inputs are uncached, so one get() here builds a new base, taxi, courier and
      // preorder validator together. Those four still share the one OrderingParamsHolder and
      // TaxiOrderOverviewDataSource. This line must come after 292 through 296.
      this.createOrderValidatorProvider = CreateOrderValidator_Factory.create(baseCreateOrderValidatorProvider, taxiValidatorProvider, courierValidatorProvider, preorderValidatorProvider);
      // Cached like the taxi data source. It does not take the coroutine scope provider.
      this.deliveryOrderOverviewDataSourceProvider = DoubleCheck.provider(DeliveryOrderOverviewDataSource_Factory.create(passengerComponentImpl.getApiProcessorProvider, passengerComponentImpl.provideOverviewControllerApiProvider, orderingParamsHolderProvider, passengerComponentImpl.getPayerProfilesRepositoryProvider));
      // Cached with no dependencies, so one ban-warning holder serves the whole subcomponent. That
      // lets a confirmed warning stay recorded while the subcomponent is alive.
      this.lastConfirmedBanWarningHolderProvider = DoubleCheck.provider(LastConfirmedBanWarningHolder_Factory.create());
    }

  }
}
