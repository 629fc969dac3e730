/*
 * Builds the core dependency graph with Metro and exposes its bindings as abstract accessors. Most
 * providers are marked SingleIn(CoreGraphScope), so each graph builds them only once. Requests
 * take one path: a shared OkHttpClient carries the cache, interceptors, timeouts and connection
 * pool. That client feeds both the Gson-based NorbetraClient and the OpenApiFactory Retrofit, and
 * each API interface is created from one of those two. A derived client adds SignUpInterceptor for
 * SignupApi. The Factory binds Context, settings, sign-out callback, messaging configuration and
 * token provider at creation, and callers start listenForGlobalErrors with a scope they own.
 */
package com.norbetra.android.core.di

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.nornera.api2.taxi.EventLogApi
import com.nornera.api2.taxi.NorbetraApi
import com.nornera.api2.taxi.RegionInfoApi
import com.nornera.api2.taxi.SignupApi
import com.nornera.api2.taxi.UserManagementApi
import com.datadog.android.okhttp.DatadogInterceptor
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norbetra.android.core.TestApi
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.activity.BaseStateActivity
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import com.norbetra.android.core.formatter.GsonISO8601DateTypeAdapter
import com.norbetra.android.core.formatter.GsonISO8601DurationTypeAdapter
import com.norbetra.android.core.formatter.GsonISO8601InstantTypeAdapter
import com.norbetra.android.core.formatter.GsonISO8601JavaDurationTypeAdapter
import com.norbetra.android.core.formatter.GsonISO8601JavaInstantTypeAdapter
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.order.TierPromoInfoDataHolder
import com.norbetra.android.core.server.HttpLogger
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.server.RetrofitFactory
import com.norbetra.android.core.server.client.NorbetraClient
import com.norbetra.android.core.server.interceptor.AuthInterceptor
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.server.interceptor.HttpLoggingInterceptor
import com.norbetra.android.core.server.interceptor.SignUpInterceptor
import com.norbetra.android.core.server.interceptor.UserAgentInterceptor
import com.norbetra.android.core.utils.DefaultDispatcherProvider
import com.norbetra.android.core.utils.DefaultViewModelCoroutineScopeProvider
import com.norbetra.android.core.utils.DispatcherProvider
import com.norbetra.android.open_api.generated.apis.EventsControllerApi
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi
import com.norbetra.android.open_api.generated.apis.LocationControllerApi
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi
import com.norbetra.android.open_api.generated.apis.PromoCodeClaimControllerApi
import com.norbetra.android.open_api.generated.apis.PromoControllerApi
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi
import com.norbetra.android.open_api.generated.apis.RideChatControllerApi
import com.norbetra.api.client.EventsApi
import com.norbetra.api.client.OrderingApi
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Named
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.time.Duration
import java.time.Instant
import java.net.URI
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import com.norbetra.android.core.GoogleApiAvailabilityProvider
import com.norbetra.android.core.LocaleProvider
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.ShortcutIdHolder
import com.norbetra.android.core.SignOutCallback
import com.norbetra.android.core.SoundService
import com.norbetra.android.core.ToastService
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.analytics.MarketingAnalyticsClient
import com.norbetra.android.core.analytics.TokenProvider
import com.norbetra.android.core.app.App
import com.norbetra.android.core.app.AppConfigurationRepository
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.calendar.CalendarEventClient
import com.norbetra.android.core.calendar.CalendarStorage
import com.norbetra.android.core.calendar.SaveEventToCalendarUseCase
import com.norbetra.android.core.chat.RideChatRepositoryProvider
import com.norbetra.android.core.connectivity.ConnectivityStateRepository
import com.norbetra.android.core.consent.PostConsentToB4FUseCase
import com.norbetra.android.core.consent.UsercentricsManager
import com.norbetra.android.core.deeplink.DeeplinkHolder
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder
import com.norbetra.android.core.deeplink.OrderPrefillHolder
import com.norbetra.android.core.event.MenuEventDispatcher
import com.norbetra.android.core.feedback.FeedbackDataHolder
import com.norbetra.android.core.feedback.HelpRepository
import com.norbetra.android.core.forced_update.ForcedUpdateHolder
import com.norbetra.android.core.formatter.CurrencyFormatProvider
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.formatter.PhoneNumberFormatter
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.location.LocationPermissionDialog
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.logger.DataDogSettingsCreator
import com.norbetra.android.core.logger.IncomingMessageLogger
import com.norbetra.android.core.login.LoginVerificationCodeHolder
import com.norbetra.android.core.model.ConfigClient
import com.norbetra.android.core.notification.NotificationDeeplinkHolder
import com.norbetra.android.core.order.CancelOrderDataHolder
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.order.OtherPersonOrderBroadcastHolder
import com.norbetra.android.core.order.RateApplicationState
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.permissions.PermanentDenialPermissionStorage
import com.norbetra.android.core.permissions.PermissionAskedStorage
import com.norbetra.android.core.persistence.KeyValueStorage
import com.norbetra.android.core.persistence.preferences.Preferencer
import com.norbetra.android.core.persistence.preferences.UUIDStorage
import com.norbetra.android.core.places.SuggestionsRepository
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.push.MessagingConfiguration
import com.norbetra.android.core.region_info.LocationInfoRepository
import com.norbetra.android.core.ride.cancel.RideAlertsHolder
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.server.v3.ServerErrorHandler
import com.norbetra.android.core.shortcuts.NamedPlacesRepository
import com.norbetra.android.core.shortcuts.SnappableFavoritePlaceUseCase
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.utils.AppearanceRepository
import com.norbetra.android.core.utils.PassengerDatastore
import com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider
import com.norbetra.android.open_api.generated.apis.HelpControllerApi
import com.norbetra.android.open_api.generated.apis.PassengerOperationsControllerApi
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi

