/*
 * Declares the app's core dependency graph and the class that implements it. CoreComponent lists
 * the objects other code may pull from the graph, and Impl backs each of those abstract properties
 * with a Provider field. A caller builds the graph through CoreComponent.create and passes in the
 * Context, SignOutCallback, AppSettings, MessagingConfiguration and TokenProvider. Those five
 * become fixed bindings, and every other object comes from provider fields assigned while Impl is
 * constructed. Order matters: the init block first stores the five arguments, then runs init()
 * through init5(), and only after that is any property safe to read. Each getter just invokes its
 * provider, so whether callers share one object is decided by that provider, not by the getter.
 */
package com.norbetra.android.core.di

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.nornera.api2.taxi.EventLogApi
import com.nornera.api2.taxi.NorbetraApi
import com.nornera.api2.taxi.RegionInfoApi
import com.nornera.api2.taxi.SignupApi
import com.nornera.api2.taxi.UserManagementApi
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.norbetra.android.core.GoogleApiAvailabilityProvider
import com.norbetra.android.core.LocaleProvider
import com.norbetra.android.core.ShortcutIdHolder
import com.norbetra.android.core.SignOutCallback
import com.norbetra.android.core.TestApi
import com.norbetra.android.core.ToastService
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.analytics.MarketingAnalyticsClient
import com.norbetra.android.core.analytics.TokenProvider
import com.norbetra.android.core.app.AppConfigurationRepository
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.calendar.CalendarEventClient
import com.norbetra.android.core.calendar.CalendarStorage
import com.norbetra.android.core.calendar.SaveEventToCalendarUseCase
import com.norbetra.android.core.chat.RideChatRepository
import com.norbetra.android.core.chat.RideChatRepositoryProvider
import com.norbetra.android.core.connectivity.ConnectivityStateRepository
import com.norbetra.android.core.connectivity.ConnectivityStateRepositoryImpl
import com.norbetra.android.core.consent.UsercentricsManager
import com.norbetra.android.core.deeplink.DeeplinkHolder
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.event.MenuEventDispatcher
import com.norbetra.android.core.feedback.FeedbackDataHolder
import com.norbetra.android.core.feedback.HelpRepository
import com.norbetra.android.core.forced_update.ForcedUpdateHolder
import com.norbetra.android.core.formatter.CurrencyFormatProvider
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.google_pay.GooglePayRepositoryImpl
import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.location.GoogleLocationProvider
import com.norbetra.android.core.location.LocationPermissionDialog
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.logger.DataDogSettingsCreator
import com.norbetra.android.core.logger.IncomingMessageLogger
import com.norbetra.android.core.login.LoginVerificationCodeHolder
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.model.ConfigClient
import com.norbetra.android.core.order.CancelOrderDataHolder
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.order.RateApplicationState
import com.norbetra.android.core.order.TierPromoInfoDataHolder
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.persistence.KeyValueStorage
import com.norbetra.android.core.persistence.preferences.SharedPrefKeyValueStorage
import com.norbetra.android.core.persistence.preferences.UUIDStorage
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.push.MessagingConfiguration
import com.norbetra.android.core.region_info.LocationInfoRepository
import com.norbetra.android.core.ride.cancel.RideAlertsHolder
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.server.RetrofitFactory
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue
import com.norbetra.android.core.server.client.NorbetraClient
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.server.interceptor.SignUpInterceptor
import com.norbetra.android.core.server.interceptor.UserAgentInterceptor
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.server.v3.ServerErrorHandler
import com.norbetra.android.core.shortcuts.NamedPlacesRepository
import com.norbetra.android.core.user.UserRepositoryImpl
import com.norbetra.android.core.utils.AppearanceRepository
import com.norbetra.android.core.utils.AppearanceRepositoryImpl
import com.norbetra.android.core.utils.DispatcherProvider
import com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider
import com.norbetra.android.open_api.generated.apis.EventsControllerApi
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi
import com.norbetra.android.open_api.generated.apis.HelpControllerApi
import com.norbetra.android.open_api.generated.apis.LocationControllerApi
import com.norbetra.android.open_api.generated.apis.PassengerOperationsControllerApi
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi
import com.norbetra.android.open_api.generated.apis.PromoCodeClaimControllerApi
import com.norbetra.android.open_api.generated.apis.PromoControllerApi
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi
import com.norbetra.android.open_api.generated.apis.RideChatControllerApi
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi
import com.norbetra.api.client.EventsApi
import com.norbetra.api.client.OrderingApi

