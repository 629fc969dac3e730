/*
 * Wires the passenger app's object graph using Dagger providers. A root factory builds the
 * passenger component from a CoreComponent and a ClientApp. Nested factories then build per-screen
 * subcomponents for ordering, an ongoing ride and broadcasts, and each keeps a reference to that
 * parent so it can reuse the parent's providers. The ongoing-ride subcomponent builds its whole
 * provider graph once in its constructor, before anything is injected. Its repository and
 * navigator are scoped, so every view model, helper and fragment created by one subcomponent
 * shares the same instances. Fragments are filled in by injector helpers that pull values from
 * these providers at injection time.
 */
package com.nornera.app.norbetra.passenger.injection;
import com.nornera.app.norbetra.passenger.ClientApp;
import com.norbetra.android.change_route.di.CreateChangeRouteComponent;
import com.norbetra.android.change_route.di.CreateChangeRouteComponent_Factory;
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarViewModel;
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarViewModel_Factory;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.google_pay.StartGooglePayUseCase;
import com.norbetra.android.core.google_pay.StartGooglePayUseCase_Factory;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.permissions.IsLocationPermissionGranted;
import com.norbetra.android.core.permissions.IsLocationPermissionGranted_Factory;
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.core.utils.ViewModelFactory_Factory;
import com.norbetra.android.open_api.generated.apis.DigitalWalletPaymentControllerApi;
import com.norbetra.android.open_api.generated.apis.RidePlannedRouteControllerApi;
import com.norbetra.android.open_api.generated.apis.RidePositionControllerApi;
import com.norbetra.android.pas.broadcast.BroadcastNavigator;
import com.norbetra.android.pas.broadcast.BroadcastViewModel;
import com.norbetra.android.pas.broadcast.data.BroadcastService;
import com.norbetra.android.pas.broadcast.di.BroadcastSubComponent;
import com.norbetra.android.pas.broadcast.outage.GPayOutageViewModel;
import com.norbetra.android.pas.broadcast.outage.GPayOutageViewModel_Factory;
import com.norbetra.android.pas.feature.order.OrderContainer;
import com.norbetra.android.pas.feature.order.OrderContainer_MembersInjector;
import com.norbetra.android.pas.feature.order.OrderNavigator;
import com.norbetra.android.pas.feature.order.di.OrderSubcomponent;
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyDialogFragment;
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyDialogFragment_MembersInjector;
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyDialogViewModel;
import com.norbetra.android.pas.feature.order.dialogs.rate.RateApplicationDialogViewModel;
import com.norbetra.android.pas.feature.order.feature.OrderFeature;
import com.norbetra.android.pas.feature.order.feedback.FeedbackViewModel;
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenFragment;
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenFragment_MembersInjector;
import com.norbetra.android.pas.ride.OngoingRideFragment;
import com.norbetra.android.pas.ride.OngoingRideFragment_MembersInjector;
import com.norbetra.android.pas.ride.OngoingRideNavigator;
import com.norbetra.android.pas.ride.OngoingRideNavigator_Factory;
import com.norbetra.android.pas.ride.OngoingRideRepository;
import com.norbetra.android.pas.ride.OngoingRideRepository_Factory;
import com.norbetra.android.pas.ride.OngoingRideViewModel;
import com.norbetra.android.pas.ride.OngoingRideViewModel_Factory;
import com.norbetra.android.pas.ride.SendLocationsUseCase;
import com.norbetra.android.pas.ride.SendLocationsUseCase_Factory;
import com.norbetra.android.pas.ride.di.OngoingRideFeature;
import com.norbetra.android.pas.ride.di.OngoingRideProvidesModule_ProvideRidePlannedRouteControllerApiFactory;
import com.norbetra.android.pas.ride.di.OngoingRideProvidesModule_ProvideRidePositionControllerApiFactory;
import com.norbetra.android.pas.ride.di.OngoingRideSubComponent;
import com.norbetra.android.pas.ride.map.GetRidePlanUseCase;
import com.norbetra.android.pas.ride.map.GetRidePlanUseCase_Factory;
import com.norbetra.android.pas.ride.map.ListenDriverPositionUseCase;
import com.norbetra.android.pas.ride.map.ListenDriverPositionUseCase_Factory;
import com.norbetra.android.pas.ride.map.OngoingRideMapViewModel;
import com.norbetra.android.pas.ride.map.OngoingRideMapViewModel_Factory;
import com.norbetra.android.pas.ride.promo.SafetyPromoViewModel;
import com.norbetra.android.pas.ride.promo.SafetyPromoViewModel_Factory;
import com.norbetra.android.pas.ride.push.OngoingRideNotificationHelper;
import com.norbetra.android.pas.ride.push.OngoingRideNotificationHelper_Factory;
import com.norbetra.android.pas.ride.push.OngoingRidePushMessageListener;
import com.norbetra.android.pas.ride.push.OngoingRidePushMessageListener_Factory;
import com.norbetra.android.pas.ride.waiting_tip.SendWaitingTipUseCase;
import com.norbetra.android.pas.ride.waiting_tip.SendWaitingTipUseCase_Factory;
import com.norbetra.android.pas.ride.waiting_tip.WaitingTipRepository;
import com.norbetra.android.pas.ride.waiting_tip.WaitingTipRepository_Factory;
import com.norbetra.android.pas.ride.waiting_tip.WaitingTipViewModel;
import com.norbetra.android.pas.ride.waiting_tip.WaitingTipViewModel_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Outer holder for the component implementation and its factories; it has no state of its own, and
 * all wiring lives in the nested classes.
 */
