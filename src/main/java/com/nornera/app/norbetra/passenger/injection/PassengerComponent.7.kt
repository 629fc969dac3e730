/*
 * Assembles the passenger-side object graph on top of a CoreComponent. PassengerComponent.Impl
 * keeps lateinit provider and factory fields and fills them from its init block by calling init,
 * init2 and init3 in that order. Each binding either forwards to a CoreComponent property through
 * an anonymous Provider, or builds a MetroFactory from other providers and, for scoped types,
 * wraps it in DoubleCheck so one instance per graph is made on first use. init3 chains the
 * broadcast and ongoing-ride factories into their provider classes, then builds the passenger
 * state repository, push-message processing, main state repository and sign-out client from them.
 * Factories receive providers rather than instances, so wiring only reads fields, and objects are
 * built when a provider is invoked.
 */
package com.nornera.app.norbetra.passenger.injection

import android.content.Context
import android.os.Handler
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.broadcast.BroadcastFinishUseCase
import com.nornera.app.norbetra.passenger.broadcast.BroadcastServiceImpl
import com.nornera.app.norbetra.passenger.broadcast.BroadcastServiceProviderImpl
import com.nornera.app.norbetra.passenger.chatbot.IsChatbotScreenOpenedUseCase
import com.nornera.app.norbetra.passenger.model.PassengerStateRepositoryImpl
import com.nornera.app.norbetra.passenger.mqtt.PassengerMqttHandlerImpl
import com.nornera.app.norbetra.passenger.navigation.AppNavigator
import com.nornera.app.norbetra.passenger.notifications.PasNotificatorImpl
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolderImpl
import com.nornera.app.norbetra.passenger.order.shortcuts.DynamicShortcutsHelperImpl
import com.nornera.app.norbetra.passenger.ride.OngoingRideRepositoryProviderImpl
import com.nornera.app.norbetra.passenger.server.HandlePushSideEffectsUseCase
import com.nornera.app.norbetra.passenger.server.ProcessMessageUseCaseImpl
import com.nornera.app.norbetra.passenger.server.ShowPushNotificationUseCase
import com.nornera.app.norbetra.passenger.statemachine.MainStateRepository
import com.nornera.app.norbetra.passenger.statemachine.MqttStateHolder
import com.nornera.app.norbetra.passenger.util.SignOutClientImpl
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.broadcast.BroadcastServiceProvider
import com.norbetra.android.core.consent.UsercentricsManager
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.google_pay.StartGooglePayUseCase
import com.norbetra.android.core.location.LocationSender
import com.norbetra.android.core.logger.IncomingMessageLogger
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.persistence.preferences.Preferencer
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.push.mqtt.PassengerMqttHandler
import com.norbetra.android.core.ride.OngoingRideRepositoryProvider
import com.norbetra.android.core.ride.cancel.RideAlertsHolder
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue
import com.norbetra.android.core.server.client.NorbetraClient
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.shortcuts.NamedPlacesRepository
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.utils.PassengerDatastore
import com.norbetra.android.open_api.generated.apis.AuctionControllerApi
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi
import com.norbetra.android.open_api.generated.apis.NotificationControllerApi
import com.norbetra.android.open_api.generated.apis.OngoingTaxiRideControllerApi
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.open_api.generated.apis.StateControllerApi
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import com.norbetra.android.pas.ride.OngoingRideRepositoryImpl
import com.norbetra.android.pas.ride.push.HandleTaxiRideCancelledMsg
import com.norbetra.api.client.PasNotificationApi
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.internal.DoubleCheck
import dev.zacsweers.metro.internal.MetroImplMarker
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/**
 * Bindings come from the PassengerBindings container. With SingleIn on PassengerGraphScope, a
 * binding wrapped in DoubleCheck yields one shared instance per graph object, not one per request.
 */
@DependencyGraph(bindingContainers = [PassengerBindings::class])
@SingleIn(PassengerGraphScope::class)
abstract class PassengerComponent {

