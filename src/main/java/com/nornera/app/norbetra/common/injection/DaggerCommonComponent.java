/*
 * Builds the object graph for the app's common layer: a caller gets a factory, passes in the App
 * and an already built BaseComponent, and receives a component whose getters hand out shared
 * services. Inside, initialize links Provider objects in dependency order and wraps most bindings
 * in DoubleCheck, so each is built lazily on its first get() and then reused for the life of the
 * component. Bindings owned by BaseComponent are reached through small adapter providers that call
 * back into it on every get() and reject null. Two injection methods fill fields of App and
 * BaseStateActivity from the same sources.
 */
package com.nornera.app.norbetra.common.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.nornera.api2.taxi.CommentApi;
import com.nornera.api2.taxi.EventLogApi;
import com.nornera.api2.taxi.FeedbackApi;
import com.nornera.api2.taxi.RegionInfoApi;
import com.nornera.api2.taxi.SignupApi;
import com.nornera.app.norbetra.common.App;
import com.nornera.app.norbetra.common.App_MembersInjector;
import com.norbetra.android.core.GoogleApiAvailabilityProvider;
import com.nornera.app.norbetra.common.GoogleApiAvailabilityProvider_Factory;
import com.nornera.app.norbetra.common.activity.BaseStateActivity;
import com.nornera.app.norbetra.common.activity.BaseStateActivity_MembersInjector;
import com.norbetra.android.core.model.ConfigClient;
import com.nornera.app.norbetra.common.model.ConfigClient_Factory;
import com.nornera.app.norbetra.common.model.FeedbackClient;
import com.nornera.app.norbetra.common.model.FeedbackClient_Factory;
import com.nornera.app.norbetra.common.model.User;
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue;
import com.nornera.app.norbetra.common.server.callback.CallbacksPersistentQueue_Factory;
import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService_Factory;
import com.norbetra.android.core.server.v3.ServerErrorHandler;
import com.nornera.app.norbetra.common.server.v3.ServerErrorHandler_Factory;
import com.nornera.app.norbetra.common.statemachine.AbstractStateMachine;
import com.norbetra.android.core.logger.DataDogSettingsCreator;
import com.nornera.app.norbetra.common.util.DataDogSettingsCreator_Factory;
import com.nornera.app.norbetra.common.util.DispatcherProvider;
import com.norbetra.android.core.logger.IncomingMessageLogger;
import com.nornera.app.norbetra.common.util.IncomingMessageLogger_Factory;
import com.nornera.app.norbetra.common.util.LocaleProvider;
import com.nornera.app.norbetra.common.util.LocaleProvider_Factory;
import com.norbetra.android.core.formatter.MoneyFormatter;
import com.nornera.app.norbetra.common.util.MoneyFormatter_Factory;
import com.norbetra.android.core.persistence.preferences.Preferencer;
import com.nornera.app.norbetra.common.util.Preferencer_Factory;
import com.nornera.app.norbetra.common.util.StringProvider;
import com.norbetra.android.core.TestApi;
import com.norbetra.android.core.app.VersionProvider;
import com.nornera.app.norbetra.common.util.VersionProvider_Factory;
import com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider;
import com.google.gson.Gson;
import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.base.di.BaseComponent;
import com.norbetra.android.base.retrofit2.SignUpInterceptor;
import com.norbetra.android.base.utils.CurrencyFormatProvider;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.infra.core.forced_update.ForcedUpdateHolder;
import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.api.client.EventsApi;
import com.norbetra.api.client.FleetDriverApi;
import com.norbetra.api.client.NorbetraApi;
import com.norbetra.api.client.NorbetraV3Api;
import com.norbetra.api.client.OrderingApi;
import com.norbetra.api.client.UserManagementApi;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Entry point for building a CommonComponent; callers go through factory() and never through a
 * constructor.
 */