import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.internal.GraphFactoryInvokeFunctionMarker
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.MetroImplMarker

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import kotlin.DeprecationLevel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

@DependencyGraph(
    bindingContainers = [
        CoreBindings::class,
    ],
)
/**
 * Under Metro's scoping, bindings marked with this same CoreGraphScope are kept once per graph
 * instance. Two graphs made by two create calls therefore do not share those objects.
 */
@SingleIn(CoreGraphScope::class)
abstract class CoreComponent {
    /**
     * Each abstract val is a read-only entry point into the graph. Impl overrides every one of
     * them, so adding a property here also needs a matching override and provider field in Impl.
     */
    abstract val apiProcessor: ApiProcessor
    abstract val appConfigurationRepository: AppConfigurationRepository
    /**
     * AppSettings is not built inside the graph. It is the object handed to create, returned as
     * is.
     */
    abstract val appSettings: AppSettings
    abstract val appVisibilityUseCase: AppVisibilityUseCase
    abstract val appearanceRepository: AppearanceRepository
    abstract val bootstrapRepository: BootstrapRepository
    abstract val calendarEventClient: CalendarEventClient
    abstract val calendarStorage: CalendarStorage
    abstract val callbacksPersistentQueue: CallbacksPersistentQueue
    abstract val cancelOrderDataHolder: CancelOrderDataHolder
    abstract val checkNotificationPermissionState: CheckNotificationPermissionState
    abstract val configClient: ConfigClient
    abstract val connectivityStateRepository: ConnectivityStateRepository
    /**
     * Like appSettings, this is the Context passed to create rather than something the graph
     * constructs.
     */
    abstract val context: Context
    abstract val currencyFormatProvider: CurrencyFormatProvider
    abstract val dataDogSettingsCreator: DataDogSettingsCreator
    abstract val dateTimeFormatter: DateTimeFormatter
    abstract val deeplinkHolder: DeeplinkHolder
    /**
     * Backed by the DispatcherProvider binding. There is a separate CoroutineContext binding with
     * a near-identical field name, and this property does not expose it.
     */
    abstract val dispatcherProvider: DispatcherProvider
    abstract val eventBus: EventBus
    /**
     * eventLogApi (com.nornera.api2.taxi) and eventsApi (com.norbetra.api.client) are distinct
     * bindings from different client packages. Their backing fields differ by one letter,
     * provideEventApiProvider versus provideEventsApiProvider.
     */
    abstract val eventLogApi: EventLogApi
    abstract val eventsApi: EventsApi
    abstract val eventsClient: EventsClient
    abstract val eventsControllerApi: EventsControllerApi
    abstract val feedbackDataHolder: FeedbackDataHolder
    abstract val forcedUpdateHolder: ForcedUpdateHolder
    abstract val geocoder: Geocoder
    abstract val globalServerExceptionHandler: GlobalServerExceptionHandler
    abstract val googleApiAvailabilityProvider: GoogleApiAvailabilityProvider
    abstract val googlePayControllerApi: GooglePayControllerApi
    abstract val googlePayRepository: GooglePayRepository
    /**
     * Both a Gson instance and a Jackson ObjectMapper are exposed. They are separate bindings, and
     * a caller picks one by which property it reads.
     */
    abstract val gson: Gson
    abstract val handler: Handler
    abstract val helpRepository: HelpRepository
    abstract val homeNavigator: HomeNavigator
    abstract val incomingMessageLogger: IncomingMessageLogger
    abstract val jackson: ObjectMapper
    /**
     * Declared as the KeyValueStorage.Factory interface, but Impl serves it from a
     * SharedPrefKeyValueStorage.Factory provider.
     */
    abstract val keyValueStorageFactory: KeyValueStorage.Factory
    /**
     * The type is fully qualified because the unqualified name NorbetraApi in this file resolves
     * to the imported com.nornera.api2.taxi.NorbetraApi.
     */
    abstract val norbetraApi: com.norbetra.api.client.NorbetraApi
    abstract val norbetraClient: NorbetraClient
    abstract val localeProvider: LocaleProvider
    abstract val locationControllerApi: LocationControllerApi
    abstract val locationInfoRepository: LocationInfoRepository
    abstract val locationPermissionDialog: LocationPermissionDialog
    abstract val locationPermissionsManager: LocationPermissionsManager
    /**
     * Typed as the LocationProvider interface. Impl fills it from a GoogleLocationProvider
     * provider.
     */
    abstract val locationProvider: LocationProvider
    abstract val loginVerificationCodeHolder: LoginVerificationCodeHolder
    /**
     * The qualifier separates this scope from the unqualified CoroutineScope binding that Impl
     * also holds. Without it, a CoroutineScope request would have two candidates.
     */
    @get:MainCoroutineScope
    abstract val mainCoroutineScope: CoroutineScope
    abstract val marketingAnalyticsClient: MarketingAnalyticsClient
    abstract val menuEventDispatcher: MenuEventDispatcher
    abstract val messageQueue: MessageQueue
    /**
     * This returns the MessagingConfiguration passed to create, where the parameter is named
     * config rather than messagingConfiguration.
     */
    abstract val messagingConfiguration: MessagingConfiguration
    abstract val namedPlacesRepository: NamedPlacesRepository