/**
 * Dependency graph of the core module: the global error listener and the
 * provider functions for the HTTP stack, storage, location and the API clients.
 */
@DependencyGraph(bindingContainers = [CoreBindings::class])
@SingleIn(CoreGraphScope::class)
abstract class CoreComponent {

    /**
     * Launches one coroutine in the caller's scope that collects
     * globalServerExceptionHandler.state and discards each value. The flow therefore stays
     * collected until that scope is cancelled. Every call adds another collector, so it is meant
     * to be called once with a long-lived scope.
     */
    fun listenForGlobalErrors(scope: CoroutineScope) {
        scope.launch {
            globalServerExceptionHandler.state.collect { }
        }
    }

    /**
     * Registers ISO-8601 adapters for five types: java.util.Date, kotlin.time Duration and
     * Instant, and java.time Duration and Instant. The Kotlin and Java types share simple names
     * but are distinct classes, and registerTypeAdapter matches the exact type, so each one needs
     * its own adapter. The one scoped instance serves both the plain and the signup
     * NorbetraClient.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, GsonISO8601DateTypeAdapter())
            .registerTypeAdapter(kotlin.time.Duration::class.java, GsonISO8601DurationTypeAdapter())
            .registerTypeAdapter(kotlin.time.Instant::class.java, GsonISO8601InstantTypeAdapter())
            .registerTypeAdapter(Duration::class.java, GsonISO8601JavaDurationTypeAdapter())
            .registerTypeAdapter(Instant::class.java, GsonISO8601JavaInstantTypeAdapter())
            .create()
    }

    /**
     * Wraps the shared OkHttpClient and Gson in a Retrofit aimed at appSettings.envConfig.baseUrl.
     * Because it is scoped, every legacy and Kotlin API interface below is created from the same
     * Retrofit.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideNorbetraClient(client: OkHttpClient, gson: Gson, appSettings: AppSettings): NorbetraClient = NorbetraClient.Factory(client, gson).create(appSettings.envConfig.baseUrl)

    /**
     * newBuilder keeps the base client's cache, connection pool and interceptors, then appends
     * SignUpInterceptor after them. On each call it runs after the auth, user-agent, Datadog and
     * optional Chucker interceptors. The network logging interceptor still runs after all
     * application interceptors.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideSignupClient(client: OkHttpClient, signUpInterceptor: SignUpInterceptor, gson: Gson, appSettings: AppSettings): SignupNorbetraClient {
        return client
            .newBuilder()
            .addInterceptor(signUpInterceptor)
            .build()
            .let {
                // A separate wrapper type keeps this client from being confused with the plain
                // NorbetraClient binding.
                SignupNorbetraClient(
                    NorbetraClient.Factory(it, gson).create(appSettings.envConfig.baseUrl),
                )
            }
    }

    /**
     * SignupApi goes through the client with SignUpInterceptor. The other APIs get the plain
     * NorbetraClient.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideSignupApi(client: SignupNorbetraClient): SignupApi = client.norbetraClient.retrofit.create(SignupApi::class.java)

    /**
     * Unscoped, so each request reads context.packageManager again instead of holding a graph-wide
     * instance.
     */
    @Provides
    private fun providePackageManager(context: Context): PackageManager = context.packageManager

