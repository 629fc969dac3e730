/*
 * Builds the passenger app's dependency graph with Dagger. PassengerComponentImpl keeps one
 * Provider field per binding, and its initialize methods fill those fields in a fixed order, each
 * new provider being made from provider fields assigned before it. Objects from the shared
 * CoreComponent are reached through small provider classes built around coreComponent.
 * Passenger-level bindings come from the *_Factory classes, wrapped in DoubleCheck or SingleCheck
 * where one instance should be cached. A provider captures its dependencies when it is created, so
 * a field read before it is assigned is captured as null; hence initialize3 must run before
 * initialize4.
 */
package com.nornera.app.norbetra.passenger.injection;

import android.content.Context;
import android.os.Handler;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.ClientApp;
import com.nornera.app.norbetra.passenger.about.AboutViewModel;
import com.nornera.app.norbetra.passenger.about.AboutViewModel_Factory;
import com.nornera.app.norbetra.passenger.activity.orderRide.InboxMessageUseCase_Factory;
import com.nornera.app.norbetra.passenger.activity.orderRide.LogAppStartedUseCase_Factory;
import com.nornera.app.norbetra.passenger.chatbot.IsChatbotScreenOpenedUseCase;
import com.nornera.app.norbetra.passenger.favorite_drivers.FavoriteDriversViewModel;
import com.nornera.app.norbetra.passenger.favorite_drivers.FavoriteDriversViewModel_Factory;
import com.nornera.app.norbetra.passenger.login.FinishLoginUseCase;
import com.nornera.app.norbetra.passenger.login.FinishLoginUseCase_Factory;
import com.nornera.app.norbetra.passenger.login.LoginClient;
import com.nornera.app.norbetra.passenger.login.LoginClient_Factory;
import com.nornera.app.norbetra.passenger.login.LoginViewModel;
import com.nornera.app.norbetra.passenger.login.LoginViewModel_Factory;
import com.nornera.app.norbetra.passenger.login.LoginViewModel_Factory_Impl;
import com.nornera.app.norbetra.passenger.login.VerificationCodeHolder;
import com.nornera.app.norbetra.passenger.login.VerificationCodeHolder_Factory;
import com.nornera.app.norbetra.passenger.model.PasConfigClientImpl;
import com.nornera.app.norbetra.passenger.model.PasConfigClientImpl_Factory;
import com.nornera.app.norbetra.passenger.model.PassengerStateRepository;
import com.nornera.app.norbetra.passenger.model.PassengerStateRepository_Factory;
import com.nornera.app.norbetra.passenger.mqtt.PassengerMqttHandlerImpl;
import com.nornera.app.norbetra.passenger.mqtt.PassengerMqttHandlerImpl_Factory;
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder;
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolderImpl;
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolderImpl_Factory;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastHolder_Factory;
import com.nornera.app.norbetra.passenger.orderRide.OrderRideFragmentViewModel_Factory;
import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler_Factory;
import com.nornera.app.norbetra.passenger.push.PushMessageParser;
import com.nornera.app.norbetra.passenger.server.PasCallbacksImpl;
import com.nornera.app.norbetra.passenger.server.PasCallbacksImpl_Factory;
import com.nornera.app.norbetra.passenger.statemachine.MainStateRepository;
import com.nornera.app.norbetra.passenger.statemachine.MainStateRepository_Factory;
import com.nornera.app.norbetra.passenger.statemachine.MqttStateHolder;
import com.nornera.app.norbetra.passenger.statemachine.MqttStateHolder_Factory;
import com.nornera.app.norbetra.passenger.util.FeatureFlagHelperImpl;
import com.nornera.app.norbetra.passenger.util.FeatureFlagHelperImpl_Factory;
import com.nornera.app.norbetra.passenger.util.FunnelLogger;
import com.nornera.app.norbetra.passenger.util.SetUiTestInformationUseCase_Factory;
import com.nornera.app.norbetra.passenger.util.SignOutClientImpl;
import com.nornera.app.norbetra.passenger.util.SignOutClientImpl_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.app.VersionProvider;
import com.norbetra.android.core.connectivity.ConnectionStateProvider;
import com.norbetra.android.core.deeplink.DeeplinkHolder;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.event.PasCallbacks;
import com.norbetra.android.core.logger.IncomingMessageLogger;
import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.model.ConfigClient;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.permissions.CheckNotificationPermissionState;
import com.norbetra.android.core.persistence.preferences.Preferencer;
import com.norbetra.android.core.preferences.BootstrapRepository;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.core.push.mqtt.MqttApi;
import com.norbetra.android.core.push.mqtt.PassengerMqttHandler;
import com.norbetra.android.core.ride.cancel.RideAlertsHolder;
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue;
import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.android.core.shortcuts.NamedPlacesRepository;
import com.norbetra.android.core.user.SignOutClient;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.core.utils.DispatcherProvider;
import com.norbetra.android.core.utils.PassengerDatastore;
import com.norbetra.android.open_api.generated.apis.NotificationControllerApi;
import com.norbetra.android.open_api.generated.apis.StateControllerApi;
import com.norbetra.android.pas.feature.order.di.OrderSubcomponent;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;
import com.norbetra.android.pas.ride.push.HandleTaxiRideCancelledMsg;
import com.norbetra.api.client.PasNotificationApi;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Holds the component as a private nested class, so outside code can use it only through the
 * PassengerComponent interface.
 */
