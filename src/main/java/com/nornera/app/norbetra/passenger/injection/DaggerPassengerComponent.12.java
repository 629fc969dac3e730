/*
 * Builds the order flow's object graph with Dagger providers. Bindings from the enclosing
 * passenger component are combined with bindings local to this order subcomponent, and the
 * resulting view models, use cases and data holders are stored as provider fields. Each field is
 * assigned after the providers it consumes, so every factory receives providers that already
 * exist. Providers wrapped in DoubleCheck yield one instance per subcomponent, the SingleCheck
 * wrapper caches one instance without locking, and unwrapped factories build a new object on each
 * get(). The caller's input params are bound as a fixed instance that several view models share.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.google_pay.StartGooglePayUseCase;
import com.norbetra.android.core.google_pay.StartGooglePayUseCase_Factory;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.region_info.RegionInfoRepository;
import com.norbetra.android.core.region_info.RegionInfoRepositoryImpl;
import com.norbetra.android.core.region_info.RegionInfoRepositoryImpl_Factory;
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder;
import com.norbetra.android.open_api.generated.apis.ContactsControllerApi;
import com.norbetra.android.pas.feature.order.ban.LastConfirmedBanWarningHolder;
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase;
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase_Factory_Factory;
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow;
import com.norbetra.android.pas.feature.order.di.OrderProvidesModule_ProvideContactsControllerApiFactory;
import com.norbetra.android.pas.feature.order.di.OrderSubcomponent;
import com.norbetra.android.pas.feature.order.dialogs.OrderFailedDataHolder;
import com.norbetra.android.pas.feature.order.dialogs.OrderFailedDataHolder_Factory;
import com.norbetra.android.pas.feature.order.feature.OrderFeature;
import com.norbetra.android.pas.feature.order.map.DriversPositionController;
import com.norbetra.android.pas.feature.order.overview.OrderOverviewNavigator;
import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersViewModel;
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersViewModel_Factory;
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersViewModel_Factory_Impl;
import com.norbetra.android.pas.feature.order.overview.payment.PayerAndPaymentViewModel;
import com.norbetra.android.pas.feature.order.overview.payment.PayerAndPaymentViewModel_Factory;
import com.norbetra.android.pas.feature.order.overview.preorder.CreatePreorderUseCase;
import com.norbetra.android.pas.feature.order.overview.preorder.CreatePreorderUseCase_Factory;
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCaseImpl;
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCaseImpl_Factory;
import com.norbetra.android.pas.feature.order.overview.preorder.ScheduleDialogDismissBus;
import com.norbetra.android.pas.feature.order.overview.preorder.ScheduleDialogDismissBus_Factory;
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModelImpl;
import com.norbetra.android.pas.feature.order.overview.validation.CreateOrderValidator;
import com.norbetra.android.pas.feature.order.overview.viewModel.DeliveryTiersDataSource;
import com.norbetra.android.pas.feature.order.overview.viewModel.DeliveryTiersDataSource_Factory;
import com.norbetra.android.pas.feature.order.overview.viewModel.OrderOverviewViewModel;
import com.norbetra.android.pas.feature.order.overview.viewModel.OrderOverviewViewModel_Factory;
import com.norbetra.android.pas.feature.order.overview.viewModel.TaxiTiersDataSource;
import com.norbetra.android.pas.feature.order.overview.viewModel.TaxiTiersDataSource_Factory;
import com.norbetra.android.pas.feature.order.overview.viewModel.delivery.DeliveryOrderBottomSheetViewModel;
import com.norbetra.android.pas.feature.order.overview.viewModel.delivery.DeliveryOrderBottomSheetViewModel_Factory;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.CreateTaxiOrderUseCase;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.CreateTaxiOrderUseCase_Factory;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.PreorderConfirmedActionFlow;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.PreorderConfirmedActionFlow_Factory;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.RidersPromptUseCase;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.RidersPromptUseCase_Factory;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.ShouldOpenScheduleDialogUseCase;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.ShouldOpenScheduleDialogUseCase_Factory;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.TaxiOrderBottomSheetViewModel;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.TaxiOrderBottomSheetViewModel_Factory;
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;
import com.norbetra.android.pas.feature.order.route_planner.InitialStopItemProviderImpl;
import com.norbetra.android.pas.feature.order.route_planner.InitialStopItemProviderImpl_Factory;
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolver;
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolverImpl;
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolverImpl_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Generated Dagger component for the passenger side. Only its order subcomponent implementation
 * appears here, and that implementation reads parent-scoped providers through the
 * passengerComponentImpl reference.
 */
public final class DaggerPassengerComponent {

