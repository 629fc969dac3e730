/*
 * Builds the passenger-side dependency graph with the Metro library. PassengerComponent is the
 * abstract graph type, its companion's create function is the public entry point, and Impl is the
 * concrete graph that create returns. Impl receives a CoreComponent, whose exposed values become
 * bindings here, along with the ClientApp instance, and keeps both in plain fields. Every other
 * binding sits behind a lateinit Provider or factory field, so no object is built until something
 * asks a provider for one. Construction runs the property initializers first and then the init
 * block, which fills the lateinit fields in seven ordered steps.
 */
package com.nornera.app.norbetra.passenger.injection

import android.content.SharedPreferences
import android.os.Handler
import com.nornera.api2.taxi.NorbetraApi
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.about.AboutViewModel
import com.nornera.app.norbetra.passenger.broadcast.BroadcastServiceImpl
import com.nornera.app.norbetra.passenger.chatbot.IsChatbotScreenOpenedUseCase
import com.nornera.app.norbetra.passenger.home.LogAppStartedUseCase
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxViewModel
import com.nornera.app.norbetra.passenger.login.FinishLoginUseCase
import com.nornera.app.norbetra.passenger.model.PasConfigClientImpl
import com.nornera.app.norbetra.passenger.model.PassengerStateRepositoryImpl
import com.nornera.app.norbetra.passenger.mqtt.PassengerMqttHandlerImpl
import com.nornera.app.norbetra.passenger.notifications.PasNotificatorImpl
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolderImpl
import com.nornera.app.norbetra.passenger.order.shortcuts.DynamicShortcutsHelperImpl
import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler
import com.nornera.app.norbetra.passenger.push.PushMessageParser
import com.nornera.app.norbetra.passenger.ride.OngoingRideRepositoryProviderImpl
import com.nornera.app.norbetra.passenger.ride_cancelled.RideAlertDialogContractImpl
import com.nornera.app.norbetra.passenger.rides.PrefillOrderUseCaseImpl
import com.nornera.app.norbetra.passenger.rides.UpcomingRidesRepositoryImpl
import com.nornera.app.norbetra.passenger.server.ProcessMessageUseCaseImpl
import com.nornera.app.norbetra.passenger.server.appinit.InitClient
import com.nornera.app.norbetra.passenger.server.appinit.MqSetupClient
import com.nornera.app.norbetra.passenger.server.appinit.PassengerInitClient
import com.nornera.app.norbetra.passenger.splash.SplashRepository
import com.nornera.app.norbetra.passenger.splash.SplashViewModel
import com.nornera.app.norbetra.passenger.statemachine.MainStateRepository
import com.nornera.app.norbetra.passenger.statemachine.MqttStateHolder
import com.nornera.app.norbetra.passenger.util.FunnelLogger
import com.nornera.app.norbetra.passenger.util.RegistrationEventsClient
import com.nornera.app.norbetra.passenger.util.SignOutClientImpl
import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.core.LocaleProvider
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.ShortcutIdHolder
import com.norbetra.android.core.SoundService
import com.norbetra.android.core.analytics.MarketingAnalyticsClient
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.chat.ChatRideStateResolver
import com.norbetra.android.core.chat.RideChatRepositoryProvider
import com.norbetra.android.core.chat.RideChatViewModel
import com.norbetra.android.core.consent.UsercentricsManager
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder
import com.norbetra.android.core.deeplink.OrderPrefillHolder
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.event.MenuEventDispatcher
import com.norbetra.android.core.feedback.HelpRepository
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.location.LocationPermissionDialog
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.location.LocationSender
import com.norbetra.android.core.logger.IncomingMessageLogger
import com.norbetra.android.core.login.LoginVerificationCodeHolder
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.notification.NotificationDeeplinkHolder
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.order.OtherPersonOrderBroadcastHolder
import com.norbetra.android.core.order.RateApplicationState
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.persistence.preferences.Preferencer
import com.norbetra.android.core.preferences.PassengerPreferencer
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.push.MessagingConfiguration
import com.norbetra.android.core.push.mqtt.MqttApi
import com.norbetra.android.core.ride.cancel.RideAlertsHolder
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.server.client.NorbetraClient
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.server.v3.ServerErrorHandler
import com.norbetra.android.core.shortcuts.NamedPlacesRepository
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.utils.PassengerDatastore
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.open_api.generated.apis.AuctionControllerApi
import com.norbetra.android.open_api.generated.apis.FavoriteDriverControllerApi
import com.norbetra.android.open_api.generated.apis.InboxControllerApi
import com.norbetra.android.open_api.generated.apis.NotificationControllerApi
import com.norbetra.android.open_api.generated.apis.OngoingTaxiRideControllerApi
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.open_api.generated.apis.PromoCodeControllerApi
import com.norbetra.android.open_api.generated.apis.PromoControllerApi
import com.norbetra.android.open_api.generated.apis.PushRegistrationControllerApi
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.apis.RidePositionControllerApi
import com.norbetra.android.open_api.generated.apis.RidesControllerApi
import com.norbetra.android.open_api.generated.apis.StateControllerApi
import com.norbetra.android.open_api.generated.apis.SupportChatControllerApi
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolder
import com.norbetra.android.pas.login.di.LoginComponentHolder
import com.norbetra.android.pas.payment.payer_profiles.add_card.AddPaymentCardViewModel
import com.norbetra.android.pas.payment.promocode.ClaimPromoCodeViewModel
import com.norbetra.android.pas.profile.ProfileComponentHolder
import com.norbetra.android.pas.ride.OngoingRideRepositoryImpl
import com.norbetra.android.pas.ride.di.OngoingRideComponentHolder
import com.norbetra.android.pas.ride.push.HandleTaxiRideCancelledMsg
import com.norbetra.android.pas.rides.RidesComponentHolder
import com.norbetra.android.pas.rides.confirm.PreorderConfirmComponentHolder
import com.norbetra.api.client.PasNotificationApi
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.internal.GraphFactoryInvokeFunctionMarker
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.MetroImplMarker
import kotlin.DeprecationLevel
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/**
 * Besides the included core component and the app instance, the graph takes bindings from
 * PassengerBindings. SingleIn ties the graph to PassengerGraphScope, so any binding scoped to that
 * same scope is created at most once per graph instance and reused after that.
 */
