/*
 * Builds the passenger app's dependency graph on top of a core component: the constructor fills
 * the provider fields, and later requests pull objects through them. Objects owned by the core
 * component are reached through small provider wrappers built from it. Passenger-side objects come
 * from generated factories, many wrapped in DoubleCheck or SingleCheck so that later calls get the
 * instance made on the first build. initialize runs before initialize2 because the second step
 * reuses providers set by the first, such as the context and notificator providers.
 * deepLinksHandler, networkStateObserver and viewModelFactoryOfSplashViewModel build a fresh
 * object on each call from these providers and from direct core component calls.
 */
package com.nornera.app.norbetra.passenger.injection;

import android.content.Context;
import android.content.SharedPreferences;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.Analytics_Factory;
import com.nornera.app.norbetra.passenger.ClientApp;
import com.nornera.app.norbetra.passenger.chatbot.IsChatbotScreenOpenedUseCase;
import com.nornera.app.norbetra.passenger.chatbot.IsChatbotScreenOpenedUseCase_Factory;
import com.nornera.app.norbetra.passenger.model.PassengerStateRepository;
import com.nornera.app.norbetra.passenger.notifications.PasNotificatorImpl;
import com.nornera.app.norbetra.passenger.notifications.PasNotificatorImpl_Factory;
import com.nornera.app.norbetra.passenger.notifications.PasNotificatorImpl_LauncherPendingIntentProvider_Factory;
import com.nornera.app.norbetra.passenger.order.shortcuts.DynamicShortcutsHelperImpl;
import com.nornera.app.norbetra.passenger.order.shortcuts.DynamicShortcutsHelperImpl_Factory;
import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler;
import com.nornera.app.norbetra.passenger.push.IncomingMessageLogger_Factory;
import com.nornera.app.norbetra.passenger.push.PushMessageParser;
import com.nornera.app.norbetra.passenger.push.PushMessageParser_Factory;
import com.nornera.app.norbetra.passenger.splash.SplashViewModel;
import com.nornera.app.norbetra.passenger.statemachine.DeepLinksHandler;
import com.nornera.app.norbetra.passenger.util.FunnelLogger;
import com.nornera.app.norbetra.passenger.util.FunnelLogger_Factory;
import com.nornera.app.norbetra.passenger.util.MarketingAnalyticsClient;
import com.nornera.app.norbetra.passenger.util.MarketingAnalyticsClient_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.core.PermissionProvider;
import com.norbetra.android.core.SoundService;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.core.analytics.EventsClient_Factory;
import com.norbetra.android.core.analytics.TokenProvider;
import com.norbetra.android.core.connectivity.ConnectionStateProvider;
import com.norbetra.android.core.connectivity.NetworkStateObserver;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.logger.IncomingMessageLogger;
import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.model.ConfigClient;
import com.norbetra.android.core.notification.AppStateNotificationController;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.permissions.CheckNotificationPermissionState;
import com.norbetra.android.core.permissions.CheckNotificationPermissionState_Factory;
import com.norbetra.android.core.persistence.preferences.Preferencer;
import com.norbetra.android.core.persistence.preferences.UUIDStorage;
import com.norbetra.android.core.persistence.preferences.UUIDStorage_Factory;
import com.norbetra.android.core.preferences.BootstrapRepository;
import com.norbetra.android.core.preferences.PassengerPreferencer;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.core.push.MessagingConfiguration;
import com.norbetra.android.core.push.mqtt.MqttApi;
import com.norbetra.android.core.ride.cancel.RideAlertsHolder;
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.core.utils.DispatcherProvider;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.open_api.generated.apis.EventsControllerApi;
import com.norbetra.android.open_api.generated.apis.NotificationControllerApi;
import com.norbetra.android.open_api.generated.apis.StateControllerApi;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;
import com.norbetra.android.pas.ride.push.HandleTaxiRideCancelledMsg;
import com.norbetra.android.pas.ride.push.HandleTaxiRideCancelledMsg_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Outer holder with no state of its own; all the wiring lives in the nested
 * PassengerComponentImpl.
 */