public final class DaggerCommonComponent {
  /**
   * Private so the class can't be instantiated; the static factory is its only use.
   */
  private DaggerCommonComponent() {
  }

  /**
   * Returns a new stateless Factory on each call; no component exists until create is called on
   * it.
   */
  public static CommonComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each create call builds an independent CommonComponentImpl, so instances held by DoubleCheck
   * are shared only inside one component, never across components built by separate calls.
   */
  private static final class Factory implements CommonComponent.Factory {
    @Override
    public CommonComponent create(App app, BaseComponent baseComponent) {
      // Both arguments are required; rejecting null here stops a component from being built whose
      // App binding and adapter providers would fail only later, on first use.
      Preconditions.checkNotNull(app);
      Preconditions.checkNotNull(baseComponent);
      // The implementation takes the BaseComponent first and the App second, the reverse of
      // create's parameters.
      return new CommonComponentImpl(baseComponent, app);
    }
  }

  /**
   * Keeps one Provider field per binding, and each getter calls get() on the matching field. After
   * the constructor has run every field is set, so scoped bindings yield the same instance to
   * every getter and every dependent for as long as this component lives.
   */
  private static final class CommonComponentImpl extends CommonComponent {
    /**
     * Read directly by getBaseComponent, getPackageManager and both member injectors, which take
     * values from it without going through the adapter providers.
     */
    private final BaseComponent baseComponent;

    private Provider<VersionProvider> versionProvider;

    /**
     * Adapter over BaseComponent.getContext(); shared by the VersionProvider and
     * CallbacksPersistentQueue bindings and assigned inside the versionProvider statement of
     * initialize.
     */
    private Provider<Context> getContextProvider;

    private Provider<Bus> getBusProvider;

    /**
     * Wraps the App passed to create; its get() always returns that same object.
     */
    private Provider<App> appProvider;

    private Provider<AbstractStateMachine<?>> provideStateMachineProvider;

    private Provider<ForcedUpdateHolder> getForcedUpdateHolderProvider;

    private Provider<ServerErrorHandler> serverErrorHandlerProvider;

    private Provider<ConfigClient> configClientProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<AppSettings> getAppSettingsProvider;

    /**
     * Main HTTP client binding; every API binding except SignupApi is built from it.
     */
    private Provider<NorbetraClient> provideNorbetraClientProvider;

    private Provider<FeedbackApi> provideFeedbackApiProvider;

    private Provider<CommentApi> provideCommentApiProvider;

    private Provider<FleetDriverApi> provideFleetDriverApiProvider;

    private Provider<NorbetraV3Api> provideKotlinNorbetraV3ApiProvider;

    private Provider<User> provideUserProvider;

    private Provider<ProgressCounter> getProgressCounterProvider;

    private Provider<ServerCallbackService> serverCallbackServiceProvider;

    private Provider<FeedbackClient> feedbackClientProvider;

    private Provider<SharedPreferences> providePreferencesProvider;

    private Provider<Preferencer> preferencerProvider;

    private Provider<CallbacksPersistentQueue> callbacksPersistentQueueProvider;

    private Provider<CurrencyFormatProvider> getCurrencyFormatProvider;

    private Provider<MoneyFormatter> moneyFormatterProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<LocaleProvider> localeProvider;

    private Provider<ServerTime> getServerTimeProvider;

    private Provider<IncomingMessageLogger> incomingMessageLoggerProvider;

    private Provider<GoogleApiAvailabilityProvider> googleApiAvailabilityProvider;

    private Provider<com.nornera.api2.taxi.NorbetraApi> provideNorbetraApiProvider;

    private Provider<NorbetraApi> provideKotlinNorbetraApiProvider;

    private Provider<com.nornera.api2.taxi.NorbetraV3Api> provideNorbetraV3ApiProvider;

    private Provider<com.nornera.api2.taxi.UserManagementApi> provideUserManagementApiProvider;

    private Provider<UserManagementApi> provideUserManagementApiKotlinProvider;

