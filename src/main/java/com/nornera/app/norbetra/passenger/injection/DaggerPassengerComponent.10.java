/*
 * Connects the passenger feature's dependency graph to a CoreComponent. PassengerComponentImpl
 * keeps the core component it was built with. Each of its static nested Provider classes wraps one
 * core getter, so that dependency can be handed out wherever a dagger.internal.Provider of that
 * type is expected. Every get() goes back to the core component on each call and checks the result
 * for null, so the only state these providers keep is their CoreComponent reference.
 * OrderSubcomponentImpl declares the order feature's provider fields. Each field is typed either
 * to a Provider of some type or to a concrete _Factory class.
 */
package com.nornera.app.norbetra.passenger.injection;

import android.content.Context;
import android.os.Handler;
import com.nornera.app.norbetra.passenger.order.OrderComponentConfigImpl;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.app.AppConfigurationRepository;
import com.norbetra.android.core.connectivity.ConnectionStateProvider;
import com.norbetra.android.core.deeplink.DeeplinkHolder;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.feedback.FeedbackDataHolder;
import com.norbetra.android.core.forced_update.ForcedUpdateHolder;
import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.logger.IncomingMessageLogger;
import com.norbetra.android.core.map.CenterMapHandler;
import com.norbetra.android.core.map.GetLastLocation;
import com.norbetra.android.core.map.GetLastLocation_Factory;
import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.model.ConfigClient;
import com.norbetra.android.core.order.CancelOrderDataHolder;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.permissions.DefaultRequestLocationPermissionUseCase;
import com.norbetra.android.core.permissions.DefaultRequestLocationPermissionUseCase_Factory;
import com.norbetra.android.core.permissions.IsLocationPermissionGranted;
import com.norbetra.android.core.preferences.BootstrapRepository;
import com.norbetra.android.core.region_info.RegionInfoRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue;
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler;
import com.norbetra.android.core.utils.DispatcherProvider;
import com.norbetra.android.open_api.generated.apis.EventsControllerApi;
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi;
import com.norbetra.android.pas.feature.order.GetNamedPlaceUseCase;
import com.norbetra.android.pas.feature.order.GoToOverviewUseCase;
import com.norbetra.android.pas.feature.order.OrderContainerViewModel;
import com.norbetra.android.pas.feature.order.OrderNavigator;
import com.norbetra.android.pas.feature.order.analytics.OrderAnalytics;
import com.norbetra.android.pas.feature.order.ban.LastConfirmedBanWarningHolder;
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase;
import com.norbetra.android.pas.feature.order.deeplink.OrderDeeplinkHandler;
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow;
import com.norbetra.android.pas.feature.order.di.OrderSubcomponent;
import com.norbetra.android.pas.feature.order.dialogs.InitialDialogsViewModel;
import com.norbetra.android.pas.feature.order.dialogs.OrderFailedDataHolder;
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyDialogViewModel;
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyDialogViewModel_Factory;
import com.norbetra.android.pas.feature.order.dialogs.rate.RateApplicationDialogViewModel;
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig;
import com.norbetra.android.pas.feature.order.feature.OrderFeature;
import com.norbetra.android.pas.feature.order.feedback.FeedbackViewModel;
import com.norbetra.android.pas.feature.order.feedback.FeedbackViewModelImpl_Factory;
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenViewModel;
import com.norbetra.android.pas.feature.order.firstscreen.ResolveAddressUseCase;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.NoLocationBottomSheetContractImpl;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.NoLocationBottomSheetContractImpl_Factory;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.NoPickupSearchWidgetContractImpl;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.PickupBottomSheetContractImpl;
import com.norbetra.android.pas.feature.order.firstscreen.widget.PickupPinWidgetContractImpl;
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidgetContractImpl;
import com.norbetra.android.pas.feature.order.map.DriversPositionController;
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController;
import com.norbetra.android.pas.feature.order.map.overview.OverviewMapViewModel;
import com.norbetra.android.pas.feature.order.overview.OrderOverviewNavigator;
import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.dialog.OrderOverviewDialogHelper;
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper;
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelperImpl;
import com.norbetra.android.pas.feature.order.overview.form.CreateDeliveryOrderUseCase;
import com.norbetra.android.pas.feature.order.overview.form.delivery.DeliveryFormViewModel;
import com.norbetra.android.pas.feature.order.overview.form.delivery.DeliveryFormViewModel_Factory;
import com.norbetra.android.pas.feature.order.overview.otherperson.newcontact.NewContactViewModel;
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersViewModel;
import com.norbetra.android.pas.feature.order.overview.preorder.CreatePreorderUseCase;
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCaseImpl;
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModelImpl;
import com.norbetra.android.pas.feature.order.overview.validation.BaseCreateOrderValidator;
import com.norbetra.android.pas.feature.order.overview.validation.CourierValidator;
import com.norbetra.android.pas.feature.order.overview.validation.CreateOrderValidator;
import com.norbetra.android.pas.feature.order.overview.viewModel.DeliveryTiersDataSource;
import com.norbetra.android.pas.feature.order.overview.viewModel.OrderOverviewViewModel;
import com.norbetra.android.pas.feature.order.overview.viewModel.delivery.DeliveryOrderBottomSheetViewModel;
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.CreateTaxiOrderUseCase;
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;
import com.norbetra.android.pas.feature.order.route_planner.InitialStopItemProviderImpl;
import com.norbetra.android.pas.named_places.di.NamedPlaceCreator;
import com.norbetra.android.route_planner.RoutePlannerComponentHolder;
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolver;
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolverImpl;
import com.norbetra.android.route_planner.repository.InitialStopItemsProvider;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