    /**
     * Default dispatcher provider, built once per graph so all consumers share it.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider()

    /**
     * The fully qualified return type names the same ViewModelCoroutineScopeProvider that the
     * imported accessor exposes.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideViewModelScopeProvider(): com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider = DefaultViewModelCoroutineScopeProvider()

    /**
     * One EventBus per graph, so publishers and subscribers resolved from this graph talk over the
     * same instance.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) internal fun provideEventBus(): EventBus = EventBus()

    /**
     * ThreadEnforcer.ANY lets register and post run from any thread, not only the main thread. The
     * same Bus is handed to BaseStateActivity through inject.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) internal fun provideOttoBus(): Bus = Bus(ThreadEnforcer.ANY)

    /**
     * An unqualified CoroutineContext resolves to Dispatchers.IO, so anything injecting a bare
     * CoroutineContext runs its work on the IO pool.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) internal fun provideDispatcher(): CoroutineContext = Dispatchers.IO

    /**
     * Bound to the main looper, so posted runnables run on the UI thread no matter which thread
     * builds the graph.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) internal fun provideUiHandler(): Handler = Handler(Looper.getMainLooper())

    @Provides
    @SingleIn(CoreGraphScope::class) internal fun provideSharingStartedProvider(): com.norbetra.android.core.coroutines.SharingStartedProvider = com.norbetra.android.core.coroutines.SharingStartedProvider()

    /**
     * GlobalServerExceptionHandler is returned without a constructor call, so the binding hands
     * out that single object. listenForGlobalErrors collects the state of this same object.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) internal fun provideGlobalServerExceptionHandler(): GlobalServerExceptionHandler = GlobalServerExceptionHandler

    /**
     * Jackson mapper, built once and kept apart from the Gson instance used by the Retrofit
     * clients.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideJackson(): ObjectMapper = JacksonFactory.create()

    /**
     * Unscoped: every injection asks LocationServices for a client bound to the given context.
     */
    @Provides
    private fun provideFusedLocationClient(context: Context): FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Default scope on Dispatchers.IO for unqualified CoroutineScope requests. The
     * MainCoroutineScope binding below is the main-thread counterpart.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideScope(): CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * The MainCoroutineScope qualifier keeps this scope apart from the unqualified IO scope.
     * Without the qualifier, consumers would get the IO scope and touch UI off the main thread.
     */
    @MainCoroutineScope
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideMainScope(): CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Uses the same OkHttpClient and base URL as NorbetraClient, so both Retrofit instances share
     * interceptors, cache and connections.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideOpenApiFactory(client: OkHttpClient, factory: RetrofitFactory.Factory, appSettings: AppSettings): OpenApiFactory = OpenApiFactory(factory.create(client, baseUrl = appSettings.envConfig.baseUrl).retrofit)