public final class DaggerPassengerComponent {

    /**
     * Every field is a Provider rather than an instance, so wiring builds nothing. Objects are
     * created on the first get() call, and an unscoped provider creates a fresh object on every
     * get().
     */
    private static final class PassengerComponentImpl implements PassengerComponent {
        Provider<AboutViewModel> aboutViewModelProvider;
        Provider<Analytics> analyticsProvider;
        Provider<ClientApp> appProvider;
        Provider<FeatureFlagHelper> bindFeatureFlagHelperProvider;
        Provider<OrderFeatureHolder> bindOrderFeatureProvider;
        Provider<OrderFeatureHolder> bindOtherPersonOrderFeatureHolderProvider;
        Provider<PasCallbacks> bindPasCallbacksProvider;
        Provider<PasConfigClient> bindPasConfigClientProvider;
        Provider<PasNotificator> bindPasNotificatorProvider;
        Provider<PassengerMqttHandler> bindPassengerMqttHandlerProvider;
        Provider<DynamicShortcutsHelper> bindShortcutsHelperImplProvider;
        Provider<SignOutClient> bindSignOutClientProvider;
        Provider<CheckNotificationPermissionState> checkNotificationPermissionStateProvider;
        Provider<EventsClient> eventsClientProvider;
        /**
         * Hands out LoginViewModel.Factory objects that build LoginViewModel through
         * loginViewModelProvider; it is assigned in initialize4.
         */
        Provider<LoginViewModel.Factory> factoryProvider;
        Provider<FavoriteDriversViewModel> favoriteDriversViewModelProvider;
        Provider<FeatureFlagHelperImpl> featureFlagHelperImplProvider;
        Provider<FinishLoginUseCase> finishLoginUseCaseProvider;
        Provider<FunnelLogger> funnelLoggerProvider;
        Provider<ApiProcessor> getApiProcessorProvider;
        Provider<AppSettings> getAppSettingsProvider;
        Provider<AppVisibilityUseCase> getAppVisibilityUseCaseProvider;
        Provider<BootstrapRepository> getBootstrapRepositoryProvider;
        Provider<CallbacksPersistentQueue> getCallbacksPersistentQueueProvider;
        Provider<ConfigClient> getConfigClientProvider;
        Provider<ConnectionStateProvider> getConnectionStateProvider;
        Provider<Context> getContextProvider;
        Provider<DeeplinkHolder> getDeeplinkHolderProvider;
        Provider<DispatcherProvider> getDispatcherProvider;
        Provider<EventBus> getEventBusProvider;
        Provider<Handler> getHandlerProvider;
        Provider<HomeNavigator> getHomeNavigatorProvider;
        Provider<IncomingMessageLogger> getIncomingMessageLoggerProvider;
        Provider<ObjectMapper> getJacksonProvider;
        Provider<NorbetraClient> getNorbetraClientProvider;
        Provider<MessageQueue> getMessageQueueProvider;
        Provider<NamedPlacesRepository> getNamedPlacesRepositoryProvider;
        Provider<OkHttpClient> getOkHttpClientProvider;
        Provider<PassengerDatastore> getPassengerDatastoreProvider;
        Provider<PayerProfilesRepository> getPayerProfilesRepositoryProvider;
        Provider<Preferencer> getPreferencerProvider;
        Provider<ProgressCounter> getProgressCounterProvider;
        Provider<PromoCodeClaimsRepository> getPromoCodeClaimsRepositoryProvider;
        Provider<RideAlertsHolder> getRideAlertsHolderProvider;
        Provider<UserRepository> getUserRepositoryProvider;
        Provider<VersionProvider> getVersionProvider;
        Provider<HandleTaxiRideCancelledMsg> handleTaxiRideCancelledMsgProvider;
        /**
         * Fully qualified because the core IncomingMessageLogger is also imported.
         * PasCallbacksImpl receives both loggers: this one and getIncomingMessageLoggerProvider.
         */
        Provider<com.nornera.app.norbetra.passenger.push.IncomingMessageLogger> incomingMessageLoggerProvider;
        Provider<IsChatbotScreenOpenedUseCase> isChatbotScreenOpenedUseCaseProvider;
        Provider<IsRideChatScreenVisibleDataHolder> isRideChatScreenVisibleDataHolderProvider;
        Provider<LoginClient> loginClientProvider;
        Provider<MainStateRepository> mainStateRepositoryProvider;
        Provider<MqttStateHolder> mqttStateHolderProvider;
        Provider<OrderFeatureHolderImpl> orderFeatureHolderImplProvider;
        Provider<OrderSubcomponent.Factory> orderSubcomponentFactoryProvider;
        Provider<PasCallbacksImpl> pasCallbacksImplProvider;
        Provider<PasConfigClientImpl> pasConfigClientImplProvider;
        Provider<PassengerMqttHandlerImpl> passengerMqttHandlerImplProvider;
        Provider<PassengerStateRepository> passengerStateRepositoryProvider;
        /**
         * There are two CoroutineScope bindings: this app scope, given to the state repositories
         * and the order holder, and provideScopeProvider, which initialize3 builds from
         * PassengerModule and passes to the sign-out client.
         */
        Provider<CoroutineScope> provideAppScopeProvider;
        Provider<MqttApi> provideMqttApiProvider;
        Provider<NotificationControllerApi> provideNotificationControllerApiProvider;
        Provider<PasNotificationApi> providePasNotificationApiProvider;
        Provider<CoroutineScope> provideScopeProvider;
        Provider<StateControllerApi> provideStateControllerApiProvider;
        Provider<PushMessageParser> pushMessageParserProvider;
        Provider<SignOutClientImpl> signOutClientImplProvider;
        Provider<VerificationCodeHolder> verificationCodeHolderProvider;
        /**
         * A self-reference handed to OrderSubcomponentFactory so the subcomponents it builds can
         * reach this component's provider fields.
         */
        private final PassengerComponentImpl passengerComponentImpl = this;

