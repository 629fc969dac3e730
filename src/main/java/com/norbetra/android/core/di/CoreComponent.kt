package com.norbetra.android.core.di

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.PreferenceDataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesFactory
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
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

/**
 * Dependency graph of the core module: the global error listener and the
 * provider functions for the HTTP stack, storage, location and the API clients.
 */
@DependencyGraph(bindingContainers = [CoreBindings::class])
@SingleIn(CoreGraphScope::class)
abstract class CoreComponent {

    /**
     * Collected values are dropped; the launch only keeps the handler's state flow collected while
     * the scope lives. Each call starts one more collector.
     */
    fun listenForGlobalErrors(scope: CoroutineScope) {
        scope.launch {
            getGlobalServerExceptionHandler().state.collect { }
        }
    }

    /**
     * registerTypeAdapter matches the exact type only. The kotlin.time and java.time
     * Duration/Instant types each need their own adapter.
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
     * All the API interfaces in the API section are created from this single Retrofit instance.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideNorbetraClient(client: OkHttpClient, gson: Gson, appSettings: AppSettings): NorbetraClient = NorbetraClient.Factory(client, gson).create(appSettings.envConfig.baseUrl)

    /**
     * Built with newBuilder(), so the shared client keeps its own interceptors. The copy shares
     * its connection pool, cache and dispatcher, and runs SignUpInterceptor after the inherited
     * interceptors.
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
     * Not scoped, so it is re-read from the context on each injection.
     */
    @Provides
    private fun providePackageManager(context: Context): PackageManager = context.packageManager

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider()

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideViewModelScopeProvider(): com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider = DefaultViewModelCoroutineScopeProvider()

    @Provides
    @SingleIn(CoreGraphScope::class) internal fun provideEventBus(): EventBus = EventBus()

    /**
     * An unqualified CoroutineContext injection resolves to Dispatchers.IO.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) internal fun provideDispatcher(): CoroutineContext = Dispatchers.IO

    /**
     * Posts go to the main thread's looper.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) internal fun provideUiHandler(): Handler = Handler(Looper.getMainLooper())

    /**
     * Returns the object itself, so every consumer shares one state flow.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) internal fun provideGlobalServerExceptionHandler(): GlobalServerExceptionHandler = GlobalServerExceptionHandler

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideJackson(): ObjectMapper = JacksonFactory.create()

    /**
     * Not scoped, so each injection gets the client returned for the given context.
     */
    @Provides
    private fun provideFusedLocationClient(context: Context): FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * CoroutineScope() adds a plain Job. An uncaught failure in one child cancels this scope and
     * every other child in it.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideScope(): CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * The qualifier keeps this Main-dispatcher scope apart from the unqualified IO scope.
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

    @Provides
    @SingleIn(CoreGraphScope::class) private fun providesNorbetraOkHttpClient(
        context: Context,
        userAgentInterceptor: UserAgentInterceptor,
        authInterceptor: AuthInterceptor,
        appSettings: AppSettings,
    ): OkHttpClient {
        return with(OkHttpClient.Builder()) {
            // 10L * 1024 * 1024 = 10,485,760 bytes, stored under the app's cache directory.
            cache(Cache(context.cacheDir, 10L * 1024 * 1024)) // 10MB cache
            // As a network interceptor, it sees requests as sent on the wire, after every
            // application interceptor below, and it does not run for responses served from the
            // cache.
            addNetworkInterceptor(HttpLoggingInterceptor(appSettings.httpLoggerConfig, HttpLogger()))
            // Application interceptors run in the order they are added: auth, user agent, Datadog,
            // then the optional Chucker. Each later one sees the headers set by the earlier ones.
            addInterceptor(authInterceptor)
            addInterceptor(userAgentInterceptor)
            // If host() yields null, listOfNotNull passes Datadog an empty host list instead of a
            // null entry.
            addInterceptor(
                DatadogInterceptor
                    .Builder(listOfNotNull(host(appSettings.envConfig.baseUrl)))
                    .build(),
            )
            // Added only when the settings supply one. Because it comes last, it sees the headers
            // added by all the earlier interceptors.
            appSettings.chuckerInterceptor?.let { addInterceptor(it) }
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            connectTimeout(30, TimeUnit.SECONDS)
            // Keeps at most 3 idle connections, and each is closed after 40 s idle.
            connectionPool(
                ConnectionPool(
                    maxIdleConnections = 3,
                    keepAliveDuration = 40_000L,
                    timeUnit = TimeUnit.MILLISECONDS,
                ),
            )
        }.build()
    }