    private Provider<RegionInfoApi> provideRegionInfoApiProvider;

    /**
     * A second NorbetraClient binding, separate from provideNorbetraClientProvider: it also takes
     * the sign-up interceptor, and SignupApi is the only binding built from it.
     */
    private Provider<NorbetraClient> provideSignupClientProvider;

    private Provider<SignUpInterceptor> getSignUpInterceptorProvider;

    private Provider<SignupApi> provideSignupApiProvider;

    private Provider<OrderingApi> provideOrderingApiKotlinProvider;

    private Provider<EventLogApi> provideEventApiProvider;

    private Provider<TestApi> provideTestApiProvider;

    private Provider<EventsApi> provideEventsApiProvider;

    private Provider<DataDogSettingsCreator> dataDogSettingsCreatorProvider;

    private Provider<DispatcherProvider> provideDispatcherProvider;

    private Provider<ViewModelCoroutineScopeProvider> provideViewModelScopeProvider;

    /**
     * initialize has to finish before any getter runs, because every Provider field is null until
     * it does.
     */
    private CommonComponentImpl(BaseComponent baseComponentParam, App appParam) {
      this.baseComponent = baseComponentParam;
      initialize(baseComponentParam, appParam);

    }

    /**
     * Assigns every provider field. Order matters because each factory is handed the provider
     * objects held in the fields at this moment, so a field read before its own assignment would
     * be passed as null and fail only when that binding is first resolved. Nothing is constructed
     * here; DoubleCheck defers creation until the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BaseComponent baseComponentParam, final App appParam) {
      // getContextProvider is assigned inline within the argument, so one adapter instance serves
      // both this binding and the callback queue further down.
      this.versionProvider = DoubleCheck.provider(VersionProvider_Factory.create(this.getContextProvider = new GetContextProvider(baseComponentParam)));
      this.getBusProvider = new GetBusProvider(baseComponentParam);
      // No DoubleCheck is needed here: InstanceFactory already returns the single App object it
      // holds.
      this.appProvider = InstanceFactory.create(appParam);
      this.provideStateMachineProvider = DoubleCheck.provider(CommonModule_ProvideStateMachineFactory.create());
      this.getForcedUpdateHolderProvider = new GetForcedUpdateHolderProvider(baseComponentParam);
      // All four inputs are assigned on the lines above; moving this statement earlier would hand
      // the factory null providers.
      this.serverErrorHandlerProvider = DoubleCheck.provider(ServerErrorHandler_Factory.create(getBusProvider, appProvider, provideStateMachineProvider, getForcedUpdateHolderProvider));
      this.configClientProvider = DoubleCheck.provider(ConfigClient_Factory.create());
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(baseComponentParam);
      this.provideGsonProvider = DoubleCheck.provider(CommonModule_ProvideGsonFactory.create());
      this.getAppSettingsProvider = new GetAppSettingsProvider(baseComponentParam);
      // Joins the OkHttpClient from BaseComponent with the memoized Gson and the app settings;
      // behind DoubleCheck, the client is built once and shared by every API binding created from
      // provideNorbetraClientProvider.
      this.provideNorbetraClientProvider = DoubleCheck.provider(CommonModule_ProvideNorbetraClientFactory.create(getOkHttpClientProvider, provideGsonProvider, getAppSettingsProvider));
      this.provideFeedbackApiProvider = DoubleCheck.provider(CommonModule_ProvideFeedbackApiFactory.create(provideNorbetraClientProvider));
      this.provideCommentApiProvider = DoubleCheck.provider(CommonModule_ProvideCommentApiFactory.create(provideNorbetraClientProvider));
      this.provideFleetDriverApiProvider = DoubleCheck.provider(CommonModule_ProvideFleetDriverApiFactory.create(provideNorbetraClientProvider));
      this.provideKotlinNorbetraV3ApiProvider = DoubleCheck.provider(CommonModule_ProvideKotlinNorbetraV3ApiFactory.create(provideNorbetraClientProvider));
      this.provideUserProvider = DoubleCheck.provider(CommonModule_ProvideUserFactory.create());
      this.getProgressCounterProvider = new GetProgressCounterProvider(baseComponentParam);
      // Takes serverErrorHandlerProvider, so this statement must stay after the error handler
      // assignment.
      this.serverCallbackServiceProvider = DoubleCheck.provider(ServerCallbackService_Factory.create(getBusProvider, serverErrorHandlerProvider, getProgressCounterProvider, getAppSettingsProvider));
      // Example of chaining: the first getFeedbackClient call resolves this binding, whose inputs
      // include provideFeedbackApiProvider, which in turn resolves the shared NorbetraClient. Any
      // FeedbackApi drawn through that provider, including a later getFeedbackApi call, is the
      // same instance, not a new one.
      this.feedbackClientProvider = DoubleCheck.provider(FeedbackClient_Factory.create(provideFeedbackApiProvider, provideUserProvider, versionProvider, serverCallbackServiceProvider));
      // Preferences chain: SharedPreferences from the App, then Preferencer over them, then the
      // callback queue over Preferencer and Context. Each link is memoized, so the queue,
      // getPreferencer and injectApp all see one Preferencer.
      this.providePreferencesProvider = DoubleCheck.provider(CommonModule_ProvidePreferencesFactory.create(appProvider));
      this.preferencerProvider = DoubleCheck.provider(Preferencer_Factory.create(providePreferencesProvider));
      this.callbacksPersistentQueueProvider = DoubleCheck.provider(CallbacksPersistentQueue_Factory.create(getContextProvider, preferencerProvider));
      this.getCurrencyFormatProvider = new GetCurrencyFormatProviderProvider(baseComponentParam);
      this.moneyFormatterProvider = DoubleCheck.provider(MoneyFormatter_Factory.create(getCurrencyFormatProvider));
      this.provideStringProvider = DoubleCheck.provider(CommonModule_ProvideStringProviderFactory.create(appProvider));
      this.localeProvider = DoubleCheck.provider(LocaleProvider_Factory.create());
      this.getServerTimeProvider = new GetServerTimeProvider(baseComponentParam);
      // ServerTime and AppSettings come through BaseComponent adapters that cache nothing here;
      // this binding's own DoubleCheck is what keeps a single logger.
      this.incomingMessageLoggerProvider = DoubleCheck.provider(IncomingMessageLogger_Factory.create(getServerTimeProvider, getAppSettingsProvider));
      this.googleApiAvailabilityProvider = DoubleCheck.provider(GoogleApiAvailabilityProvider_Factory.create());
      this.provideNorbetraApiProvider = DoubleCheck.provider(CommonModule_ProvideNorbetraApiFactory.create(provideNorbetraClientProvider));
      this.provideKotlinNorbetraApiProvider = DoubleCheck.provider(CommonModule_ProvideKotlinNorbetraApiFactory.create(provideNorbetraClientProvider));
      this.provideNorbetraV3ApiProvider = DoubleCheck.provider(CommonModule_ProvideNorbetraV3ApiFactory.create(provideNorbetraClientProvider));
      this.provideUserManagementApiProvider = DoubleCheck.provider(CommonModule_ProvideUserManagementApiFactory.create(provideNorbetraClientProvider));
      this.provideUserManagementApiKotlinProvider = DoubleCheck.provider(CommonModule_ProvideUserManagementApiKotlinFactory.create(provideNorbetraClientProvider));
      this.provideRegionInfoApiProvider = DoubleCheck.provider(CommonModule_ProvideRegionInfoApiFactory.create(provideNorbetraClientProvider));
      // The interceptor adapter has to be assigned before the sign-up client that takes it, even
      // though the field for the client is declared first.
      this.getSignUpInterceptorProvider = new GetSignUpInterceptorProvider(baseComponentParam);
      this.provideSignupClientProvider = DoubleCheck.provider(CommonModule_ProvideSignupClientFactory.create(getOkHttpClientProvider, getSignUpInterceptorProvider, provideGsonProvider, getAppSettingsProvider));
      this.provideSignupApiProvider = DoubleCheck.provider(CommonModule_ProvideSignupApiFactory.create(provideSignupClientProvider));
      this.provideOrderingApiKotlinProvider = DoubleCheck.provider(CommonModule_ProvideOrderingApiKotlinFactory.create(provideNorbetraClientProvider));
      this.provideEventApiProvider = DoubleCheck.provider(CommonModule_ProvideEventApiFactory.create(provideNorbetraClientProvider));
      this.provideTestApiProvider = DoubleCheck.provider(CommonModule_ProvideTestApiFactory.create(provideNorbetraClientProvider));
      this.provideEventsApiProvider = DoubleCheck.provider(CommonModule_ProvideEventsApiFactory.create(provideNorbetraClientProvider));
      // Reuses the memoized versionProvider, so this binding and FeedbackClient share one
      // VersionProvider instance.
      this.dataDogSettingsCreatorProvider = DoubleCheck.provider(DataDogSettingsCreator_Factory.create(versionProvider, getAppSettingsProvider));
      // Takes no inputs; DoubleCheck still keeps one dispatcher provider, and on the next line one
      // scope provider, per component.
      this.provideDispatcherProvider = DoubleCheck.provider(CommonModule_ProvideDispatcherProviderFactory.create());
      this.provideViewModelScopeProvider = DoubleCheck.provider(CommonModule_ProvideViewModelScopeProviderFactory.create());
    }

    @Override
    public BaseComponent getBaseComponent() {
      return baseComponent;
    }

    /**
     * Like the other getters backed by a DoubleCheck field, this returns the same instance on each
     * call; only the first call pays for construction, including any dependencies not yet built.
     */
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
    public User getUser() {
      return provideUserProvider.get();
    }