    companion object : Factory {
        /**
         * Each call constructs a brand-new Impl, so every call yields an independent graph. Code
         * that needs one shared graph has to keep and reuse the returned instance.
         */
        @GraphFactoryInvokeFunctionMarker
        override fun create(
            @Provides context: Context,
            @Provides signOutCallback: SignOutCallback,
            @Provides appSettings: AppSettings,
            @Provides config: MessagingConfiguration,
            @Provides tokenProvider: TokenProvider,
        ): CoreComponent = Impl(context, signOutCallback, appSettings, config, tokenProvider)
    }

    /**
     * With DeprecationLevel.HIDDEN, Kotlin source cannot name Impl. The only way to get one is
     * through create, which fixes the argument order.
     */
    @MetroImplMarker
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    class Impl(
        @Provides context: Context,
        @Provides signOutCallback: SignOutCallback,
        @Provides appSettings: AppSettings,
        @Provides config: MessagingConfiguration,
        @Provides tokenProvider: TokenProvider,
    ) : CoreComponent() {
        /**
         * Every lateinit provider field starts unassigned and is set during init() to init5(). Per
         * Kotlin rules, reading one before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var apiProcessorProvider: Provider<ApiProcessor>

        private lateinit var appConfigurationRepositoryProvider: Provider<AppConfigurationRepository>

        private lateinit var appVisibilityUseCaseProvider: Provider<AppVisibilityUseCase>

        /**
         * The field keeps the concrete AppearanceRepositoryImpl type. The appearanceRepository
         * getter widens it to the interface, which compiles only because the implementation is a
         * subtype.
         */
        private lateinit var appearanceRepositoryImplProvider: Provider<AppearanceRepositoryImpl>

        private lateinit var bootstrapRepositoryProvider: Provider<BootstrapRepository>

        private lateinit var calendarEventClientProvider: Provider<CalendarEventClient>

        private lateinit var calendarStorageProvider: Provider<CalendarStorage>

        private lateinit var callbacksPersistentQueueProvider: Provider<CallbacksPersistentQueue>

        private lateinit var cancelOrderDataHolderProvider: Provider<CancelOrderDataHolder>

        private lateinit var checkNotificationPermissionStateProvider:
            Provider<CheckNotificationPermissionState>

        private lateinit var configClientProvider: Provider<ConfigClient>

        /**
         * Holds the concrete ConnectivityStateRepositoryImpl. The public
         * connectivityStateRepository property returns it as the ConnectivityStateRepository
         * interface.
         */
        private lateinit var connectivityStateRepositoryImplProvider:
            Provider<ConnectivityStateRepositoryImpl>

        /**
         * Field behind the currencyFormatProvider property. The trailing 2 keeps its name apart
         * from that property, which Impl also declares.
         */
        private lateinit var currencyFormatProvider2: Provider<CurrencyFormatProvider>

        private lateinit var dataDogSettingsCreatorProvider: Provider<DataDogSettingsCreator>

        private lateinit var dateTimeFormatterProvider: Provider<DateTimeFormatter>

        private lateinit var deeplinkHolderProvider: Provider<DeeplinkHolder>

        private lateinit var eventsClientProvider: Provider<EventsClient>

        /**
         * Concrete storage factory behind keyValueStorageFactory. The
         * SharedPrefKeyValueStorage.Factory type here is narrower than the KeyValueStorage.Factory
         * that the property declares.
         */
        private lateinit var factoryProvider2: Provider<SharedPrefKeyValueStorage.Factory>

        private lateinit var feedbackDataHolderProvider: Provider<FeedbackDataHolder>

        private lateinit var forcedUpdateHolderProvider: Provider<ForcedUpdateHolder>

        private lateinit var geocoderProvider: Provider<Geocoder>

        /**
         * Field behind the googleApiAvailabilityProvider property, named with a 2 so that it
         * differs from the property name.
         */
        private lateinit var googleApiAvailabilityProvider2: Provider<GoogleApiAvailabilityProvider>

        /**
         * Although the name lacks a Provider suffix, this is a Provider field. The
         * locationProvider getter invokes it.
         */
        private lateinit var googleLocationProvider: Provider<GoogleLocationProvider>

        /**
         * Concrete GooglePayRepositoryImpl behind the googlePayRepository property, which exposes
         * only the GooglePayRepository interface.
         */
        private lateinit var googlePayRepositoryImplProvider: Provider<GooglePayRepositoryImpl>

        private lateinit var helpRepositoryProvider: Provider<HelpRepository>

        private lateinit var homeNavigatorProvider: Provider<HomeNavigator>

        private lateinit var incomingMessageLoggerProvider: Provider<IncomingMessageLogger>

        /**
         * Field behind the localeProvider property.
         */
        private lateinit var localeProvider2: Provider<LocaleProvider>

        private lateinit var locationInfoRepositoryProvider: Provider<LocationInfoRepository>

        private lateinit var locationPermissionDialogProvider: Provider<LocationPermissionDialog>

        private lateinit var locationPermissionsManagerProvider: Provider<LocationPermissionsManager>

        private lateinit var loginVerificationCodeHolderProvider: Provider<LoginVerificationCodeHolder>

        private lateinit var marketingAnalyticsClientProvider: Provider<MarketingAnalyticsClient>

        private lateinit var menuEventDispatcherProvider: Provider<MenuEventDispatcher>

        private lateinit var messageQueueProvider: Provider<MessageQueue>

        private lateinit var namedPlacesRepositoryProvider: Provider<NamedPlacesRepository>

        /**
         * A CoroutineContext binding. None of CoreComponent's properties read it, so outside code
         * cannot get it from the graph directly.
         */
        private lateinit var provideDispatcherProvider: Provider<CoroutineContext>

        /**
         * The DispatcherProvider binding behind dispatcherProvider. Mind the near-identical name
         * of the CoroutineContext field just above.
         */
        private lateinit var provideDispatcherProvider2: Provider<DispatcherProvider>

        /**
         * Read by the eventLogApi getter. It is typed with the com.nornera.api2.taxi EventLogApi,
         * not the com.norbetra.api.client EventsApi.
         */
        private lateinit var provideEventApiProvider: Provider<EventLogApi>

        private lateinit var provideEventBusProvider: Provider<EventBus>

        private lateinit var provideEventsApiProvider: Provider<EventsApi>

        private lateinit var provideEventsControllerApiProvider: Provider<EventsControllerApi>

        private lateinit var provideGlobalServerExceptionHandlerProvider:
            Provider<GlobalServerExceptionHandler>

        private lateinit var provideGooglePayControllerApiProvider:
            Provider<GooglePayControllerApi>

        private lateinit var provideGsonProvider: Provider<Gson>

        private lateinit var provideHelpControllerApiProvider: Provider<HelpControllerApi>

        private lateinit var provideJacksonProvider: Provider<ObjectMapper>

        /**
         * Two NorbetraApi types are bound side by side: this one from com.norbetra.api.client and
         * the next from com.nornera.api2.taxi. The public norbetraApi property exposes this one.
         */
        private lateinit var provideKotlinNorbetraApiProvider: Provider<com.norbetra.api.client.NorbetraApi>

        private lateinit var provideNorbetraApiProvider: Provider<NorbetraApi>

        private lateinit var provideNorbetraClientProvider: Provider<NorbetraClient>

        private lateinit var provideLocationControllerApiProvider:
            Provider<LocationControllerApi>

        /**
         * The CoroutineScope returned by mainCoroutineScope. It is separate from
         * provideScopeProvider below, which holds another CoroutineScope binding.
         */
        private lateinit var provideMainScopeProvider: Provider<CoroutineScope>

        private lateinit var provideOpenApiFactoryProvider: Provider<OpenApiFactory>

        private lateinit var provideOrderingApiKotlinProvider: Provider<OrderingApi>

        private lateinit var providePassengerOperationsControllerApiProvider:
            Provider<PassengerOperationsControllerApi>

        private lateinit var providePayerProfilesControllerApiProvider:
            Provider<PayerProfilesControllerApi>

        private lateinit var providePhoneNumberUtilProvider: Provider<PhoneNumberUtil>

        private lateinit var providePromoCodeClaimControllerApiProvider:
            Provider<PromoCodeClaimControllerApi>

        private lateinit var providePromoControllerApiProvider: Provider<PromoControllerApi>

        private lateinit var provideRegionInfoApiProvider: Provider<RegionInfoApi>

        private lateinit var provideRegionInfoControllerApiProvider:
            Provider<RegionInfoControllerApi>

        private lateinit var provideRideChatControllerApiProvider:
            Provider<RideChatControllerApi>

        /**
         * The second, unqualified CoroutineScope binding. No property of CoreComponent exposes it.
         */
        private lateinit var provideScopeProvider: Provider<CoroutineScope>

        /**
         * No property of CoreComponent returns SharedPreferences, so this binding is reachable
         * only through other bindings in the graph.
         */
        private lateinit var provideSharedPreferencesProvider: Provider<SharedPreferences>

        private lateinit var provideSignupApiProvider: Provider<SignupApi>

        /**
         * SignupNorbetraClient is not imported, so the name resolves to a type in this
         * com.norbetra.android.core.di package.
         */
        private lateinit var provideSignupClientProvider: Provider<SignupNorbetraClient>

        private lateinit var provideTestApiProvider: Provider<TestApi>

        private lateinit var provideTierPromoInfoDataHolderProvider: Provider<TierPromoInfoDataHolder>

        private lateinit var provideUiHandlerProvider: Provider<Handler>

        /**
         * As with NorbetraApi, UserManagementApi is bound twice, once per client package. The
         * package prefix on the field type marks which one this is.
         */
        private lateinit var provideUserManagementApiKotlinProvider:
            Provider<com.norbetra.api.client.UserManagementApi>

        private lateinit var provideUserManagementApiProvider: Provider<UserManagementApi>

        private lateinit var provideUserProfileControllerApiProvider:
            Provider<UserProfileControllerApi>

        private lateinit var provideViewModelScopeProvider: Provider<ViewModelCoroutineScopeProvider>

        /**
         * No public property returns an OkHttpClient. This client stays inside the graph.
         */
        private lateinit var providesNorbetraOkHttpClientProvider: Provider<OkHttpClient>

        /**
         * The preferences DataStore is held here without any public property that returns it.
         */
        private lateinit var providesPassengerDataStoreProvider: Provider<DataStore<Preferences>>

        private lateinit var rateApplicationStateProvider: Provider<RateApplicationState>

        /**
         * Unlike its neighbours, this field is held as RetrofitFactory.MetroFactory rather than
         * wrapped in a Provider, so it is not read through invoke() as the Provider fields are.
         */
        private lateinit var retrofitFactory: RetrofitFactory.MetroFactory

        private lateinit var rideAlertsHolderProvider: Provider<RideAlertsHolder>

        /**
         * Held as RideChatRepository.MetroFactory, not as a Provider, like retrofitFactory above.
         */
        private lateinit var rideChatRepositoryFactory: RideChatRepository.MetroFactory

        /**
         * A Provider whose value is itself of type RideChatRepositoryProvider. Invoking this field
         * yields that object, not a RideChatRepository.
         */
        private lateinit var rideChatRepositoryProvider2: Provider<RideChatRepositoryProvider>

        private lateinit var rideStateFormatterProvider: Provider<RideStateFormatter>

        private lateinit var saveEventToCalendarUseCaseProvider: Provider<SaveEventToCalendarUseCase>

        private lateinit var serverCallbackServiceProvider: Provider<ServerCallbackService>

        private lateinit var serverErrorHandlerProvider: Provider<ServerErrorHandler>

        private lateinit var shortcutIdHolderProvider: Provider<ShortcutIdHolder>

        private lateinit var signUpInterceptorProvider: Provider<SignUpInterceptor>

        private lateinit var toastServiceProvider: Provider<ToastService>

        private lateinit var uUIDStorageProvider: Provider<UUIDStorage>

        private lateinit var userAgentInterceptorProvider: Provider<UserAgentInterceptor>

        /**
         * The user repository binding has no public property on CoreComponent.
         */
        private lateinit var userRepositoryImplProvider: Provider<UserRepositoryImpl>

        private lateinit var usercentricsManagerProvider: Provider<UsercentricsManager>

        /**
         * VersionProvider is held here but has no matching property on CoreComponent.
         */
        private lateinit var versionProvider2: Provider<VersionProvider>

        /**
         * The constructor parameters are plain parameters, not val properties, so they would go
         * out of scope after construction. The init block copies each into a field like this one.
         */
        private val contextInstance: Context

        /**
         * Provider view of the same Context, so it can be handed to anything that expects a
         * Provider<Context>.
         */
        private val contextInstanceProvider: Provider<Context>

        /**
         * SignOutCallback is a graph binding, but no CoreComponent property returns it.
         */
        private val signOutCallbackInstance: SignOutCallback

        private val signOutCallbackInstanceProvider: Provider<SignOutCallback>

        private val appSettingsInstance: AppSettings

        private val appSettingsInstanceProvider: Provider<AppSettings>

        private val configInstance: MessagingConfiguration

        private val configInstanceProvider: Provider<MessagingConfiguration>

        /**
         * TokenProvider comes in through create but is not exposed by any property. It is
         * available to the graph only as an injectable binding.
         */
        private val tokenProviderInstance: TokenProvider

        private val tokenProviderInstanceProvider: Provider<TokenProvider>

        /**
         * Holds a reference to this graph, assigned in the init block once the five arguments are
         * stored.
         */
        private val thisGraphInstance: CoreComponent

        /**
         * Kotlin runs this block during construction. The five argument fields must be set here,
         * before the init steps, because they are non-lateinit vals without initializers.
         */
        init {
          contextInstance = context
          // Metro's InstanceFactory wraps the given object, and each invoke() returns that same
          // object. For example, appSettings later returns exactly the AppSettings passed to
          // create.
          contextInstanceProvider = InstanceFactory(context)
          signOutCallbackInstance = signOutCallback
          signOutCallbackInstanceProvider = InstanceFactory(signOutCallback)
          appSettingsInstance = appSettings
          appSettingsInstanceProvider = InstanceFactory(appSettings)
          configInstance = config
          configInstanceProvider = InstanceFactory(config)
          tokenProviderInstance = tokenProvider
          tokenProviderInstanceProvider = InstanceFactory(tokenProvider)
          thisGraphInstance = this
          // The provider fields above are assigned in these steps
          init()
          // The steps run in this fixed order. Because the provider fields are lateinit, a step
          // that read a field assigned only in a later step would throw.
          init2()
          init3()
          init4()
          init5()
        }

        /**
         * Each read calls invoke() afresh. The property itself caches nothing, so two reads share
         * one object only if the provider returns the same one.
         */
        override val apiProcessor: ApiProcessor
          get() = apiProcessorProvider.invoke()

        override val appConfigurationRepository: AppConfigurationRepository
          get() = appConfigurationRepositoryProvider.invoke()

        /**
         * Backed by InstanceFactory. For create(ctx, cb, settings, cfg, tp), this returns
         * settings.
         */
        override val appSettings: AppSettings
          get() = appSettingsInstanceProvider.invoke()

        override val appVisibilityUseCase: AppVisibilityUseCase
          get() = appVisibilityUseCaseProvider.invoke()

        /**
         * Widens the concrete AppearanceRepositoryImpl from its provider to the
         * AppearanceRepository interface.
         */
        override val appearanceRepository: AppearanceRepository
          get() = appearanceRepositoryImplProvider.invoke()

        override val bootstrapRepository: BootstrapRepository
          get() = bootstrapRepositoryProvider.invoke()

        override val calendarEventClient: CalendarEventClient
          get() = calendarEventClientProvider.invoke()

        override val calendarStorage: CalendarStorage
          get() = calendarStorageProvider.invoke()

        override val callbacksPersistentQueue: CallbacksPersistentQueue
          get() = callbacksPersistentQueueProvider.invoke()

        override val cancelOrderDataHolder: CancelOrderDataHolder
          get() = cancelOrderDataHolderProvider.invoke()

        override val checkNotificationPermissionState: CheckNotificationPermissionState
          get() = checkNotificationPermissionStateProvider.invoke()

        override val configClient: ConfigClient
          get() = configClientProvider.invoke()

        /**
         * The provider yields a ConnectivityStateRepositoryImpl, which is returned as its
         * interface.
         */
        override val connectivityStateRepository: ConnectivityStateRepository
          get() = connectivityStateRepositoryImplProvider.invoke()

        /**
         * Returns the Context passed to create, through the InstanceFactory made in the init
         * block.
         */
        override val context: Context
          get() = contextInstanceProvider.invoke()

        override val currencyFormatProvider: CurrencyFormatProvider
          get() = currencyFormatProvider2.invoke()

        override val dataDogSettingsCreator: DataDogSettingsCreator
          get() = dataDogSettingsCreatorProvider.invoke()

        override val dateTimeFormatter: DateTimeFormatter
          get() = dateTimeFormatterProvider.invoke()

        override val deeplinkHolder: DeeplinkHolder
          get() = deeplinkHolderProvider.invoke()

        /**
         * Reads provideDispatcherProvider2, the DispatcherProvider binding, not the
         * CoroutineContext one in provideDispatcherProvider.
         */
        override val dispatcherProvider: DispatcherProvider
          get() = provideDispatcherProvider2.invoke()

        override val eventBus: EventBus
          get() = provideEventBusProvider.invoke()

        /**
         * Note the field is provideEventApiProvider, without the s. Swapping it with
         * provideEventsApiProvider would not compile, since the two types differ.
         */
        override val eventLogApi: EventLogApi
          get() = provideEventApiProvider.invoke()

        override val eventsApi: EventsApi
          get() = provideEventsApiProvider.invoke()

        override val eventsClient: EventsClient
          get() = eventsClientProvider.invoke()

        override val eventsControllerApi: EventsControllerApi
          get() = provideEventsControllerApiProvider.invoke()

        override val feedbackDataHolder: FeedbackDataHolder
          get() = feedbackDataHolderProvider.invoke()

        override val forcedUpdateHolder: ForcedUpdateHolder
          get() = forcedUpdateHolderProvider.invoke()

        override val geocoder: Geocoder
          get() = geocoderProvider.invoke()

        override val globalServerExceptionHandler: GlobalServerExceptionHandler
          get() = provideGlobalServerExceptionHandlerProvider.invoke()

        override val googleApiAvailabilityProvider: GoogleApiAvailabilityProvider
          get() = googleApiAvailabilityProvider2.invoke()

        override val googlePayControllerApi: GooglePayControllerApi
          get() = provideGooglePayControllerApiProvider.invoke()

        override val googlePayRepository: GooglePayRepository
          get() = googlePayRepositoryImplProvider.invoke()

        override val gson: Gson
          get() = provideGsonProvider.invoke()

        override val handler: Handler
          get() = provideUiHandlerProvider.invoke()

        override val helpRepository: HelpRepository
          get() = helpRepositoryProvider.invoke()

        override val homeNavigator: HomeNavigator
          get() = homeNavigatorProvider.invoke()

        override val incomingMessageLogger: IncomingMessageLogger
          get() = incomingMessageLoggerProvider.invoke()

        override val jackson: ObjectMapper
          get() = provideJacksonProvider.invoke()

        /**
         * Returns the SharedPrefKeyValueStorage.Factory provider's value as a
         * KeyValueStorage.Factory.
         */
        override val keyValueStorageFactory: KeyValueStorage.Factory
          get() = factoryProvider2.invoke()

        /**
         * This returns the com.norbetra.api.client variant. The com.nornera NorbetraApi binding
         * is not reachable through this property.
         */
        override val norbetraApi: com.norbetra.api.client.NorbetraApi
          get() = provideKotlinNorbetraApiProvider.invoke()

        override val norbetraClient: NorbetraClient
          get() = provideNorbetraClientProvider.invoke()

        override val localeProvider: LocaleProvider
          get() = localeProvider2.invoke()

        override val locationControllerApi: LocationControllerApi
          get() = provideLocationControllerApiProvider.invoke()

        override val locationInfoRepository: LocationInfoRepository
          get() = locationInfoRepositoryProvider.invoke()

        override val locationPermissionDialog: LocationPermissionDialog
          get() = locationPermissionDialogProvider.invoke()

        override val locationPermissionsManager: LocationPermissionsManager
          get() = locationPermissionsManagerProvider.invoke()

        /**
         * The interface-typed property is filled from the GoogleLocationProvider field.
         */
        override val locationProvider: LocationProvider
          get() = googleLocationProvider.invoke()

        override val loginVerificationCodeHolder: LoginVerificationCodeHolder
          get() = loginVerificationCodeHolderProvider.invoke()

        /**
         * The qualifier is repeated on the override, so the getter carries the same
         * MainCoroutineScope marking as the abstract declaration.
         */
        @get:MainCoroutineScope
        override val mainCoroutineScope: CoroutineScope
          get() = provideMainScopeProvider.invoke()

        override val marketingAnalyticsClient: MarketingAnalyticsClient
          get() = marketingAnalyticsClientProvider.invoke()

        override val menuEventDispatcher: MenuEventDispatcher
          get() = menuEventDispatcherProvider.invoke()

        override val messageQueue: MessageQueue
          get() = messageQueueProvider.invoke()

        /**
         * Comes from the config argument of create. For create(ctx, cb, settings, cfg, tp), this
         * returns cfg.
         */
        override val messagingConfiguration: MessagingConfiguration
          get() = configInstanceProvider.invoke()

        /**
         * Like the others, this invokes its provider on every read instead of storing the result.
         */
        override val namedPlacesRepository: NamedPlacesRepository
          get() = namedPlacesRepositoryProvider.invoke()
    }
}