public final class DaggerPassengerComponent {
  /**
   * Implements PassengerComponent by keeping one Provider per dependency. Depending on how
   * initialize or initialize2 set the field, a provider's get builds a new object, returns a
   * memoized one, or forwards to the core component.
   */
  private static final class PassengerComponentImpl implements PassengerComponent {
    /**
     * Kept after construction because deepLinksHandler and networkStateObserver call the core
     * component directly on each request instead of going through a provider field.
     */
    private final CoreComponent coreComponent;

    /**
     * Provider fields are package-private and are assigned during construction. A factory captures
     * the field values current when it is created, so a field read before it is set would be
     * passed on as null.
     */
    Provider<Analytics> analyticsProvider;

    Provider<EventsClient> eventsClientProvider;

    Provider<Context> getContextProvider;

    Provider<ServerTime> getServerTimeProvider;

    Provider<SoundService> getSoundServiceProvider;

    Provider<ObjectMapper> getJacksonProvider;

    Provider<UserRepository> getUserRepositoryProvider;

    Provider<AppSettings> getAppSettingsProvider;

    Provider<MarketingAnalyticsClient> marketingAnalyticsClientProvider;

    Provider<SharedPreferences> getSharedPreferencesProvider;

    Provider<EventsControllerApi> getEventsControllerApiProvider;

    Provider<ApiProcessor> getApiProcessorProvider;

    Provider<UUIDStorage> uUIDStorageProvider;

    Provider<TokenProvider> getTokenProvider;

    Provider<Preferencer> getPreferencerProvider;

    Provider<BootstrapRepository> getBootstrapRepositoryProvider;

    Provider<DynamicShortcutsHelperImpl> dynamicShortcutsHelperImplProvider;

    Provider<DynamicShortcutsHelper> bindShortcutsHelperImplProvider;

    Provider<OkHttpClient> getOkHttpClientProvider;

    Provider<OpenApiFactory> getOpenApiFactoryProvider;

    Provider<StateControllerApi> provideStateControllerApiProvider;

    Provider<MqttApi> provideMqttApiProvider;

    Provider<DispatcherProvider> getDispatcherProvider;

    Provider<ConfigClient> getConfigClientProvider;

    Provider<AppVisibilityUseCase> getAppVisibilityUseCaseProvider;

    Provider<CallbacksPersistentQueue> getCallbacksPersistentQueueProvider;

    Provider<IncomingMessageLogger> getIncomingMessageLoggerProvider;

    /**
     * Fully qualified because the core IncomingMessageLogger type is imported under the same
     * simple name. This field holds the passenger push logger, a separate type from the one in
     * getIncomingMessageLoggerProvider.
     */
    Provider<com.nornera.app.norbetra.passenger.push.IncomingMessageLogger> incomingMessageLoggerProvider;

    Provider<MessagingConfiguration> getMessagingConfigurationProvider;

    Provider<PushMessageParser> pushMessageParserProvider;

    Provider<PermissionProvider> getPermissionProvider;

    Provider<CheckNotificationPermissionState> checkNotificationPermissionStateProvider;

    Provider<PasNotificatorImpl.LauncherPendingIntentProvider> launcherPendingIntentProvider;

    Provider<PasNotificatorImpl> pasNotificatorImplProvider;

    /**
     * Typed by the PasNotificator interface but backed by pasNotificatorImplProvider, so requests
     * for the interface receive the implementation.
     */
    Provider<PasNotificator> bindPasNotificatorProvider;

    Provider<RideAlertsHolder> getRideAlertsHolderProvider;

    Provider<NotificationControllerApi> provideNotificationControllerApiProvider;