        /**
         * Wires the callbacks, MQTT handler and passenger state chain, then the order, sign-out,
         * config and verification bindings. It reads fields such as getContextProvider and the
         * passengerStateRepositoryProvider placeholder, which must already be assigned. It must
         * finish before initialize4, which reads fields set here, such as
         * mainStateRepositoryProvider and getVersionProvider.
         */
        private void initialize3(final CoreComponent coreComponent, final ClientApp app) {
          // At this point passengerStateRepositoryProvider is still the DelegateFactory
          // placeholder with no delegate. PasCallbacksImpl captures the placeholder, so get() on
          // it fails until the setDelegate step below has run.
          this.pasCallbacksImplProvider = PasCallbacksImpl_Factory.create(getContextProvider, bindPasNotificatorProvider, getAppVisibilityUseCaseProvider, getCallbacksPersistentQueueProvider, getIncomingMessageLoggerProvider, incomingMessageLoggerProvider, appProvider, checkNotificationPermissionStateProvider, getRideAlertsHolderProvider, provideNotificationControllerApiProvider, isChatbotScreenOpenedUseCaseProvider, isRideChatScreenVisibleDataHolderProvider, getMessageQueueProvider, getPayerProfilesRepositoryProvider, passengerStateRepositoryProvider, getConnectionStateProvider, getPromoCodeClaimsRepositoryProvider, handleTaxiRideCancelledMsgProvider, passengerStateRepositoryProvider);
          // DoubleCheck caches the first PasCallbacksImpl built and returns it on every later
          // get(), locking so that concurrent first callers share one instance. The raw cast lets
          // the implementation provider serve as the PasCallbacks binding.
          this.bindPasCallbacksProvider = DoubleCheck.provider((Provider) pasCallbacksImplProvider);
          // The handler takes bindPasCallbacksProvider, the cached wrapper, rather than
          // pasCallbacksImplProvider, so it shares the same PasCallbacks instance as every other
          // user of that binding.
          this.passengerMqttHandlerImplProvider = PassengerMqttHandlerImpl_Factory.create(getContextProvider, provideMqttApiProvider, getDispatcherProvider, getConfigClientProvider, getUserRepositoryProvider, pushMessageParserProvider, bindPasCallbacksProvider, getAppVisibilityUseCaseProvider);
          this.bindPassengerMqttHandlerProvider = DoubleCheck.provider((Provider) passengerMqttHandlerImplProvider);
          // A cached MqttStateHolder built on the cached MQTT handler. It is the link from
          // passenger state to MQTT handling that the next step relies on.
          this.mqttStateHolderProvider = DoubleCheck.provider(MqttStateHolder_Factory.create(bindPassengerMqttHandlerProvider));
          // Closes the dependency cycle: the passenger state needs the MQTT state holder, whose
          // handler uses the callbacks that in turn need the passenger state.
          DelegateFactory.setDelegate(passengerStateRepositoryProvider, DoubleCheck.provider(PassengerStateRepository_Factory.create(provideStateControllerApiProvider, mqttStateHolderProvider, provideAppScopeProvider, bindPasNotificatorProvider)));
          // Core objects such as the event bus come through small provider classes built around
          // coreComponent, and they are not wrapped in DoubleCheck here.
          this.getEventBusProvider = new GetEventBusProvider(coreComponent);
          // MainStateRepository needs the passenger state provider, now complete, and
          // getEventBusProvider, so it must be wired after both lines above.
          this.mainStateRepositoryProvider = DoubleCheck.provider(MainStateRepository_Factory.create(getOkHttpClientProvider, passengerStateRepositoryProvider, getEventBusProvider, provideAppScopeProvider));
          this.getHandlerProvider = new GetHandlerProvider(coreComponent);
          this.getNorbetraClientProvider = new GetNorbetraClientProvider(coreComponent);
          // The notification API is made from the core NorbetraClient through PassengerModule and
          // cached, so the sign-out client below reuses one instance.
          this.providePasNotificationApiProvider = DoubleCheck.provider(PassengerModule_ProvidePasNotificationApiFactory.create(getNorbetraClientProvider));
          this.getProgressCounterProvider = new GetProgressCounterProvider(coreComponent);
          this.getPassengerDatastoreProvider = new GetPassengerDatastoreProvider(coreComponent);
          this.getNamedPlacesRepositoryProvider = new GetNamedPlacesRepositoryProvider(coreComponent);
          // A scope separate from provideAppScopeProvider. DoubleCheck makes PassengerModule
          // create it once per component.
          this.provideScopeProvider = DoubleCheck.provider(PassengerModule_ProvideScopeFactory.create());
          // Not cached: every get() returns a new OrderSubcomponentFactory. Each one holds the
          // same passengerComponentImpl reference, so the subcomponents it builds share this
          // component's cached objects.
          this.orderSubcomponentFactoryProvider = new Provider<OrderSubcomponent.Factory>() {
            @Override
            public OrderSubcomponent.Factory get() {
              return new OrderSubcomponentFactory(PassengerComponentImpl.this.passengerComponentImpl);
            }
          };
          // Unscoped: each get() on this provider builds a new OrderFeatureHolderImpl.
          this.orderFeatureHolderImplProvider = OrderFeatureHolderImpl_Factory.create(orderSubcomponentFactoryProvider, provideAppScopeProvider, getUserRepositoryProvider);
          // This line and the next wrap the same unscoped provider in two separate DoubleCheck
          // caches. The other-person binding and the main order binding therefore each cache their
          // own OrderFeatureHolderImpl, even though both are typed OrderFeatureHolder.
          this.bindOtherPersonOrderFeatureHolderProvider = DoubleCheck.provider((Provider) orderFeatureHolderImplProvider);
          this.bindOrderFeatureProvider = DoubleCheck.provider((Provider) orderFeatureHolderImplProvider);
          // The sign-out client takes both order holders separately because they are distinct
          // instances. It also takes mainStateRepositoryProvider and provideScopeProvider, so it
          // is wired after both.
          this.signOutClientImplProvider = SignOutClientImpl_Factory.create(getPreferencerProvider, getUserRepositoryProvider, getBootstrapRepositoryProvider, bindShortcutsHelperImplProvider, mainStateRepositoryProvider, getContextProvider, analyticsProvider, getHandlerProvider, getOkHttpClientProvider, providePasNotificationApiProvider, getProgressCounterProvider, getPassengerDatastoreProvider, getNamedPlacesRepositoryProvider, provideScopeProvider, bindOtherPersonOrderFeatureHolderProvider, bindOrderFeatureProvider);
          this.bindSignOutClientProvider = DoubleCheck.provider((Provider) signOutClientImplProvider);
          this.pasConfigClientImplProvider = PasConfigClientImpl_Factory.create(getConfigClientProvider);
          // SingleCheck caches without locking. If several threads make the first call at once,
          // more than one PasConfigClientImpl may be built, but later get() calls return the
          // cached one.
          this.bindPasConfigClientProvider = SingleCheck.provider((Provider) pasConfigClientImplProvider);
          // Cached with DoubleCheck, so every user of this provider gets the same
          // VerificationCodeHolder instance.
          this.verificationCodeHolderProvider = DoubleCheck.provider(VerificationCodeHolder_Factory.create());
          // Assigned here because initialize4 reads it for the feature flag helper and for
          // AboutViewModel.
          this.getVersionProvider = new GetVersionProviderProvider(coreComponent);
        }