    @Override
    public FeedbackClient getFeedbackClient() {
      return feedbackClientProvider.get();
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
    public StringProvider getStringProvider() {
      return provideStringProvider.get();
    }

    @Override
    public ServerCallbackService getServerCallbackService() {
      return serverCallbackServiceProvider.get();
    }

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

    /**
     * Unlike the other getters this binding is not memoized: each call goes to the factory again
     * with the Context fetched from BaseComponent, and a null Context raises a
     * NullPointerException here.
     */
    @Override
    public PackageManager getPackageManager() {
      return CommonModule_ProvidePackageManagerFactory.providePackageManager(Preconditions.checkNotNullFromComponent(baseComponent.getContext()));
    }

    @Override
    public GoogleApiAvailabilityProvider getGoogleApiAvailabilityProvider() {
      return googleApiAvailabilityProvider.get();
    }

    /**
     * Returns the api2.taxi type; getNorbetraApi returns the api.client type of the same simple
     * name. Both are built from the shared NorbetraClient.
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

    @Override
    public SignupApi getSignupApi() {
      return provideSignupApiProvider.get();
    }

    @Override
    public OrderingApi getOrderingApiKotlin() {
      return provideOrderingApiKotlinProvider.get();
    }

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

    /**
     * Returns the object passed to create, the same one every injected activity receives.
     */
    @Override
    public App getApp() {
      return appProvider.get();
    }

    @Override
    public DispatcherProvider getDispatcherProvider() {
      return provideDispatcherProvider.get();
    }

    @Override
    public ViewModelCoroutineScopeProvider getViewModelCoroutineScopeProvider() {
      return provideViewModelScopeProvider.get();
    }

    /**
     * Both inject overloads delegate to private helpers that set fields on an object the caller
     * already made; the target itself is never created here.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public void inject(BaseStateActivity baseStateActivity) {
      injectBaseStateActivity(baseStateActivity);
    }

    /**
     * Bus, Handler and the visibility use case are read straight from BaseComponent on each call
     * and checked for null, while the Preferencer is the memoized one also returned by
     * getPreferencer.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.getBus()));
      App_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(baseComponent.getHandler()));
      App_MembersInjector.injectMPreferencer(instance, preferencerProvider.get());
      App_MembersInjector.injectAppVisibilityUseCase(instance, Preconditions.checkNotNullFromComponent(baseComponent.getAppVisibilityUseCase()));
      return instance;
    }

    /**
     * ServerTime and ProgressCounter are fetched from BaseComponent on each call, bypassing the
     * adapter fields; the App field gets the instance passed to create.
     */
    private BaseStateActivity injectBaseStateActivity(BaseStateActivity instance) {
      BaseStateActivity_MembersInjector.injectMTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.getServerTime()));
      BaseStateActivity_MembersInjector.injectMApp(instance, appProvider.get());
      BaseStateActivity_MembersInjector.injectProgressCounter(instance, Preconditions.checkNotNullFromComponent(baseComponent.getProgressCounter()));
      return instance;
    }