  /**
   * Order subcomponent implementation. Its provider fields are package-visible so they can be
   * assigned step by step during initialization, and they persist for the subcomponent's lifetime.
   * That makes every scoped provider a per-order-flow singleton rather than an app-wide one.
   */
  private static final class OrderSubcomponentImpl extends OrderSubcomponent {

    /**
     * Raw, unscoped factory for the resolver implementation, kept so the same factory can be
     * wrapped by the SingleCheck binding below.
     */
    Provider<AddressAvailabilityResolverImpl> addressAvailabilityResolverImplProvider;

    /**
     * Interface binding for address availability, backed by a SingleCheck around
     * addressAvailabilityResolverImplProvider, so after the first get() the cached resolver is
     * returned.
     */
    Provider<AddressAvailabilityResolver> bindAddressAvailabilityResolverProvider;

    /**
     * Interface binding for region info, backed by a DoubleCheck around
     * regionInfoRepositoryImplProvider so one repository instance serves the whole subcomponent.
     */
    Provider<RegionInfoRepository> bindRegionInfoClientProvider;

    Provider<CreateOrderValidator> createOrderValidatorProvider;

    Provider<CreatePreorderUseCase> createPreorderUseCaseProvider;

    Provider<CreateTaxiOrderUseCase> createTaxiOrderUseCaseProvider;

    Provider<DeliveryOrderBottomSheetViewModel> deliveryOrderBottomSheetViewModelProvider;

    Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider;

    Provider<DeliveryTiersDataSource> deliveryTiersDataSourceProvider;

    Provider<DriversPositionController> driversPositionControllerProvider;

    /**
     * Factory binding for tiers view models, passed to the overview view model. It is read but not
     * assigned in initialize2, so it must be set before that method runs.
     */
    Provider<TiersViewModelImpl.Factory> factoryProvider;

    /**
     * Factory binding for ban-state use cases, created from the server time provider and the
     * last-confirmed ban warning holder. It is passed to both the delivery and the taxi bottom
     * sheet view models.
     */
    Provider<OrderBanStateUseCase.Factory> factoryProvider2;

    /**
     * Assisted factory for riders view models, produced by wrapping ridersViewModelProvider.
     */
    Provider<RidersViewModel.Factory> factoryProvider3;

    Provider<GetPreorderAvailabilityUseCaseImpl> getPreorderAvailabilityUseCaseImplProvider;

    Provider<InitialStopItemProviderImpl> initialStopItemProviderImplProvider;

    /**
     * Holds the InputParams given to initialize2 as a constant instance provider, so every get()
     * returns that same object.
     */
    Provider<OrderFeature.InputParams> inputParamsProvider;

    Provider<LastConfirmedBanWarningHolder> lastConfirmedBanWarningHolderProvider;

    Provider<OrderFailedDataHolder> orderFailedDataHolderProvider;

    Provider<OrderOutputFlow> orderOutputFlowProvider;

    Provider<OrderOverviewNavigator> orderOverviewNavigatorProvider;

    Provider<OrderOverviewViewModel> orderOverviewViewModelProvider;

    Provider<OrderPlacesRepository> orderPlacesRepositoryProvider;

    Provider<OrderingParamsHolder> orderingParamsHolderProvider;

    Provider<PayerAndPaymentViewModel> payerAndPaymentViewModelProvider;

    Provider<PreorderConfirmedActionFlow> preorderConfirmedActionFlowProvider;

    Provider<BasicMapController> provideBasicMapControllerProvider;

    Provider<ContactsControllerApi> provideContactsControllerApiProvider;

    Provider<GuidedAreasDataHolder> provideGuidedAreasDataHolderProvider;

    Provider<RegionInfoRepositoryImpl> regionInfoRepositoryImplProvider;

    Provider<RidersPromptUseCase> ridersPromptUseCaseProvider;

    /**
     * Concrete generated factory rather than a Provider, because RidersViewModel_Factory_Impl
     * needs the factory type itself to build the assisted factory stored in factoryProvider3.
     */
    RidersViewModel_Factory ridersViewModelProvider;

    Provider<ScheduleDialogDismissBus> scheduleDialogDismissBusProvider;

    Provider<ShouldOpenScheduleDialogUseCase> shouldOpenScheduleDialogUseCaseProvider;

    Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider;

    Provider<TaxiOrderBottomSheetViewModel> taxiOrderBottomSheetViewModelProvider;

    Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

    Provider<TaxiTiersDataSource> taxiTiersDataSourceProvider;

    /**
     * Parent component whose providers supply the app-level dependencies such as API processors,
     * repositories and server time.
     */
    private final PassengerComponentImpl passengerComponentImpl;