    Provider<HandleTaxiRideCancelledMsg> handleTaxiRideCancelledMsgProvider;

    Provider<IsChatbotScreenOpenedUseCase> isChatbotScreenOpenedUseCaseProvider;

    Provider<IsRideChatScreenVisibleDataHolder> isRideChatScreenVisibleDataHolderProvider;

    Provider<MessageQueue> getMessageQueueProvider;

    Provider<CoroutineScope> provideAppScopeProvider;

    Provider<PayerProfilesRepository> getPayerProfilesRepositoryProvider;

    /**
     * Held as a DelegateFactory, which throws if get is called before its delegate has been set;
     * callers of deepLinksHandler depend on that delegate being in place.
     */
    Provider<PassengerStateRepository> passengerStateRepositoryProvider;

    Provider<ConnectionStateProvider> getConnectionStateProvider;

    Provider<PassengerPreferencer> providePassengerPreferencerProvider;

    Provider<PromoCodeClaimsRepository> getPromoCodeClaimsRepositoryProvider;

    Provider<PromoCodeDeeplinkHandler> promoCodeDeeplinkHandlerProvider;

    /**
     * Wraps the ClientApp passed to the constructor, so its get returns that same object every
     * time.
     */
    Provider<ClientApp> appProvider;

    Provider<AppStateNotificationController> provideAppStateNotificationControllerProvider;

    Provider<FunnelLogger> funnelLoggerProvider;

    Provider<SplashViewModel> splashViewModelProvider;

    /**
     * coreComponentParam supplies the shared core objects, and appParam becomes appProvider, which
     * is later passed to FunnelLogger.
     */
    PassengerComponentImpl(CoreComponent coreComponentParam, ClientApp appParam) {
      this.coreComponent = coreComponentParam;
      // Must run before initialize2, which reads getContextProvider and bindPasNotificatorProvider
      // from this step. In reverse order, those factories would capture null providers.
      initialize(coreComponentParam, appParam);
      initialize2(coreComponentParam, appParam);
    }

