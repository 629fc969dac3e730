/*
 * Builds the app's core Dagger graph: JSON mappers, the HTTP stack and the typed API interfaces on
 * top of it. One OkHttpClient from providesNorbetraOkHttpClient feeds two Retrofit instances. One
 * comes through NorbetraClient with the Gson configured here, the other through OpenApiFactory,
 * and every API interface below is created from one of them. The sign-up client is a copy of that
 * OkHttpClient with one extra interceptor. Bindings marked @CoreScope are built once per component
 * and shared, unscoped ones are built again for each injection, and base URL, logging config and
 * the optional Chucker interceptor all come from AppSettings.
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
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile

import com.nornera.api2.taxi.CommentApi
import com.nornera.api2.taxi.EventLogApi
import com.nornera.api2.taxi.FeedbackApi
import com.nornera.api2.taxi.NorbetraApi
import com.nornera.api2.taxi.NorbetraV3Api
import com.nornera.api2.taxi.RegionInfoApi
import com.nornera.api2.taxi.SignupApi
import com.nornera.api2.taxi.UserManagementApi
import com.datadog.android.okhttp.DatadogInterceptor
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.kotlinModule
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norbetra.android.core.TestApi
import com.norbetra.android.core.coroutines.SharingStartedProvider
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.formatter.GsonISO8601DateTypeAdapter
import com.norbetra.android.core.formatter.GsonISO8601DurationTypeAdapter
import com.norbetra.android.core.formatter.GsonISO8601InstantTypeAdapter
import com.norbetra.android.core.formatter.GsonISO8601JavaDurationTypeAdapter
import com.norbetra.android.core.formatter.GsonISO8601JavaInstantTypeAdapter
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.order.TierPromoInfoDataHolder
import com.norbetra.android.core.server.GsonISO8601DurationDeserializer
import com.norbetra.android.core.server.GsonISO8601DurationSerializer
import com.norbetra.android.core.server.GsonISO8601InstantDeserializer
import com.norbetra.android.core.server.GsonISO8601InstantSerializer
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
import com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider
import com.norbetra.android.open_api.generated.apis.EventsControllerApi
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi
import com.norbetra.android.open_api.generated.apis.LocationControllerApi
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi
import com.norbetra.android.open_api.generated.apis.PromoCodeClaimControllerApi
import com.norbetra.android.open_api.generated.apis.PromoControllerApi
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi
import com.norbetra.android.open_api.generated.apis.RideChatControllerApi
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi
import com.norbetra.api.client.EventsApi
import com.norbetra.api.client.FleetDriverApi
import com.norbetra.api.client.OrderingApi

import dagger.Module
import dagger.Provides

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.time.Duration
import java.time.Instant
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

@Module
object CoreProvidesModule {

    /**
     * In seconds, and applied separately to the read, write and connect timeouts, so each of those
     * phases may take up to 30 s on its own.
     */
    private const val HTTP_TIMEOUT = 30L

    /**
     * registerTypeAdapter matches exact classes, so only Date and the kotlin.time and java.time
     * Duration and Instant types go through the ISO 8601 adapters; every other type keeps Gson's
     * default handling. Both Duration and Instant need two registrations because the Kotlin and
     * Java classes are unrelated types.
     */
    @CoreScope
    @Provides
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, GsonISO8601DateTypeAdapter())
        .registerTypeAdapter(kotlin.time.Duration::class.java, GsonISO8601DurationTypeAdapter())
        .registerTypeAdapter(kotlin.time.Instant::class.java, GsonISO8601InstantTypeAdapter())
        .registerTypeAdapter(Duration::class.java, GsonISO8601JavaDurationTypeAdapter())
        .registerTypeAdapter(Instant::class.java, GsonISO8601JavaInstantTypeAdapter())
        .create()

    /**
     * Joins the shared OkHttpClient and Gson with the current environment's base URL. Its Retrofit
     * serves every interface below except SignupApi and the ones built from OpenApiFactory.
     */
    @CoreScope
    @Provides
    fun provideNorbetraClient(client: OkHttpClient, gson: Gson, appSettings: AppSettings): NorbetraClient =
        NorbetraClient.Factory(client, gson).create(appSettings.envConfig.baseUrl)

    /**
     * newBuilder copies the base client's settings and interceptors and shares its connection pool
     * and cache. signUpInterceptor is appended last, so on each request it runs after auth, user
     * agent, Datadog and Chucker. Only provideSignupApi asks for this named instance.
     */
    @CoreScope
    @Provides
    @Named("SignupClient")
    fun provideSignupClient(
        client: OkHttpClient,
        signUpInterceptor: SignUpInterceptor,
        gson: Gson,
        appSettings: AppSettings,
    ): NorbetraClient = client.newBuilder()
        .addInterceptor(signUpInterceptor)
        .build()
        .let { NorbetraClient.Factory(it, gson).create(appSettings.envConfig.baseUrl) }


    /**
     * Unscoped, so Dagger calls this on every injection; it just hands back the context's
     * PackageManager.
     */
    @Provides
    fun providePackageManager(context: Context): PackageManager = context.packageManager

    @CoreScope
    @Provides
    fun provideDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider()

    @CoreScope
    @Provides
    fun provideViewModelScopeProvider(): ViewModelCoroutineScopeProvider =
        DefaultViewModelCoroutineScopeProvider()


    /**
     * Scoped, so every class injecting EventBus gets the same instance.
     */
    @CoreScope
    @Provides
    internal fun provideEventBus(): EventBus = EventBus()

    /**
     * Any injection of a plain CoroutineContext receives the IO dispatcher, not the main thread.
     */
    @CoreScope
    @Provides
    internal fun provideDispatcher(): CoroutineContext = Dispatchers.IO

    /**
     * Bound to the main looper, so runnables posted through it run on the UI thread whichever
     * thread posts them.
     */
    @CoreScope
    @Provides
    internal fun provideUiHandler(): Handler = Handler(Looper.getMainLooper())

    /**
     * Returns the object itself; no new handler is constructed.
     */
    @CoreScope
    @Provides
    internal fun provideGlobalServerExceptionHandler(): GlobalServerExceptionHandler = GlobalServerExceptionHandler

    /**
     * Unknown JSON fields are ignored, and a JSON null for a primitive property throws. An unknown
     * enum string maps to the constant marked as Jackson's enum default where one exists,
     * otherwise to null. java.time values are written as ISO strings, not numbers, and null
     * properties are left out of output. The Kotlin module adds custom serializers for kotlin.time
     * Instant and Duration, which JavaTimeModule does not cover.
     */
    @CoreScope
    @Provides
    fun provideJackson(): ObjectMapper = ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES, true)
        .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
        .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
        .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)
        .setSerializationInclusion(JsonInclude.Include.NON_NULL)
        .registerModule(JavaTimeModule())
        .registerModule(
            kotlinModule()
                .addSerializer(kotlin.time.Instant::class.java, GsonISO8601InstantSerializer())
                .addDeserializer(kotlin.time.Instant::class.java, GsonISO8601InstantDeserializer())
                .addSerializer(kotlin.time.Duration::class.java, GsonISO8601DurationSerializer())
                .addDeserializer(kotlin.time.Duration::class.java, GsonISO8601DurationDeserializer())
        )

    @CoreScope
    @Provides
    fun provideSharingStartedProvider(): SharingStartedProvider = SharingStartedProvider()

    /**
     * Unscoped; a FusedLocationProviderClient is fetched from LocationServices for each injection.
     */
    @Provides
    fun provideFusedLocationClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * A plain IO scope shared by all injectors. Nothing in this module cancels it, so launched
     * work runs until its users cancel it.
     */
    @CoreScope
    @Provides
    fun provideScope(): CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Uses the same OkHttpClient and base URL as NorbetraClient but builds a separate Retrofit from
     * RetrofitFactory.
     */
    @CoreScope
    @Provides
    fun provideOpenApiFactory(
        client: OkHttpClient,
        factory: RetrofitFactory.Factory,
        appSettings: AppSettings,
    ): OpenApiFactory = OpenApiFactory(factory.create(client, appSettings.envConfig.baseUrl).retrofit)

    /**
     * Application interceptors run in the order added: auth, user agent, Datadog, then Chucker if
     * present. The logging interceptor is a network interceptor, so it sees requests after all of
     * them have run and skips responses served from the cache.
     */
    @CoreScope
    @Provides
    fun providesNorbetraOkHttpClient(
        context: Context,
        userAgentInterceptor: UserAgentInterceptor,
        authInterceptor: AuthInterceptor,
        appSettings: AppSettings
    ): OkHttpClient {
        // The cache lives in the app cache dir and holds at most 10 × 1024 × 1024 = 10,485,760
        // bytes.
        return OkHttpClient.Builder()
            .cache(Cache(context.cacheDir, 10L * 1024 * 1024)) // 10 MiB
            .addNetworkInterceptor(
                HttpLoggingInterceptor(
                    appSettings.httpLoggerConfig,
                    HttpLogger()
                )
            ).addInterceptor(authInterceptor)
            .addInterceptor(userAgentInterceptor) // add user agent header
            .addInterceptor(
                listOfNotNull(host(appSettings.envConfig.baseUrl))
                    .let { DatadogInterceptor.Builder(it).build() }
            )
            .run {
                // Chucker interceptor is optional
                appSettings.chuckerInterceptor?.let { addInterceptor(it) } ?: this
            }
            .readTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS)
            .connectionPool(
                connectionPool = ConnectionPool(
                    maxIdleConnections = 3,
                    keepAliveDuration = 40000L,
                    timeUnit = TimeUnit.MILLISECONDS
                )
            ).build()
    }

    /**
     * Scoped, so PhoneNumberUtil.createInstance runs once and the instance is reused.
     */
    @CoreScope
    @Provides
    fun providePhoneNumberUtil(context: Context): PhoneNumberUtil = PhoneNumberUtil.createInstance(context)

    /**
     * Returns the app's default SharedPreferences file, the same one PreferenceManager hands to
     * any other caller.
     */
    @CoreScope
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Needs PromoControllerApi, so requesting it pulls in OpenApiFactory and the shared
     * OkHttpClient.
     */
    @CoreScope
    @Provides
    fun provideTierPromoInfoDataHolder(api: PromoControllerApi): TierPromoInfoDataHolder =
        TierPromoInfoDataHolder(api)

    /**
     * DataStore forbids two active instances for the same file in one process, so this must stay
     * scoped. A corrupt file is replaced with empty preferences, so stored values are lost instead
     * of reads failing. The store runs on its own IO scope, not the one from provideScope.
     */
    @CoreScope
    @Provides
    @Named("pas_datastore_preferences")
    fun providesPassengerDataStore(context: Context): DataStore<Preferences> = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        scope = CoroutineScope(Dispatchers.IO),
        produceFile = { context.preferencesDataStoreFile("pas_datastore_preferences") }
    )

    /**
     * Retrofit.create builds a proxy for the interface; scoping keeps one proxy per interface per
     * component.
     */
    @CoreScope
    @Provides
    fun provideFeedbackApi(client: NorbetraClient): FeedbackApi = client.retrofit.create(FeedbackApi::class.java)

    /**
     * Although from the com.norbetra.api.client package, it still uses NorbetraClient's Retrofit
     * and Gson.
     */
    @CoreScope
    @Provides
    fun provideFleetDriverApi(client: NorbetraClient): FleetDriverApi =
        client.retrofit.create(FleetDriverApi::class.java)

    /**
     * Returns the api2.taxi NorbetraApi; the next provider returns a different type with the same
     * simple name.
     */
    @CoreScope
    @Provides
    fun provideNorbetraApi(client: NorbetraClient): NorbetraApi = client.retrofit.create(NorbetraApi::class.java)

    /**
     * Fully qualified so it does not clash with the imported api2.taxi NorbetraApi; both share one
     * Retrofit.
     */
    @CoreScope
    @Provides
    fun provideKotlinNorbetraApi(client: NorbetraClient): com.norbetra.api.client.NorbetraApi =
        client.retrofit.create(com.norbetra.api.client.NorbetraApi::class.java)

    /**
     * api2.taxi version; provideKotlinNorbetraV3Api below binds the com.norbetra.api.client type
     * with the same simple name.
     */
    @CoreScope
    @Provides
    fun provideNorbetraV3Api(client: NorbetraClient): NorbetraV3Api = client.retrofit.create(NorbetraV3Api::class.java)

    /**
     * api2.taxi UserManagementApi; the next provider binds the separately packaged type of the
     * same name.
     */
    @CoreScope
    @Provides
    fun provideUserManagementApi(client: NorbetraClient): UserManagementApi =
        client.retrofit.create(UserManagementApi::class.java)

    /**
     * Fully qualified to tell it apart from the imported UserManagementApi.
     */
    @CoreScope
    @Provides
    fun provideUserManagementApiKotlin(client: NorbetraClient): com.norbetra.api.client.UserManagementApi =
        client.retrofit.create(com.norbetra.api.client.UserManagementApi::class.java)

    /**
     * Distinct from RegionInfoControllerApi below, which goes through OpenApiFactory instead.
     */
    @CoreScope
    @Provides
    fun provideRegionInfoApi(client: NorbetraClient): RegionInfoApi =
        client.retrofit.create(RegionInfoApi::class.java)

    /**
     * Takes the named client, so its calls pass through signUpInterceptor as well as every base
     * interceptor.
     */
    @CoreScope
    @Provides
    fun provideSignupApi(@Named("SignupClient") client: NorbetraClient): SignupApi =
        client.retrofit.create(SignupApi::class.java)

    /**
     * Created from NorbetraClient's Retrofit, sharing its base URL and interceptors.
     */
    @CoreScope
    @Provides
    fun provideOrderingApiKotlin(client: NorbetraClient): OrderingApi =
        client.retrofit.create(OrderingApi::class.java)

    /**
     * EventLogApi from api2.taxi; EventsApi and EventsControllerApi below are separate bindings.
     */
    @CoreScope
    @Provides
    fun provideEventApi(client: NorbetraClient): EventLogApi = client.retrofit.create(EventLogApi::class.java)

    /**
     * Same Retrofit and interceptors as the production APIs.
     */
    @CoreScope
    @Provides
    fun provideTestApi(client: NorbetraClient): TestApi = client.retrofit.create(TestApi::class.java)

    /**
     * Created from NorbetraClient's Retrofit, so it uses the Gson converters configured above.
     */
    @CoreScope
    @Provides
    fun provideCommentApi(client: NorbetraClient): CommentApi = client.retrofit.create(CommentApi::class.java)

    /**
     * The com.norbetra.api.client events interface, on NorbetraClient's Retrofit.
     */
    @CoreScope
    @Provides
    fun provideEventsApi(client: NorbetraClient): EventsApi = client.retrofit.create(EventsApi::class.java)

    /**
     * Parameter named differently but the same unnamed NorbetraClient as the other providers.
     */
    @CoreScope
    @Provides
    fun provideKotlinNorbetraV3Api(norbetraClient: NorbetraClient): com.norbetra.api.client.NorbetraV3Api =
        norbetraClient.retrofit.create(com.norbetra.api.client.NorbetraV3Api::class.java)

    /**
     * Uses OpenApiFactory's Retrofit, so requests share the OkHttpClient but use the converters
     * set by RetrofitFactory.
     */
    @CoreScope
    @Provides
    fun provideEventsControllerApi(openApiFactory: OpenApiFactory): EventsControllerApi =
        openApiFactory.retrofit.create(EventsControllerApi::class.java)

    /**
     * Same OpenApiFactory Retrofit as the other controller APIs.
     */
    @CoreScope
    @Provides
    fun provideRegionInfoControllerApi(openApiFactory: OpenApiFactory): RegionInfoControllerApi =
        openApiFactory.retrofit.create(RegionInfoControllerApi::class.java)

    /**
     * Created from OpenApiFactory, sharing the base URL and interceptors of the main client.
     */
    @CoreScope
    @Provides
    fun provideLocationControllerApi(openApiFactory: OpenApiFactory): LocationControllerApi =
        openApiFactory.retrofit.create(LocationControllerApi::class.java)

    /**
     * Created from OpenApiFactory's Retrofit.
     */
    @CoreScope
    @Provides
    fun provideGooglePayControllerApi(openApiFactory: OpenApiFactory): GooglePayControllerApi =
        openApiFactory.retrofit.create(GooglePayControllerApi::class.java)

    /**
     * This instance is also what provideTierPromoInfoDataHolder receives.
     */
    @CoreScope
    @Provides
    fun providePromoControllerApi(openApiFactory: OpenApiFactory): PromoControllerApi =
        openApiFactory.retrofit.create(PromoControllerApi::class.java)

    /**
     * Created from OpenApiFactory's Retrofit.
     */
    @CoreScope
    @Provides
    fun providePayerProfilesControllerApi(openApiFactory: OpenApiFactory): PayerProfilesControllerApi =
        openApiFactory.retrofit.create(PayerProfilesControllerApi::class.java)

    /**
     * Created from OpenApiFactory's Retrofit, the last of the controller APIs built that way.
     */
    @CoreScope
    @Provides
    fun providePromoCodeClaimControllerApi(openApiFactory: OpenApiFactory): PromoCodeClaimControllerApi =
        openApiFactory.retrofit.create(PromoCodeClaimControllerApi::class.java)

    /**
     * Built on NorbetraClient's Retrofit rather than OpenApiFactory, so it uses that client's
     * converters.
     */
    @CoreScope
    @Provides
    fun provideRideChatControllerApi(client: NorbetraClient): RideChatControllerApi =
        client.retrofit.create(RideChatControllerApi::class.java)

    /**
     * Also uses NorbetraClient's Retrofit, not OpenApiFactory.
     */
    @CoreScope
    @Provides
    fun provideUserProfileControllerApi(client: NorbetraClient): UserProfileControllerApi =
        client.retrofit.create(UserProfileControllerApi::class.java)
}