    /**
     * Assigns the providers in dependency order. Several fields it reads, including the ordering
     * params holder, order validator, order output flow, both overview data sources, the ban
     * warning holder, map controller, drivers position controller, navigator, guided areas holder
     * and order places repository, are not assigned here, so they must be set before this call.
     * Unchecked casts let an implementation provider fill an interface-typed parameter.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(OrderFeature.InputParams inputParams) {
      this.factoryProvider2 = OrderBanStateUseCase_Factory_Factory.create(passengerComponentImpl.getServerTimeProvider, lastConfirmedBanWarningHolderProvider);
      // Delivery bottom sheet view model, unscoped: each get() creates a new view model that takes
      // the shared ban-state factory from the previous step.
      this.deliveryOrderBottomSheetViewModelProvider = DeliveryOrderBottomSheetViewModel_Factory.create(orderingParamsHolderProvider, createOrderValidatorProvider, passengerComponentImpl.getHomeNavigatorProvider, deliveryOrderOverviewDataSourceProvider, factoryProvider2);
      // Scoped so the failure holder written by the taxi order use case is the same instance any
      // other consumer in this subcomponent reads. It must be built before the use case on the
      // next line.
      this.orderFailedDataHolderProvider = DoubleCheck.provider(OrderFailedDataHolder_Factory.create());
      // The taxi order creation use case is unscoped and draws most of its collaborators from the
      // parent component, plus the local order output flow, params holder, failure holder and taxi
      // data source.
      this.createTaxiOrderUseCaseProvider = CreateTaxiOrderUseCase_Factory.create(orderOutputFlowProvider, passengerComponentImpl.eventsClientProvider, passengerComponentImpl.getJacksonProvider, orderingParamsHolderProvider, passengerComponentImpl.getPayerProfilesRepositoryProvider, passengerComponentImpl.provideOrderControllerApiProvider, orderFailedDataHolderProvider, passengerComponentImpl.getApiProcessorProvider, passengerComponentImpl.getGlobalServerExceptionHandlerProvider, taxiOrderOverviewDataSourceProvider, passengerComponentImpl.getServerTimeProvider);
      // Google Pay starter built from parent providers only. It is needed before the preorder use
      // case, which takes it as a dependency.
      this.startGooglePayUseCaseProvider = StartGooglePayUseCase_Factory.create(passengerComponentImpl.getGooglePayRepositoryProvider, passengerComponentImpl.getGooglePayControllerApiProvider, passengerComponentImpl.getApiProcessorProvider, passengerComponentImpl.getProgressCounterProvider, passengerComponentImpl.getContextProvider, passengerComponentImpl.provideAppScopeProvider);
      // Preorder creation depends on the Google Pay starter just assigned, as well as ride
      // cancellation and the upcoming-rides repository from the parent.
      this.createPreorderUseCaseProvider = CreatePreorderUseCase_Factory.create(orderOutputFlowProvider, passengerComponentImpl.provideOrderControllerApiProvider, passengerComponentImpl.provideAppScopeProvider, passengerComponentImpl.getPayerProfilesRepositoryProvider, passengerComponentImpl.getPromoCodeClaimsRepositoryProvider, passengerComponentImpl.getApiProcessorProvider, taxiOrderOverviewDataSourceProvider, startGooglePayUseCaseProvider, passengerComponentImpl.cancelRideUseCaseProvider, passengerComponentImpl.bindsRidesUpcomingRidesRepositoryProvider);
      this.inputParamsProvider = InstanceFactory.create(inputParams);
      // The contacts API provider is assigned inline and wrapped in DoubleCheck, giving one API
      // client per subcomponent. The riders view model factory at the end of this method reuses
      // the same field, so this line has to run first.
      this.ridersPromptUseCaseProvider = RidersPromptUseCase_Factory.create(provideContactsControllerApiProvider = DoubleCheck.provider(OrderProvidesModule_ProvideContactsControllerApiFactory.create(passengerComponentImpl.getOpenApiFactoryProvider)), passengerComponentImpl.getLocationProvider, orderingParamsHolderProvider);
      // Scoped action flow, so the taxi bottom sheet view model and any other consumer share one
      // instance.
      this.preorderConfirmedActionFlowProvider = DoubleCheck.provider(PreorderConfirmedActionFlow_Factory.create());
      // Scoped so that the schedule-dialog use case and the taxi bottom sheet view model query the
      // same availability instance.
      this.getPreorderAvailabilityUseCaseImplProvider = DoubleCheck.provider(GetPreorderAvailabilityUseCaseImpl_Factory.create(taxiOrderOverviewDataSourceProvider));
      // The implementation provider is handed out where the use case interface is expected.
      this.shouldOpenScheduleDialogUseCaseProvider = ShouldOpenScheduleDialogUseCase_Factory.create(orderingParamsHolderProvider, (Provider) getPreorderAvailabilityUseCaseImplProvider);
      // Dismiss bus scoped to the subcomponent, so every consumer posts to and observes the same
      // bus.
      this.scheduleDialogDismissBusProvider = DoubleCheck.provider(ScheduleDialogDismissBus_Factory.create());
      // Taxi bottom sheet view model, unscoped, with sixteen dependencies. It requires every
      // provider assigned above it in this method, and it reuses factoryProvider2 and the cast
      // preorder availability provider.
      this.taxiOrderBottomSheetViewModelProvider = TaxiOrderBottomSheetViewModel_Factory.create(passengerComponentImpl.getDateTimeFormatterProvider, createOrderValidatorProvider, createTaxiOrderUseCaseProvider, createPreorderUseCaseProvider, orderingParamsHolderProvider, inputParamsProvider, passengerComponentImpl.getHomeNavigatorProvider, taxiOrderOverviewDataSourceProvider, ridersPromptUseCaseProvider, preorderConfirmedActionFlowProvider, passengerComponentImpl.bindsRidesUpcomingRidesRepositoryProvider, (Provider) getPreorderAvailabilityUseCaseImplProvider, passengerComponentImpl.getMessageQueueProvider, factoryProvider2, shouldOpenScheduleDialogUseCaseProvider, scheduleDialogDismissBusProvider);
      // Tiers data source for delivery, built solely from the delivery overview data source.
      this.deliveryTiersDataSourceProvider = DeliveryTiersDataSource_Factory.create(deliveryOrderOverviewDataSourceProvider);
      this.taxiTiersDataSourceProvider = TaxiTiersDataSource_Factory.create(taxiOrderOverviewDataSourceProvider, orderingParamsHolderProvider);
      this.orderOverviewViewModelProvider = OrderOverviewViewModel_Factory.create(orderOverviewNavigatorProvider, provideBasicMapControllerProvider, orderOutputFlowProvider, driversPositionControllerProvider, factoryProvider, orderingParamsHolderProvider, deliveryOrderBottomSheetViewModelProvider, taxiOrderBottomSheetViewModelProvider, passengerComponentImpl.getPayerProfilesRepositoryProvider, passengerComponentImpl.getPromoCodeClaimsRepositoryProvider, passengerComponentImpl.getServerTimeProvider, deliveryOrderOverviewDataSourceProvider, taxiOrderOverviewDataSourceProvider, deliveryTiersDataSourceProvider, taxiTiersDataSourceProvider, inputParamsProvider);
      // Payment view model using only parent-component providers, so its position in this sequence
      // is independent of the local providers.
      this.payerAndPaymentViewModelProvider = PayerAndPaymentViewModel_Factory.create(passengerComponentImpl.getPayerProfilesRepositoryProvider, passengerComponentImpl.providePayerProfilesControllerApiProvider, passengerComponentImpl.getApiProcessorProvider, passengerComponentImpl.getGooglePayRepositoryProvider);
      this.factoryProvider3 = RidersViewModel_Factory_Impl.createFactoryProvider(ridersViewModelProvider = RidersViewModel_Factory.create(passengerComponentImpl.getApiProcessorProvider, provideContactsControllerApiProvider, orderingParamsHolderProvider, passengerComponentImpl.getLocationProvider));
      // The implementation factory is stored and also wrapped in DoubleCheck, so the interface
      // binding returns one repository per subcomponent. It must precede the resolver, which
      // consumes the interface binding.
      this.bindRegionInfoClientProvider = DoubleCheck.provider(regionInfoRepositoryImplProvider = RegionInfoRepositoryImpl_Factory.create(passengerComponentImpl.getRegionInfoControllerApiProvider));
      // The resolver is cached by SingleCheck and combines the map controller, geocoder, guided
      // areas, the scoped region info repository and the parent's location and favorite-place
      // providers.
      this.bindAddressAvailabilityResolverProvider = SingleCheck.provider(addressAvailabilityResolverImplProvider = AddressAvailabilityResolverImpl_Factory.create(provideBasicMapControllerProvider, passengerComponentImpl.getGeocoderProvider, provideGuidedAreasDataHolderProvider, bindRegionInfoClientProvider, passengerComponentImpl.getLocationInfoRepositoryProvider, passengerComponentImpl.getSnappableFavoritePlaceUseCaseProvider, passengerComponentImpl.getRegionInfoControllerApiProvider));
      // Initial stop provider, unscoped, built from the order places repository, which is assigned
      // outside this method.
      this.initialStopItemProviderImplProvider = InitialStopItemProviderImpl_Factory.create(orderPlacesRepositoryProvider);
    }
  }
}