    /**
     * Builds the base HTTP client that NorbetraClient, OpenApiFactory and the signup client all
     * derive from. Changes here therefore reach every API call. Application interceptors run in
     * the order they are added, and the network interceptor runs closest to the wire.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun providesNorbetraOkHttpClient(
        context: Context,
        userAgentInterceptor: UserAgentInterceptor,
        authInterceptor: AuthInterceptor,
        appSettings: AppSettings,
    ): OkHttpClient {
        return with(OkHttpClient.Builder()) {
            // The 10L * 1024 * 1024 expression equals 10,485,760 bytes in the app's cache
            // directory. Clients derived through newBuilder share this same cache.
            cache(Cache(context.cacheDir, 10L * 1024 * 1024)) // 10MB cache
            // As a network interceptor it sees only requests that actually go to the network,
            // including headers OkHttp adds itself. Responses served from the cache are not
            // logged.
            addNetworkInterceptor(HttpLoggingInterceptor(appSettings.httpLoggerConfig, HttpLogger()))
            // Auth runs first among application interceptors, so the user-agent, Datadog and
            // Chucker interceptors see the request after it has been handled here.
            addInterceptor(authInterceptor)
            addInterceptor(userAgentInterceptor)
            addInterceptor(
                DatadogInterceptor
                    .Builder(listOfNotNull(appSettings.envConfig.baseUrl.host()))
                    .build(),
            )
            // Chucker is added only when AppSettings supplies one. It then runs last among
            // application interceptors and records requests as the earlier interceptors left them.
            appSettings.chuckerInterceptor?.let { addInterceptor(it) }
            // Read, write and connect timeouts all use HTTP_TIMEOUT, which is 30 seconds each.
            readTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS)
            connectTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS)
            // At most 3 idle connections are kept, each for up to 40,000 ms, which is 40 seconds.
            // Busy connections are not limited by this count.
            connectionPool(
                ConnectionPool(
                    maxIdleConnections = 3,
                    keepAliveDuration = 40_000L,
                    timeUnit = TimeUnit.MILLISECONDS,
                ),
            )
        }.build()
    }

    /**
     * Scoped so the phone number utility is created once per graph and reused by every formatter
     * and validator that injects it.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun providePhoneNumberUtil(context: Context): PhoneNumberUtil = PhoneNumberUtil.createInstance(context)

    /**
     * Uses the app's default SharedPreferences file from android.preference.PreferenceManager, one
     * instance per graph.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideSharedPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The holder gets PromoControllerApi from the OpenApiFactory Retrofit. Scoping keeps one
     * holder, and whatever state it holds, for the whole graph.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideTierPromoInfoDataHolder(api: PromoControllerApi): TierPromoInfoDataHolder = TierPromoInfoDataHolder(api)

    /**
     * DataStore allows only one active instance per file in a process. The singleton scope plus
     * the Named qualifier make every request for this qualifier share one store over the
     * "pas_datastore_preferences" file. The store runs its I/O in its own IO scope.
     */
    @Named("pas_datastore_preferences")
    @Provides
    @SingleIn(CoreGraphScope::class) private fun providesPassengerDataStore(context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            produceFile = {
                context.preferencesDataStoreFile("pas_datastore_preferences")
            },
            // A corrupted file is replaced with empty preferences
            corruptionHandler = ReplaceFileCorruptionHandler {
                // All keys in the file are lost on corruption, and reads continue from an empty
                // map instead of failing with a corruption exception.
                emptyPreferences()
            },
            scope = CoroutineScope(Dispatchers.IO),
        )

    // API

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideNorbetraApi(client: NorbetraClient): NorbetraApi = client.retrofit.create(NorbetraApi::class.java)

