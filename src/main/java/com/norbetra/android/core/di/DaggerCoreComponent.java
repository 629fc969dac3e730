/*
 * Builds and holds the core object graph. A factory takes five runtime values (context, sign-out
 * callback, app settings, messaging configuration and token provider), null-checks them and hands
 * them to a component that wires a Provider for every binding in five ordered initialize steps.
 * Wiring creates no objects: each object is built on the first get() of its provider, and most
 * providers are wrapped in Dagger's DoubleCheck, so that first instance is cached for the life of
 * the component. Networking fans out from one OkHttpClient into a NorbetraClient for the
 * Retrofit-style APIs, a separate sign-up client, and an OpenApiFactory for most controller APIs.
 * Repositories then combine those APIs with the shared ApiProcessor, SharedPreferences, coroutine
 * scope and MessageQueue, and the CoreComponent getters and inject(App) read the results.
 */
package com.norbetra.android.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.nornera.api2.taxi.CommentApi;
import com.nornera.api2.taxi.EventLogApi;
import com.nornera.api2.taxi.FeedbackApi;
import com.nornera.api2.taxi.RegionInfoApi;
import com.nornera.api2.taxi.SignupApi;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;
import com.norbetra.android.core.DefaultPermissionProvider;
import com.norbetra.android.core.DefaultPermissionProvider_Factory;
import com.norbetra.android.core.GoogleApiAvailabilityProvider;
import com.norbetra.android.core.GoogleApiAvailabilityProvider_Factory;
import com.norbetra.android.core.LocaleProvider;
import com.norbetra.android.core.LocaleProvider_Factory;
import com.norbetra.android.core.PermissionProvider;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.ProgressCounter_Factory;
import com.norbetra.android.core.ShortcutIdHolder;
import com.norbetra.android.core.ShortcutIdHolder_Factory;
import com.norbetra.android.core.SignOutCallback;
import com.norbetra.android.core.SoundService;
import com.norbetra.android.core.TestApi;
import com.norbetra.android.core.ToastService;
import com.norbetra.android.core.ToastService_Factory;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.activity.AppVisibilityUseCase_Factory;
import com.norbetra.android.core.analytics.TokenProvider;
import com.norbetra.android.core.app.App;
import com.norbetra.android.core.app.AppConfigurationRepository;
import com.norbetra.android.core.app.AppConfigurationRepository_Factory;
import com.norbetra.android.core.app.App_MembersInjector;
import com.norbetra.android.core.app.VersionProvider;
import com.norbetra.android.core.app.VersionProvider_Factory;
import com.norbetra.android.core.chat.RideChatRepository;
import com.norbetra.android.core.chat.RideChatRepositoryProvider;
import com.norbetra.android.core.chat.RideChatRepositoryProvider_Factory;
import com.norbetra.android.core.chat.RideChatRepository_Factory;
import com.norbetra.android.core.chat.RideChatRepository_Factory_Impl;
import com.norbetra.android.core.connectivity.ConnectionStateProvider;
import com.norbetra.android.core.connectivity.ConnectionStateProviderImpl;
import com.norbetra.android.core.connectivity.ConnectionStateProviderImpl_Factory;
import com.norbetra.android.core.coroutines.SharingStartedProvider;
import com.norbetra.android.core.deeplink.DeeplinkHolder;
import com.norbetra.android.core.deeplink.DeeplinkHolder_Factory;
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder;
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder_Factory;
import com.norbetra.android.core.deeplink.OrderPrefillHolder;
import com.norbetra.android.core.deeplink.OrderPrefillHolder_Factory;
import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.feedback.FeedbackDataHolder;
import com.norbetra.android.core.feedback.FeedbackDataHolder_Factory;
import com.norbetra.android.core.forced_update.ForcedUpdateHolder;
import com.norbetra.android.core.forced_update.ForcedUpdateHolder_Factory;
import com.norbetra.android.core.formatter.CurrencyFormatProvider;
import com.norbetra.android.core.formatter.CurrencyFormatProvider_Factory;
import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.norbetra.android.core.formatter.DateTimeFormatter_Factory;
import com.norbetra.android.core.formatter.MoneyFormatter;
import com.norbetra.android.core.formatter.MoneyFormatter_Factory;
import com.norbetra.android.core.formatter.RideStateFormatter;
import com.norbetra.android.core.formatter.RideStateFormatter_Factory;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.google_pay.GooglePayRepositoryImpl;
import com.norbetra.android.core.google_pay.GooglePayRepositoryImpl_Factory;
import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.location.Geocoder_Factory;
import com.norbetra.android.core.location.GoogleLocationProvider;
import com.norbetra.android.core.location.GoogleLocationProvider_Factory;
import com.norbetra.android.core.location.LocationPermissionDialog;
import com.norbetra.android.core.location.LocationPermissionDialog_Factory;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.logger.DataDogSettingsCreator;
import com.norbetra.android.core.logger.DataDogSettingsCreator_Factory;
import com.norbetra.android.core.logger.IncomingMessageLogger;
import com.norbetra.android.core.logger.IncomingMessageLogger_Factory;
import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.model.ConfigClient;
import com.norbetra.android.core.model.ConfigClient_Factory;
import com.norbetra.android.core.notification.NotificationDeeplinkHolder;
import com.norbetra.android.core.notification.NotificationDeeplinkHolder_Factory;
import com.norbetra.android.core.order.CancelOrderDataHolder;
import com.norbetra.android.core.order.CancelOrderDataHolder_Factory;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.order.HomeNavigator_Factory;
import com.norbetra.android.core.order.RateApplicationState;
import com.norbetra.android.core.order.RateApplicationState_Factory;
import com.norbetra.android.core.order.TierPromoInfoDataHolder;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.payer.PayerProfilesRepositoryImpl;
import com.norbetra.android.core.payer.PayerProfilesRepositoryImpl_Factory;
import com.norbetra.android.core.persistence.KeyValueStorage;
import com.norbetra.android.core.persistence.preferences.Preferencer;
import com.norbetra.android.core.persistence.preferences.Preferencer_Factory;
import com.norbetra.android.core.persistence.preferences.SharedPrefKeyValueStorage;
import com.norbetra.android.core.places.SuggestionsRepository;
import com.norbetra.android.core.preferences.BootstrapRepository;
import com.norbetra.android.core.preferences.BootstrapRepository_Factory;
import com.norbetra.android.core.preferences.PassengerPreferencer;
import com.norbetra.android.core.preferences.PassengerPreferencer_Factory;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepositoryImpl;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepositoryImpl_Factory;
import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.core.push.MessageQueue_Factory;
import com.norbetra.android.core.push.MessagingConfiguration;
import com.norbetra.android.core.region_info.LocationInfoRepository;
import com.norbetra.android.core.region_info.LocationInfoRepository_Factory;
import com.norbetra.android.core.ride.cancel.RideAlertsHolder;
import com.norbetra.android.core.ride.cancel.RideAlertsHolder_Factory;
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder;
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder_Factory;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.ApiProcessor_Factory;
import com.norbetra.android.core.server.AppToken;
import com.norbetra.android.core.server.AppToken_Factory;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.server.RetrofitFactory;
import com.norbetra.android.core.server.RetrofitFactory_Factory;
import com.norbetra.android.core.server.RetrofitFactory_Factory_Impl;
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue;
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue_Factory;
import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.android.core.server.interceptor.AuthInterceptor;
import com.norbetra.android.core.server.interceptor.AuthInterceptor_Factory;
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler;
import com.norbetra.android.core.server.interceptor.SignUpInterceptor;
import com.norbetra.android.core.server.interceptor.SignUpInterceptor_Factory;
import com.norbetra.android.core.server.interceptor.UserAgentInterceptor;
import com.norbetra.android.core.server.interceptor.UserAgentInterceptor_Factory;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.core.server.v3.ServerCallbackService_Factory;
import com.norbetra.android.core.server.v3.ServerErrorHandler;
import com.norbetra.android.core.server.v3.ServerErrorHandler_Factory;
import com.norbetra.android.core.shortcuts.NamedPlacesRepository;
import com.norbetra.android.core.shortcuts.NamedPlacesRepository_Factory;
import com.norbetra.android.core.shortcuts.SnappableFavoritePlaceUseCase;
import com.norbetra.android.core.time.KronosTime;
import com.norbetra.android.core.time.KronosTime_Factory;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.core.user.UserRepositoryImpl;
import com.norbetra.android.core.user.UserRepositoryImpl_Factory;
import com.norbetra.android.core.utils.AppearanceRepository;
import com.norbetra.android.core.utils.AppearanceRepositoryImpl;
import com.norbetra.android.core.utils.AppearanceRepositoryImpl_Factory;
import com.norbetra.android.core.utils.DispatcherProvider;
import com.norbetra.android.core.utils.PassengerDatastore;
import com.norbetra.android.core.utils.PassengerDatastore_Factory;
import com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider;
import com.norbetra.android.open_api.generated.apis.EventsControllerApi;
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi;
import com.norbetra.android.open_api.generated.apis.PromoCodeClaimControllerApi;
import com.norbetra.android.open_api.generated.apis.PromoControllerApi;
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi;
import com.norbetra.android.open_api.generated.apis.RideChatControllerApi;
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi;
import com.norbetra.api.client.EventsApi;
import com.norbetra.api.client.FleetDriverApi;
import com.norbetra.api.client.NorbetraApi;
import com.norbetra.api.client.NorbetraV3Api;
import com.norbetra.api.client.OrderingApi;
import com.norbetra.api.client.UserManagementApi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * The raw (Provider) casts below pass a Provider of an implementation class where a Provider with
 * another type argument is expected. These annotations silence the unchecked and rawtypes warnings
 * those casts raise. Generic type arguments are erased at runtime, so the casts change nothing in
 * the running code.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCoreComponent {
  // Private, so the outer type is reached only through the static factory() method.
  private DaggerCoreComponent() {
  }

  // Returns a new Factory on each call; Factory holds no state. Every CoreComponent it creates is
  // independent, with cached instances living in that component's own providers. Two components
  // built by two create calls therefore share nothing but the arguments passed in.
  public static CoreComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CoreComponent.Factory {
    @Override
    public CoreComponent create(Context context, SignOutCallback signOutCallback,
        AppSettings appSettings, MessagingConfiguration config, TokenProvider tokenProvider) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a missing value fails
      // here instead of later, when some provider first reads it. All five checks run before the
      // component is constructed, so a failed check leaves no partly wired component behind.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(signOutCallback);
      Preconditions.checkNotNull(appSettings);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(tokenProvider);
      return new CoreComponentImpl(context, signOutCallback, appSettings, config, tokenProvider);
    }
  }

  // Holds every Provider of the graph in package-private fields. The constructor assigns each
  // field once, and no code in this class reassigns it afterwards. Getters read the fields on
  // later calls, and each DoubleCheck provider builds its object lazily on the first get().
  private static final class CoreComponentImpl implements CoreComponent {
    private final CoreComponentImpl coreComponentImpl = this;

    /**
     * The five constructor arguments are also kept as plain fields, so getters such as
     * getAppSettings, getSignOutCallback and getTokenProvider return them directly without going
     * through a Provider.
     */
    private final AppSettings appSettings;

    private final MessagingConfiguration config;

    private final Context context;

    private final SignOutCallback signOutCallback;

    /**
     * Named apart from tokenProvider, which is the InstanceFactory wrapping this same object for
     * AuthInterceptor.
     */
    private final TokenProvider tokenProviderValue;

    /**
     * InstanceFactory wraps the constructor's Context, and its get() returns that same object
     * every time. Every binding built from contextProvider therefore shares one Context with
     * getContext.
     */
    Provider<Context> contextProvider;

    Provider<CoroutineScope> provideScopeProvider;

    Provider<ConnectionStateProviderImpl> connectionStateProviderImplProvider;

    Provider<CoroutineContext> provideDispatcher$core_releaseProvider;

    Provider<ProgressCounter> progressCounterProvider;

    Provider<GlobalServerExceptionHandler> provideGlobalServerExceptionHandler$core_releaseProvider;

    Provider<ObjectMapper> provideJacksonProvider;

    Provider<ApiProcessor> apiProcessorProvider;

    Provider<Handler> provideUiHandler$core_releaseProvider;

    Provider<ForcedUpdateHolder> forcedUpdateHolderProvider;

    Provider<SharingStartedProvider> provideSharingStartedProvider;

    Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider;

    Provider<ToastService> toastServiceProvider;

    Provider<FusedLocationProviderClient> provideFusedLocationClientProvider;

    Provider<GoogleLocationProvider> googleLocationProvider;

    Provider<LocationProvider> bindsLocationProvider;

    Provider<CurrencyFormatProvider> currencyFormatProvider;

    Provider<DefaultPermissionProvider> defaultPermissionProvider;

    Provider<PermissionProvider> bindsPermissionProvider;

    Provider<AppSettings> appSettingsProvider;

    Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    Provider<TokenProvider> tokenProvider;

    Provider<AuthInterceptor> authInterceptorProvider;

    Provider<OkHttpClient> providesNorbetraOkHttpClientProvider;

    /**
     * Kept under its concrete type because RetrofitFactory_Factory_Impl needs this exact factory
     * to build the RetrofitFactory.Factory held in retrofitFactoryProvider.
     */
    RetrofitFactory_Factory retrofitFactoryFactory;

    Provider<RetrofitFactory.Factory> retrofitFactoryProvider;

    Provider<OpenApiFactory> provideOpenApiFactoryProvider;

    Provider<AppToken> appTokenProvider;

    Provider<SignUpInterceptor> signUpInterceptorProvider;

    Provider<LocationPermissionDialog> locationPermissionDialogProvider;

    Provider<DateTimeFormatter> dateTimeFormatterProvider;

    Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

    Provider<VersionProvider> versionProvider;

    Provider<SignOutCallback> signOutCallbackProvider;

    Provider<EventBus> provideEventBus$core_releaseProvider;

    Provider<ServerErrorHandler> serverErrorHandlerProvider;

    Provider<ConfigClient> configClientProvider;

    Provider<Gson> provideGsonProvider;

    Provider<NorbetraClient> provideNorbetraClientProvider;

    Provider<FeedbackApi> provideFeedbackApiProvider;

    Provider<CommentApi> provideCommentApiProvider;

    Provider<FleetDriverApi> provideFleetDriverApiProvider;

    Provider<NorbetraV3Api> provideKotlinNorbetraV3ApiProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    Provider<Preferencer> preferencerProvider;

    Provider<CallbacksPersistentQueue> callbacksPersistentQueueProvider;

    Provider<MoneyFormatter> moneyFormatterProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() on it creates a new KronosTime instead of
     * returning a cached one.
     */
    KronosTime_Factory kronosTimeProvider;

    Provider<RideStateFormatter> rideStateFormatterProvider;

    Provider<ServerCallbackService> serverCallbackServiceProvider;

    Provider<LocaleProvider> localeProvider;

    Provider<IncomingMessageLogger> incomingMessageLoggerProvider;

    Provider<GoogleApiAvailabilityProvider> googleApiAvailabilityProvider;

    Provider<com.nornera.api2.taxi.NorbetraApi> provideNorbetraApiProvider;

    Provider<NorbetraApi> provideKotlinNorbetraApiProvider;

    Provider<com.nornera.api2.taxi.NorbetraV3Api> provideNorbetraV3ApiProvider;

    Provider<com.nornera.api2.taxi.UserManagementApi> provideUserManagementApiProvider;

    Provider<UserManagementApi> provideUserManagementApiKotlinProvider;

    Provider<RegionInfoApi> provideRegionInfoApiProvider;

    Provider<NorbetraClient> provideSignupClientProvider;

    Provider<SignupApi> provideSignupApiProvider;

    Provider<OrderingApi> provideOrderingApiKotlinProvider;

    Provider<EventLogApi> provideEventApiProvider;

    Provider<TestApi> provideTestApiProvider;

    Provider<EventsApi> provideEventsApiProvider;

    Provider<DataDogSettingsCreator> dataDogSettingsCreatorProvider;

    Provider<DispatcherProvider> provideDispatcherProvider;

    Provider<ViewModelCoroutineScopeProvider> provideViewModelScopeProvider;

    Provider<EventsControllerApi> provideEventsControllerApiProvider;

    Provider<HomeNavigator> homeNavigatorProvider;

    Provider<LocationControllerApi> provideLocationControllerApiProvider;

    Provider<Geocoder> geocoderProvider;

    Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

    Provider<ShortcutIdHolder> shortcutIdHolderProvider;

    Provider<CancelOrderDataHolder> cancelOrderDataHolderProvider;

    Provider<FeedbackDataHolder> feedbackDataHolderProvider;

    Provider<RateApplicationState> rateApplicationStateProvider;

    Provider<OrderDeeplinkHolder> orderDeeplinkHolderProvider;

    Provider<DeeplinkHolder> deeplinkHolderProvider;

    Provider<OrderPrefillHolder> orderPrefillHolderProvider;

    Provider<RegionInfoControllerApi> provideRegionInfoControllerApiProvider;

    Provider<LocationInfoRepository> locationInfoRepositoryProvider;

    Provider<GooglePayControllerApi> provideGooglePayControllerApiProvider;

    Provider<GooglePayRepositoryImpl> googlePayRepositoryImplProvider;

    Provider<GooglePayRepository> bindsGooglePayRepositoryProvider;

    Provider<PayerProfilesControllerApi> providePayerProfilesControllerApiProvider;

    Provider<PayerProfilesRepositoryImpl> payerProfilesRepositoryImplProvider;

    Provider<PayerProfilesRepository> bindsPayerProfilesRepositoryProvider;

    Provider<PromoCodeClaimControllerApi> providePromoCodeClaimControllerApiProvider;

    Provider<PromoCodeClaimsRepositoryImpl> promoCodeClaimsRepositoryImplProvider;

    Provider<PromoCodeClaimsRepository> bindsPromoCodeClaimsRepositoryProvider;

    Provider<RideAlertsHolder> rideAlertsHolderProvider;

    Provider<PromoControllerApi> providePromoControllerApiProvider;

    Provider<TierPromoInfoDataHolder> provideTierPromoInfoDataHolderProvider;

    Provider<IsRideChatScreenVisibleDataHolder> isRideChatScreenVisibleDataHolderProvider;

    Provider<NotificationDeeplinkHolder> notificationDeeplinkHolderProvider;

    Provider<MessageQueue> messageQueueProvider;

    Provider<RideChatControllerApi> provideRideChatControllerApiProvider;

    /**
     * Kept as the raw factory so RideChatRepository_Factory_Impl can wrap it. It is not cached,
     * unlike the RideChatRepositoryProvider built on top of it.
     */
    RideChatRepository_Factory rideChatRepositoryFactory;

    Provider<RideChatRepository.Factory> rideChatRepositoryFactoryProvider;

    Provider<RideChatRepositoryProvider> rideChatRepositoryProviderProvider;

    Provider<UserProfileControllerApi> provideUserProfileControllerApiProvider;

    Provider<NamedPlacesRepository> namedPlacesRepositoryProvider;

    Provider<BootstrapRepository> bootstrapRepositoryProvider;

    Provider<PassengerPreferencer> passengerPreferencerProvider;

    Provider<UserRepositoryImpl> userRepositoryImplProvider;

    Provider<UserRepository> bindsUserRepositoryProvider;

    Provider<AppearanceRepositoryImpl> appearanceRepositoryImplProvider;

    Provider<AppearanceRepository> bindAppearanceRepositoryProvider;

    Provider<DataStore<Preferences>> providesPassengerDataStoreProvider;

    /**
     * Unscoped, so each get() builds a new PassengerDatastore. Every one of them wraps the single
     * cached DataStore from providesPassengerDataStoreProvider.
     */
    PassengerDatastore_Factory passengerDatastoreProvider;

    /**
     * Stores the arguments first, then runs the five initialize steps in order. The order matters
     * because each step passes fields set by earlier steps into new factories. For example,
     * initialize3 reads provideNorbetraClientProvider from initialize2 and
     * provideOpenApiFactoryProvider from initialize, and initialize4 reads messageQueueProvider
     * from initialize3. Running a step early would hand a still-null field to a factory. No object
     * is built here; construction waits for the first get().
     */
    CoreComponentImpl(Context contextParam, SignOutCallback signOutCallbackParam,
        AppSettings appSettingsParam, MessagingConfiguration configParam,
        TokenProvider tokenProviderParam) {
      this.context = contextParam;
      this.appSettings = appSettingsParam;
      this.config = configParam;
      this.signOutCallback = signOutCallbackParam;
      this.tokenProviderValue = tokenProviderParam;
      initialize(contextParam, signOutCallbackParam, appSettingsParam, configParam, tokenProviderParam);
      initialize2(contextParam, signOutCallbackParam, appSettingsParam, configParam, tokenProviderParam);
      initialize3(contextParam, signOutCallbackParam, appSettingsParam, configParam, tokenProviderParam);
      initialize4(contextParam, signOutCallbackParam, appSettingsParam, configParam, tokenProviderParam);
      initialize5(contextParam, signOutCallbackParam, appSettingsParam, configParam, tokenProviderParam);
    }

    /**
     * Builds a new KronosTime on every call, directly rather than through kronosTimeProvider.
     * getServerTime returns it, so two callers of getServerTime never receive the same instance.
     */
    KronosTime kronosTime() {
      return new KronosTime(context);
    }

    /**
     * Returns a new SharedPrefKeyValueStorage.Factory bound to the component's Context on every
     * call; getKeyValueStorageFactory exposes it.
     */
    SharedPrefKeyValueStorage.Factory sharedPrefKeyValueStorageFactory() {
      return new SharedPrefKeyValueStorage.Factory(context);
    }

    /**
     * First wiring step: context, coroutine scope, connectivity, ApiProcessor and the HTTP stack.
     * Each field is assigned before the first line that reads it. For example,
     * connectionStateProviderImplProvider needs contextProvider and provideScopeProvider, and
     * apiProcessorProvider needs the five providers set just above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Context contextParam, final SignOutCallback signOutCallbackParam,
        final AppSettings appSettingsParam, final MessagingConfiguration configParam,
        final TokenProvider tokenProviderParam) {
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck caches the first CoroutineScope. ConnectionStateProviderImpl,
      // RideChatRepository, RideChatRepositoryProvider and NamedPlacesRepository all receive this
      // same scope provider.
      this.provideScopeProvider = DoubleCheck.provider(CoreProvidesModule_ProvideScopeFactory.create());
      // Cached and stored under its implementation type. The raw casts at ApiProcessor and
      // ServerCallbackService pass this same Provider on, and getConnectionStateProvider returns
      // its instance typed as the interface.
      this.connectionStateProviderImplProvider = DoubleCheck.provider(ConnectionStateProviderImpl_Factory.create(contextProvider, provideScopeProvider));
      this.provideDispatcher$core_releaseProvider = DoubleCheck.provider(CoreProvidesModule_ProvideDispatcher$core_releaseFactory.create());
      // ProgressCounter takes no inputs and is cached, so ApiProcessor, ServerCallbackService and
      // getProgressCounter all share one counter object.
      this.progressCounterProvider = DoubleCheck.provider(ProgressCounter_Factory.create());
      this.provideGlobalServerExceptionHandler$core_releaseProvider = DoubleCheck.provider(CoreProvidesModule_ProvideGlobalServerExceptionHandler$core_releaseFactory.create());
      this.provideJacksonProvider = DoubleCheck.provider(CoreProvidesModule_ProvideJacksonFactory.create());
      // One ApiProcessor is shared by Geocoder, SuggestionsRepository, GooglePayRepositoryImpl,
      // RideChatRepository, NamedPlacesRepository and UserRepositoryImpl. Its first get() also
      // builds the connection state provider, scope, dispatcher, ProgressCounter, exception
      // handler and ObjectMapper if they do not exist yet.
      this.apiProcessorProvider = DoubleCheck.provider(ApiProcessor_Factory.create((Provider) connectionStateProviderImplProvider, provideDispatcher$core_releaseProvider, progressCounterProvider, provideGlobalServerExceptionHandler$core_releaseProvider, provideJacksonProvider));
      // The cached UI Handler. injectApp puts this same Handler into App, and getHandler returns
      // it.
      this.provideUiHandler$core_releaseProvider = DoubleCheck.provider(CoreProvidesModule_ProvideUiHandler$core_releaseFactory.create());
      this.forcedUpdateHolderProvider = DoubleCheck.provider(ForcedUpdateHolder_Factory.create());
      this.provideSharingStartedProvider = DoubleCheck.provider(CoreProvidesModule_ProvideSharingStartedProviderFactory.create());
      this.appVisibilityUseCaseProvider = DoubleCheck.provider(AppVisibilityUseCase_Factory.create());
      this.toastServiceProvider = DoubleCheck.provider(ToastService_Factory.create(contextProvider));
      // Neither the FusedLocationProviderClient factory nor GoogleLocationProvider is cached on
      // its own. Only bindsLocationProvider wraps GoogleLocationProvider in DoubleCheck, so every
      // reader of bindsLocationProvider, including LocationPermissionDialog and
      // getLocationProvider, gets one instance.
      this.provideFusedLocationClientProvider = CoreProvidesModule_ProvideFusedLocationClientFactory.create(contextProvider);
      this.googleLocationProvider = GoogleLocationProvider_Factory.create(provideFusedLocationClientProvider);
      this.bindsLocationProvider = DoubleCheck.provider((Provider) googleLocationProvider);
      this.currencyFormatProvider = DoubleCheck.provider(CurrencyFormatProvider_Factory.create());
      // SingleCheck caches without locking, so racing first calls may each build a
      // DefaultPermissionProvider. bindsPermissionProvider wraps it in DoubleCheck, so
      // getPermissionProvider still hands out a single instance.
      this.defaultPermissionProvider = SingleCheck.provider(DefaultPermissionProvider_Factory.create(contextProvider));
      this.bindsPermissionProvider = DoubleCheck.provider((Provider) defaultPermissionProvider);
      // The app settings and token provider are wrapped as instance providers, so
      // UserAgentInterceptor, AuthInterceptor and the clients receive the exact objects passed to
      // create.
      this.appSettingsProvider = InstanceFactory.create(appSettingsParam);
      this.userAgentInterceptorProvider = DoubleCheck.provider(UserAgentInterceptor_Factory.create(appSettingsProvider));
      this.tokenProvider = InstanceFactory.create(tokenProviderParam);
      this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(tokenProvider));
      // One OkHttpClient for the whole component, carrying the user-agent and auth interceptors.
      // NorbetraClient, the sign-up client and the OpenApiFactory are all built on it, so any
      // interceptor change here reaches every one of them.
      this.providesNorbetraOkHttpClientProvider = DoubleCheck.provider(CoreProvidesModule_ProvidesNorbetraOkHttpClientFactory.create(contextProvider, userAgentInterceptorProvider, authInterceptorProvider, appSettingsProvider));
      // RetrofitFactory_Factory is given only the ObjectMapper provider.
      // RetrofitFactory_Factory_Impl then exposes it as the RetrofitFactory.Factory that
      // OpenApiFactory receives. Neither of these two providers is wrapped in DoubleCheck.
      this.retrofitFactoryFactory = RetrofitFactory_Factory.create(provideJacksonProvider);
      this.retrofitFactoryProvider = RetrofitFactory_Factory_Impl.createFactoryProvider(retrofitFactoryFactory);
      // Most *ControllerApi bindings below are created from this factory. RideChatControllerApi
      // and UserProfileControllerApi are built from NorbetraClient instead.
      this.provideOpenApiFactoryProvider = DoubleCheck.provider(CoreProvidesModule_ProvideOpenApiFactoryFactory.create(providesNorbetraOkHttpClientProvider, retrofitFactoryProvider, appSettingsProvider));
      // AppToken is built from the Context and feeds only SignUpInterceptor in this component.
      // getSignUpInterceptor returns that same cached interceptor.
      this.appTokenProvider = DoubleCheck.provider(AppToken_Factory.create(contextProvider));
      this.signUpInterceptorProvider = DoubleCheck.provider(SignUpInterceptor_Factory.create(appTokenProvider));
      // Reads the cached bindsLocationProvider, which is why this line comes after it. The dialog
      // and getLocationProvider therefore see the same LocationProvider.
      this.locationPermissionDialogProvider = DoubleCheck.provider(LocationPermissionDialog_Factory.create(contextProvider, bindsLocationProvider));
    }

    /**
     * Second wiring step: formatters, error handling, JSON, SharedPreferences and the
     * NorbetraClient-based APIs. It relies on contextProvider, appSettingsProvider,
     * forcedUpdateHolderProvider, currencyFormatProvider, connectionStateProviderImplProvider,
     * progressCounterProvider, providesNorbetraOkHttpClientProvider and signUpInterceptorProvider,
     * all set in initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final Context contextParam, final SignOutCallback signOutCallbackParam,
        final AppSettings appSettingsParam, final MessagingConfiguration configParam,
        final TokenProvider tokenProviderParam) {
      // SingleCheck: racing first calls may each build a DateTimeFormatter, and the cached one is
      // what later calls get. RideStateFormatter and getDateTimeFormatter both read this provider.
      this.dateTimeFormatterProvider = SingleCheck.provider(DateTimeFormatter_Factory.create(contextProvider));
      this.providePhoneNumberUtilProvider = DoubleCheck.provider(CoreProvidesModule_ProvidePhoneNumberUtilFactory.create(contextProvider));
      this.versionProvider = DoubleCheck.provider(VersionProvider_Factory.create(contextProvider));
      this.signOutCallbackProvider = InstanceFactory.create(signOutCallbackParam);
      // One EventBus for the component. ServerErrorHandler and NamedPlacesRepository receive it,
      // and getEventBus returns it.
      this.provideEventBus$core_releaseProvider = DoubleCheck.provider(CoreProvidesModule_ProvideEventBus$core_releaseFactory.create());
      // ServerErrorHandler combines the sign-out callback from create, the cached
      // ForcedUpdateHolder and the EventBus. ServerCallbackService is given this one cached
      // instance, and getServerErrorHandler returns it too.
      this.serverErrorHandlerProvider = DoubleCheck.provider(ServerErrorHandler_Factory.create(signOutCallbackProvider, forcedUpdateHolderProvider, provideEventBus$core_releaseProvider));
      this.configClientProvider = DoubleCheck.provider(ConfigClient_Factory.create());
      this.provideGsonProvider = DoubleCheck.provider(CoreProvidesModule_ProvideGsonFactory.create());
      // The shared NorbetraClient behind every Retrofit-style API except SignupApi. On first use it
      // is built from the cached OkHttpClient, Gson and AppSettings.
      this.provideNorbetraClientProvider = DoubleCheck.provider(CoreProvidesModule_ProvideNorbetraClientFactory.create(providesNorbetraOkHttpClientProvider, provideGsonProvider, appSettingsProvider));
      // Each API below is cached separately, but all of them come from the one NorbetraClient. The
      // first get() of any of them therefore also builds the client, Gson and the OkHttpClient if
      // they do not exist yet.
      this.provideFeedbackApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideFeedbackApiFactory.create(provideNorbetraClientProvider));
      this.provideCommentApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideCommentApiFactory.create(provideNorbetraClientProvider));
      this.provideFleetDriverApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideFleetDriverApiFactory.create(provideNorbetraClientProvider));
      this.provideKotlinNorbetraV3ApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideKotlinNorbetraV3ApiFactory.create(provideNorbetraClientProvider));
      // One SharedPreferences instance for the component. Preferencer,
      // PayerProfilesRepositoryImpl, BootstrapRepository and PassengerPreferencer all receive it,
      // and getSharedPreferences returns it.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(CoreProvidesModule_ProvideSharedPreferencesFactory.create(contextProvider));
      this.preferencerProvider = DoubleCheck.provider(Preferencer_Factory.create(provideSharedPreferencesProvider));
      // Depends on the cached Preferencer, so the queue uses the same Preferencer that
      // getPreferencer returns and that inject(App) places into App.
      this.callbacksPersistentQueueProvider = DoubleCheck.provider(CallbacksPersistentQueue_Factory.create(contextProvider, preferencerProvider));
      // Takes the cached CurrencyFormatProvider from initialize, the same one
      // getCurrencyFormatProvider returns.
      this.moneyFormatterProvider = DoubleCheck.provider(MoneyFormatter_Factory.create(currencyFormatProvider));
      this.kronosTimeProvider = KronosTime_Factory.create(contextProvider);
      // The raw cast passes the unscoped KronosTime factory where a Provider with another type
      // argument is expected. IncomingMessageLogger is wired with it in the same way.
      this.rideStateFormatterProvider = DoubleCheck.provider(RideStateFormatter_Factory.create(contextProvider, dateTimeFormatterProvider, (Provider) kronosTimeProvider));
      // Shares the cached connection-state provider, ProgressCounter and app settings with the
      // rest of the graph, and adds the ServerErrorHandler set just above.
      this.serverCallbackServiceProvider = DoubleCheck.provider(ServerCallbackService_Factory.create((Provider) connectionStateProviderImplProvider, serverErrorHandlerProvider, progressCounterProvider, appSettingsProvider));
      this.localeProvider = DoubleCheck.provider(LocaleProvider_Factory.create());
      this.incomingMessageLoggerProvider = DoubleCheck.provider(IncomingMessageLogger_Factory.create((Provider) kronosTimeProvider, appSettingsProvider));
      this.googleApiAvailabilityProvider = DoubleCheck.provider(GoogleApiAvailabilityProvider_Factory.create());
      // Two families of client interfaces are bound side by side: the com.nornera.api2.taxi types
      // and the com.norbetra.api.client types with the same simple names. Every one of them is
      // cached separately and comes from the same NorbetraClient.
      this.provideNorbetraApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideNorbetraApiFactory.create(provideNorbetraClientProvider));
      this.provideKotlinNorbetraApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideKotlinNorbetraApiFactory.create(provideNorbetraClientProvider));
      this.provideNorbetraV3ApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideNorbetraV3ApiFactory.create(provideNorbetraClientProvider));
      this.provideUserManagementApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideUserManagementApiFactory.create(provideNorbetraClientProvider));
      this.provideUserManagementApiKotlinProvider = DoubleCheck.provider(CoreProvidesModule_ProvideUserManagementApiKotlinFactory.create(provideNorbetraClientProvider));
      this.provideRegionInfoApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideRegionInfoApiFactory.create(provideNorbetraClientProvider));
      // The sign-up client is a second NorbetraClient, separate from provideNorbetraClientProvider.
      // It reuses the same OkHttpClient but also gets the SignUpInterceptor, and only SignupApi is
      // built from it. Moving an API from one client to the other changes which interceptors see
      // its requests.
      this.provideSignupClientProvider = DoubleCheck.provider(CoreProvidesModule_ProvideSignupClientFactory.create(providesNorbetraOkHttpClientProvider, signUpInterceptorProvider, provideGsonProvider, appSettingsProvider));
      // Reads provideSignupClientProvider, so it must follow that line. getSignupApi returns this
      // cached SignupApi.
      this.provideSignupApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideSignupApiFactory.create(provideSignupClientProvider));
      this.provideOrderingApiKotlinProvider = DoubleCheck.provider(CoreProvidesModule_ProvideOrderingApiKotlinFactory.create(provideNorbetraClientProvider));
    }

    /**
     * Third wiring step: the remaining Retrofit-style APIs, the OpenApiFactory controller APIs,
     * and the repositories and in-memory holders built on them.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final Context contextParam, final SignOutCallback signOutCallbackParam,
        final AppSettings appSettingsParam, final MessagingConfiguration configParam,
        final TokenProvider tokenProviderParam) {
      this.provideEventApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideEventApiFactory.create(provideNorbetraClientProvider));
      this.provideTestApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideTestApiFactory.create(provideNorbetraClientProvider));
      this.provideEventsApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideEventsApiFactory.create(provideNorbetraClientProvider));
      // Reads the cached VersionProvider from initialize2 together with the app settings.
      this.dataDogSettingsCreatorProvider = DoubleCheck.provider(DataDogSettingsCreator_Factory.create(versionProvider, appSettingsProvider));
      this.provideDispatcherProvider = DoubleCheck.provider(CoreProvidesModule_ProvideDispatcherProviderFactory.create());
      this.provideViewModelScopeProvider = DoubleCheck.provider(CoreProvidesModule_ProvideViewModelScopeProviderFactory.create());
      this.provideEventsControllerApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideEventsControllerApiFactory.create(provideOpenApiFactoryProvider));
      this.homeNavigatorProvider = DoubleCheck.provider(HomeNavigator_Factory.create());
      this.provideLocationControllerApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideLocationControllerApiFactory.create(provideOpenApiFactoryProvider));
      // Cached, and combines the cached LocationControllerApi with the shared ApiProcessor.
      this.geocoderProvider = DoubleCheck.provider(Geocoder_Factory.create(provideLocationControllerApiProvider, apiProcessorProvider));
      this.appConfigurationRepositoryProvider = DoubleCheck.provider(AppConfigurationRepository_Factory.create(provideOpenApiFactoryProvider));
      this.shortcutIdHolderProvider = DoubleCheck.provider(ShortcutIdHolder_Factory.create());
      // These six holders take either no arguments or only the Context. Each is cached, so every
      // caller of its getter shares one instance for the life of the component.
      this.cancelOrderDataHolderProvider = DoubleCheck.provider(CancelOrderDataHolder_Factory.create());
      this.feedbackDataHolderProvider = DoubleCheck.provider(FeedbackDataHolder_Factory.create());
      this.rateApplicationStateProvider = DoubleCheck.provider(RateApplicationState_Factory.create());
      this.orderDeeplinkHolderProvider = DoubleCheck.provider(OrderDeeplinkHolder_Factory.create(contextProvider));
      this.deeplinkHolderProvider = DoubleCheck.provider(DeeplinkHolder_Factory.create(contextProvider));
      this.orderPrefillHolderProvider = DoubleCheck.provider(OrderPrefillHolder_Factory.create());
      this.provideRegionInfoControllerApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideRegionInfoControllerApiFactory.create(provideOpenApiFactoryProvider));
      this.locationInfoRepositoryProvider = DoubleCheck.provider(LocationInfoRepository_Factory.create(provideRegionInfoControllerApiProvider));
      this.provideGooglePayControllerApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideGooglePayControllerApiFactory.create(provideOpenApiFactoryProvider));
      // The implementation factory is unscoped; only bindsGooglePayRepositoryProvider caches it.
      // The same pattern repeats for PayerProfiles and PromoCodeClaims below, so getters return
      // the cached interface binding, never a fresh implementation.
      this.googlePayRepositoryImplProvider = GooglePayRepositoryImpl_Factory.create(provideGooglePayControllerApiProvider, apiProcessorProvider, contextProvider);
      this.bindsGooglePayRepositoryProvider = DoubleCheck.provider((Provider) googlePayRepositoryImplProvider);
      this.providePayerProfilesControllerApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvidePayerProfilesControllerApiFactory.create(provideOpenApiFactoryProvider));
      this.payerProfilesRepositoryImplProvider = PayerProfilesRepositoryImpl_Factory.create(providePayerProfilesControllerApiProvider, provideSharedPreferencesProvider);
      this.bindsPayerProfilesRepositoryProvider = DoubleCheck.provider((Provider) payerProfilesRepositoryImplProvider);
      this.providePromoCodeClaimControllerApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvidePromoCodeClaimControllerApiFactory.create(provideOpenApiFactoryProvider));
      // Takes bindsPayerProfilesRepositoryProvider rather than the unscoped implementation
      // factory. The promo-code repository and getPayerProfilesRepository therefore share one
      // PayerProfilesRepository.
      this.promoCodeClaimsRepositoryImplProvider = PromoCodeClaimsRepositoryImpl_Factory.create(providePromoCodeClaimControllerApiProvider, provideJacksonProvider, bindsPayerProfilesRepositoryProvider);
      this.bindsPromoCodeClaimsRepositoryProvider = DoubleCheck.provider((Provider) promoCodeClaimsRepositoryImplProvider);
      this.rideAlertsHolderProvider = DoubleCheck.provider(RideAlertsHolder_Factory.create());
      this.providePromoControllerApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvidePromoControllerApiFactory.create(provideOpenApiFactoryProvider));
      // Built by a module method from the cached PromoControllerApi, which getPromoControllerApi
      // also returns.
      this.provideTierPromoInfoDataHolderProvider = DoubleCheck.provider(CoreProvidesModule_ProvideTierPromoInfoDataHolderFactory.create(providePromoControllerApiProvider));
      this.isRideChatScreenVisibleDataHolderProvider = DoubleCheck.provider(IsRideChatScreenVisibleDataHolder_Factory.create());
      this.notificationDeeplinkHolderProvider = DoubleCheck.provider(NotificationDeeplinkHolder_Factory.create());
      // The MessageQueue is wired here because initialize4 passes it to both RideChatRepository
      // and RideChatRepositoryProvider.
      this.messageQueueProvider = DoubleCheck.provider(MessageQueue_Factory.create());
    }

    /**
     * Fourth wiring step: ride chat and user data. It reads apiProcessorProvider,
     * provideScopeProvider, provideEventBus$core_releaseProvider,
     * provideSharedPreferencesProvider, provideGsonProvider and messageQueueProvider, all set in
     * earlier steps.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final Context contextParam, final SignOutCallback signOutCallbackParam,
        final AppSettings appSettingsParam, final MessagingConfiguration configParam,
        final TokenProvider tokenProviderParam) {
      // Built from NorbetraClient, unlike the controller APIs in initialize3, which come from the
      // OpenApiFactory.
      this.provideRideChatControllerApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideRideChatControllerApiFactory.create(provideNorbetraClientProvider));
      // RideChatRepository_Factory is not cached, and its Impl exposes it as
      // RideChatRepository.Factory. RideChatRepositoryProvider is the cached object. It receives
      // that factory plus the same scope and MessageQueue that the repositories themselves get.
      this.rideChatRepositoryFactory = RideChatRepository_Factory.create(provideRideChatControllerApiProvider, apiProcessorProvider, provideScopeProvider, messageQueueProvider);
      this.rideChatRepositoryFactoryProvider = RideChatRepository_Factory_Impl.createFactoryProvider(rideChatRepositoryFactory);
      this.rideChatRepositoryProviderProvider = DoubleCheck.provider(RideChatRepositoryProvider_Factory.create(rideChatRepositoryFactoryProvider, provideScopeProvider, messageQueueProvider));
      // Also built from NorbetraClient. NamedPlacesRepository and UserRepositoryImpl both use this
      // instance.
      this.provideUserProfileControllerApiProvider = DoubleCheck.provider(CoreProvidesModule_ProvideUserProfileControllerApiFactory.create(provideNorbetraClientProvider));
      this.namedPlacesRepositoryProvider = DoubleCheck.provider(NamedPlacesRepository_Factory.create(provideUserProfileControllerApiProvider, apiProcessorProvider, provideEventBus$core_releaseProvider, provideScopeProvider));
      // BootstrapRepository and PassengerPreferencer are cached and built on the shared
      // SharedPreferences. UserRepositoryImpl receives these same instances, so
      // getBootstrapRepository returns the one it uses.
      this.bootstrapRepositoryProvider = DoubleCheck.provider(BootstrapRepository_Factory.create(provideSharedPreferencesProvider, provideGsonProvider));
      this.passengerPreferencerProvider = DoubleCheck.provider(PassengerPreferencer_Factory.create(provideSharedPreferencesProvider));
      this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideGsonProvider, bootstrapRepositoryProvider, passengerPreferencerProvider, provideUserProfileControllerApiProvider, apiProcessorProvider);
      // UserRepositoryImpl is unscoped, so this DoubleCheck is what makes getUserRepository return
      // a single instance.
      this.bindsUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
    }

    /**
     * Fifth wiring step: DataStore-backed appearance settings. It reads only contextProvider from
     * the first step.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(final Context contextParam, final SignOutCallback signOutCallbackParam,
        final AppSettings appSettingsParam, final MessagingConfiguration configParam,
        final TokenProvider tokenProviderParam) {
      // One cached DataStore<Preferences> for the component. Every PassengerDatastore, whether
      // created by passengerDatastoreProvider or by getPassengerDatastore, wraps this same
      // DataStore.
      this.providesPassengerDataStoreProvider = DoubleCheck.provider(CoreProvidesModule_ProvidesPassengerDataStoreFactory.create(contextProvider));
      this.passengerDatastoreProvider = PassengerDatastore_Factory.create(providesPassengerDataStoreProvider);
      this.appearanceRepositoryImplProvider = AppearanceRepositoryImpl_Factory.create(passengerDatastoreProvider);
      // AppearanceRepositoryImpl is unscoped, so this DoubleCheck is what makes
      // getAppearanceRepository return one instance.
      this.bindAppearanceRepositoryProvider = DoubleCheck.provider((Provider) appearanceRepositoryImplProvider);
    }

    /**
     * Returns the constructor Context directly; contextProvider holds the same object.
     */
    @Override
    public Context getContext() {
      return context;
    }

    @Override
    public ApiProcessor getApiProcessor() {
      return apiProcessorProvider.get();
    }

    @Override
    public GlobalServerExceptionHandler getGlobalServerExceptionHandler() {
      return provideGlobalServerExceptionHandler$core_releaseProvider.get();
    }

    @Override
    public ObjectMapper getJackson() {
      return provideJacksonProvider.get();
    }

    /**
     * Declared to return ServerTime but gives a new KronosTime on each call, via kronosTime().
     */
    @Override
    public ServerTime getServerTime() {
      return kronosTime();
    }

    @Override
    public Handler getHandler() {
      return provideUiHandler$core_releaseProvider.get();
    }

    @Override
    public ProgressCounter getProgressCounter() {
      return progressCounterProvider.get();
    }

    @Override
    public ForcedUpdateHolder getForcedUpdateHolder() {
      return forcedUpdateHolderProvider.get();
    }

    @Override
    public SharingStartedProvider getSharingStartedProvider() {
      return provideSharingStartedProvider.get();
    }

    @Override
    public AppVisibilityUseCase getAppVisibilityUseCase() {
      return appVisibilityUseCaseProvider.get();
    }

    @Override
    public ToastService getToastService() {
      return toastServiceProvider.get();
    }

    /**
     * Returns the DoubleCheck binding, not googleLocationProvider, so every call yields the same
     * LocationProvider.
     */
    @Override
    public LocationProvider getLocationProvider() {
      return bindsLocationProvider.get();
    }

    @Override
    public CurrencyFormatProvider getCurrencyFormatProvider() {
      return currencyFormatProvider.get();
    }

    @Override
    public PermissionProvider getPermissionProvider() {
      return bindsPermissionProvider.get();
    }

    /**
     * Returns the stored field, the same object that appSettingsProvider hands to interceptors,
     * clients and other bindings.
     */
    @Override
    public AppSettings getAppSettings() {
      return appSettings;
    }

    @Override
    public OpenApiFactory getOpenApiFactory() {
      return provideOpenApiFactoryProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return providesNorbetraOkHttpClientProvider.get();
    }

    /**
     * The cached interceptor built from AppToken, the same instance the sign-up client was given.
     */
    @Override
    public SignUpInterceptor getSignUpInterceptor() {
      return signUpInterceptorProvider.get();
    }

    @Override
    public LocationPermissionDialog getLocationPermissionDialog() {
      return locationPermissionDialogProvider.get();
    }

    @Override
    public DateTimeFormatter getDateTimeFormatter() {
      return dateTimeFormatterProvider.get();
    }

    /**
     * A new factory object on every call; only the Context inside it is shared.
     */
    @Override
    public KeyValueStorage.Factory getKeyValueStorageFactory() {
      return sharedPrefKeyValueStorageFactory();
    }

    /**
     * Not cached: every call creates a new SoundService from the component Context.
     */
    @Override
    public SoundService getSoundService() {
      return new SoundService(context);
    }

    @Override
    public PhoneNumberUtil getPhoneNumberUtil() {
      return providePhoneNumberUtilProvider.get();
    }

    /**
     * Returns the MessagingConfiguration given to create as is.
     */
    @Override
    public MessagingConfiguration getMessagingConfiguration() {
      return config;
    }

    @Override
    public VersionProvider getVersionProvider() {
      return versionProvider.get();
    }

    @Override
    public ServerErrorHandler getServerErrorHandler() {
      return serverErrorHandlerProvider.get();
    }

    @Override
    public ConfigClient getConfigClient() {
      return configClientProvider.get();
    }

    @Override
    public FeedbackApi getFeedbackApi() {
      return provideFeedbackApiProvider.get();
    }

    @Override
    public CommentApi getCommentApi() {
      return provideCommentApiProvider.get();
    }

    @Override
    public FleetDriverApi getFleetDriverApi() {
      return provideFleetDriverApiProvider.get();
    }

    @Override
    public Gson getGson() {
      return provideGsonProvider.get();
    }

    @Override
    public NorbetraV3Api getKotlinNorbetraV3Api() {
      return provideKotlinNorbetraV3ApiProvider.get();
    }

    @Override
    public Preferencer getPreferencer() {
      return preferencerProvider.get();
    }

    @Override
    public CallbacksPersistentQueue getCallbacksPersistentQueue() {
      return callbacksPersistentQueueProvider.get();
    }

    @Override
    public MoneyFormatter getMoneyFormatter() {
      return moneyFormatterProvider.get();
    }

    @Override
    public RideStateFormatter getRideStateFormatter() {
      return rideStateFormatterProvider.get();
    }

    @Override
    public ServerCallbackService getServerCallbackService() {
      return serverCallbackServiceProvider.get();
    }

    /**
     * Returns the shared NorbetraClient, not the sign-up client; no getter here returns the
     * sign-up client.
     */
    @Override
    public NorbetraClient getNorbetraClient() {
      return provideNorbetraClientProvider.get();
    }

    @Override
    public LocaleProvider getLocaleProvider() {
      return localeProvider.get();
    }

    @Override
    public IncomingMessageLogger getIncomingMessageLogger() {
      return incomingMessageLoggerProvider.get();
    }

    @Override
    public PackageManager getPackageManager() {
      // Not cached: each call asks the module's static method for the PackageManager of the
      // component Context.
      return CoreProvidesModule_ProvidePackageManagerFactory.providePackageManager(context);
    }

    @Override
    public GoogleApiAvailabilityProvider getGoogleApiAvailabilityProvider() {
      return googleApiAvailabilityProvider.get();
    }

    /**
     * Returns the com.nornera.api2.taxi interface, while getNorbetraApi returns
     * com.norbetra.api.client.NorbetraApi. They are separate cached objects over the same
     * NorbetraClient.
     */
    @Override
    public com.nornera.api2.taxi.NorbetraApi getOldNorbetraApi() {
      return provideNorbetraApiProvider.get();
    }

    @Override
    public NorbetraApi getNorbetraApi() {
      return provideKotlinNorbetraApiProvider.get();
    }

    @Override
    public com.nornera.api2.taxi.NorbetraV3Api getNorbetraV3Api() {
      return provideNorbetraV3ApiProvider.get();
    }

    @Override
    public com.nornera.api2.taxi.UserManagementApi getUserManagementApi() {
      return provideUserManagementApiProvider.get();
    }

    @Override
    public UserManagementApi getUserManagementApiKotlin() {
      return provideUserManagementApiKotlinProvider.get();
    }

    @Override
    public RegionInfoApi getRegionInfoApi() {
      return provideRegionInfoApiProvider.get();
    }

    /**
     * Built on the sign-up client, unlike the other Retrofit-style APIs returned by this class.
     */
    @Override
    public SignupApi getSignupApi() {
      return provideSignupApiProvider.get();
    }

    @Override
    public OrderingApi getOrderingApiKotlin() {
      return provideOrderingApiKotlinProvider.get();
    }

    /**
     * Backed by provideEventApiProvider. EventLogApi is a different binding from EventsApi and
     * EventsControllerApi.
     */
    @Override
    public EventLogApi getEventLogApi() {
      return provideEventApiProvider.get();
    }

    @Override
    public TestApi getTestApi() {
      return provideTestApiProvider.get();
    }

    @Override
    public EventsApi getEventsApi() {
      return provideEventsApiProvider.get();
    }

    @Override
    public DataDogSettingsCreator getDataDogSettingsCreator() {
      return dataDogSettingsCreatorProvider.get();
    }

    @Override
    public SignOutCallback getSignOutCallback() {
      // Returns the stored callback; ServerErrorHandler holds the same object through
      // signOutCallbackProvider.
      return signOutCallback;
    }

    @Override
    public DispatcherProvider getDispatcherProvider() {
      return provideDispatcherProvider.get();
    }

    @Override
    public ViewModelCoroutineScopeProvider getViewModelCoroutineScopeProvider() {
      return provideViewModelScopeProvider.get();
    }

    @Override
    public EventBus getEventBus() {
      return provideEventBus$core_releaseProvider.get();
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      return provideSharedPreferencesProvider.get();
    }

    @Override
    public EventsControllerApi getEventsControllerApi() {
      return provideEventsControllerApiProvider.get();
    }

    @Override
    public HomeNavigator getHomeNavigator() {
      return homeNavigatorProvider.get();
    }

    @Override
    public SuggestionsRepository getSuggestionsRepository() {
      // Not cached: each call creates a SuggestionsRepository. Its LocationControllerApi and
      // ApiProcessor are the shared cached ones, the same ones Geocoder uses.
      return new SuggestionsRepository(provideLocationControllerApiProvider.get(), apiProcessorProvider.get());
    }

    @Override
    public Geocoder getGeocoder() {
      return geocoderProvider.get();
    }

    @Override
    public AppConfigurationRepository getAppConfigurationRepository() {
      return appConfigurationRepositoryProvider.get();
    }

    @Override
    public ShortcutIdHolder getShortcutIdHolder() {
      return shortcutIdHolderProvider.get();
    }

    @Override
    public CancelOrderDataHolder getCancelOrderDataHolder() {
      return cancelOrderDataHolderProvider.get();
    }

    @Override
    public FeedbackDataHolder getFeedbackDataHolder() {
      return feedbackDataHolderProvider.get();
    }

    @Override
    public RateApplicationState getRateApplicationState() {
      return rateApplicationStateProvider.get();
    }

    @Override
    public OrderDeeplinkHolder getOrderDeepLinkHolder() {
      return orderDeeplinkHolderProvider.get();
    }

    @Override
    public DeeplinkHolder getDeeplinkHolder() {
      return deeplinkHolderProvider.get();
    }

    @Override
    public OrderPrefillHolder getOrderPrefillHolder() {
      return orderPrefillHolderProvider.get();
    }

    /**
     * Returns the stored value; AuthInterceptor receives the same object through tokenProvider.
     */
    @Override
    public TokenProvider getTokenProvider() {
      return tokenProviderValue;
    }

    @Override
    public RegionInfoControllerApi getRegionInfoControllerApi() {
      return provideRegionInfoControllerApiProvider.get();
    }

    @Override
    public LocationControllerApi getLocationControllerApi() {
      return provideLocationControllerApiProvider.get();
    }

    @Override
    public LocationInfoRepository getLocationInfoRepository() {
      return locationInfoRepositoryProvider.get();
    }

    @Override
    public GooglePayControllerApi getGooglePayControllerApi() {
      return provideGooglePayControllerApiProvider.get();
    }

    @Override
    public GooglePayRepository getGooglePayRepository() {
      // Comes from the DoubleCheck binding, so repeated calls return one GooglePayRepositoryImpl
      // built from the GooglePayControllerApi, ApiProcessor and Context.
      return bindsGooglePayRepositoryProvider.get();
    }

    @Override
    public PayerProfilesRepository getPayerProfilesRepository() {
      return bindsPayerProfilesRepositoryProvider.get();
    }

    @Override
    public PromoCodeClaimsRepository getPromoCodeClaimsRepository() {
      return bindsPromoCodeClaimsRepositoryProvider.get();
    }

    @Override
    public RideAlertsHolder getRideAlertsHolder() {
      return rideAlertsHolderProvider.get();
    }

    @Override
    public PromoControllerApi getPromoControllerApi() {
      return providePromoControllerApiProvider.get();
    }

    @Override
    public TierPromoInfoDataHolder getTierPromoInfoDataHolder() {
      return provideTierPromoInfoDataHolderProvider.get();
    }

    /**
     * Unlike the other getters, this name has no get prefix; it still returns the single cached
     * holder.
     */
    @Override
    public IsRideChatScreenVisibleDataHolder isRideChatScreenVisibleDataHolder() {
      return isRideChatScreenVisibleDataHolderProvider.get();
    }

    @Override
    public NotificationDeeplinkHolder getNotificationDeeplinkHolder() {
      return notificationDeeplinkHolderProvider.get();
    }

    @Override
    public MessageQueue getMessageQueue() {
      return messageQueueProvider.get();
    }

    /**
     * Returns the cached RideChatRepositoryProvider. RideChatRepository objects themselves come
     * from the RideChatRepository.Factory it was given.
     */
    @Override
    public RideChatRepositoryProvider getRideChatRepositoryProvider() {
      return rideChatRepositoryProviderProvider.get();
    }

    @Override
    public SnappableFavoritePlaceUseCase getSnappableFavoritePlaceUseCase() {
      // Builds a new use case on each call. Each one wraps the single cached
      // NamedPlacesRepository, so all of them work on the same repository instance.
      return new SnappableFavoritePlaceUseCase(namedPlacesRepositoryProvider.get());
    }

    @Override
    public NamedPlacesRepository getNamedPlacesRepository() {
      return namedPlacesRepositoryProvider.get();
    }

    @Override
    public UserProfileControllerApi getUserProfileControllerApi() {
      return provideUserProfileControllerApiProvider.get();
    }

    @Override
    public ConnectionStateProvider getConnectionStateProvider() {
      // Returns the ConnectionStateProviderImpl instance that ApiProcessor and
      // ServerCallbackService were given, typed as the interface.
      return connectionStateProviderImplProvider.get();
    }

    @Override
    public BootstrapRepository getBootstrapRepository() {
      return bootstrapRepositoryProvider.get();
    }

    @Override
    public UserRepository getUserRepository() {
      return bindsUserRepositoryProvider.get();
    }

    @Override
    public AppearanceRepository getAppearanceRepository() {
      return bindAppearanceRepositoryProvider.get();
    }

    @Override
    public PassengerDatastore getPassengerDatastore() {
      // Builds a new PassengerDatastore per call around the single cached DataStore.
      // AppearanceRepositoryImpl is wired through passengerDatastoreProvider instead, which wraps
      // that same DataStore.
      return new PassengerDatastore(providesPassengerDataStoreProvider.get());
    }

    /**
     * Fills the injected members of App. Calling it again on the same App sets the same cached
     * instances again.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Sets the Handler, Preferencer and AppVisibilityUseCase on the given App. All three are
     * cached, so App shares them with getHandler, getPreferencer and getAppVisibilityUseCase. It
     * then returns the same instance it was given.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectHandler(instance, provideUiHandler$core_releaseProvider.get());
      App_MembersInjector.injectPreferencer(instance, preferencerProvider.get());
      App_MembersInjector.injectAppVisibilityUseCase(instance, appVisibilityUseCaseProvider.get());
      return instance;
    }
  }
}