public final class DaggerPassengerComponent {

    // region nested subcomponents

    private static final class OrderSubcomponentImpl extends OrderSubcomponent {
        /**
         * Supplies the FeedbackViewModel.Factory that is given to the first screen fragment when
         * it is injected; the name is kept as it stands.
         */
        Provider<FeedbackViewModel.Factory> factoryProvider13;
        /**
         * Supplies the RateApplicationDialogViewModel.Factory for the first screen fragment.
         */
        Provider<RateApplicationDialogViewModel.Factory> factoryProvider14;
        /**
         * Supplies the view model factory for the cancel-order survey dialog; it is read only
         * during that dialog's injection.
         */
        Provider<CancelOrderSurveyDialogViewModel.Factory> factoryProvider15;
        /**
         * Navigator given to OrderContainer; a call to get() happens on every injection, so
         * whether instances are shared depends on how this provider is scoped.
         */
        Provider<OrderNavigator> orderNavigatorProvider;
        Provider<BasicMapController> provideBasicMapControllerProvider;
        Provider<GuidedAreasDataHolder> provideGuidedAreasDataHolderProvider;
        /**
         * Parent component, used to reach the core component and the shared providers.
         */
        private final PassengerComponentImpl passengerComponentImpl;
        /**
         * Parameters given when the subcomponent was created; they are passed to OrderContainer as
         * they are, without a provider around them.
         */
        private final OrderFeature.InputParams inputParams;

        /**
         * Fills each injectable member of OrderContainer from this subcomponent and the parent's
         * core component, then returns the same instance so a caller can chain on it.
         */
        private OrderContainer injectOrderContainer(OrderContainer instance) {
            OrderContainer_MembersInjector.injectBasicMapController(instance, this.provideBasicMapControllerProvider.get());
            OrderContainer_MembersInjector.injectSoftUpdateDialogLauncher(instance, softUpdateDialogLauncher());
            OrderContainer_MembersInjector.injectInputParams(instance, this.inputParams);
            OrderContainer_MembersInjector.injectNavigator(instance, this.orderNavigatorProvider.get());
            // Throws NullPointerException if the core component hands back a null cancel-order
            // holder, so a missing binding fails here and not later inside the container.
            OrderContainer_MembersInjector.injectCancelOrderDataHolder(instance, Preconditions.checkNotNullFromComponent(this.passengerComponentImpl.coreComponent.getCancelOrderDataHolder()));
            // A new view model factory is built on each injection rather than kept in a field.
            OrderContainer_MembersInjector.injectVmFactory(instance, viewModelFactoryOfOrderContainerViewModel());
            return instance;
        }