// region Nested Types

/**
 * Generated Dagger component for the passenger feature.
 * Its nested provider classes fetch dependencies from the core component; the order
 * subcomponent holds the providers of the order feature.
 */
public final class DaggerPassengerComponent {
  /**
   * The nested provider classes below are static, so they cannot read this class's coreComponent
   * field. Each one is therefore given its own CoreComponent reference through its constructor.
   */
  private static final class PassengerComponentImpl implements PassengerComponent {
    /**
     * Final, so a component stays bound to one CoreComponent for its whole life. Lookups against a
     * different core need a new PassengerComponentImpl.
     */
    private final CoreComponent coreComponent;

    /**
     * Private, so instances can only be created by code inside DaggerPassengerComponent. The
     * argument is stored as given, with no null check.
     */
    private PassengerComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    /**
     * Shows the shape every provider class here follows: the constructor stores the core
     * component, and get() does the lookup on demand. Nothing is cached, so two get() calls each
     * return whatever the core getter returns at that moment. Whether that is the same instance
     * each time is decided by the CoreComponent, not by this class.
     */
    private static final class GetApiProcessorProvider implements Provider<ApiProcessor> {
      private final CoreComponent coreComponent;

      /**
       * Package-private and unchecked. A null argument is accepted here and only fails later, with
       * a NullPointerException, when get() calls a method on it.
       */
      GetApiProcessorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApiProcessor get() {
        // checkNotNullFromComponent throws a NullPointerException if the core getter returns null.
        // A missing ApiProcessor therefore fails at the moment of lookup, instead of reaching a
        // constructor that would quietly keep a null dependency.
        return Preconditions.checkNotNullFromComponent(coreComponent.getApiProcessor());
      }
    }

    /**
     * The core getter runs only when get() is called, not when this wrapper is created. Anything
     * holding this provider can delay fetching AppConfigurationRepository until it actually needs
     * it.
     */
    private static final class GetAppConfigurationRepositoryProvider implements Provider<AppConfigurationRepository> {
      private final CoreComponent coreComponent;

      GetAppConfigurationRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppConfigurationRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppConfigurationRepository());
      }
    }

    private static final class GetAppSettingsProvider implements Provider<AppSettings> {
      private final CoreComponent coreComponent;

      GetAppSettingsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppSettings get() {
        // Same null check as the other providers. If the core returns no AppSettings, the failure
        // is raised here rather than later, when a settings field is read.
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppSettings());
      }
    }

    private static final class GetAppVisibilityUseCaseProvider implements Provider<AppVisibilityUseCase> {
      private final CoreComponent coreComponent;

      GetAppVisibilityUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppVisibilityUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppVisibilityUseCase());
      }
    }

    /**
     * Delegates to getBootstrapRepository on each get(). Holding the provider gives no snapshot of
     * the repository; each call asks the core again.
     */
    private static final class GetBootstrapRepositoryProvider implements Provider<BootstrapRepository> {
      private final CoreComponent coreComponent;

      GetBootstrapRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public BootstrapRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getBootstrapRepository());
      }
    }

    private static final class GetCallbacksPersistentQueueProvider implements Provider<CallbacksPersistentQueue> {
      private final CoreComponent coreComponent;

      GetCallbacksPersistentQueueProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CallbacksPersistentQueue get() {
        // Hands over whatever object getCallbacksPersistentQueue returns. This class keeps none of
        // its own queue state, so all consumers see the same object only if the core returns the
        // same one.
        return Preconditions.checkNotNullFromComponent(coreComponent.getCallbacksPersistentQueue());
      }
    }

    private static final class GetCancelOrderDataHolderProvider implements Provider<CancelOrderDataHolder> {
      private final CoreComponent coreComponent;

      GetCancelOrderDataHolderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CancelOrderDataHolder get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getCancelOrderDataHolder());
      }
    }

    /**
     * Fetched through its own core getter, separate from AppConfigurationRepository above. Nothing
     * in this class ties the two values together.
     */
    private static final class GetConfigClientProvider implements Provider<ConfigClient> {
      private final CoreComponent coreComponent;

      GetConfigClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConfigClient get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getConfigClient());
      }
    }

    private static final class GetConnectionStateProviderProvider implements Provider<ConnectionStateProvider> {
      private final CoreComponent coreComponent;

      GetConnectionStateProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConnectionStateProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getConnectionStateProvider());
      }
    }

    /**
     * Returns the Context exactly as the core exposes it. The provider neither swaps it for
     * another Context nor narrows it.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }

    private static final class GetDateTimeFormatterProvider implements Provider<DateTimeFormatter> {
      private final CoreComponent coreComponent;

      GetDateTimeFormatterProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DateTimeFormatter get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getDateTimeFormatter());
      }
    }

    private static final class GetDeeplinkHolderProvider implements Provider<DeeplinkHolder> {
      private final CoreComponent coreComponent;

      GetDeeplinkHolderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DeeplinkHolder get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getDeeplinkHolder());
      }
    }

    /**
     * Supplies the DispatcherProvider that consumers use to choose their dispatchers. Replacing
     * the core's value, for example in a test core component, changes it for everything built
     * through this provider.
     */
    private static final class GetDispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final CoreComponent coreComponent;

      GetDispatcherProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getDispatcherProvider());
      }
    }

    /**
     * Every consumer built from this provider gets the object returned by
     * coreComponent.getEventBus() at the time it calls get().
     */
    private static final class GetEventBusProvider implements Provider<EventBus> {
      private final CoreComponent coreComponent;

      GetEventBusProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public EventBus get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getEventBus());
      }
    }

    /**
     * EventsControllerApi comes straight from the core component. This class adds no wrapping or
     * configuration of its own.
     */
    private static final class GetEventsControllerApiProvider implements Provider<EventsControllerApi> {
      private final CoreComponent coreComponent;

      GetEventsControllerApiProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public EventsControllerApi get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getEventsControllerApi());
      }
    }

    private static final class GetFeedbackDataHolderProvider implements Provider<FeedbackDataHolder> {
      private final CoreComponent coreComponent;

      GetFeedbackDataHolderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FeedbackDataHolder get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getFeedbackDataHolder());
      }
    }

    private static final class GetForcedUpdateHolderProvider implements Provider<ForcedUpdateHolder> {
      private final CoreComponent coreComponent;

      GetForcedUpdateHolderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ForcedUpdateHolder get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getForcedUpdateHolder());
      }
    }

    private static final class GetGeocoderProvider implements Provider<Geocoder> {
      private final CoreComponent coreComponent;

      GetGeocoderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Geocoder get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getGeocoder());
      }
    }

    /**
     * The handler is taken from the core each time. Any code built through this provider works
     * with the core's GlobalServerExceptionHandler, not a per-feature copy.
     */
    private static final class GetGlobalServerExceptionHandlerProvider implements Provider<GlobalServerExceptionHandler> {
      private final CoreComponent coreComponent;

      GetGlobalServerExceptionHandlerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public GlobalServerExceptionHandler get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getGlobalServerExceptionHandler());
      }
    }

    /**
     * GooglePayControllerApi and GooglePayRepository below come from two separate core getters.
     * This class does not link them, so each must be supplied by the core on its own.
     */
    private static final class GetGooglePayControllerApiProvider implements Provider<GooglePayControllerApi> {
      private final CoreComponent coreComponent;

      GetGooglePayControllerApiProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public GooglePayControllerApi get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getGooglePayControllerApi());
      }
    }

    private static final class GetGooglePayRepositoryProvider implements Provider<GooglePayRepository> {
      private final CoreComponent coreComponent;

      GetGooglePayRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public GooglePayRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getGooglePayRepository());
      }
    }

    /**
     * An android.os.Handler runs its posted work on the Looper it is bound to. This provider
     * passes the core's Handler on unchanged, so which thread that work runs on is fixed by the
     * core component, not here.
     */
    private static final class GetHandlerProvider implements Provider<Handler> {
      private final CoreComponent coreComponent;

      GetHandlerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Handler get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getHandler());
      }
    }

    /**
     * Supplies the HomeNavigator from the core on every get(). Nothing here keeps or changes
     * navigation state.
     */
    private static final class GetHomeNavigatorProvider implements Provider<HomeNavigator> {
      private final CoreComponent coreComponent;

      GetHomeNavigatorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public HomeNavigator get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getHomeNavigator());
      }
    }

    private static final class GetIncomingMessageLoggerProvider implements Provider<IncomingMessageLogger> {
      private final CoreComponent coreComponent;

      GetIncomingMessageLoggerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public IncomingMessageLogger get() {
        // To add another core dependency to the passenger graph, follow this same shape: a static
        // class holding a CoreComponent whose get() wraps the matching getter in
        // checkNotNullFromComponent.
        return Preconditions.checkNotNullFromComponent(coreComponent.getIncomingMessageLogger());
      }
    }

    // endregion
  }

  /**
   * Static, so it has no hidden reference to an enclosing instance. It extends the
   * OrderSubcomponent class, so it also inherits whatever that class defines. Every field below is
   * package-private, non-final and has no initializer. Each is therefore null until something
   * assigns it, and any code in this package may reassign it.
   */
  private static final class OrderSubcomponentImpl extends OrderSubcomponent {
    // region Provider Fields

    Provider<OrderFeature.InputParams> inputParamsProvider;

    /**
     * Typed to the concrete OrderComponentConfigImpl. The next field holds the same kind of
     * dependency typed as OrderComponentConfig, and code reading that field sees only that type.
     */
    Provider<OrderComponentConfigImpl> orderComponentConfigImplProvider;

    Provider<OrderComponentConfig> bindOrderComponentAdapterProvider;

    /**
     * Consumers that need order analytics are handed this provider rather than an instance. The
     * object is fetched when get() is called, not when the field is assigned.
     */
    Provider<OrderAnalytics> orderAnalyticsProvider;

    Provider<OrderingParamsHolder> orderingParamsHolderProvider;

    /**
     * Declared with the concrete class CancelOrderSurveyDialogViewModel_Factory rather than a
     * Provider type. Putting a different Provider implementation here means changing this field's
     * declared type first.
     */
    CancelOrderSurveyDialogViewModel_Factory cancelOrderSurveyDialogViewModelProvider;

    /**
     * Identify this field by its declared type, RateApplicationDialogViewModel.Factory. The
     * numbered fields are not declared in numeric order (14 appears before 4 and 15), so the
     * number says nothing about position.
     */
    Provider<RateApplicationDialogViewModel.Factory> factoryProvider14;

    Provider<NamedPlaceCreator> namedPlaceCreatorProvider;

    Provider<GetNamedPlaceUseCase> getNamedPlaceUseCaseProvider;

    Provider<GoToOverviewUseCase> goToOverviewUseCaseProvider;

    /**
     * Holds the concrete InitialStopItemProviderImpl. bindStopItemsRepositoryProvider below is
     * typed to InitialStopItemsProvider, which is the type its readers work with.
     */
    Provider<InitialStopItemProviderImpl> initialStopItemProviderImplProvider;

    Provider<OrderPlacesRepository> orderPlacesRepositoryProvider;

    Provider<InitialStopItemsProvider> bindStopItemsRepositoryProvider;

    /**
     * Typed to RoutePlannerComponentHolder.Factory. The 4 in its name matches no position in this
     * list, so go by the type.
     */
    Provider<RoutePlannerComponentHolder.Factory> factoryProvider4;

    /**
     * Concrete AddressAvailabilityResolverImpl. The field that follows declares the
     * AddressAvailabilityResolver type, so readers of that field are limited to that type's
     * members.
     */
    Provider<AddressAvailabilityResolverImpl> addressAvailabilityResolverImplProvider;

    Provider<AddressAvailabilityResolver> bindAddressAvailabilityResolverProvider;

    /**
     * Go by the declared type, RegionInfoRepository: that is what anything reading this provider
     * receives.
     */
    Provider<RegionInfoRepository> bindRegionInfoClientProvider;

    /**
     * Separate from the CancelOrderSurveyDialogViewModel_Factory field above. This one is typed to
     * the nested CancelOrderSurveyDialogViewModel.Factory, so the two fields can hold different
     * objects, and assigning one leaves the other unchanged.
     */
    Provider<CancelOrderSurveyDialogViewModel.Factory> factoryProvider15;

    Provider<FeedbackViewModel.Factory> factoryProvider13;

    Provider<OrderFailedDataHolder> orderFailedDataHolderProvider;

    Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider;

    /**
     * A concrete GetLastLocation_Factory, next to factoryProvider5, which holds a Provider of
     * GetLastLocation.Factory. The two are declared independently and must each be assigned.
     */
    GetLastLocation_Factory getLastLocationProvider;

    Provider<GetLastLocation.Factory> factoryProvider5;

    Provider<InitialDialogsViewModel> initialDialogsViewModelProvider;

    Provider<OrderNavigator> orderNavigatorProvider;

    Provider<FloatingPlacesController> floatingPlacesControllerProvider;

    Provider<DriversPositionController> driversPositionControllerProvider;

    Provider<OrderDeeplinkHandler> orderDeeplinkHandlerProvider;

    /**
     * Holds a Provider for LastConfirmedBanWarningHolder. This class creates no holder itself;
     * each get() returns whatever the assigned provider yields.
     */
    Provider<LastConfirmedBanWarningHolder> lastConfirmedBanWarningHolderProvider;

    Provider<CenterMapHandler> centerMapHandlerProvider;

    Provider<OverviewMapViewModel> overviewMapViewModelProvider;

    Provider<OrderContainerViewModel> orderContainerViewModelProvider;

    Provider<DeliveryTiersDataSource> deliveryTiersDataSourceProvider;

    /**
     * Typed to OrderOutputFlow from the order feature's di package. Like every field here, it
     * stays null until assigned.
     */
    Provider<OrderOutputFlow> orderOutputFlowProvider;

    /**
     * CourierValidator, BaseCreateOrderValidator and CreateOrderValidator are three separate
     * fields. Nothing in these declarations links them, so each has to be set on its own.
     */
    Provider<CourierValidator> courierValidatorProvider;

    Provider<DeliveryFormViewModel.Factory> factoryProvider6;

    Provider<ServicesWidgetContractImpl.Factory> factoryProvider8;

    Provider<NoLocationBottomSheetContractImpl.Factory> factoryProvider10;

    /**
     * Concrete NoLocationBottomSheetContractImpl_Factory. It sits next to factoryProvider10, which
     * is typed to NoLocationBottomSheetContractImpl.Factory; they are different types and
     * different fields.
     */
    NoLocationBottomSheetContractImpl_Factory noLocationBottomSheetContractImplProvider;

    Provider<GetPreorderAvailabilityUseCaseImpl> getPreorderAvailabilityUseCaseImplProvider;

    /**
     * Concrete DefaultRequestLocationPermissionUseCase_Factory. factoryProvider12 below holds a
     * Provider of DefaultRequestLocationPermissionUseCase.Factory, declared separately from this
     * one.
     */
    DefaultRequestLocationPermissionUseCase_Factory defaultRequestLocationPermissionUseCaseProvider;

    Provider<DefaultRequestLocationPermissionUseCase.Factory> factoryProvider12;

    Provider<CreatePreorderUseCase> createPreorderUseCaseProvider;

    Provider<OrderOverviewViewModel> orderOverviewViewModelProvider;

    /**
     * Holds the concrete ContactsHelperImpl. The next field exposes it under the ContactsHelper
     * type, which is what readers of that field receive.
     */
    Provider<ContactsHelperImpl> contactsHelperImplProvider;

    Provider<ContactsHelper> bindContactHelperProvider;

    Provider<NewContactViewModel> newContactViewModelProvider;

    Provider<BaseCreateOrderValidator> baseCreateOrderValidatorProvider;

    /**
     * Declared independently of baseCreateOrderValidatorProvider above, with its own type,
     * CreateOrderValidator.
     */
    Provider<CreateOrderValidator> createOrderValidatorProvider;

    Provider<CreateTaxiOrderUseCase> createTaxiOrderUseCaseProvider;

    Provider<CreateDeliveryOrderUseCase> createDeliveryOrderUseCaseProvider;

    Provider<OrderOverviewNavigator> orderOverviewNavigatorProvider;

    Provider<OrderOverviewDialogHelper> bindOrderOverviewDialogHelperProvider;

    /**
     * The unnumbered factoryProvider is typed to TiersViewModelImpl.Factory. Do not confuse it
     * with the numbered factoryProviderN fields, each of which has a different type.
     */
    Provider<TiersViewModelImpl.Factory> factoryProvider;

    Provider<ResolveAddressUseCase.Factory> factoryProvider11;

    Provider<PickupPinWidgetContractImpl.Factory> factoryProvider7;

    Provider<PickupBottomSheetContractImpl.Factory> factoryProvider9;

    /**
     * Typed to the concrete NoPickupSearchWidgetContractImpl, with no interface-typed companion
     * field. Anything reading it depends on the concrete class.
     */
    Provider<NoPickupSearchWidgetContractImpl> noPickupSearchWidgetContractImplProvider;

    Provider<FirstScreenViewModel> firstScreenViewModelProvider;

    /**
     * Concrete FeedbackViewModelImpl_Factory. factoryProvider13 above, typed to
     * FeedbackViewModel.Factory, is a separate field, and each must be assigned on its own.
     */
    FeedbackViewModelImpl_Factory feedbackViewModelImplProvider;

    Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider;

    Provider<OrderBanStateUseCase.Factory> factoryProvider2;

    Provider<RidersViewModel.Factory> factoryProvider3;

    /**
     * Concrete DeliveryFormViewModel_Factory. factoryProvider6, typed to
     * DeliveryFormViewModel.Factory, is a different field of a different type.
     */
    DeliveryFormViewModel_Factory deliveryFormViewModelProvider;

    /**
     * The last provider field. Like the rest it is package-private, non-final and null until
     * assigned, so reading it before assignment yields null.
     */
    Provider<DeliveryOrderBottomSheetViewModel> deliveryOrderBottomSheetViewModelProvider;

    // endregion
  }
}