        /**
         * Continues the wiring using fields assigned in initialize3, such as getVersionProvider,
         * mainStateRepositoryProvider, bindPasConfigClientProvider and getNorbetraClientProvider.
         * Running it before initialize3 would capture those as null.
         */
        private void initialize4(final CoreComponent coreComponent, final ClientApp app) {
          this.provideConfigurationProvider = DoubleCheck.provider(PassengerModule_ProvideConfigurationFactory.create());
          // provideConfigurationProvider is assigned on the line above, so the flag helper
          // captures it as non-null.
          this.featureFlagHelperImplProvider = FeatureFlagHelperImpl_Factory.create(getUserRepositoryProvider, appProvider, getVersionProvider, provideConfigurationProvider);
          this.bindFeatureFlagHelperProvider = DoubleCheck.provider((Provider) featureFlagHelperImplProvider);
          this.getSignupApiProvider = new GetSignupApiProvider(coreComponent);
          this.getServerCallbackServiceProvider = new GetServerCallbackServiceProvider(coreComponent);
          // The custom login, inbox and help APIs are made from getOpenApiFactoryProvider, while
          // the notification and favorite-driver APIs come from getNorbetraClientProvider. Each is
          // cached with DoubleCheck.
          this.provideCustomLoginApiProvider = DoubleCheck.provider(PassengerModule_ProvideCustomLoginApiFactory.create(getOpenApiFactoryProvider));
          // The cached login client uses passengerStateRepositoryProvider, which works only after
          // initialize3 has set its delegate.
          this.loginClientProvider = DoubleCheck.provider(LoginClient_Factory.create(getSignupApiProvider, analyticsProvider, getBootstrapRepositoryProvider, getUserRepositoryProvider, passengerStateRepositoryProvider, getContextProvider, getServerCallbackServiceProvider, getJacksonProvider, provideCustomLoginApiProvider));
          // SingleCheck wrapper: one FinishLoginUseCase is reused after the first get(), with no
          // lock around the first creation.
          this.finishLoginUseCaseProvider = SingleCheck.provider((Provider) FinishLoginUseCase_Factory.create(funnelLoggerProvider, mainStateRepositoryProvider));
          // Unscoped: each get() builds a new LoginViewModel. Callers reach it through
          // factoryProvider on the next line.
          this.loginViewModelProvider = LoginViewModel_Factory.create(passengerStateRepositoryProvider, getUserRepositoryProvider, getBootstrapRepositoryProvider, getServerTimeProvider, finishLoginUseCaseProvider, getPermissionProvider);
          // Exposes loginViewModelProvider through the LoginViewModel.Factory type that
          // factoryProvider holds.
          this.factoryProvider = LoginViewModel_Factory_Impl.createFactoryProvider(loginViewModelProvider);
          this.getNotificationDeeplinkHolderProvider = new GetNotificationDeeplinkHolderProvider(coreComponent);
          // Cached, so every OrderRideFragmentViewModel built below shares one
          // PromoCodeDeeplinkHandler.
          this.promoCodeDeeplinkHandlerProvider = DoubleCheck.provider(PromoCodeDeeplinkHandler_Factory.create(getDispatcherProvider, getPromoCodeClaimsRepositoryProvider));
          this.getDeeplinkHolderProvider = new GetDeeplinkHolderProvider(coreComponent);
          this.provideInboxApiProvider = DoubleCheck.provider(PassengerModule_ProvideInboxApiFactory.create(getOpenApiFactoryProvider));
          // Unscoped: each get() builds a new InboxMessageUseCase over the cached inbox API.
          this.inboxMessageUseCaseProvider = InboxMessageUseCase_Factory.create(provideInboxApiProvider, getApiProcessorProvider);
          this.getHomeNavigatorProvider = new GetHomeNavigatorProvider(coreComponent);
          // Unscoped: every get() builds a new OrderRideFragmentViewModel, while the holders and
          // repositories passed in keep their own caching.
          this.orderRideFragmentViewModelProvider = OrderRideFragmentViewModel_Factory.create(getNotificationDeeplinkHolderProvider, promoCodeDeeplinkHandlerProvider, getDeeplinkHolderProvider, inboxMessageUseCaseProvider, getHomeNavigatorProvider, bindPasConfigClientProvider, getPayerProfilesRepositoryProvider, bindPasNotificatorProvider, getPassengerDatastoreProvider, getAppVisibilityUseCaseProvider, getMessageQueueProvider);
          this.provideMainNavigatorProvider = DoubleCheck.provider(PassengerModule_ProvideMainNavigatorFactory.create());
          // Cached with DoubleCheck, so there is one OtherPersonOrderBroadcastHolder per
          // component.
          this.otherPersonOrderBroadcastHolderProvider = DoubleCheck.provider(OtherPersonOrderBroadcastHolder_Factory.create());
          // Cached with DoubleCheck, so one LogAppStartedUseCase exists per component, built from
          // the events client and context.
          this.logAppStartedUseCaseProvider = DoubleCheck.provider(LogAppStartedUseCase_Factory.create(eventsClientProvider, getContextProvider));
          // SingleCheck, like FinishLoginUseCase: reused after the first creation, with no
          // locking.
          this.setUiTestInformationUseCaseProvider = SingleCheck.provider((Provider) SetUiTestInformationUseCase_Factory.create(getAppSettingsProvider, getUserRepositoryProvider));
          this.provideFavoriteDriverControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvideFavoriteDriverControllerApiFactory.create(getNorbetraClientProvider));
          // Unscoped: each get() builds a new FavoriteDriversViewModel over the cached
          // favorite-driver API from the line above.
          this.favoriteDriversViewModelProvider = FavoriteDriversViewModel_Factory.create(provideFavoriteDriverControllerApiProvider, getApiProcessorProvider);
          // AboutViewModel takes the config client cached by SingleCheck in initialize3 and the
          // core version provider.
          this.aboutViewModelProvider = AboutViewModel_Factory.create(bindPasConfigClientProvider, getVersionProvider);
          // Cached like the other API providers made from getOpenApiFactoryProvider.
          this.provideHelpControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvideHelpControllerApiFactory.create(getOpenApiFactoryProvider));
        }
    }
}