    /**
     * Both UserManagementApi types, legacy and Kotlin, are created from the same NorbetraClient
     * Retrofit. They share base URL, Gson and interceptors.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideUserManagementApi(client: NorbetraClient): UserManagementApi = client.retrofit.create(UserManagementApi::class.java)

    /**
     * Fully qualified because the imported UserManagementApi is the com.nornera.api2.taxi type.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideUserManagementApiKotlin(client: NorbetraClient): com.norbetra.api.client.UserManagementApi = client.retrofit.create(com.norbetra.api.client.UserManagementApi::class.java)

    /**
     * Legacy region info interface. RegionInfoControllerApi below is the OpenAPI counterpart built
     * on the other Retrofit.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideRegionInfoApi(client: NorbetraClient): RegionInfoApi = client.retrofit.create(RegionInfoApi::class.java)

    /**
     * Kotlin OrderingApi from the NorbetraClient Retrofit, exposed as orderingApiKotlin.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideOrderingApiKotlin(client: NorbetraClient): OrderingApi = client.retrofit.create(OrderingApi::class.java)

    /**
     * Legacy event log interface on the NorbetraClient Retrofit.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideEventApi(client: NorbetraClient): EventLogApi = client.retrofit.create(EventLogApi::class.java)

    /**
     * TestApi also goes through the full production client, so it uses the same interceptors and
     * base URL.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideTestApi(client: NorbetraClient): TestApi = client.retrofit.create(TestApi::class.java)

    /**
     * EventsApi from com.norbetra.api.client, separate from the OpenAPI EventsControllerApi.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideEventsApi(client: NorbetraClient): EventsApi = client.retrofit.create(EventsApi::class.java)

    // OPEN API

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideEventsControllerApi(openApiFactory: OpenApiFactory): EventsControllerApi = openApiFactory.retrofit.create(EventsControllerApi::class.java)

    /**
     * From here down, each controller API is created from the one OpenApiFactory Retrofit, so they
     * all share its converters and the base OkHttpClient.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideRegionInfoControllerApi(openApiFactory: OpenApiFactory): RegionInfoControllerApi = openApiFactory.retrofit.create(RegionInfoControllerApi::class.java)

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideLocationControllerApi(openApiFactory: OpenApiFactory): LocationControllerApi = openApiFactory.retrofit.create(LocationControllerApi::class.java)

    /**
     * Google Pay controller from the OpenAPI Retrofit.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideGooglePayControllerApi(openApiFactory: OpenApiFactory): GooglePayControllerApi = openApiFactory.retrofit.create(GooglePayControllerApi::class.java)

    /**
     * This PromoControllerApi also feeds provideTierPromoInfoDataHolder.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun providePromoControllerApi(openApiFactory: OpenApiFactory): PromoControllerApi = openApiFactory.retrofit.create(PromoControllerApi::class.java)

    /**
     * Payer profiles controller from the OpenAPI Retrofit.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun providePayerProfilesControllerApi(openApiFactory: OpenApiFactory): PayerProfilesControllerApi = openApiFactory.retrofit.create(PayerProfilesControllerApi::class.java)

    /**
     * Promo code claim controller from the OpenAPI Retrofit.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun providePromoCodeClaimControllerApi(openApiFactory: OpenApiFactory): PromoCodeClaimControllerApi = openApiFactory.retrofit.create(PromoCodeClaimControllerApi::class.java)

    /**
     * Ride chat controller from the OpenAPI Retrofit.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideRideChatControllerApi(openApiFactory: OpenApiFactory): RideChatControllerApi = openApiFactory.retrofit.create(RideChatControllerApi::class.java)

    /**
     * Same pattern as the controllers above, written across several lines.
     */
    @Provides
    @SingleIn(CoreGraphScope::class)
    private fun provideUserProfileControllerApi(openApiFactory: OpenApiFactory): UserProfileControllerApi =
        openApiFactory.retrofit.create(UserProfileControllerApi::class.java)

    /**
     * Help controller from the OpenAPI Retrofit.
     */
    @Provides
    @SingleIn(CoreGraphScope::class)
    private fun provideHelpControllerApi(openApiFactory: OpenApiFactory): HelpControllerApi =
        openApiFactory.retrofit.create(HelpControllerApi::class.java)

    /**
     * Passenger operations controller from the OpenAPI Retrofit.
     */
    @Provides
    @SingleIn(CoreGraphScope::class)
    private fun providePassengerOperationsControllerApi(openApiFactory: OpenApiFactory): PassengerOperationsControllerApi =
        openApiFactory.retrofit.create(PassengerOperationsControllerApi::class.java)