    /**
     * Takes the CoreComponent whose properties back every coreComponent… field, plus a
     * Provider<ClientApp> that is handed on to ProcessMessageUseCaseImpl. All fields are lateinit,
     * so reading one before it is assigned throws UninitializedPropertyAccessException.
     */
    @MetroImplMarker
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    class Impl(
        private val coreComponentInstance: CoreComponent,
        private val appInstanceProvider: Provider<ClientApp>
    ) : PassengerComponent() {

        private lateinit var provideOngoingTaxiRideControllerApiProvider: Provider<OngoingTaxiRideControllerApi>

        /**
         * Not wrapped in DoubleCheck. It only feeds OngoingRideRepositoryImpl.Factory.Impl below
         * and is not memoized in this graph.
         */
        private lateinit var ongoingRideRepositoryImplFactory: OngoingRideRepositoryImpl.MetroFactory

        private lateinit var factoryProvider2: Provider<OngoingRideRepositoryImpl.Factory>

        private lateinit var ongoingRideRepositoryProviderImplProvider: Provider<OngoingRideRepositoryProviderImpl>

        private lateinit var provideStateControllerApiProvider: Provider<StateControllerApi>

        private lateinit var mqttStateHolderProvider: Provider<MqttStateHolder>

        /**
         * Typed as the implementation. init3 casts it to Provider<PassengerStateRepository> for
         * HandlePushSideEffectsUseCase and MainStateRepository, so both share the single memoized
         * instance.
         */
        private lateinit var passengerStateRepositoryImplProvider: Provider<PassengerStateRepositoryImpl>

        private lateinit var provideAppStateNotificationControllerProvider: Provider<AppStateNotificationController>

        private lateinit var processMessageUseCaseImplProvider: Provider<ProcessMessageUseCaseImpl>

        private lateinit var mainStateRepositoryProvider: Provider<MainStateRepository>

        /**
         * App-level scope. BroadcastServiceImpl, OngoingRideRepositoryImpl,
         * AppStateNotificationController, PassengerStateRepositoryImpl,
         * HandlePushSideEffectsUseCase and MainStateRepository receive this one.
         * StartGooglePayUseCase, ShowPushNotificationUseCase and SignOutClientImpl receive
         * coreComponentMainCoroutineScopeProvider instead.
         */
        private lateinit var provideAppScopeProvider: Provider<CoroutineScope>

        private lateinit var signOutClientImplProvider: Provider<SignOutClientImpl>

        private lateinit var provideAuctionControllerApiProvider: Provider<AuctionControllerApi>

        private lateinit var broadcastServiceImplFactory: BroadcastServiceImpl.MetroFactory

        private lateinit var coreComponentGooglePayRepositoryProvider: Provider<GooglePayRepository>

        private lateinit var coreComponentGooglePayControllerApiProvider: Provider<GooglePayControllerApi>

        private lateinit var coreComponentApiProcessorProvider: Provider<ApiProcessor>

        private lateinit var coreComponentProgressCounterProvider: Provider<ProgressCounter>

        private lateinit var coreComponentContextProvider: Provider<Context>

        private lateinit var coreComponentMainCoroutineScopeProvider: Provider<CoroutineScope>

        /**
         * Consumers that ask for the PasNotificator interface get this same provider through a
         * cast. Because it is one provider object, requesting either PasNotificator or
         * PasNotificatorImpl reaches the same binding.
         */
        private lateinit var pasNotificatorImplProvider: Provider<PasNotificatorImpl>

        private lateinit var provideOrderControllerApiProvider: Provider<OrderControllerApi>

        private lateinit var coreComponentGlobalServerExceptionHandlerProvider: Provider<GlobalServerExceptionHandler>

        private lateinit var coreComponentMessageQueueProvider: Provider<MessageQueue>

        private lateinit var coreComponentOpenApiFactoryProvider: Provider<OpenApiFactory>

        /**
         * Wraps broadcastServiceImplFactory as BroadcastServiceImpl.Factory, which is the only
         * form BroadcastServiceProviderImpl receives.
         */
        private lateinit var factoryProvider: Provider<BroadcastServiceImpl.Factory>

        private lateinit var broadcastServiceProviderImplProvider: Provider<BroadcastServiceProviderImpl>

        private lateinit var broadcastFinishUseCaseProvider: Provider<BroadcastFinishUseCase>

        private lateinit var handleTaxiRideCancelledMsgProvider: Provider<HandleTaxiRideCancelledMsg>

        private lateinit var coreComponentCallbacksPersistentQueueProvider: Provider<CallbacksPersistentQueue>

        private lateinit var coreComponentIncomingMessageLoggerProvider: Provider<IncomingMessageLogger>

        private lateinit var coreComponentAppVisibilityUseCaseProvider: Provider<AppVisibilityUseCase>

        private lateinit var coreComponentCheckNotificationPermissionStateProvider: Provider<CheckNotificationPermissionState>

        private lateinit var provideNotificationControllerApiProvider: Provider<NotificationControllerApi>

        private lateinit var isChatbotScreenOpenedUseCaseProvider: Provider<IsChatbotScreenOpenedUseCase>

        private lateinit var coreComponentIsRideChatScreenVisibleDataHolderProvider: Provider<IsRideChatScreenVisibleDataHolder>

        private lateinit var coreComponentRideAlertsHolderProvider: Provider<RideAlertsHolder>

        private lateinit var coreComponentPayerProfilesRepositoryProvider: Provider<PayerProfilesRepository>

        private lateinit var coreComponentPromoCodeClaimsRepositoryProvider: Provider<PromoCodeClaimsRepository>

        private lateinit var coreComponentHandlerProvider: Provider<Handler>

        private lateinit var appNavigatorProvider: Provider<AppNavigator>

        private lateinit var coreComponentEventBusProvider: Provider<EventBus>

        private lateinit var coreComponentOkHttpClientProvider: Provider<OkHttpClient>

        private lateinit var coreComponentHomeNavigatorProvider: Provider<HomeNavigator>

        private lateinit var coreComponentUsercentricsManagerProvider: Provider<UsercentricsManager>

        private lateinit var coreComponentPreferencerProvider: Provider<Preferencer>

        private lateinit var coreComponentBootstrapRepositoryProvider: Provider<BootstrapRepository>

        private lateinit var coreComponentUserRepositoryProvider: Provider<UserRepository>

        private lateinit var coreComponentNamedPlacesRepositoryProvider: Provider<NamedPlacesRepository>

        private lateinit var coreComponentPassengerDatastoreProvider: Provider<PassengerDatastore>

        private lateinit var dynamicShortcutsHelperImplProvider: Provider<DynamicShortcutsHelperImpl>

        private lateinit var coreComponentNorbetraClientProvider: Provider<NorbetraClient>

        private lateinit var providePasNotificationApiProvider: Provider<PasNotificationApi>

        private lateinit var locationSenderProvider: Provider<LocationSender>

        private lateinit var passengerMqttHandlerImplProvider: Provider<PassengerMqttHandlerImpl>

        private lateinit var orderFeatureHolderImplProvider: Provider<OrderFeatureHolderImpl>

        /**
         * The order is a precondition, not style. init3 reads fields it never assigns, such as
         * handleTaxiRideCancelledMsgProvider, passengerMqttHandlerImplProvider,
         * locationSenderProvider, coreComponentUserRepositoryProvider and
         * orderFeatureHolderImplProvider. Each of these must already hold a value when init3 runs,
         * or the read throws.
         */
        init {
            init()
            init2()
            init3()
        }

        // Wires the broadcast, ongoing ride, passenger state, push message and sign-out providers.
        @Suppress("UNCHECKED_CAST")
        private fun init3() {
            // StartGooglePayUseCase's factory is built inline from six core providers and stored
            // in no field, so BroadcastServiceImpl is its only consumer here.
            // pasNotificatorImplProvider needs no cast in this call.
            this.broadcastServiceImplFactory = BroadcastServiceImpl.MetroFactory.create(this.provideAuctionControllerApiProvider, this.coreComponentApiProcessorProvider, this.provideAppScopeProvider, this.provideOrderControllerApiProvider, this.coreComponentGlobalServerExceptionHandlerProvider, this.coreComponentMessageQueueProvider, StartGooglePayUseCase.MetroFactory.create(this.coreComponentGooglePayRepositoryProvider, this.coreComponentGooglePayControllerApiProvider, this.coreComponentApiProcessorProvider, this.coreComponentProgressCounterProvider, this.coreComponentContextProvider, this.coreComponentMainCoroutineScopeProvider), this.pasNotificatorImplProvider)
            this.factoryProvider = BroadcastServiceImpl.Factory.Impl.create(this.broadcastServiceImplFactory)
            // Only this outer provider is memoized. The factory chain beneath it stays unscoped,
            // so the single BroadcastServiceProviderImpl holds a Factory it can call as needed.
            this.broadcastServiceProviderImplProvider = DoubleCheck.provider(BroadcastServiceProviderImpl.MetroFactory.create(this.factoryProvider))
            // thisGraphInstance is passed first to each Provide…MetroFactory in this method,
            // followed by that binding's dependencies.
            this.provideAppStateNotificationControllerProvider = DoubleCheck.provider(ProvideAppStateNotificationControllerMetroFactory.create(thisGraphInstance, this.coreComponentContextProvider, this.pasNotificatorImplProvider as Provider<PasNotificator>, this.provideAppScopeProvider))
            // The same three-step chain as for broadcasts: API provider, then the unmemoized
            // MetroFactory, then Factory.Impl, then a memoized OngoingRideRepositoryProviderImpl.
            this.provideOngoingTaxiRideControllerApiProvider = DoubleCheck.provider(ProvideOngoingTaxiRideControllerApiMetroFactory.create(thisGraphInstance, this.coreComponentOpenApiFactoryProvider))
            this.ongoingRideRepositoryImplFactory = OngoingRideRepositoryImpl.MetroFactory.create(this.provideOngoingTaxiRideControllerApiProvider, this.coreComponentApiProcessorProvider, this.handleTaxiRideCancelledMsgProvider, this.coreComponentMessageQueueProvider, this.provideAppScopeProvider)
            this.factoryProvider2 = OngoingRideRepositoryImpl.Factory.Impl.create(this.ongoingRideRepositoryImplFactory)
            this.ongoingRideRepositoryProviderImplProvider = DoubleCheck.provider(OngoingRideRepositoryProviderImpl.MetroFactory.create(this.factoryProvider2))
            this.provideStateControllerApiProvider = DoubleCheck.provider(ProvideStateControllerApiMetroFactory.create(thisGraphInstance, this.coreComponentOpenApiFactoryProvider))
            // The MQTT handler implementation is exposed to MqttStateHolder only through the
            // PassengerMqttHandler interface, via the cast.
            this.mqttStateHolderProvider = DoubleCheck.provider(MqttStateHolder.MetroFactory.create(this.passengerMqttHandlerImplProvider as Provider<PassengerMqttHandler>))
            // Must follow the assignments of mqttStateHolderProvider,
            // broadcastServiceProviderImplProvider, ongoingRideRepositoryProviderImplProvider and
            // provideAppStateNotificationControllerProvider just above. It captures their current
            // field values, and an unassigned lateinit would throw here.
            this.passengerStateRepositoryImplProvider = DoubleCheck.provider(PassengerStateRepositoryImpl.MetroFactory.create(this.provideStateControllerApiProvider, this.mqttStateHolderProvider, this.broadcastServiceProviderImplProvider as Provider<BroadcastServiceProvider>, this.broadcastFinishUseCaseProvider, this.ongoingRideRepositoryProviderImplProvider as Provider<OngoingRideRepositoryProvider>, this.provideAppStateNotificationControllerProvider, this.locationSenderProvider, this.provideAppScopeProvider, this.pasNotificatorImplProvider as Provider<PasNotificator>))
            // Two use cases are built inline. ShowPushNotificationUseCase combines notifier,
            // visibility, notification-permission and screen-visibility providers.
            // HandlePushSideEffectsUseCase reuses the passenger state repository assigned on the
            // previous line, which is why that line must come first.
            this.processMessageUseCaseImplProvider = DoubleCheck.provider(ProcessMessageUseCaseImpl.MetroFactory.create(this.coreComponentCallbacksPersistentQueueProvider, this.coreComponentIncomingMessageLoggerProvider, this.appInstanceProvider, this.coreComponentMessageQueueProvider, ShowPushNotificationUseCase.MetroFactory.create(this.coreComponentContextProvider, this.pasNotificatorImplProvider as Provider<PasNotificator>, this.coreComponentAppVisibilityUseCaseProvider, this.coreComponentCheckNotificationPermissionStateProvider, this.provideNotificationControllerApiProvider, this.isChatbotScreenOpenedUseCaseProvider, this.coreComponentIsRideChatScreenVisibleDataHolderProvider, this.coreComponentMainCoroutineScopeProvider), HandlePushSideEffectsUseCase.MetroFactory.create(this.pasNotificatorImplProvider as Provider<PasNotificator>, this.coreComponentRideAlertsHolderProvider, this.coreComponentPayerProfilesRepositoryProvider, this.passengerStateRepositoryImplProvider as Provider<PassengerStateRepository>, this.coreComponentPromoCodeClaimsRepositoryProvider, this.handleTaxiRideCancelledMsgProvider, this.provideAppScopeProvider)))
            // The anonymous provider adds no caching. Each invoke reads
            // coreComponentInstance.handler again, so whatever the core component returns is what
            // consumers get. The same holds for the other object-expression providers below.
            this.coreComponentHandlerProvider = object : Provider<Handler> {

                override fun invoke(): Handler = this@Impl.coreComponentInstance.handler
            }

            // AppNavigator's factory takes no dependencies. DoubleCheck makes it a single
            // instance, which is then shared with MainStateRepository.
            this.appNavigatorProvider = DoubleCheck.provider(AppNavigator.MetroFactory.create())
            this.coreComponentEventBusProvider = object : Provider<EventBus> {

                override fun invoke(): EventBus = this@Impl.coreComponentInstance.eventBus
            }

            this.coreComponentOkHttpClientProvider = object : Provider<OkHttpClient> {

                override fun invoke(): OkHttpClient = this@Impl.coreComponentInstance.okHttpClient
            }

            // Placed after the EventBus, OkHttpClient and AppNavigator providers because it
            // captures all three. SignOutClientImpl in turn depends on it.
            this.mainStateRepositoryProvider = DoubleCheck.provider(MainStateRepository.MetroFactory.create(this.coreComponentOkHttpClientProvider, this.passengerStateRepositoryImplProvider as Provider<PassengerStateRepository>, this.coreComponentEventBusProvider, this.provideAppScopeProvider, this.appNavigatorProvider))
            // Usercentrics, Preferencer, BootstrapRepository, NamedPlacesRepository and
            // PassengerDatastore are exposed here only for SignOutClientImpl, the only consumer of
            // these fields in this method.
            this.coreComponentUsercentricsManagerProvider = object : Provider<UsercentricsManager> {

                override fun invoke(): UsercentricsManager = this@Impl.coreComponentInstance.usercentricsManager
            }

            this.coreComponentPreferencerProvider = object : Provider<Preferencer> {

                override fun invoke(): Preferencer = this@Impl.coreComponentInstance.preferencer
            }

            this.coreComponentBootstrapRepositoryProvider = object : Provider<BootstrapRepository> {

                override fun invoke(): BootstrapRepository = this@Impl.coreComponentInstance.bootstrapRepository
            }

            this.coreComponentNamedPlacesRepositoryProvider = object : Provider<NamedPlacesRepository> {

                override fun invoke(): NamedPlacesRepository = this@Impl.coreComponentInstance.namedPlacesRepository
            }

            this.coreComponentPassengerDatastoreProvider = object : Provider<PassengerDatastore> {

                override fun invoke(): PassengerDatastore = this@Impl.coreComponentInstance.passengerDatastore
            }

            // The NorbetraClient provider is assigned before providePasNotificationApiProvider,
            // because the next binding captures it.
            this.coreComponentNorbetraClientProvider = object : Provider<NorbetraClient> {

                override fun invoke(): NorbetraClient = this@Impl.coreComponentInstance.norbetraClient
            }

            // Memoized, so every consumer in this graph shares one PasNotificationApi built from
            // the core NorbetraClient.
            this.providePasNotificationApiProvider = DoubleCheck.provider(ProvidePasNotificationApiMetroFactory.create(thisGraphInstance, this.coreComponentNorbetraClientProvider))
            // Comes last because it captures mainStateRepositoryProvider, the handler provider and
            // providePasNotificationApiProvider, all assigned earlier in this method. The
            // DynamicShortcutsHelper and OrderFeatureHolder dependencies are reached through casts
            // of their implementation providers.
            this.signOutClientImplProvider = DoubleCheck.provider(SignOutClientImpl.MetroFactory.create(this.coreComponentPreferencerProvider, this.coreComponentUserRepositoryProvider, this.coreComponentBootstrapRepositoryProvider, this.dynamicShortcutsHelperImplProvider as Provider<DynamicShortcutsHelper>, this.mainStateRepositoryProvider, this.coreComponentContextProvider, this.coreComponentHandlerProvider, this.coreComponentOkHttpClientProvider, this.providePasNotificationApiProvider, this.coreComponentProgressCounterProvider, this.coreComponentPassengerDatastoreProvider, this.coreComponentNamedPlacesRepositoryProvider, this.coreComponentHomeNavigatorProvider, this.coreComponentMainCoroutineScopeProvider, this.orderFeatureHolderImplProvider as Provider<OrderFeatureHolder>, this.orderFeatureHolderImplProvider as Provider<OrderFeatureHolder>, this.coreComponentUsercentricsManagerProvider))
        }
    }
}
