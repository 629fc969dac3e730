/*
 * Builds and holds the app's core services as one dependency graph. A single factory call takes
 * the context, sign-out callback, app settings, messaging configuration and token provider, and
 * returns a graph instance. That instance keeps one Provider field per service, and the initialize
 * steps fill those fields in dependency order. Most fields are wrapped in DoubleCheck, so each
 * service is built on its first request and then reused. Data flows from a Jackson mapper and an
 * OkHttp client into an OpenApiFactory, which yields the controller APIs; those APIs, together
 * with a shared ApiProcessor, back the repositories and use cases.
 */
package com.norbetra.android.core.di

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.SignOutCallback
import com.norbetra.android.core.ToastService
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.analytics.MarketingAnalyticsClient
import com.norbetra.android.core.analytics.TokenProvider
import com.norbetra.android.core.app.AppConfigurationRepository
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.calendar.CalendarEventClient
import com.norbetra.android.core.calendar.CalendarStorage
import com.norbetra.android.core.calendar.CalendarSyncer
import com.norbetra.android.core.calendar.SaveEventToCalendarUseCase
import com.norbetra.android.core.chat.RideChatRepository
import com.norbetra.android.core.chat.RideChatRepositoryProvider
import com.norbetra.android.core.connectivity.ConnectivityStateRepository
import com.norbetra.android.core.connectivity.ConnectivityStateRepositoryImpl
import com.norbetra.android.core.consent.AnalyticsConsentManager
import com.norbetra.android.core.consent.PostConsentToB4FUseCase
import com.norbetra.android.core.consent.UsercentricsManager
import com.norbetra.android.core.deeplink.DeeplinkHolder
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder
import com.norbetra.android.core.deeplink.OrderPrefillHolder
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.event.MenuEventDispatcher
import com.norbetra.android.core.feedback.FeedbackDataHolder
import com.norbetra.android.core.feedback.HelpRepository
import com.norbetra.android.core.forced_update.ForcedUpdateHolder
import com.norbetra.android.core.formatter.CurrencyFormatProvider
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.formatter.PhoneNumberFormatter
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.google_pay.GooglePayRepositoryImpl
import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.location.GoogleLocationProvider
import com.norbetra.android.core.location.LocationPermissionDialog
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.logger.DataDogSettingsCreator
import com.norbetra.android.core.logger.IncomingMessageLogger
import com.norbetra.android.core.login.LoginVerificationCodeHolder
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.persistence.KeyValueStorage
import com.norbetra.android.core.persistence.preferences.SharedPrefKeyValueStorage
import com.norbetra.android.core.persistence.preferences.UUIDStorage
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.push.MessagingConfiguration
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.server.RetrofitFactory
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.time.KronosTime
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.apis.EventsControllerApi
import com.norbetra.android.open_api.generated.apis.PassengerOperationsControllerApi
import com.norbetra.android.open_api.generated.apis.RideChatControllerApi
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.internal.DoubleCheck
import dev.zacsweers.metro.internal.GraphFactoryInvokeFunctionMarker
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.MetroImplMarker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/**
 * The graph also draws bindings from CoreBindings. SingleIn with CoreGraphScope ties scoped
 * bindings to one graph instance, so two graphs never share a scoped service.
 */
@DependencyGraph(bindingContainers = [CoreBindings::class])
@SingleIn(CoreGraphScope::class)
abstract class CoreComponent {

