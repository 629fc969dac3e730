/*
 * Wires the object graph for the order flow. A nested subcomponent keeps one provider per
 * dependency, creates those providers in a fixed order so each create call gets providers that are
 * already set, and then hands objects out through accessor overrides and per-screen member
 * injection. Providers come in three kinds. Plain factories keep no instance. DoubleCheck and
 * SingleCheck wrappers keep one instance per provider. Factory_Impl wrappers turn a raw factory
 * into a provider of a Factory interface. Many inputs are read from the parent
 * passengerComponentImpl, so built objects mix parent-level and subcomponent-level instances.
 */
package com.nornera.app.norbetra.passenger.injection;
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarViewModel;
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarViewModel_Factory;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.map.CenterMapHandler;
import com.norbetra.android.core.map.CenterMapHandler_Factory;
import com.norbetra.android.core.map.GetLastLocation;
import com.norbetra.android.core.permissions.DefaultRequestLocationPermissionUseCase;
import com.norbetra.android.core.permissions.DefaultRequestLocationPermissionUseCase_Factory;
import com.norbetra.android.core.permissions.DefaultRequestLocationPermissionUseCase_Factory_Impl;
import com.norbetra.android.core.permissions.IsLocationPermissionGranted;
import com.norbetra.android.core.permissions.IsLocationPermissionGranted_Factory;
import com.norbetra.android.core.permissions.PermissionAskedStorage;
import com.norbetra.android.core.permissions.PermissionAskedStorage_Factory;
import com.norbetra.android.core.region_info.RegionInfoRepository;
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder;
import com.norbetra.android.open_api.generated.apis.ServiceScreenControllerApi;
import com.norbetra.android.pas.feature.order.GoToOverviewUseCase;
import com.norbetra.android.pas.feature.order.OrderContainer;
import com.norbetra.android.pas.feature.order.OrderNavigator;
import com.norbetra.android.pas.feature.order.analytics.OrderAnalytics;
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow;
import com.norbetra.android.pas.feature.order.di.OrderSubcomponent;
import com.norbetra.android.pas.feature.order.dialogs.InitialDialogsViewModel;
import com.norbetra.android.pas.feature.order.dialogs.InitialDialogsViewModel_Factory;
import com.norbetra.android.pas.feature.order.dialogs.OrderFailedDataHolder;
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyDialogFragment;
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyDialogViewModel;
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyDialogViewModel_Factory;
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyDialogViewModel_Factory_Impl;
import com.norbetra.android.pas.feature.order.dialogs.rate.RateApplicationDialogViewModel;
import com.norbetra.android.pas.feature.order.dialogs.rate.RateApplicationDialogViewModel_Factory;
import com.norbetra.android.pas.feature.order.dialogs.rate.RateApplicationDialogViewModel_Factory_Impl;
import com.norbetra.android.pas.feature.order.feature.OrderFeature;
import com.norbetra.android.pas.feature.order.feedback.FeedbackViewModel;
import com.norbetra.android.pas.feature.order.feedback.FeedbackViewModelImpl_Factory;
import com.norbetra.android.pas.feature.order.feedback.FeedbackViewModel_Factory_Impl;
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenFragment;
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenViewModel;
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenViewModel_Factory;
import com.norbetra.android.pas.feature.order.firstscreen.ResolveAddressUseCase;
import com.norbetra.android.pas.feature.order.firstscreen.ResolveAddressUseCase_Factory;
import com.norbetra.android.pas.feature.order.firstscreen.ResolveAddressUseCase_Factory_Impl;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.NoLocationBottomSheetContractImpl;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.NoLocationBottomSheetContractImpl_Factory;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.NoLocationBottomSheetContractImpl_Factory_Impl;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.NoPickupSearchWidgetContractImpl;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.NoPickupSearchWidgetContractImpl_Factory;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.PickupBottomSheetContractImpl;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.PickupBottomSheetContractImpl_Factory;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.PickupBottomSheetContractImpl_Factory_Impl;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.ServiceScreenPlacesRepository;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.ServiceScreenPlacesRepository_Factory;
import com.norbetra.android.pas.feature.order.firstscreen.widget.PickupPinWidgetContractImpl;
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesRepository;
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidgetContractImpl;
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidgetContractImpl_Factory;
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidgetContractImpl_Factory_Impl;
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController;
import com.norbetra.android.pas.feature.order.map.OrderMapFragment;
import com.norbetra.android.pas.feature.order.map.OrderMapFragment_MembersInjector;
import com.norbetra.android.pas.feature.order.overview.OrderOverviewFragment;
import com.norbetra.android.pas.feature.order.overview.OrderOverviewFragment_MembersInjector;
import com.norbetra.android.pas.feature.order.overview.dialog.OrderOverviewDialogHelper;
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper;
import com.norbetra.android.pas.feature.order.overview.form.delivery.DeliveryFormDialog;
import com.norbetra.android.pas.feature.order.overview.form.delivery.DeliveryFormDialog_MembersInjector;
import com.norbetra.android.pas.feature.order.overview.form.delivery.DeliveryFormViewModel;
import com.norbetra.android.pas.feature.order.overview.otherperson.newcontact.NewContactDialog;
import com.norbetra.android.pas.feature.order.overview.otherperson.newcontact.NewContactDialog_MembersInjector;
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersViewModel;
import com.norbetra.android.pas.feature.order.overview.preorder.ScheduleDialog;
import com.norbetra.android.pas.feature.order.overview.preorder.ScheduleDialog_MembersInjector;
import com.norbetra.android.pas.feature.order.overview.requests.SpecialRequestsDialog;
import com.norbetra.android.pas.feature.order.overview.requests.SpecialRequestsDialog_MembersInjector;
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;
import com.norbetra.android.route_planner.RoutePlannerComponentHolder;
import com.norbetra.android.route_planner.RoutePlannerFeatureFragment;
import com.norbetra.android.route_planner.RoutePlannerFeatureFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerPassengerComponent {
  /**
   * Child graph for one order flow, tied to one parent PassengerComponentImpl and one
   * OrderFeature.InputParams value. Its provider fields are package-private and are filled by
   * initializer methods such as initialize4, so reading a field before its initializer has run
   * yields null.
   */
  private static final class OrderSubcomponentImpl extends OrderSubcomponent {
    Provider<ContactsHelper> bindContactHelperProvider;

    Provider<OrderOverviewDialogHelper> bindOrderOverviewDialogHelperProvider;

    Provider<RegionInfoRepository> bindRegionInfoClientProvider;

    /**
     * Kept as the concrete factory type because initialize4 passes it to
     * CancelOrderSurveyDialogViewModel_Factory_Impl. It is not wrapped in DoubleCheck or
     * SingleCheck, so nothing caches what it builds.
     */
    CancelOrderSurveyDialogViewModel_Factory cancelOrderSurveyDialogViewModelProvider;

    Provider<CenterMapHandler> centerMapHandlerProvider;

    /**
     * Same two-step pattern. This raw factory is wrapped into factoryProvider12, and consumers
     * such as FirstScreenViewModel see only the Factory interface, not this field.
     */
    DefaultRequestLocationPermissionUseCase_Factory defaultRequestLocationPermissionUseCaseProvider;

    /**
     * The numeric suffix on the factoryProvider fields does not tell their type; read the declared
     * generic argument. Those numbered 8 to 15 are assigned in initialize4 by wrapping the
     * matching raw factory.
     */
    Provider<NoLocationBottomSheetContractImpl.Factory> factoryProvider10;

    Provider<ResolveAddressUseCase.Factory> factoryProvider11;

    Provider<DefaultRequestLocationPermissionUseCase.Factory> factoryProvider12;

    Provider<FeedbackViewModel.Factory> factoryProvider13;

    Provider<RateApplicationDialogViewModel.Factory> factoryProvider14;

    Provider<CancelOrderSurveyDialogViewModel.Factory> factoryProvider15;

    Provider<RidersViewModel.Factory> factoryProvider3;

    Provider<RoutePlannerComponentHolder.Factory> factoryProvider4;

    Provider<GetLastLocation.Factory> factoryProvider5;

    Provider<DeliveryFormViewModel.Factory> factoryProvider6;

    Provider<PickupPinWidgetContractImpl.Factory> factoryProvider7;

    Provider<ServicesWidgetContractImpl.Factory> factoryProvider8;

    Provider<PickupBottomSheetContractImpl.Factory> factoryProvider9;

    FeedbackViewModelImpl_Factory feedbackViewModelImplProvider;

    Provider<FirstScreenViewModel> firstScreenViewModelProvider;

    Provider<FloatingPlacesController> floatingPlacesControllerProvider;

    Provider<GoToOverviewUseCase> goToOverviewUseCaseProvider;

    Provider<InitialDialogsViewModel> initialDialogsViewModelProvider;

    /**
     * Provider form of the order input, needed where a factory takes Provider arguments, as
     * FirstScreenViewModel_Factory does; the plain inputParams field serves member injection
     * instead.
     */
    Provider<OrderFeature.InputParams> inputParamsProvider;

    Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider;

    NoLocationBottomSheetContractImpl_Factory noLocationBottomSheetContractImplProvider;

    Provider<NoPickupSearchWidgetContractImpl> noPickupSearchWidgetContractImplProvider;

    Provider<OrderAnalytics> orderAnalyticsProvider;

    Provider<OrderFailedDataHolder> orderFailedDataHolderProvider;

    Provider<OrderNavigator> orderNavigatorProvider;

    Provider<OrderOutputFlow> orderOutputFlowProvider;

    Provider<OrderPlacesRepository> orderPlacesRepositoryProvider;

    Provider<OrderingParamsHolder> orderingParamsHolderProvider;

    Provider<PermissionAskedStorage> permissionAskedStorageProvider;

    PickupBottomSheetContractImpl_Factory pickupBottomSheetContractImplProvider;

    Provider<BasicMapController> provideBasicMapControllerProvider;

    /**
     * This one provider feeds both ServiceScreenPlacesRepository and coroutineScope$order_release.
     */
    Provider<CoroutineScope> provideComponentCoroutineScopeProvider;

    Provider<GuidedAreasDataHolder> provideGuidedAreasDataHolderProvider;

    Provider<ServiceScreenControllerApi> provideServiceScreenControllerApiProvider;

    RateApplicationDialogViewModel_Factory rateApplicationDialogViewModelProvider;

    ResolveAddressUseCase_Factory resolveAddressUseCaseProvider;

    Provider<RidesMenuBarViewModel> ridesMenuBarViewModelProvider;

    Provider<ServiceScreenPlacesRepository> serviceScreenPlacesRepositoryProvider;

    Provider<ServicesRepository> servicesRepositoryProvider;

    ServicesWidgetContractImpl_Factory servicesWidgetContractImplProvider;

    /**
     * Parent graph. Every passengerComponentImpl provider read in initialize4 comes from here, so
     * those objects follow the parent's wrapping and lifetime, not this subcomponent's.
     */
    private final PassengerComponentImpl passengerComponentImpl;

    /**
     * Held as a plain value and injected as-is into OrderOverviewFragment and OrderMapFragment, so
     * both receive the exact object this subcomponent was created with.
     */
    private final OrderFeature.InputParams inputParams;

    /**
     * Precondition: the provider fields this method reads but does not assign, such as
     * orderNavigatorProvider, orderAnalyticsProvider, factoryProvider7 and
     * provideBasicMapControllerProvider, must be set before it runs, because each create call
     * captures a field's current value, not the field. Inside the method, each raw factory is
     * created before the line that wraps it, and factoryProvider8 to factoryProvider12 plus
     * centerMapHandlerProvider must exist before firstScreenViewModelProvider is built.
     */
    private void initialize4(OrderFeature.InputParams params) {
      // The services widget factory mixes local providers with three parent ones: tier promo info,
      // passenger datastore and location.
      this.servicesWidgetContractImplProvider = ServicesWidgetContractImpl_Factory.create(orderNavigatorProvider, orderAnalyticsProvider, orderingParamsHolderProvider, orderPlacesRepositoryProvider, servicesRepositoryProvider, passengerComponentImpl.getTierPromoInfoDataHolderProvider, passengerComponentImpl.getPassengerDatastoreProvider, passengerComponentImpl.getLocationProvider);
      // Wraps the raw factory so holders of factoryProvider8 get a
      // ServicesWidgetContractImpl.Factory and build instances through it.
      this.factoryProvider8 = ServicesWidgetContractImpl_Factory_Impl.createFactoryProvider(servicesWidgetContractImplProvider);
      // DoubleCheck makes this provider return one repository for its whole life, locking so that
      // concurrent first calls still build only one. Every PickupBottomSheetContractImpl built
      // later that reads it therefore sees the same repository.
      this.serviceScreenPlacesRepositoryProvider = DoubleCheck.provider(ServiceScreenPlacesRepository_Factory.create(provideServiceScreenControllerApiProvider, provideComponentCoroutineScopeProvider, passengerComponentImpl.getEventBusProvider));
      // Must follow the previous line. With the two lines swapped,
      // serviceScreenPlacesRepositoryProvider would still be null when captured here.
      this.pickupBottomSheetContractImplProvider = PickupBottomSheetContractImpl_Factory.create(provideBasicMapControllerProvider, orderNavigatorProvider, orderingParamsHolderProvider, serviceScreenPlacesRepositoryProvider, goToOverviewUseCaseProvider, passengerComponentImpl.getProgressCounterProvider, bindRegionInfoClientProvider, passengerComponentImpl.getNamedPlacesRepositoryProvider);
      this.factoryProvider9 = PickupBottomSheetContractImpl_Factory_Impl.createFactoryProvider(pickupBottomSheetContractImplProvider);
      // The no-pickup search widget is consumed by the next line: it is created first and passed
      // into NoLocationBottomSheetContractImpl_Factory, which is then wrapped as
      // factoryProvider10.
      this.noPickupSearchWidgetContractImplProvider = NoPickupSearchWidgetContractImpl_Factory.create(orderNavigatorProvider, orderingParamsHolderProvider);
      this.noLocationBottomSheetContractImplProvider = NoLocationBottomSheetContractImpl_Factory.create(noPickupSearchWidgetContractImplProvider);
      this.factoryProvider10 = NoLocationBottomSheetContractImpl_Factory_Impl.createFactoryProvider(noLocationBottomSheetContractImplProvider);
      // CenterMapHandler is not wrapped in a caching provider here, so nothing in this
      // subcomponent keeps one shared handler.
      this.centerMapHandlerProvider = CenterMapHandler_Factory.create(passengerComponentImpl.getLocationProvider, provideBasicMapControllerProvider, passengerComponentImpl.getLocationPermissionDialogProvider);
      this.resolveAddressUseCaseProvider = ResolveAddressUseCase_Factory.create(provideBasicMapControllerProvider, bindRegionInfoClientProvider, passengerComponentImpl.getSnappableFavoritePlaceUseCaseProvider, passengerComponentImpl.getGeocoderProvider);
      this.factoryProvider11 = ResolveAddressUseCase_Factory_Impl.createFactoryProvider(resolveAddressUseCaseProvider);
      // SingleCheck keeps the first instance built and returns it afterwards, but uses no lock, so
      // two threads racing on the first get() may each build one. This provider is shared by
      // DefaultRequestLocationPermissionUseCase and FirstScreenViewModel.
      this.isLocationPermissionGrantedProvider = SingleCheck.provider(IsLocationPermissionGranted_Factory.create(passengerComponentImpl.getPermissionProvider));
      this.permissionAskedStorageProvider = SingleCheck.provider(PermissionAskedStorage_Factory.create(passengerComponentImpl.getKeyValueStorageFactoryProvider));
      // Combines three inputs: the parent's permanent-denial storage, the asked-before storage and
      // the granted check. The two local inputs are the SingleCheck providers just above, so they
      // must be assigned before this line.
      this.defaultRequestLocationPermissionUseCaseProvider = DefaultRequestLocationPermissionUseCase_Factory.create(passengerComponentImpl.permanentDenialPermissionStorageProvider, permissionAskedStorageProvider, isLocationPermissionGrantedProvider);
      this.factoryProvider12 = DefaultRequestLocationPermissionUseCase_Factory_Impl.createFactoryProvider(defaultRequestLocationPermissionUseCaseProvider);
      // The largest consumer takes 19 positional providers in the order
      // FirstScreenViewModel_Factory.create declares them: parent providers, local providers, and
      // the Factory providers 7 to 12. Because the arguments are positional, adding or reordering
      // a dependency means matching that signature exactly, or a provider of a compatible type
      // could land in the wrong slot.
      this.firstScreenViewModelProvider = FirstScreenViewModel_Factory.create(passengerComponentImpl.getLocationProvider, provideBasicMapControllerProvider, orderAnalyticsProvider, passengerComponentImpl.getEventBusProvider, factoryProvider7, factoryProvider8, factoryProvider9, orderOutputFlowProvider, factoryProvider10, orderPlacesRepositoryProvider, passengerComponentImpl.getNamedPlacesRepositoryProvider, passengerComponentImpl.getSnappableFavoritePlaceUseCaseProvider, centerMapHandlerProvider, passengerComponentImpl.getHomeNavigatorProvider, factoryProvider11, isLocationPermissionGrantedProvider, passengerComponentImpl.getPromoCodeClaimsRepositoryProvider, inputParamsProvider, factoryProvider12);
      // The rides menu bar view model is built from parent providers alone, so nothing assigned in
      // this subcomponent affects it.
      this.ridesMenuBarViewModelProvider = RidesMenuBarViewModel_Factory.create(passengerComponentImpl.bindsRidesUpcomingRidesRepositoryProvider, passengerComponentImpl.getRideStateFormatterProvider, passengerComponentImpl.getHomeNavigatorProvider, passengerComponentImpl.getSharingStartedProvider);
      this.initialDialogsViewModelProvider = InitialDialogsViewModel_Factory.create(passengerComponentImpl.getFeedbackDataHolderProvider, passengerComponentImpl.getRateApplicationStateProvider);
      // The feedback, rate-app and cancel-survey view models follow the same two steps: a raw
      // factory built from parent providers, then a Factory_Impl wrapper stored in
      // factoryProvider13, 14 and 15 respectively.
      this.feedbackViewModelImplProvider = FeedbackViewModelImpl_Factory.create(passengerComponentImpl.getContextProvider, passengerComponentImpl.provideFeedbackControllerApiProvider, passengerComponentImpl.getApiProcessorProvider);
      this.factoryProvider13 = FeedbackViewModel_Factory_Impl.createFactoryProvider(feedbackViewModelImplProvider);
      this.rateApplicationDialogViewModelProvider = RateApplicationDialogViewModel_Factory.create(passengerComponentImpl.getContextProvider, passengerComponentImpl.basePasPreferencerProvider);
      this.factoryProvider14 = RateApplicationDialogViewModel_Factory_Impl.createFactoryProvider(rateApplicationDialogViewModelProvider);
      this.cancelOrderSurveyDialogViewModelProvider = CancelOrderSurveyDialogViewModel_Factory.create(passengerComponentImpl.provideOrderControllerApiProvider);
      this.factoryProvider15 = CancelOrderSurveyDialogViewModel_Factory_Impl.createFactoryProvider(cancelOrderSurveyDialogViewModelProvider);
    }

    /**
     * Accessor for the feature side. Whether repeated calls return the same object depends on how
     * orderOutputFlowProvider was wrapped where it is assigned, not on this method.
     */
    @Override
    public OrderOutputFlow outputFlow$order_release() {
      return orderOutputFlowProvider.get();
    }

    @Override
    public OrderingParamsHolder orderingParamsHolder$order_release() {
      return orderingParamsHolderProvider.get();
    }

    /**
     * Returns whatever the scope provider yields; see the note on
     * provideComponentCoroutineScopeProvider about who else draws from it.
     */
    @Override
    public CoroutineScope coroutineScope$order_release() {
      return provideComponentCoroutineScopeProvider.get();
    }

    /**
     * Each inject overload forwards to a private method that sets the target's fields and returns
     * it. The return value is dropped because injection changes the instance that was passed in.
     */
    @Override
    public void inject$order_release(final OrderOverviewFragment fragment) {
      injectOrderOverviewFragment(fragment);
    }

    @Override
    public void inject$order_release(final RoutePlannerFeatureFragment fragment) {
      injectRoutePlannerFeatureFragment(fragment);
    }

    @Override
    public void inject$order_release(final SpecialRequestsDialog dialog) {
      injectSpecialRequestsDialog(dialog);
    }

    @Override
    public void inject$order_release(final OrderMapFragment fragment) {
      injectOrderMapFragment(fragment);
    }

    @Override
    public void inject$order_release(final DeliveryFormDialog dialog) {
      injectDeliveryFormDialog(dialog);
    }

    @Override
    public void inject$order_release(final NewContactDialog dialog) {
      injectNewContactDialog(dialog);
    }

    @Override
    public void inject$order_release(final ScheduleDialog dialog) {
      injectScheduleDialog(dialog);
    }

    @Override
    public void inject$order_release(final OrderContainer container) {
      injectOrderContainer(container);
    }

    @Override
    public void inject$order_release(final FirstScreenFragment fragment) {
      injectFirstScreenFragment(fragment);
    }

    @Override
    public void inject$order_release(final CancelOrderSurveyDialogFragment fragment) {
      injectCancelOrderSurveyDialogFragment(fragment);
    }

    /**
     * Sets eight members in a fixed order. Every get() and viewModelFactoryOf call happens at
     * injection time, so each fragment injected triggers those calls again and receives what the
     * providers yield at that moment.
     */
    private OrderOverviewFragment injectOrderOverviewFragment(OrderOverviewFragment instance) {
      OrderOverviewFragment_MembersInjector.injectFloatingPlacesController(instance, floatingPlacesControllerProvider.get());
      OrderOverviewFragment_MembersInjector.injectOrderOverviewDialogHelper(instance, bindOrderOverviewDialogHelperProvider.get());
      OrderOverviewFragment_MembersInjector.injectGuidedAreasDataHolder(instance, provideGuidedAreasDataHolderProvider.get());
      // Receives the plain inputParams field, not inputParamsProvider.
      OrderOverviewFragment_MembersInjector.injectInputParams(instance, inputParams);
      OrderOverviewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfOrderOverviewViewModel());
      OrderOverviewFragment_MembersInjector.injectPayerAndPaymentViewModelFactory(instance, viewModelFactoryOfPayerAndPaymentViewModel());
      // Hands over the RidersViewModel.Factory itself, so the fragment creates riders view models
      // later through it rather than getting one now.
      OrderOverviewFragment_MembersInjector.injectRidersViewModelFactory(instance, factoryProvider3.get());
      OrderOverviewFragment_MembersInjector.injectOrderFailedDataHolder(instance, orderFailedDataHolderProvider.get());
      return instance;
    }

    /**
     * The fragment receives only a RoutePlannerComponentHolder.Factory from factoryProvider4, not
     * a holder instance.
     */
    private RoutePlannerFeatureFragment injectRoutePlannerFeatureFragment(
        RoutePlannerFeatureFragment instance) {
      RoutePlannerFeatureFragment_MembersInjector.injectComponentHolderFactory(instance, factoryProvider4.get());
      return instance;
    }

    /**
     * Like NewContactDialog and ScheduleDialog, this dialog gets a view-model factory from a
     * method call made on each injection rather than from a stored provider field.
     */
    private SpecialRequestsDialog injectSpecialRequestsDialog(SpecialRequestsDialog instance) {
      SpecialRequestsDialog_MembersInjector.injectVmFactory(instance, viewModelFactoryOfSpecialRequestsViewModel());
      return instance;
    }

    private OrderMapFragment injectOrderMapFragment(OrderMapFragment instance) {
      // Skips the provider fields and asks the parent's coreComponent directly on each injection.
      // checkNotNullFromComponent throws NullPointerException if that component method returns
      // null, so a null never reaches the fragment.
      OrderMapFragment_MembersInjector.injectPermissionProvider(instance, Preconditions.checkNotNullFromComponent(passengerComponentImpl.coreComponent.getPermissionProvider()));
      // The pickup-places-controller slot is filled from provideGuidedAreasDataHolderProvider, the
      // same provider OrderOverviewFragment draws its GuidedAreasDataHolder from.
      OrderMapFragment_MembersInjector.injectPickupPlacesController(instance, provideGuidedAreasDataHolderProvider.get());
      OrderMapFragment_MembersInjector.injectBasicMapController(instance, provideBasicMapControllerProvider.get());
      // Same plain inputParams value that OrderOverviewFragment receives.
      OrderMapFragment_MembersInjector.injectInputParams(instance, inputParams);
      OrderMapFragment_MembersInjector.injectOverviewMapViewModelFactory(instance, viewModelFactoryOfOverviewMapViewModel());
      // Passes the GetLastLocation.Factory, so the fragment creates last-location lookups itself
      // when it needs them.
      OrderMapFragment_MembersInjector.injectLastLocationFactory(instance, factoryProvider5.get());
      return instance;
    }

    /**
     * The contacts helper and the DeliveryFormViewModel.Factory are both read at injection time;
     * the dialog builds its view model through that factory.
     */
    private DeliveryFormDialog injectDeliveryFormDialog(DeliveryFormDialog instance) {
      DeliveryFormDialog_MembersInjector.injectContactsHelper(instance, bindContactHelperProvider.get());
      DeliveryFormDialog_MembersInjector.injectVmFactory(instance, factoryProvider6.get());
      return instance;
    }

    private NewContactDialog injectNewContactDialog(NewContactDialog instance) {
      NewContactDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfNewContactViewModel());
      return instance;
    }

    private ScheduleDialog injectScheduleDialog(ScheduleDialog instance) {
      ScheduleDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfScheduleDialogViewModel());
      // The date-time formatter comes straight from the core component, with the same null check
      // as the permission provider in injectOrderMapFragment.
      ScheduleDialog_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(passengerComponentImpl.coreComponent.getDateTimeFormatter()));
      return instance;
    }
  }
}