@DependencyGraph(bindingContainers = [PassengerBindings::class])
@SingleIn(scope = PassengerGraphScope::class)
abstract class PassengerComponent {

    /**
     * Because the companion implements Factory, callers can write PassengerComponent.create(core,
     * app) without naming Impl, whose declaration is hidden from Kotlin source.
     */
    companion object : Factory {
        /**
         * The marker tags this function as the graph's factory entry for Metro. Its two parameters
         * are the graph's only external inputs: the core component and the app object.
         */
        @GraphFactoryInvokeFunctionMarker
        override fun create(
            @Includes coreComponent: CoreComponent,
            @Provides app: ClientApp,
        ): PassengerComponent {
            // Each call builds a fresh Impl. Two calls therefore give two independent graphs, and
            // objects scoped to PassengerGraphScope are not shared between them.
            return Impl(coreComponent, app)
        }
    }

    /**
     * The concrete graph. The HIDDEN deprecation level hides the class from Kotlin callers, and
     * the constructor is internal, so other code reaches it only through create. The parameters
     * mirror create's: Includes exposes the core component's accessors as bindings, and Provides
     * binds the given app object itself.
     */
    @MetroImplMarker
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    class Impl internal constructor(
        @Includes coreComponent: CoreComponent,
        @Provides app: ClientApp,
    ) : PassengerComponent() {

        /**
         * Only the init steps assign this field and every other lateinit field below. Kotlin
         * throws UninitializedPropertyAccessException if such a field is read before it is
         * assigned, so no accessor or provider may read a field whose step has not yet run.
         */
        private lateinit var coreComponentGooglePayRepositoryProvider: Provider<GooglePayRepository>

        /**
         * An Android Handler posts work to the Looper it was created with. The thread that runs
         * callbacks posted through this binding therefore depends on how the provided Handler was
         * built, not on the thread that posts.
         */
        private lateinit var coreComponentHandlerProvider: Provider<Handler>

        private lateinit var coreComponentHelpRepositoryProvider: Provider<HelpRepository>

        private lateinit var coreComponentHomeNavigatorProvider: Provider<HomeNavigator>

        private lateinit var coreComponentIncomingMessageLoggerProvider: Provider<IncomingMessageLogger>

        private lateinit var coreComponentIsRideChatScreenVisibleDataHolderProvider: Provider<IsRideChatScreenVisibleDataHolder>

        private lateinit var coreComponentJacksonProvider: Provider<ObjectMapper>

        private lateinit var coreComponentNorbetraClientProvider: Provider<NorbetraClient>

        private lateinit var coreComponentLocaleProvider: Provider<LocaleProvider>

        private lateinit var coreComponentLocationPermissionDialogProvider: Provider<LocationPermissionDialog>

        private lateinit var coreComponentLocationPermissionsManagerProvider: Provider<LocationPermissionsManager>

        private lateinit var coreComponentLocationProvider: Provider<LocationProvider>

        private lateinit var coreComponentLoginVerificationCodeHolderProvider: Provider<LoginVerificationCodeHolder>

        /**
         * This is one of two Provider<CoroutineScope> fields; the other is
         * provideAppScopeProvider. They are separate bindings, so using one in place of the other
         * changes which scope's lifetime and cancellation govern the work launched in it.
         * Cancelling a scope also cancels all of its child coroutines.
         */
        private lateinit var coreComponentMainCoroutineScopeProvider: Provider<CoroutineScope>

        private lateinit var coreComponentMarketingAnalyticsClientProvider: Provider<MarketingAnalyticsClient>

        private lateinit var coreComponentMenuEventDispatcherProvider: Provider<MenuEventDispatcher>

        private lateinit var coreComponentMessageQueueProvider: Provider<MessageQueue>

        private lateinit var coreComponentMessagingConfigurationProvider: Provider<MessagingConfiguration>

        private lateinit var coreComponentNamedPlacesRepositoryProvider: Provider<NamedPlacesRepository>

        private lateinit var coreComponentNotificationDeeplinkHolderProvider: Provider<NotificationDeeplinkHolder>

        /**
         * Provider of the OkHttp client. OkHttpClient keeps its own connection pool and
         * dispatcher, so objects built from the same client instance share those resources.
         */
        private lateinit var coreComponentOkHttpClientProvider: Provider<OkHttpClient>

        private lateinit var coreComponentOldNorbetraApiProvider: Provider<NorbetraApi>

        private lateinit var coreComponentOpenApiFactoryProvider: Provider<OpenApiFactory>

        private lateinit var coreComponentOrderDeepLinkHolderProvider: Provider<OrderDeeplinkHolder>

        private lateinit var coreComponentOrderPrefillHolderProvider: Provider<OrderPrefillHolder>

        private lateinit var coreComponentOtherPersonOrderBroadcastHolderProvider: Provider<OtherPersonOrderBroadcastHolder>

        private lateinit var coreComponentPassengerDatastoreProvider: Provider<PassengerDatastore>

        private lateinit var coreComponentPayerProfilesRepositoryProvider: Provider<PayerProfilesRepository>

        /**
         * Preferencer, SharedPreferences (coreComponentSharedPreferencesProvider) and
         * PassengerPreferencer (providePassengerPreferencerProvider) are three distinct bindings
         * of unrelated types. A change to one binding's wiring does not alter the other two.
         */
        private lateinit var coreComponentPreferencerProvider: Provider<Preferencer>

        private lateinit var coreComponentProgressCounterProvider: Provider<ProgressCounter>

        private lateinit var coreComponentPromoCodeClaimsRepositoryProvider: Provider<PromoCodeClaimsRepository>

        private lateinit var coreComponentPromoControllerApiProvider: Provider<PromoControllerApi>

        private lateinit var coreComponentRateApplicationStateProvider: Provider<RateApplicationState>

        private lateinit var coreComponentRideAlertsHolderProvider: Provider<RideAlertsHolder>

        private lateinit var coreComponentRideChatRepositoryProvider: Provider<RideChatRepositoryProvider>

        private lateinit var coreComponentRideStateFormatterProvider: Provider<RideStateFormatter>

        private lateinit var coreComponentServerCallbackServiceProvider: Provider<ServerCallbackService>

        private lateinit var coreComponentServerErrorHandlerProvider: Provider<ServerErrorHandler>

        private lateinit var coreComponentServerTimeProvider: Provider<ServerTime>

        /**
         * This is the Android SharedPreferences binding. Edits made with apply() reach memory at
         * once but are written to disk asynchronously, while commit() writes synchronously on the
         * calling thread.
         */
        private lateinit var coreComponentSharedPreferencesProvider: Provider<SharedPreferences>

        private lateinit var coreComponentShortcutIdHolderProvider: Provider<ShortcutIdHolder>

        private lateinit var coreComponentSoundServiceProvider: Provider<SoundService>

        private lateinit var coreComponentUserRepositoryProvider: Provider<UserRepository>

        private lateinit var coreComponentUsercentricsManagerProvider: Provider<UsercentricsManager>

        private lateinit var coreComponentVersionProvider: Provider<VersionProvider>

        private lateinit var dynamicShortcutsHelperImplProvider: Provider<DynamicShortcutsHelperImpl>

        /**
         * The numbered factoryProvider fields differ only by their suffix, and factoryProvider10
         * to 17 appear ahead of factoryProvider2 in this list. Read each field's type, not its
         * number, to know which factory it holds.
         */
        private lateinit var factoryProvider: Provider<BroadcastServiceImpl.Factory>

        private lateinit var factoryProvider10: Provider<RideChatViewModel.Factory>

        private lateinit var factoryProvider11: Provider<AboutViewModel.Factory>

        private lateinit var factoryProvider12: Provider<BroadcastComponentHolder.Factory>

        private lateinit var factoryProvider13: Provider<AddPaymentCardViewModel.Factory>

        private lateinit var factoryProvider14: Provider<ProfileComponentHolder.Factory>

        private lateinit var factoryProvider15: Provider<RidesComponentHolder.Factory>

        private lateinit var factoryProvider16: Provider<PreorderConfirmComponentHolder.Factory>

        private lateinit var factoryProvider17: Provider<ClaimPromoCodeViewModel.Factory>

        /**
         * The holder type is OngoingRideRepositoryImpl.Factory. Further down,
         * ongoingRideRepositoryImplFactory holds OngoingRideRepositoryImpl.MetroFactory, which is
         * a different type.
         */
        private lateinit var factoryProvider2: Provider<OngoingRideRepositoryImpl.Factory>

        private lateinit var factoryProvider3: Provider<LoginComponentHolder.Factory>

        private lateinit var factoryProvider4: Provider<OngoingRideComponentHolder.Factory>

        private lateinit var factoryProvider5: Provider<SplashRepository.Factory>

        private lateinit var factoryProvider6: Provider<SplashViewModel.Factory>

        private lateinit var factoryProvider7: Provider<HtmlInboxViewModel.Factory>

        private lateinit var factoryProvider8: Provider<RideAlertDialogContractImpl.Factory>

        private lateinit var factoryProvider9: Provider<ChatRideStateResolver.Factory>

        private lateinit var finishLoginUseCaseProvider: Provider<FinishLoginUseCase>

        private lateinit var funnelLoggerProvider: Provider<FunnelLogger>

        private lateinit var handleTaxiRideCancelledMsgProvider: Provider<HandleTaxiRideCancelledMsg>

        /**
         * This field holds the MetroFactory type itself rather than a Provider. Compare
         * factoryProvider7, which is typed Provider<HtmlInboxViewModel.Factory>. Several other
         * classes have the same pairing of a MetroFactory field and a Provider of their Factory:
         * login, ongoing ride, preorder confirm, profile, ride alert dialog, ride chat, rides and
         * splash.
         */
        private lateinit var htmlInboxViewModelFactory: HtmlInboxViewModel.MetroFactory

        private lateinit var initClientProvider: Provider<InitClient>

        private lateinit var isChatbotScreenOpenedUseCaseProvider: Provider<IsChatbotScreenOpenedUseCase>

        /**
         * The Provider wraps a nested type of PasNotificatorImpl whose own name ends in Provider.
         * Calling this field's get yields that LauncherPendingIntentProvider object, not a
         * PendingIntent.
         */
        private lateinit var launcherPendingIntentProvider: Provider<PasNotificatorImpl.LauncherPendingIntentProvider>

        private lateinit var locationSenderProvider: Provider<LocationSender>

        private lateinit var logAppStartedUseCaseProvider: Provider<LogAppStartedUseCase>

        /**
         * The name stands as is, with its suffix 2. No field of the same name without the suffix
         * is declared in this class. factoryProvider3 holds the Provider of
         * LoginComponentHolder.Factory.
         */
        private lateinit var loginComponentHolderFactory2: LoginComponentHolder.MetroFactory

        private lateinit var mainStateRepositoryProvider: Provider<MainStateRepository>

        private lateinit var mqSetupClientProvider: Provider<MqSetupClient>

        private lateinit var mqttStateHolderProvider: Provider<MqttStateHolder>

        private lateinit var ongoingRideComponentHolderFactory: OngoingRideComponentHolder.MetroFactory

        private lateinit var ongoingRideRepositoryImplFactory: OngoingRideRepositoryImpl.MetroFactory

        /**
         * As with the launcher field, the type wrapped here is itself named a provider. get
         * returns the OngoingRideRepositoryProviderImpl object, not a repository.
         */
        private lateinit var ongoingRideRepositoryProviderImplProvider: Provider<OngoingRideRepositoryProviderImpl>

        private lateinit var orderFeatureHolderImplProvider: Provider<OrderFeatureHolderImpl>

        private lateinit var pasConfigClientImplProvider: Provider<PasConfigClientImpl>

        private lateinit var pasNotificatorImplProvider: Provider<PasNotificatorImpl>

        private lateinit var passengerInitClientProvider: Provider<PassengerInitClient>

        private lateinit var passengerMqttHandlerImplProvider: Provider<PassengerMqttHandlerImpl>

        private lateinit var passengerStateRepositoryImplProvider: Provider<PassengerStateRepositoryImpl>

        private lateinit var prefillOrderUseCaseImplProvider: Provider<PrefillOrderUseCaseImpl>

        private lateinit var preorderConfirmComponentHolderFactory: PreorderConfirmComponentHolder.MetroFactory

        private lateinit var processMessageUseCaseImplProvider: Provider<ProcessMessageUseCaseImpl>

        private lateinit var profileComponentHolderFactory: ProfileComponentHolder.MetroFactory

        private lateinit var promoCodeDeeplinkHandlerProvider: Provider<PromoCodeDeeplinkHandler>

        /**
         * The second Provider<CoroutineScope> in this class; see
         * coreComponentMainCoroutineScopeProvider. Since both have the same type, code that reads
         * them must pick the scope by field, never by type alone.
         */
        private lateinit var provideAppScopeProvider: Provider<CoroutineScope>

        private lateinit var provideAppStateNotificationControllerProvider: Provider<AppStateNotificationController>

        /**
         * The ControllerApi fields hold types from the open_api apis package. They are separate
         * from NorbetraApi and PasNotificationApi, which come from other api packages.
         * coreComponentOpenApiFactoryProvider is the only OpenApiFactory binding this class holds.
         */
        private lateinit var provideAuctionControllerApiProvider: Provider<AuctionControllerApi>

        /**
         * AppConfig has no import, so Kotlin resolves it from this package. Moving this file to
         * another package would break that resolution unless an import is added.
         */
        private lateinit var provideConfigurationProvider: Provider<AppConfig>

        private lateinit var provideFavoriteDriverControllerApiProvider: Provider<FavoriteDriverControllerApi>

        private lateinit var provideFeatureFlagHelperProvider: Provider<FeatureFlagHelper>

        /**
         * The field name says InboxApi, but the type is InboxControllerApi. Go by the type when
         * tracing what this provider returns.
         */
        private lateinit var provideInboxApiProvider: Provider<InboxControllerApi>

        private lateinit var provideMqttApiProvider: Provider<MqttApi>

        private lateinit var provideNotificationControllerApiProvider: Provider<NotificationControllerApi>

        private lateinit var provideOngoingTaxiRideControllerApiProvider: Provider<OngoingTaxiRideControllerApi>

        private lateinit var provideOrderControllerApiProvider: Provider<OrderControllerApi>

        private lateinit var providePasNotificationApiProvider: Provider<PasNotificationApi>

        private lateinit var providePassengerPreferencerProvider: Provider<PassengerPreferencer>

        private lateinit var providePromoCodeControllerApiProvider: Provider<PromoCodeControllerApi>

        private lateinit var providePushRegistrationControllerApiProvider: Provider<PushRegistrationControllerApi>

        private lateinit var provideRideControllerApiProvider: Provider<RideControllerApi>

        private lateinit var provideRidePositionControllerApiProvider: Provider<RidePositionControllerApi>

        private lateinit var provideRidesControllerApiProvider: Provider<RidesControllerApi>

        private lateinit var provideStateControllerApiProvider: Provider<StateControllerApi>

        private lateinit var provideSupportChatControllerApiProvider: Provider<SupportChatControllerApi>

        private lateinit var providesCountryInfoProvider: Provider<CountryInfoProvider>

        private lateinit var pushMessageParserProvider: Provider<PushMessageParser>

        private lateinit var registrationEventsClientProvider: Provider<RegistrationEventsClient>

        private lateinit var rideAlertDialogContractImplFactory: RideAlertDialogContractImpl.MetroFactory

        private lateinit var rideChatViewModelFactory: RideChatViewModel.MetroFactory

        private lateinit var ridesComponentHolderFactory: RidesComponentHolder.MetroFactory

        private lateinit var signOutClientImplProvider: Provider<SignOutClientImpl>

        private lateinit var splashRepositoryFactory: SplashRepository.MetroFactory

        private lateinit var splashViewModelFactory: SplashViewModel.MetroFactory

        private lateinit var upcomingRidesRepositoryImplProvider: Provider<UpcomingRidesRepositoryImpl>

        /**
         * These are plain vals, not lateinit. Kotlin runs property initializers and init blocks in
         * declaration order, so these four are set before the init block below runs, and the
         * wiring steps can read them. If the init block were moved above them, they would still be
         * null during those steps.
         */
        private val coreComponentInstance: CoreComponent = coreComponent

        /**
         * Keeps the exact app object passed to create. Because that parameter is bound with
         * Provides, this is the object the graph hands out wherever a ClientApp is needed.
         */
        private val appInstance: ClientApp = app

        /**
         * InstanceFactory wraps the already-built app, so anything asking a Provider<ClientApp>
         * for a value gets this same object on every call, never a new one.
         */
        private val appInstanceProvider: Provider<ClientApp> = InstanceFactory(app)

        /**
         * Holds this graph typed as the abstract PassengerComponent. It is assigned before the
         * init steps run, so anything that captures it during those steps sees a graph whose later
         * fields are not yet set.
         */
        private val thisGraphInstance: PassengerComponent = this

        // The provider wiring is split into several steps that must run in this order.
        init {
            // Here init() is a method call, not an init block; the bare name is allowed because
            // init is a keyword only when a brace follows it. Each step assigns some of the
            // lateinit fields, and a step that reads a field has to come after the step that
            // assigns it, or construction fails with UninitializedPropertyAccessException.
            init()
            init2()
            init3()
            init4()
            init5()
            init6()
            // The last step. The Impl constructor returns only after this call, so create hands
            // back the graph only after all seven steps have run.
            init7()
        }
    }
}