    /**
     * From here on, the abstract members are accessors that Metro implements. Each returns the
     * graph's binding for its type, so scoped types come back as the same instance on every read.
     */
    abstract val apiProcessor: ApiProcessor
    abstract val appConfigurationRepository: AppConfigurationRepository
    /**
     * Returns the AppSettings passed to Factory.create. The providers above read the base URL,
     * logger config and Chucker interceptor from it.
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
    abstract val connectionStateProvider: com.norbetra.android.core.connectivity.ConnectionStateProvider
    /**
     * Returns the Context passed to Factory.create.
     */
    abstract val context: Context
    abstract val currencyFormatProvider: CurrencyFormatProvider
    abstract val dataDogSettingsCreator: DataDogSettingsCreator
    abstract val dateTimeFormatter: DateTimeFormatter
    abstract val deeplinkHolder: DeeplinkHolder
    abstract val dispatcherProvider: DispatcherProvider
    abstract val eventBus: EventBus
    /**
     * The Bus built with ThreadEnforcer.ANY in provideOttoBus.
     */
    abstract val ottoBus: Bus
    abstract val eventLogApi: EventLogApi
    abstract val eventsApi: EventsApi
    abstract val eventsClient: EventsClient
    abstract val eventsControllerApi: EventsControllerApi
    abstract val feedbackDataHolder: FeedbackDataHolder
    abstract val forcedUpdateHolder: ForcedUpdateHolder
    abstract val geocoder: Geocoder
    /**
     * Returns the same object that listenForGlobalErrors collects from.
     */
    abstract val globalServerExceptionHandler: GlobalServerExceptionHandler
    abstract val googleApiAvailabilityProvider: GoogleApiAvailabilityProvider
    abstract val googlePayControllerApi: GooglePayControllerApi
    abstract val googlePayRepository: GooglePayRepository
    /**
     * The Gson with the five ISO-8601 adapters, shared with the Retrofit clients.
     */
    abstract val gson: Gson
    /**
     * The main-looper Handler from provideUiHandler.
     */
    abstract val handler: Handler
    abstract val helpRepository: HelpRepository
    abstract val homeNavigator: HomeNavigator
    abstract val incomingMessageLogger: IncomingMessageLogger
    abstract val jackson: ObjectMapper
    abstract val keyValueStorageFactory: KeyValueStorage.Factory
    /**
     * The plain client without SignUpInterceptor.
     */
    abstract val norbetraClient: NorbetraClient
    abstract val localeProvider: LocaleProvider
    abstract val locationControllerApi: LocationControllerApi
    abstract val locationInfoRepository: LocationInfoRepository
    abstract val locationPermissionDialog: LocationPermissionDialog
    abstract val locationPermissionsManager: LocationPermissionsManager
    abstract val locationProvider: LocationProvider
    abstract val loginVerificationCodeHolder: LoginVerificationCodeHolder