    /**
     * Forwards to BaseComponent on every get() with no caching of its own;
     * checkNotNullFromComponent turns a null result into a NullPointerException. The adapters
     * below all follow this pattern.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final BaseComponent baseComponent;

      GetContextProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getContext());
      }
    }

    /**
     * Taken by the server error handler and callback service bindings.
     */
    private static final class GetBusProvider implements Provider<Bus> {
      private final BaseComponent baseComponent;

      GetBusProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public Bus get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getBus());
      }
    }

    /**
     * Taken only by the server error handler binding.
     */
    private static final class GetForcedUpdateHolderProvider implements Provider<ForcedUpdateHolder> {
      private final BaseComponent baseComponent;

      GetForcedUpdateHolderProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public ForcedUpdateHolder get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getForcedUpdateHolder());
      }
    }

    /**
     * Shared by both NorbetraClient bindings, so the main and sign-up clients draw from the same
     * BaseComponent source.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final BaseComponent baseComponent;

      GetOkHttpClientProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getOkHttpClient());
      }
    }

    /**
     * The most widely used adapter: the main and sign-up clients, the callback service, the
     * incoming message logger and the DataDogSettingsCreator binding all take it.
     */
    private static final class GetAppSettingsProvider implements Provider<AppSettings> {
      private final BaseComponent baseComponent;

      GetAppSettingsProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public AppSettings get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getAppSettings());
      }
    }

    /**
     * Feeds the callback service binding; injectBaseStateActivity calls BaseComponent directly
     * instead.
     */
    private static final class GetProgressCounterProvider implements Provider<ProgressCounter> {
      private final BaseComponent baseComponent;

      GetProgressCounterProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public ProgressCounter get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getProgressCounter());
      }
    }

    /**
     * Sole input of the MoneyFormatter binding.
     */
    private static final class GetCurrencyFormatProviderProvider implements Provider<CurrencyFormatProvider> {
      private final BaseComponent baseComponent;

      GetCurrencyFormatProviderProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public CurrencyFormatProvider get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getCurrencyFormatProvider());
      }
    }

    /**
     * Used by the incoming message logger binding; activities get ServerTime through a direct
     * BaseComponent call.
     */
    private static final class GetServerTimeProvider implements Provider<ServerTime> {
      private final BaseComponent baseComponent;

      GetServerTimeProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public ServerTime get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getServerTime());
      }
    }

    /**
     * Used only by the sign-up client binding.
     */
    private static final class GetSignUpInterceptorProvider implements Provider<SignUpInterceptor> {
      private final BaseComponent baseComponent;

      GetSignUpInterceptorProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public SignUpInterceptor get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getSignUpInterceptor());
      }
    }
  }
}