    DeepLinksHandler deepLinksHandler() {
      // Builds a new DeepLinksHandler on every call. The state repository, promo code handler and
      // analytics come from their providers, while the four holders are read from the core
      // component; checkNotNullFromComponent throws a NullPointerException if any of those is
      // null.
      return new DeepLinksHandler(passengerStateRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getDeeplinkHolder()), Preconditions.checkNotNullFromComponent(coreComponent.getOrderDeepLinkHolder()), Preconditions.checkNotNullFromComponent(coreComponent.getNotificationDeeplinkHolder()), promoCodeDeeplinkHandlerProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.getShortcutIdHolder()), analyticsProvider.get());
    }

    NetworkStateObserver networkStateObserver() {
      // Also returns a new observer per call rather than a cached one. Context and connection
      // state come straight from the core component under the same null check.
      return new NetworkStateObserver(Preconditions.checkNotNullFromComponent(coreComponent.getContext()), Preconditions.checkNotNullFromComponent(coreComponent.getConnectionStateProvider()));
    }

    ViewModelFactory<SplashViewModel> viewModelFactoryOfSplashViewModel(
        ) {
      // Passes the provider itself rather than an instance, so a SplashViewModel is built only
      // when the factory is asked for one.
      return new ViewModelFactory<SplashViewModel>(splashViewModelProvider);
    }

    /**
     * Raw types and unchecked casts are allowed here because the raw Provider cast in the
     * notificator binding lets a provider of the implementation stand in for the interface type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final CoreComponent coreComponentParam, final ClientApp appParam) {
      this.getJacksonProvider = new GetJacksonProvider(coreComponentParam);
      this.getMessagingConfigurationProvider = new GetMessagingConfigurationProvider(coreComponentParam);
      // DoubleCheck builds the parser under a lock on the first get and shares it afterwards. The
      // Jackson and messaging configuration providers must already be assigned when this factory
      // is created.
      this.pushMessageParserProvider = DoubleCheck.provider(PushMessageParser_Factory.create(getJacksonProvider, getMessagingConfigurationProvider));
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      this.getSoundServiceProvider = new GetSoundServiceProvider(coreComponentParam);
      // Memoized with DoubleCheck, so the notificator factory receives the same pending intent
      // provider on every build.
      this.launcherPendingIntentProvider = DoubleCheck.provider(PasNotificatorImpl_LauncherPendingIntentProvider_Factory.create(getContextProvider));
      // Left unscoped here; sharing comes only from the DoubleCheck wrapper applied on the next
      // line.
      this.pasNotificatorImplProvider = PasNotificatorImpl_Factory.create(getContextProvider, getSoundServiceProvider, launcherPendingIntentProvider);
      // The raw cast lets the implementation provider serve the PasNotificator type. Wrapping it
      // in DoubleCheck means the app state controller and the ride cancel handler, which both take
      // bindPasNotificatorProvider, share one notificator.
      this.bindPasNotificatorProvider = DoubleCheck.provider((Provider) pasNotificatorImplProvider);
      this.provideAppScopeProvider = DoubleCheck.provider(PassengerModule_ProvideAppScopeFactory.create());
      // Needs the context, the shared notificator and the app scope, which is why those three
      // providers are created above it.
      this.provideAppStateNotificationControllerProvider = DoubleCheck.provider(PassengerModule_ProvideAppStateNotificationControllerFactory.create(getContextProvider, bindPasNotificatorProvider, provideAppScopeProvider));
      this.getSharedPreferencesProvider = new GetSharedPreferencesProvider(coreComponentParam);
      this.providePassengerPreferencerProvider = DoubleCheck.provider(PassengerModule_ProvidePassengerPreferencerFactory.create(getSharedPreferencesProvider));
      this.getEventsControllerApiProvider = new GetEventsControllerApiProvider(coreComponentParam);
      this.getApiProcessorProvider = new GetApiProcessorProvider(coreComponentParam);
      // SingleCheck caches the UUID storage without locking. Concurrent first calls may each build
      // one, but once a value is stored, every get returns it.
      this.uUIDStorageProvider = SingleCheck.provider(UUIDStorage_Factory.create(getContextProvider));
      this.getTokenProvider = new GetTokenProviderProvider(coreComponentParam);
      // Also SingleCheck. The events client combines the events API, the API processor, the UUID
      // storage and the token provider, and is then passed to both the marketing client and the
      // funnel logger.
      this.eventsClientProvider = SingleCheck.provider(EventsClient_Factory.create(getEventsControllerApiProvider, getApiProcessorProvider, uUIDStorageProvider, getTokenProvider));
      this.appProvider = InstanceFactory.create(appParam);
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(coreComponentParam);
      this.getAppSettingsProvider = new GetAppSettingsProvider(coreComponentParam);
      this.marketingAnalyticsClientProvider = DoubleCheck.provider(MarketingAnalyticsClient_Factory.create(getContextProvider, eventsClientProvider, getAppSettingsProvider));
      // Analytics depends only on the marketing client, so it is memoized after it.
      // deepLinksHandler and FunnelLogger receive this same Analytics instance.
      this.analyticsProvider = DoubleCheck.provider(Analytics_Factory.create(marketingAnalyticsClientProvider));
      // Placed last among its dependencies because it needs five providers built above it,
      // including appProvider and analyticsProvider.
      this.funnelLoggerProvider = DoubleCheck.provider(FunnelLogger_Factory.create(providePassengerPreferencerProvider, eventsClientProvider, appProvider, getUserRepositoryProvider, analyticsProvider));
      this.getPreferencerProvider = new GetPreferencerProvider(coreComponentParam);
      this.getBootstrapRepositoryProvider = new GetBootstrapRepositoryProvider(coreComponentParam);
    }

    /**
     * Same suppression as initialize, here for the raw cast that binds the shortcuts helper
     * implementation to its interface.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(final CoreComponent coreComponentParam, final ClientApp appParam) {
      this.dynamicShortcutsHelperImplProvider = DynamicShortcutsHelperImpl_Factory.create(getContextProvider);
      // Binds DynamicShortcutsHelper to the implementation in the same way as the notificator, but
      // through SingleCheck, so racing first calls may build more than one helper before one is
      // kept.
      this.bindShortcutsHelperImplProvider = SingleCheck.provider((Provider) dynamicShortcutsHelperImplProvider);
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(coreComponentParam);
      this.getOpenApiFactoryProvider = new GetOpenApiFactoryProvider(coreComponentParam);
      // The state API and the notification API are each built from the same OpenApiFactory
      // provider and kept as two separate memoized instances.
      this.provideStateControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvideStateControllerApiFactory.create(getOpenApiFactoryProvider));
      // Built from the context alone and memoized, so this component holds one MqttApi.
      this.provideMqttApiProvider = DoubleCheck.provider(PassengerModule_ProvideMqttApiFactory.create(getContextProvider));
      this.getDispatcherProvider = new GetDispatcherProviderProvider(coreComponentParam);
      this.getConfigClientProvider = new GetConfigClientProvider(coreComponentParam);
      this.getAppVisibilityUseCaseProvider = new GetAppVisibilityUseCaseProvider(coreComponentParam);
      this.getCallbacksPersistentQueueProvider = new GetCallbacksPersistentQueueProvider(coreComponentParam);
      this.getIncomingMessageLoggerProvider = new GetIncomingMessageLoggerProvider(coreComponentParam);
      this.getServerTimeProvider = new GetServerTimeProvider(coreComponentParam);
      // The passenger-side push logger is built from server time and memoized. It is a different
      // object from the core logger held in getIncomingMessageLoggerProvider.
      this.incomingMessageLoggerProvider = DoubleCheck.provider(IncomingMessageLogger_Factory.create(getServerTimeProvider));
      this.getPermissionProvider = new GetPermissionProviderProvider(coreComponentParam);
      // SingleCheck again: the permission check combines the permission provider and the context,
      // and is cached after its first build.
      this.checkNotificationPermissionStateProvider = SingleCheck.provider(CheckNotificationPermissionState_Factory.create(getPermissionProvider, getContextProvider));
      this.getRideAlertsHolderProvider = new GetRideAlertsHolderProvider(coreComponentParam);
      this.provideNotificationControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvideNotificationControllerApiFactory.create(getOpenApiFactoryProvider));
      // Takes no dependencies; DoubleCheck makes all consumers share one instance.
      this.isChatbotScreenOpenedUseCaseProvider = DoubleCheck.provider(IsChatbotScreenOpenedUseCase_Factory.create());
      this.isRideChatScreenVisibleDataHolderProvider = new IsRideChatScreenVisibleDataHolderProvider(coreComponentParam);
      this.getMessageQueueProvider = new GetMessageQueueProvider(coreComponentParam);
      this.getPayerProfilesRepositoryProvider = new GetPayerProfilesRepositoryProvider(coreComponentParam);
      // The delegate is set once the repository's own dependencies are created.
      this.passengerStateRepositoryProvider = new DelegateFactory<>();
      this.getConnectionStateProvider = new GetConnectionStateProviderProvider(coreComponentParam);
      this.getPromoCodeClaimsRepositoryProvider = new GetPromoCodeClaimsRepositoryProvider(coreComponentParam);
      // Unscoped, so each get builds a new handler, while the notificator inside it is the shared
      // one from bindPasNotificatorProvider.
      this.handleTaxiRideCancelledMsgProvider = HandleTaxiRideCancelledMsg_Factory.create(getRideAlertsHolderProvider, bindPasNotificatorProvider);
    }
  }
}