    /**
     * The qualifier must stay on this accessor. Without it, the unqualified IO scope would be
     * returned.
     */
    @MainCoroutineScope
    abstract val mainCoroutineScope: CoroutineScope
    abstract val marketingAnalyticsClient: MarketingAnalyticsClient
    abstract val menuEventDispatcher: MenuEventDispatcher
    abstract val messageQueue: MessageQueue
    abstract val messagingConfiguration: MessagingConfiguration
    abstract val namedPlacesRepository: NamedPlacesRepository
    abstract val notificationDeeplinkHolder: NotificationDeeplinkHolder
    /**
     * The base client, without SignUpInterceptor. Any newBuilder copy made from it shares its
     * cache and connection pool.
     */
    abstract val okHttpClient: OkHttpClient
    /**
     * This is the com.nornera.api2.taxi NorbetraApi, which is a different type from norbetraApi
     * above.
     */
    abstract val oldNorbetraApi: NorbetraApi
    /**
     * The OpenAPI Retrofit wrapper on the base client.
     */
    abstract val openApiFactory: OpenApiFactory
    abstract val orderDeepLinkHolder: OrderDeeplinkHolder
    abstract val orderPrefillHolder: OrderPrefillHolder
    /**
     * This is com.norbetra.api.client.OrderingApi.
     */
    abstract val orderingApiKotlin: OrderingApi
    abstract val otherPersonOrderBroadcastHolder: OtherPersonOrderBroadcastHolder
    /**
     * Unscoped binding, so each read goes back to the context.
     */
    abstract val packageManager: PackageManager
    abstract val passengerDatastore: PassengerDatastore
    /**
     * Passenger operations controller from the OpenAPI Retrofit.
     */
    abstract val passengerOperationsControllerApi: PassengerOperationsControllerApi
    abstract val payerProfilesRepository: PayerProfilesRepository
    abstract val permanentDenialPermissionStorage: PermanentDenialPermissionStorage
    abstract val permissionAskedStorage: PermissionAskedStorage
    abstract val permissionProvider: com.norbetra.android.core.PermissionProvider
    abstract val phoneNumberFormatter: PhoneNumberFormatter
    abstract val phoneNumberUtil: PhoneNumberUtil
    abstract val postConsentToB4FUseCase: PostConsentToB4FUseCase
    abstract val preferencer: Preferencer
    abstract val progressCounter: ProgressCounter
    abstract val promoCodeClaimsRepository: PromoCodeClaimsRepository
    abstract val promoControllerApi: PromoControllerApi
    abstract val rateApplicationState: RateApplicationState
    abstract val regionInfoApi: RegionInfoApi
    abstract val regionInfoControllerApi: RegionInfoControllerApi
    abstract val requestNotificationPermissionUseCaseFactory: DefaultRequestNotificationPermissionUseCase.Factory
    abstract val rideAlertsHolder: RideAlertsHolder
    abstract val rideChatRepositoryProvider: RideChatRepositoryProvider
    abstract val rideStateFormatter: RideStateFormatter
    abstract val saveEventToCalendarUseCase: SaveEventToCalendarUseCase
    abstract val serverCallbackService: ServerCallbackService
    abstract val serverErrorHandler: ServerErrorHandler
    abstract val serverTime: ServerTime
    abstract val sharingStartedProvider: com.norbetra.android.core.coroutines.SharingStartedProvider
    /**
     * The default SharedPreferences instance, scoped per graph.
     */
    abstract val sharedPreferences: SharedPreferences
    abstract val shortcutIdHolder: ShortcutIdHolder
    /**
     * Returns the callback passed to Factory.create.
     */
    abstract val signOutCallback: SignOutCallback
    /**
     * The same interceptor the signup client adds on top of the base client.
     */
    abstract val signUpInterceptor: SignUpInterceptor
    /**
     * The only API shown here that goes through the SignupNorbetraClient with SignUpInterceptor.
     */
    abstract val signupApi: SignupApi
    abstract val snappableFavoritePlaceUseCase: SnappableFavoritePlaceUseCase
    abstract val soundService: SoundService
    abstract val suggestionsRepository: SuggestionsRepository
    abstract val testApi: TestApi
    /**
     * The scoped holder built from PromoControllerApi.
     */
    abstract val tierPromoInfoDataHolder: TierPromoInfoDataHolder
    abstract val toastService: ToastService
    /**
     * Returns the TokenProvider passed to Factory.create.
     */
    abstract val tokenProvider: TokenProvider
    /**
     * This is the com.nornera.api2.taxi type. userManagementApiKotlin below is the
     * com.norbetra.api.client type with the same simple name.
     */
    abstract val userManagementApi: UserManagementApi
    /**
     * The name is fully qualified to keep it apart from the imported com.nornera.api2.taxi
     * UserManagementApi.
     */
    abstract val userManagementApiKotlin: com.norbetra.api.client.UserManagementApi
    abstract val userProfileControllerApi: UserProfileControllerApi
    abstract val userRepository: UserRepository
    abstract val usercentricsManager: UsercentricsManager
    abstract val uuidStorage: UUIDStorage
    abstract val versionProvider: VersionProvider
    abstract val viewModelCoroutineScopeProvider: ViewModelCoroutineScopeProvider

    /**
     * Metro generates member injection for App into its injectable members.
     */
    abstract fun inject(app: App)

    /** BaseStateActivity (Java) gets its fields set here. */
    fun inject(activity: BaseStateActivity) {
        // BaseStateActivity gets these fields by plain assignment, not generated injection. The
        // activity must call this before reading them, because nothing else in this graph sets
        // them.
        activity.mTimeService = serverTime
        activity.mBus = ottoBus
        activity.progressCounter = progressCounter
    }

    /**
     * A function accessor rather than a property, which returns the graph's
     * IsRideChatScreenVisibleDataHolder binding.
     */
    abstract fun isRideChatScreenVisibleDataHolder(): IsRideChatScreenVisibleDataHolder

    // Creates the graph, binding the given app-level instances into it.
    @DependencyGraph.Factory
    interface Factory {
        fun create(
            @Provides context: Context,
            @Provides signOutCallback: SignOutCallback,
            @Provides appSettings: AppSettings,
            @Provides config: MessagingConfiguration,
            @Provides tokenProvider: TokenProvider
        ): CoreComponent
    }
}

/**
 * Value in seconds, applied to the read, write and connect timeouts.
 */
private const val HTTP_TIMEOUT = 30L

private fun String.host() =
  runCatching { URI(this).host?.removePrefix("www.") }.getOrNull()