    /**
     * Callers obtain the graph through the companion, as CoreComponent.create(...). Each call
     * builds a new Impl with its own set of cached services, so "single" here means one per graph,
     * not one per process.
     */
    companion object : Factory {
        /**
         * Every parameter marked Provides becomes a binding that other services can request. The
         * config argument reaches Impl under the name messagingConfiguration.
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
     * The constructor is private, so the companion's create is the path to an instance shown here.
     * All wiring lives in the fields and initialize steps below.
     */
    @MetroImplMarker
    class Impl private constructor(
        @Provides context: Context,
        @Provides signOutCallback: SignOutCallback,
        @Provides appSettings: AppSettings,
        @Provides messagingConfiguration: MessagingConfiguration,
        @Provides tokenProvider: TokenProvider,
    ) : CoreComponent() {
        /**
         * This is the graph itself, typed as CoreComponent, and it is handed to each
         * Provide*MetroFactory call. The field is assigned during construction, before any
         * initialize step can read it.
         */
        private val thisGraphInstance: CoreComponent = this
        /**
         * InstanceFactory wraps the object already passed in, so every get() returns that same
         * context rather than building a new one.
         */
        private val contextInstanceProvider: Provider<Context> = InstanceFactory.create(context)
        /**
         * The same single AppSettings object reaches OpenApiFactory, MarketingAnalyticsClient,
         * UsercentricsManager, DataDogSettingsCreator and IncomingMessageLogger.
         */
        private val appSettingsInstanceProvider: Provider<AppSettings> = InstanceFactory.create(appSettings)
        /**
         * Only EventsClient reads this token provider in the wiring below.
         */
        private val tokenProviderInstanceProvider: Provider<TokenProvider> = InstanceFactory.create(tokenProvider)
        /**
         * These lateinit fields hold nothing until an initialize step assigns them. Passing an
         * unassigned one as an argument throws UninitializedPropertyAccessException, which is why
         * the order of assignments matters.
         */
        private lateinit var analyticsConsentManagerProvider: Provider<AnalyticsConsentManager>
        private lateinit var apiProcessorProvider: Provider<ApiProcessor>
        private lateinit var appConfigurationRepositoryProvider: Provider<AppConfigurationRepository>
        private lateinit var calendarEventClientProvider: Provider<CalendarEventClient>
        private lateinit var calendarStorageProvider: Provider<CalendarStorage>
        private lateinit var connectivityStateRepositoryImplProvider: Provider<ConnectivityStateRepositoryImpl>
        private lateinit var currencyFormatProvider: Provider<CurrencyFormatProvider>
        private lateinit var dataDogSettingsCreatorProvider: Provider<DataDogSettingsCreator>
        private lateinit var dateTimeFormatterProvider: Provider<DateTimeFormatter>
        private lateinit var deeplinkHolderProvider: Provider<DeeplinkHolder>
        private lateinit var eventsClientProvider: Provider<EventsClient>
        private lateinit var feedbackDataHolderProvider: Provider<FeedbackDataHolder>
        private lateinit var forcedUpdateHolderProvider: Provider<ForcedUpdateHolder>
        private lateinit var geocoderProvider: Provider<Geocoder>
        private lateinit var googleLocationProvider: Provider<GoogleLocationProvider>
        private lateinit var googlePayRepositoryImplProvider: Provider<GooglePayRepositoryImpl>
        private lateinit var helpRepositoryProvider: Provider<HelpRepository>
        private lateinit var incomingMessageLoggerProvider: Provider<IncomingMessageLogger>
        private lateinit var kronosTimeProvider: Provider<KronosTime>
        private lateinit var locationPermissionDialogProvider: Provider<LocationPermissionDialog>
        private lateinit var loginVerificationCodeHolderProvider: Provider<LoginVerificationCodeHolder>
        private lateinit var marketingAnalyticsClientProvider: Provider<MarketingAnalyticsClient>
        private lateinit var menuEventDispatcherProvider: Provider<MenuEventDispatcher>
        private lateinit var messageQueueProvider: Provider<MessageQueue>
        private lateinit var orderDeeplinkHolderProvider: Provider<OrderDeeplinkHolder>
        private lateinit var orderPrefillHolderProvider: Provider<OrderPrefillHolder>
        private lateinit var phoneNumberFormatterProvider: Provider<PhoneNumberFormatter>
        private lateinit var postConsentToB4FUseCaseProvider: Provider<PostConsentToB4FUseCase>
        private lateinit var progressCounterProvider: Provider<ProgressCounter>

        /**
         * The provide-prefixed fields are filled from Provide*MetroFactory calls that take the
         * graph instance. Plain service fields are filled from each class's own MetroFactory.
         */
        private lateinit var provideDispatcherProvider: Provider<CoroutineContext>
        private lateinit var provideEventBusProvider: Provider<EventBus>
        private lateinit var provideEventsControllerApiProvider: Provider<EventsControllerApi>
        private lateinit var provideGlobalServerExceptionHandlerProvider:
            Provider<GlobalServerExceptionHandler>
        private lateinit var provideJacksonProvider: Provider<ObjectMapper>
        private lateinit var provideMainScopeProvider: Provider<CoroutineScope>
        private lateinit var provideOpenApiFactoryProvider: Provider<OpenApiFactory>
        private lateinit var providePassengerOperationsControllerApiProvider:
            Provider<PassengerOperationsControllerApi>
        private lateinit var provideRideChatControllerApiProvider: Provider<RideChatControllerApi>
        private lateinit var provideScopeProvider: Provider<CoroutineScope>
        /**
         * The OkHttp client is read when OpenApiFactory is wired, so it must be set before that
         * step.
         */
        private lateinit var providesNorbetraOkHttpClientProvider: Provider<OkHttpClient>
        /**
         * This field keeps the raw factory for Retrofit, while the next field wraps it as the
         * RetrofitFactory.Factory interface. The raw factory has to exist first, because the
         * wrapper is built from it.
         */
        private lateinit var retrofitFactory: RetrofitFactory.MetroFactory
        /**
         * This provider is not wrapped in DoubleCheck, unlike most fields here.
         */
        private lateinit var retrofitFactoryProvider: Provider<RetrofitFactory.Factory>
        /**
         * This follows the same two-step pattern as the Retrofit pair. The raw RideChatRepository
         * factory is built from the chat API, ApiProcessor, scope and message queue, then wrapped
         * as RideChatRepository.Factory.
         */
        private lateinit var rideChatRepositoryFactory: RideChatRepository.MetroFactory
        private lateinit var rideChatRepositoryFactoryProvider: Provider<RideChatRepository.Factory>
        private lateinit var rideChatRepositoryProvider: Provider<RideChatRepositoryProvider>
        private lateinit var saveEventToCalendarUseCaseProvider: Provider<SaveEventToCalendarUseCase>
        /**
         * This provider is not wrapped in DoubleCheck. CalendarStorage receives it as a
         * KeyValueStorage.Factory provider.
         */
        private lateinit var sharedPrefKeyValueStorageFactoryProvider:
            Provider<SharedPrefKeyValueStorage.Factory>
        private lateinit var toastServiceProvider: Provider<ToastService>
        private lateinit var uUIDStorageProvider: Provider<UUIDStorage>
        private lateinit var versionProvider: Provider<VersionProvider>

        /**
         * provideMainScopeProvider, progressCounterProvider, provideJacksonProvider,
         * providesNorbetraOkHttpClientProvider, uUIDStorageProvider and toastServiceProvider are
         * read here but not assigned here, so they must already be set when this runs.
         */
        private fun initialize2() {
            // This is assigned first because ApiProcessor reads it. Its only input is the main
            // coroutine scope.
            this.connectivityStateRepositoryImplProvider = DoubleCheck.provider(ConnectivityStateRepositoryImpl.MetroFactory.create(this.provideMainScopeProvider))
            this.provideGlobalServerExceptionHandlerProvider = DoubleCheck.provider(ProvideGlobalServerExceptionHandlerMetroFactory.create(this.thisGraphInstance))
            this.provideDispatcherProvider = DoubleCheck.provider(ProvideDispatcherMetroFactory.create(this.thisGraphInstance))
            // The cast lets the implementation provider serve where ConnectivityStateRepository is
            // expected; because Provider generics are erased, nothing is checked at runtime here.
            // Since the result is DoubleCheck-wrapped, EventsClient, RideChatRepository,
            // PostConsentToB4FUseCase, HelpRepository, GooglePayRepositoryImpl and Geocoder all
            // receive one shared ApiProcessor.
            this.apiProcessorProvider = DoubleCheck.provider(ApiProcessor.MetroFactory.create(this.connectivityStateRepositoryImplProvider as Provider<ConnectivityStateRepository>, this.provideDispatcherProvider, this.progressCounterProvider, this.provideGlobalServerExceptionHandlerProvider, this.provideJacksonProvider))
            // Retrofit is built on the same Jackson mapper that ApiProcessor uses.
            this.retrofitFactory = RetrofitFactory.MetroFactory.create(this.provideJacksonProvider)
            this.retrofitFactoryProvider = RetrofitFactory.Factory.Impl.create(this.retrofitFactory)
            // Every controller API below is derived from this factory, so it must be assigned
            // before them. It is built once and shared: for example, the events, chat and
            // passenger-operations API providers in this step all receive the same OpenApiFactory
            // object.
            this.provideOpenApiFactoryProvider = DoubleCheck.provider(ProvideOpenApiFactoryMetroFactory.create(this.thisGraphInstance, this.providesNorbetraOkHttpClientProvider, this.retrofitFactoryProvider, this.appSettingsInstanceProvider))
            this.provideEventsControllerApiProvider = DoubleCheck.provider(ProvideEventsControllerApiMetroFactory.create(this.thisGraphInstance, this.provideOpenApiFactoryProvider))
            // EventsClient joins the events API with ApiProcessor, a UUID store and the token
            // provider, so all four must already be assigned.
            this.eventsClientProvider = DoubleCheck.provider(EventsClient.MetroFactory.create(this.provideEventsControllerApiProvider, this.apiProcessorProvider, this.uUIDStorageProvider, this.tokenProviderInstanceProvider))
            this.marketingAnalyticsClientProvider = DoubleCheck.provider(MarketingAnalyticsClient.MetroFactory.create(this.contextInstanceProvider, this.appSettingsInstanceProvider))
            this.appConfigurationRepositoryProvider = DoubleCheck.provider(AppConfigurationRepository.MetroFactory.create(this.provideOpenApiFactoryProvider))
            this.versionProvider = DoubleCheck.provider(VersionProvider.MetroFactory.create(this.contextInstanceProvider))
            // The CalendarSyncer factory is passed inline and is not kept in a field or cached by
            // DoubleCheck here.
            this.calendarEventClientProvider = DoubleCheck.provider(CalendarEventClient.MetroFactory.create(this.contextInstanceProvider, CalendarSyncer.MetroFactory.create()))
            this.sharedPrefKeyValueStorageFactoryProvider = SharedPrefKeyValueStorage.Factory.MetroFactory.create(this.contextInstanceProvider)
            // CalendarStorage is built on the SharedPreferences-backed key-value factory assigned
            // on the line above.
            this.calendarStorageProvider = DoubleCheck.provider(CalendarStorage.MetroFactory.create(this.sharedPrefKeyValueStorageFactoryProvider as Provider<KeyValueStorage.Factory>))
            // The use case combines the calendar client, calendar storage and toast service, so
            // the toast service must be set before this step runs.
            this.saveEventToCalendarUseCaseProvider = DoubleCheck.provider(SaveEventToCalendarUseCase.MetroFactory.create(this.calendarEventClientProvider, this.calendarStorageProvider, this.toastServiceProvider))
            // One MessageQueue is shared by the chat repository factory and
            // RideChatRepositoryProvider, because DoubleCheck hands both the same instance.
            this.messageQueueProvider = DoubleCheck.provider(MessageQueue.MetroFactory.create())
            this.provideRideChatControllerApiProvider = DoubleCheck.provider(ProvideRideChatControllerApiMetroFactory.create(this.thisGraphInstance, this.provideOpenApiFactoryProvider))
            this.provideScopeProvider = DoubleCheck.provider(ProvideScopeMetroFactory.create(this.thisGraphInstance))
            // The order is fixed: chat API and scope first, then the raw factory, then its
            // interface wrapper, then the provider that uses the wrapper.
            this.rideChatRepositoryFactory = RideChatRepository.MetroFactory.create(this.provideRideChatControllerApiProvider, this.apiProcessorProvider, this.provideScopeProvider, this.messageQueueProvider)
            this.rideChatRepositoryFactoryProvider = RideChatRepository.Factory.Impl.create(rideChatRepositoryFactory)
            // RideChatRepositoryProvider receives the factory rather than a repository, so it can
            // create repositories itself, using the shared scope and queue.
            this.rideChatRepositoryProvider = DoubleCheck.provider(RideChatRepositoryProvider.MetroFactory.create(this.rideChatRepositoryFactoryProvider, this.provideScopeProvider, this.messageQueueProvider))
            this.providePassengerOperationsControllerApiProvider = DoubleCheck.provider(ProvidePassengerOperationsControllerApiMetroFactory.create(this.thisGraphInstance, this.provideOpenApiFactoryProvider))
            // Posting consent uses the passenger-operations API through the shared ApiProcessor.
            this.postConsentToB4FUseCaseProvider = DoubleCheck.provider(PostConsentToB4FUseCase.MetroFactory.create(this.providePassengerOperationsControllerApiProvider, this.apiProcessorProvider))
            // This is assigned last in initialize2 because the first line of initialize3 reads it.
            // initialize2 therefore has to run before initialize3.
            this.analyticsConsentManagerProvider = DoubleCheck.provider(AnalyticsConsentManager.MetroFactory.create(this.contextInstanceProvider))
        }

        /**
         * This step reads providers set in initialize2: context, app settings, the analytics
         * consent manager, OpenApiFactory, ApiProcessor and the version provider.
         */
        private fun initialize3() {
            // UsercentricsManager depends on AnalyticsConsentManager, so it is built after that
            // manager exists.
            this.usercentricsManagerProvider = DoubleCheck.provider(UsercentricsManager.MetroFactory.create(this.contextInstanceProvider, this.appSettingsInstanceProvider, this.analyticsConsentManagerProvider))
            this.deeplinkHolderProvider = DoubleCheck.provider(DeeplinkHolder.MetroFactory.create(this.contextInstanceProvider))
            this.orderDeeplinkHolderProvider = DoubleCheck.provider(OrderDeeplinkHolder.MetroFactory.create(this.contextInstanceProvider))
            this.orderPrefillHolderProvider = DoubleCheck.provider(OrderPrefillHolder.MetroFactory.create())
            this.provideEventBusProvider = DoubleCheck.provider(ProvideEventBusMetroFactory.create(this.thisGraphInstance))
            this.menuEventDispatcherProvider = DoubleCheck.provider(MenuEventDispatcher.MetroFactory.create())
            this.feedbackDataHolderProvider = DoubleCheck.provider(FeedbackDataHolder.MetroFactory.create())
            // The help API is assigned before HelpRepository, which reads it on the next line.
            this.provideHelpControllerApiProvider = DoubleCheck.provider(ProvideHelpControllerApiMetroFactory.create(this.thisGraphInstance, this.provideOpenApiFactoryProvider))
            this.helpRepositoryProvider = DoubleCheck.provider(HelpRepository.MetroFactory.create(this.provideHelpControllerApiProvider, this.apiProcessorProvider))
            this.forcedUpdateHolderProvider = DoubleCheck.provider(ForcedUpdateHolder.MetroFactory.create())
            this.currencyFormatProvider = DoubleCheck.provider(CurrencyFormatProvider.MetroFactory.create())
            this.dateTimeFormatterProvider = DoubleCheck.provider(DateTimeFormatter.MetroFactory.create(this.contextInstanceProvider))
            // The phone-number utility takes the context, and PhoneNumberFormatter is built on top
            // of it.
            this.providePhoneNumberUtilProvider = DoubleCheck.provider(ProvidePhoneNumberUtilMetroFactory.create(this.thisGraphInstance, this.contextInstanceProvider))
            this.phoneNumberFormatterProvider = DoubleCheck.provider(PhoneNumberFormatter.MetroFactory.create(this.providePhoneNumberUtilProvider))
            // KronosTime is built once, and the same object serves RideStateFormatter and
            // IncomingMessageLogger as a ServerTime provider.
            this.kronosTimeProvider = DoubleCheck.provider(KronosTime.MetroFactory.create(this.contextInstanceProvider))
            // The cast exposes KronosTime where ServerTime is expected. The formatter also needs
            // the date-time formatter assigned a few lines above.
            this.rideStateFormatterProvider = DoubleCheck.provider(RideStateFormatter.MetroFactory.create(this.contextInstanceProvider, this.dateTimeFormatterProvider, this.kronosTimeProvider as Provider<ServerTime>))
            this.provideGooglePayControllerApiProvider = DoubleCheck.provider(ProvideGooglePayControllerApiMetroFactory.create(this.thisGraphInstance, this.provideOpenApiFactoryProvider))
            // Google Pay calls go through the same ApiProcessor as the other repositories and also
            // take the context.
            this.googlePayRepositoryImplProvider = DoubleCheck.provider(GooglePayRepositoryImpl.MetroFactory.create(this.provideGooglePayControllerApiProvider, this.apiProcessorProvider, this.contextInstanceProvider))
            this.provideLocationControllerApiProvider = DoubleCheck.provider(ProvideLocationControllerApiMetroFactory.create(this.thisGraphInstance, this.provideOpenApiFactoryProvider))
            // Geocoder uses the location controller API assigned on the line above, through the
            // shared ApiProcessor.
            this.geocoderProvider = DoubleCheck.provider(Geocoder.MetroFactory.create(this.provideLocationControllerApiProvider, this.apiProcessorProvider))
            // The factory for the fused location client is created inline and is not held in its
            // own field. Only the GoogleLocationProvider built from it is cached.
            this.googleLocationProvider = DoubleCheck.provider(GoogleLocationProvider.MetroFactory.create(ProvideFusedLocationClientMetroFactory.create(this.thisGraphInstance, this.contextInstanceProvider)))
            // The location provider is handed over as the LocationProvider type, so the dialog
            // depends only on that type.
            this.locationPermissionDialogProvider = DoubleCheck.provider(LocationPermissionDialog.MetroFactory.create(this.contextInstanceProvider, this.googleLocationProvider as Provider<LocationProvider>))
            // DataDogSettingsCreator uses the version provider from initialize2 together with the
            // app settings.
            this.dataDogSettingsCreatorProvider = DoubleCheck.provider(DataDogSettingsCreator.MetroFactory.create(this.versionProvider, this.appSettingsInstanceProvider))
            this.incomingMessageLoggerProvider = DoubleCheck.provider(IncomingMessageLogger.MetroFactory.create(this.kronosTimeProvider as Provider<ServerTime>, this.appSettingsInstanceProvider))
            // This holder has no inputs, so its place in the order does not matter.
            this.loginVerificationCodeHolderProvider = DoubleCheck.provider(LoginVerificationCodeHolder.MetroFactory.create())
        }
    }
}