    @Provides
    @SingleIn(CoreGraphScope::class) private fun providePhoneNumberUtil(context: Context): PhoneNumberUtil = PhoneNumberUtil.createInstance(context)

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideSharedPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideTierPromoInfoDataHolder(api: PromoControllerApi): TierPromoInfoDataHolder = TierPromoInfoDataHolder(api)

    /**
     * DataStore allows only one active instance per file in a process. The singleton scope keeps
     * that rule, and the file name must not be reused by another DataStore.
     */
    @Named("pas_datastore_preferences")
    @Provides
    @SingleIn(CoreGraphScope::class) private fun providesPassengerDataStore(context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            produceFile = {
                PreferenceDataStoreFile.preferencesDataStoreFile(context, "pas_datastore_preferences")
            },
            // A corrupted file is replaced with empty preferences
            corruptionHandler = ReplaceFileCorruptionHandler {
                PreferencesFactory.createEmpty()
            },
            scope = CoroutineScope(Dispatchers.IO),
        )

    // API

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideNorbetraApi(client: NorbetraClient): NorbetraApi = client.retrofit.create(NorbetraApi::class.java)

    /**
     * This has the same simple name as the NorbetraApi above and is told apart only by its package.
     * Both are created on the same Retrofit instance.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideKotlinNorbetraApi(client: NorbetraClient): com.norbetra.api.client.NorbetraApi = client.retrofit.create(com.norbetra.api.client.NorbetraApi::class.java)

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideUserManagementApi(client: NorbetraClient): UserManagementApi = client.retrofit.create(UserManagementApi::class.java)

    /**
     * This Kotlin client is a separate interface from UserManagementApi, but it is built on the
     * same Retrofit instance.
     */
    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideUserManagementApiKotlin(client: NorbetraClient): com.norbetra.api.client.UserManagementApi = client.retrofit.create(com.norbetra.api.client.UserManagementApi::class.java)

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideRegionInfoApi(client: NorbetraClient): RegionInfoApi = client.retrofit.create(RegionInfoApi::class.java)

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideOrderingApiKotlin(client: NorbetraClient): OrderingApi = client.retrofit.create(OrderingApi::class.java)

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideEventApi(client: NorbetraClient): EventLogApi = client.retrofit.create(EventLogApi::class.java)

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideTestApi(client: NorbetraClient): TestApi = client.retrofit.create(TestApi::class.java)

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideEventsApi(client: NorbetraClient): EventsApi = client.retrofit.create(EventsApi::class.java)

    // OPEN API

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideEventsControllerApi(openApiFactory: OpenApiFactory): EventsControllerApi = openApiFactory.retrofit.create(EventsControllerApi::class.java)

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideRegionInfoControllerApi(openApiFactory: OpenApiFactory): RegionInfoControllerApi = openApiFactory.retrofit.create(RegionInfoControllerApi::class.java)

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideLocationControllerApi(openApiFactory: OpenApiFactory): LocationControllerApi = openApiFactory.retrofit.create(LocationControllerApi::class.java)

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideGooglePayControllerApi(openApiFactory: OpenApiFactory): GooglePayControllerApi = openApiFactory.retrofit.create(GooglePayControllerApi::class.java)

    @Provides
    @SingleIn(CoreGraphScope::class) private fun providePromoControllerApi(openApiFactory: OpenApiFactory): PromoControllerApi = openApiFactory.retrofit.create(PromoControllerApi::class.java)

    @Provides
    @SingleIn(CoreGraphScope::class) private fun providePayerProfilesControllerApi(openApiFactory: OpenApiFactory): PayerProfilesControllerApi = openApiFactory.retrofit.create(PayerProfilesControllerApi::class.java)

    @Provides
    @SingleIn(CoreGraphScope::class) private fun providePromoCodeClaimControllerApi(openApiFactory: OpenApiFactory): PromoCodeClaimControllerApi = openApiFactory.retrofit.create(PromoCodeClaimControllerApi::class.java)

    @Provides
    @SingleIn(CoreGraphScope::class) private fun provideRideChatControllerApi(openApiFactory: OpenApiFactory): RideChatControllerApi = openApiFactory.retrofit.create(RideChatControllerApi::class.java)
}