        /**
         * Injects the first screen's view model factories, map helpers and dialog factories. The
         * feedback and rate factories are read from their providers at this moment, so the
         * fragment keeps whatever instances the providers return now.
         */
        private FirstScreenFragment injectFirstScreenFragment(FirstScreenFragment instance) {
            FirstScreenFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfFirstScreenViewModel());
            FirstScreenFragment_MembersInjector.injectRidesVmFactory(instance, viewModelFactoryOfRidesMenuBarViewModel());
            FirstScreenFragment_MembersInjector.injectInitialDialogsVmFactory(instance, viewModelFactoryOfInitialDialogsViewModel());
            FirstScreenFragment_MembersInjector.injectDriversPositionController(instance, driversPositionController());
            FirstScreenFragment_MembersInjector.injectGuidedAreasDataHolder(instance, this.provideGuidedAreasDataHolderProvider.get());
            FirstScreenFragment_MembersInjector.injectFeedbackViewModelFactory(instance, this.factoryProvider13.get());
            FirstScreenFragment_MembersInjector.injectRateApplicationViewModelFactory(instance, this.factoryProvider14.get());
            return instance;
        }

        /**
         * The survey dialog needs only its view model factory, taken from factoryProvider15.
         */
        private CancelOrderSurveyDialogFragment injectCancelOrderSurveyDialogFragment(CancelOrderSurveyDialogFragment instance) {
            CancelOrderSurveyDialogFragment_MembersInjector.injectVmFactory(instance, this.factoryProvider15.get());
            return instance;
        }
    }

    /**
     * Creates order subcomponents bound to one parent; each component() call gives a new,
     * independent subcomponent.
     */
    private static final class OrderSubcomponentFactory implements OrderSubcomponent.Factory {
        private final PassengerComponentImpl passengerComponentImpl;

        private OrderSubcomponentFactory(PassengerComponentImpl passengerComponentImpl1) {
            this.passengerComponentImpl = passengerComponentImpl1;
        }

        @Override
        public OrderSubcomponent component(OrderFeature.InputParams inputParamsParam) {
            // Null input params are rejected with NullPointerException before any subcomponent
            // state is built.
            Preconditions.checkNotNull(inputParamsParam);
            return new OrderSubcomponentImpl(this.passengerComponentImpl, inputParamsParam);
        }
    }

    /**
     * Creates ongoing-ride subcomponents that share this factory's parent; each call gives a new
     * graph with its own scoped repository and navigator.
     */
    private static final class OngoingRideSubComponentFactory implements OngoingRideSubComponent.Factory {

        private final PassengerComponentImpl passengerComponentImpl;

        private OngoingRideSubComponentFactory(PassengerComponentImpl passengerComponentImpl1) {
            this.passengerComponentImpl = passengerComponentImpl1;
        }

        /**
         * Both arguments are required; a null params or flow throws NullPointerException before
         * the constructor runs its initialization.
         */
        @Override
        public OngoingRideSubComponent create(OngoingRideFeature.InputParams params, MutableSharedFlow<OngoingRideSubComponent.OutputEvent> flow) {
            Preconditions.checkNotNull(params);
            Preconditions.checkNotNull(flow);
            return new OngoingRideSubComponentImpl(this.passengerComponentImpl, params, flow);
        }
    }

    /**
     * Object graph for one ongoing ride. Providers are stored in fields so later steps and
     * injection reuse the same provider objects; those wrapped in DoubleCheck or SingleCheck hand
     * back one cached instance per subcomponent.
     */
    private static final class OngoingRideSubComponentImpl extends OngoingRideSubComponent {
        private final PassengerComponentImpl passengerComponentImpl;
        private final OngoingRideSubComponentImpl ongoingRideSubComponentImpl = this;
        /**
         * Wraps the caller's params so that every dependency asking for them gets that exact
         * object.
         */
        Provider<OngoingRideFeature.InputParams> inputParamsProvider;
        /**
         * Wraps the caller's shared flow; the repository, the push listener and the ride view
         * model all emit to or read from this one flow.
         */
        Provider<MutableSharedFlow<OngoingRideSubComponent.OutputEvent>> outputFlowProvider;
        Provider<OngoingRideRepository> ongoingRideRepositoryProvider;
        Provider<RidePositionControllerApi> provideRidePositionControllerApiProvider;
        Provider<SendLocationsUseCase> sendLocationsUseCaseProvider;
        Provider<CreateChangeRouteComponent> createChangeRouteComponentProvider;
        Provider<OngoingRideNotificationHelper> ongoingRideNotificationHelperProvider;
        Provider<RidesMenuBarViewModel> ridesMenuBarViewModelProvider;
        Provider<ViewModelFactory<RidesMenuBarViewModel>> viewModelFactoryProvider;
        Provider<ListenDriverPositionUseCase> listenDriverPositionUseCaseProvider;
        Provider<RidePlannedRouteControllerApi> provideRidePlannedRouteControllerApiProvider;
        Provider<GetRidePlanUseCase> getRidePlanUseCaseProvider;
        Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider;
        Provider<OngoingRideMapViewModel> ongoingRideMapViewModelProvider;
        Provider<ViewModelFactory<OngoingRideMapViewModel>> viewModelFactoryProvider2;
        Provider<SafetyPromoViewModel> safetyPromoViewModelProvider;
        Provider<ViewModelFactory<SafetyPromoViewModel>> viewModelFactoryProvider3;
        Provider<WaitingTipRepository> waitingTipRepositoryProvider;
        Provider<SendWaitingTipUseCase> sendWaitingTipUseCaseProvider;
        Provider<OngoingRideNavigator> ongoingRideNavigatorProvider;
        Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider;
        Provider<WaitingTipViewModel> waitingTipViewModelProvider;
        Provider<ViewModelFactory<WaitingTipViewModel>> viewModelFactoryProvider4;
        Provider<OngoingRidePushMessageListener> ongoingRidePushMessageListenerProvider;
        Provider<OngoingRideViewModel> ongoingRideViewModelProvider;

        /**
         * The parent is stored first because both initialization steps read the parent's
         * providers. The two steps must run in this order, since the second reads fields the first
         * assigns.
         */
        OngoingRideSubComponentImpl(PassengerComponentImpl passengerComponentImpl1, OngoingRideFeature.InputParams inputParamsParam, MutableSharedFlow<OngoingRideSubComponent.OutputEvent> outputFlowParam) {
            this.passengerComponentImpl = passengerComponentImpl1;
            initialize(inputParamsParam, outputFlowParam);
            initialize2(inputParamsParam, outputFlowParam);
        }

        /**
         * Each call wraps the unscoped ride view model provider in a new ViewModelFactory; the
         * fragment gets a fresh factory on every injection.
         */
        ViewModelFactory<OngoingRideViewModel> viewModelFactoryOfOngoingRideViewModel() {
            return new ViewModelFactory<>(this.ongoingRideViewModelProvider);
        }

        /**
         * Builds every provider except the ride view model. A provider captures the field values
         * present when it is created, so each field must be assigned before any later line passes
         * it on; passing a field that is still null would make get() fail later.
         */
        private void initialize(OngoingRideFeature.InputParams inputParamsParam, MutableSharedFlow<OngoingRideSubComponent.OutputEvent> outputFlowParam) {
            this.inputParamsProvider = InstanceFactory.create(inputParamsParam);
            this.outputFlowProvider = InstanceFactory.create(outputFlowParam);
            // DoubleCheck gives a thread-safe, lazily created single repository for this ride.
            // Send locations, notifications, map, waiting tip, push listener and the ride view
            // model all receive this same instance.
            this.ongoingRideRepositoryProvider = DoubleCheck.provider(OngoingRideRepository_Factory.create(this.inputParamsProvider, this.passengerComponentImpl.provideOngoingTaxiRideControllerApiProvider, this.passengerComponentImpl.getApiProcessorProvider, this.outputFlowProvider, this.passengerComponentImpl.handleTaxiRideCancelledMsgProvider));
            // The position API provider is assigned to its field inside this expression and passed
            // on at once. SingleCheck caches without locking, so under a race the use case may be
            // built more than once, but one value is kept afterwards.
            this.sendLocationsUseCaseProvider = SingleCheck.provider(SendLocationsUseCase_Factory.create(this.provideRidePositionControllerApiProvider = SingleCheck.provider(OngoingRideProvidesModule_ProvideRidePositionControllerApiFactory.create(this.passengerComponentImpl.getOpenApiFactoryProvider)), this.passengerComponentImpl.getLocationProvider, this.inputParamsProvider, this.passengerComponentImpl.getContextProvider, this.ongoingRideRepositoryProvider));
            // Left unscoped, so each get() builds a new change-route component from the parent's
            // core, config, shortcuts and main navigator providers.
            this.createChangeRouteComponentProvider = CreateChangeRouteComponent_Factory.create(this.passengerComponentImpl.coreComponentProvider, this.passengerComponentImpl.bindPasConfigClientProvider, this.passengerComponentImpl.bindShortcutsHelperImplProvider, this.passengerComponentImpl.provideMainNavigatorProvider);
            this.ongoingRideNotificationHelperProvider = SingleCheck.provider(OngoingRideNotificationHelper_Factory.create(this.passengerComponentImpl.provideAppStateNotificationControllerProvider, this.passengerComponentImpl.getContextProvider, this.passengerComponentImpl.getServerTimeProvider, this.ongoingRideRepositoryProvider));
            // Assigns the rides menu bar view model provider and wraps it in a factory provider in
            // one step; the navigator later receives this factory provider.
            this.viewModelFactoryProvider = ViewModelFactory_Factory.create(this.ridesMenuBarViewModelProvider = RidesMenuBarViewModel_Factory.create(this.passengerComponentImpl.bindsRidesUpcomingRidesRepositoryProvider, this.passengerComponentImpl.getRideStateFormatterProvider, this.passengerComponentImpl.getHomeNavigatorProvider, this.passengerComponentImpl.getSharingStartedProvider));
            this.listenDriverPositionUseCaseProvider = ListenDriverPositionUseCase_Factory.create(this.inputParamsProvider, this.passengerComponentImpl.getMessageQueueProvider);
            // The planned-route API provider is assigned inline, in the same way as the position
            // API. The ride plan use case itself is unscoped and is created anew for each map view
            // model.
            this.getRidePlanUseCaseProvider = GetRidePlanUseCase_Factory.create(this.provideRidePlannedRouteControllerApiProvider = SingleCheck.provider(OngoingRideProvidesModule_ProvideRidePlannedRouteControllerApiFactory.create(this.passengerComponentImpl.getOpenApiFactoryProvider)), this.passengerComponentImpl.getApiProcessorProvider, this.inputParamsProvider);
            // The permission check is cached once per subcomponent.
            this.isLocationPermissionGrantedProvider = SingleCheck.provider(IsLocationPermissionGranted_Factory.create(this.passengerComponentImpl.getPermissionProvider));
            // The map view model combines the shared repository, the driver position stream, the
            // ride plan and the permission check; it is wrapped in a factory for the navigator.
            this.viewModelFactoryProvider2 = ViewModelFactory_Factory.create(this.ongoingRideMapViewModelProvider = OngoingRideMapViewModel_Factory.create(this.ongoingRideRepositoryProvider, this.listenDriverPositionUseCaseProvider, this.getRidePlanUseCaseProvider, this.isLocationPermissionGrantedProvider));
            this.viewModelFactoryProvider3 = ViewModelFactory_Factory.create(this.safetyPromoViewModelProvider = SafetyPromoViewModel_Factory.create(this.passengerComponentImpl.getPromoControllerApiProvider));
            // Scoped with DoubleCheck so that every waiting tip view model of this ride shares one
            // repository. The send use case below is only single-checked.
            this.waitingTipRepositoryProvider = DoubleCheck.provider(WaitingTipRepository_Factory.create(this.inputParamsProvider, this.passengerComponentImpl.provideRideControllerApiProvider, this.passengerComponentImpl.getApiProcessorProvider));
            this.sendWaitingTipUseCaseProvider = SingleCheck.provider(SendWaitingTipUseCase_Factory.create(this.inputParamsProvider, this.passengerComponentImpl.provideRideControllerApiProvider, this.passengerComponentImpl.getApiProcessorProvider));
            // The navigator and the waiting tip view model depend on each other, so the navigator is bound afterwards
            this.ongoingRideNavigatorProvider = new DelegateFactory<>();
            // Unscoped; each waiting tip view model gets its own start-payment use case built from
            // the parent's payment, API and progress providers.
            this.startGooglePayUseCaseProvider = StartGooglePayUseCase_Factory.create(this.passengerComponentImpl.getGooglePayRepositoryProvider, this.passengerComponentImpl.getGooglePayControllerApiProvider, this.passengerComponentImpl.getApiProcessorProvider, this.passengerComponentImpl.getProgressCounterProvider, this.passengerComponentImpl.getContextProvider, this.passengerComponentImpl.provideAppScopeProvider);
            // The navigator passed here is still an unbound DelegateFactory. That is allowed
            // because nothing calls get() on it until after the next line binds it.
            this.viewModelFactoryProvider4 = ViewModelFactory_Factory.create(this.waitingTipViewModelProvider = WaitingTipViewModel_Factory.create(this.passengerComponentImpl.getContextProvider, this.waitingTipRepositoryProvider, this.sendWaitingTipUseCaseProvider, this.ongoingRideRepositoryProvider, this.ongoingRideNavigatorProvider, this.passengerComponentImpl.getGooglePayRepositoryProvider, this.startGooglePayUseCaseProvider, this.passengerComponentImpl.getAppConfigurationRepositoryProvider));
            // Binds the navigator after all four view model factory providers exist.
            // DelegateFactory throws IllegalStateException if get() is called before this binding,
            // or if a delegate is set twice. DoubleCheck makes one navigator, which both the
            // waiting tip view model and the fragment receive.
            DelegateFactory.setDelegate(this.ongoingRideNavigatorProvider, DoubleCheck.provider(OngoingRideNavigator_Factory.create(this.viewModelFactoryProvider, this.viewModelFactoryProvider2, this.viewModelFactoryProvider3, this.viewModelFactoryProvider4)));
            // The push listener shares the params, the output flow and the repository with the
            // ride view model, so messages it handles affect the same ride state.
            this.ongoingRidePushMessageListenerProvider = SingleCheck.provider(OngoingRidePushMessageListener_Factory.create(this.inputParamsProvider, this.outputFlowProvider, this.ongoingRideRepositoryProvider, this.passengerComponentImpl.getMessageQueueProvider));
        }

        /**
         * Builds the ride view model provider last, because it needs providers from the first
         * step, the bound navigator among them; the method arguments are not read here.
         */
        private void initialize2(OngoingRideFeature.InputParams inputParamsParam, MutableSharedFlow<OngoingRideSubComponent.OutputEvent> outputFlowParam) {
            // Unscoped, so each get() creates a new ride view model. Its scoped dependencies, such
            // as the repository, navigator, push listener, location sender and notification
            // helper, are still the shared per-ride instances.
            this.ongoingRideViewModelProvider = OngoingRideViewModel_Factory.create(this.inputParamsProvider, this.passengerComponentImpl.getNotificationDeeplinkHolderProvider, this.ongoingRideRepositoryProvider, this.passengerComponentImpl.getEventBusProvider, this.passengerComponentImpl.getDateTimeFormatterProvider, this.sendLocationsUseCaseProvider, this.passengerComponentImpl.getServerTimeProvider, this.createChangeRouteComponentProvider, this.passengerComponentImpl.getContextProvider, this.ongoingRideNotificationHelperProvider, this.passengerComponentImpl.checkNotificationPermissionStateProvider, this.ongoingRideNavigatorProvider, this.passengerComponentImpl.bindFeatureFlagHelperProvider, this.passengerComponentImpl.factoryProvider11, this.outputFlowProvider, this.passengerComponentImpl.getRideChatRepositoryProvider, this.passengerComponentImpl.getHomeNavigatorProvider, this.ongoingRidePushMessageListenerProvider, this.passengerComponentImpl.bindsRidesUpcomingRidesRepositoryProvider, this.passengerComponentImpl.factoryProvider5);
        }

        /**
         * Gives code outside this subcomponent the same repository instance that the view models
         * use, creating it on the first call.
         */
        @Override
        public OngoingRideRepository getOngoingRideRepository$ride_release() {
            return this.ongoingRideRepositoryProvider.get();
        }

        /**
         * Injection entry for the ride fragment; the returned instance is dropped because the
         * fragment is changed in place.
         */
        @Override
        public void inject$ride_release(OngoingRideFragment fragment) {
            injectOngoingRideFragment(fragment);
        }

        /**
         * The fragment gets a new view model factory, but the scoped navigator is the one shared
         * with the waiting tip view model; calling this is safe only after the constructor has
         * finished both initialization steps.
         */
        private OngoingRideFragment injectOngoingRideFragment(OngoingRideFragment instance) {
            OngoingRideFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfOngoingRideViewModel());
            OngoingRideFragment_MembersInjector.injectRideNavigator(instance, this.ongoingRideNavigatorProvider.get());
            return instance;
        }
    }

    /**
     * Entry point for the passenger graph: it checks both arguments and builds the root
     * implementation from them.
     */
    private static final class Factory implements PassengerComponent.Factory {
        /**
         * Null core component or app throws NullPointerException before the graph is constructed.
         */
        @Override
        public PassengerComponent create(CoreComponent coreComponentParam, ClientApp clientAppParam) {
            Preconditions.checkNotNull(coreComponentParam);
            Preconditions.checkNotNull(clientAppParam);
            return new PassengerComponentImpl(coreComponentParam, clientAppParam);
        }
    }

    /**
     * Object graph for a broadcast screen, built from the parent component, input params and an
     * output flow in the same way as the ongoing-ride subcomponent.
     */
    private static final class BroadcastSubComponentImpl extends BroadcastSubComponent {
        private final BroadcastSubComponent.InputParams inputParams;
        private final PassengerComponentImpl passengerComponentImpl;

        private final BroadcastSubComponentImpl broadcastSubComponentImpl = this;
        Provider<BroadcastSubComponent.InputParams> inputParamsProvider;
        Provider<BroadcastSubComponent.OutputFlow> outputFlowProvider;
        Provider<DigitalWalletPaymentControllerApi> provideDigitalWalletPaymentControllerApiProvider;
        Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider;
        Provider<BroadcastNavigator> broadcastNavigatorProvider;
        Provider<BroadcastService> broadcastServiceProvider;
        /**
         * Held as the concrete factory type instead of a Provider, unlike the fields around it.
         */
        GPayOutageViewModel_Factory gPayOutageViewModelProvider;
        Provider<GPayOutageViewModel.Factory> factoryProvider;
        Provider<BroadcastViewModel> broadcastViewModelProvider;

        /**
         * The parent is assigned before initialization so the providers built there can reach it;
         * the params are also kept directly in a field beside any provider wrapping.
         */
        BroadcastSubComponentImpl(PassengerComponentImpl passengerComponentImpl1, BroadcastSubComponent.InputParams inputParamsParam, BroadcastSubComponent.OutputFlow outputFlowParam) {
            this.passengerComponentImpl = passengerComponentImpl1;
            this.inputParams = inputParamsParam;
            initialize(inputParamsParam, outputFlowParam);
        }
    }
    // endregion
}
