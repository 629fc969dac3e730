/*
 * Builds and holds the common layer's object graph on top of a BaseComponent using Dagger's
 * runtime helpers. The static factory() hands out a Factory whose create checks both arguments for
 * null and constructs CommonComponentImpl, which stores them and then runs initialize once to
 * assign one Provider field per binding. Most providers are wrapped in DoubleCheck, so each object
 * is built lazily on its first get() and the same instance is returned afterwards. Values owned by
 * the base component are read through small adapter providers that ask it again on every get() and
 * throw if it returns null. The public getters and the two inject methods only read these
 * providers, so every call to them depends on initialize having finished, which the constructor
 * ensures.
 */
package com.norbetra.android.common.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.nornera.api2.taxi.CommentApi;
import com.nornera.api2.taxi.EventLogApi;
import com.nornera.api2.taxi.FeedbackApi;
import com.nornera.api2.taxi.RegionInfoApi;
import com.nornera.api2.taxi.SignupApi;
import com.google.gson.Gson;
import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.base.di.BaseComponent;
import com.norbetra.android.base.retrofit2.SignUpInterceptor;
import com.norbetra.android.base.utils.CurrencyFormatProvider;
import com.norbetra.android.common.App;
import com.norbetra.android.common.App_MembersInjector;
import com.norbetra.android.core.GoogleApiAvailabilityProvider;
import com.norbetra.android.common.GoogleApiAvailabilityProvider_Factory;
import com.norbetra.android.common.activity.BaseStateActivity;
import com.norbetra.android.common.activity.BaseStateActivity_MembersInjector;
import com.norbetra.android.core.model.ConfigClient;
import com.norbetra.android.common.model.ConfigClient_Factory;
import com.norbetra.android.common.model.User;
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue;
import com.norbetra.android.common.server.callback.CallbacksPersistentQueue_Factory;
import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.common.server.v3.ServerCallbackService_Factory;
import com.norbetra.android.core.server.v3.ServerErrorHandler;
import com.norbetra.android.common.server.v3.ServerErrorHandler_Factory;
import com.norbetra.android.common.statemachine.AbstractStateMachine;
import com.norbetra.android.core.logger.DataDogSettingsCreator;
import com.norbetra.android.common.util.DataDogSettingsCreator_Factory;
import com.norbetra.android.core.utils.DispatcherProvider;
import com.norbetra.android.core.logger.IncomingMessageLogger;
import com.norbetra.android.common.util.IncomingMessageLogger_Factory;
import com.norbetra.android.common.util.LocaleProvider;
import com.norbetra.android.common.util.LocaleProvider_Factory;
import com.norbetra.android.core.formatter.MoneyFormatter;
import com.norbetra.android.common.util.MoneyFormatter_Factory;
import com.norbetra.android.core.persistence.preferences.Preferencer;
import com.norbetra.android.common.util.Preferencer_Factory;
import com.norbetra.android.core.TestApi;
import com.norbetra.android.core.app.VersionProvider;
import com.norbetra.android.common.util.VersionProvider_Factory;
import com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.forced_update.ForcedUpdateHolder;
import com.norbetra.android.core.time.ServerTime;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCommonComponent {
  // Private so no instances exist; the only entry point is the static factory() below.
  private DaggerCommonComponent() {
  }

  // A new, stateless Factory is returned on each call; all state lives in the component that
  // create builds.
  public static CommonComponent.Factory factory() {
    return new Factory();
  }

  // Turns an App and a BaseComponent into a CommonComponent; it keeps nothing itself.
  private static final class Factory implements CommonComponent.Factory {
    @Override
    public CommonComponent create(App app, BaseComponent baseComponent) {
      // Both arguments are checked before construction, so a null App or BaseComponent fails with
      // NullPointerException here rather than later inside some provider's get().
      Preconditions.checkNotNull(app);
      Preconditions.checkNotNull(baseComponent);
      return new CommonComponentImpl(baseComponent, app);
    }
  }

  // Holds the wired graph; every Provider field below is assigned once in initialize and never
  // reassigned, so the instances they cache live as long as this component.
  private static final class CommonComponentImpl extends CommonComponent {
    private final CommonComponentImpl commonComponentImpl = this;

    /**
     * Kept for direct lookups (getBaseComponent, getPackageManager and the inject methods) that
     * bypass the adapter providers.
     */
    private final BaseComponent baseComponent;

    /**
     * Returned as is by getApp and injected into activities; the same object also backs
     * appProvider.
     */
    private final App app;

    /**
     * Provider fields start null and are only safe to call after initialize has assigned them in
     * the constructor.
     */
    private Provider<VersionProvider> versionProvider;

    private Provider<Context> getContextProvider;

    private Provider<Bus> getBusProvider;

    private Provider<App> appProvider;

    private Provider<GoogleApiAvailabilityProvider> googleApiAvailabilityProvider;

    /**
     * Type argument is a wildcard, so consumers receive whatever state machine the module factory
     * produces without knowing its concrete type.
     */
    private Provider<AbstractStateMachine<?>> provideStateMachineProvider;

    private Provider<ForcedUpdateHolder> getForcedUpdateHolderProvider;

    private Provider<ServerErrorHandler> serverErrorHandlerProvider;

    private Provider<ConfigClient> configClientProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<AppSettings> getAppSettingsProvider;

    private Provider<NorbetraClient> provideNorbetraClientProvider;

    private Provider<FeedbackApi> provideFeedbackApiProvider;

    private Provider<CommentApi> provideCommentApiProvider;

    private Provider<FleetDriverApi> provideFleetDriverApiProvider;

    private Provider<NorbetraV3Api> provideKotlinNorbetraV3ApiProvider;

    private Provider<User> provideUserProvider;

    private Provider<SharedPreferences> providePreferencesProvider;

    private Provider<Preferencer> preferencerProvider;

    private Provider<CallbacksPersistentQueue> callbacksPersistentQueueProvider;

    private Provider<CurrencyFormatProvider> getCurrencyFormatProvider;

    private Provider<MoneyFormatter> moneyFormatterProvider;

    private Provider<ProgressCounter> getProgressCounterProvider;

    private Provider<ServerCallbackService> serverCallbackServiceProvider;

    private Provider<LocaleProvider> localeProvider;

    private Provider<ServerTime> getServerTimeProvider;

    private Provider<IncomingMessageLogger> incomingMessageLoggerProvider;

    private Provider<com.nornera.api2.taxi.NorbetraApi> provideNorbetraApiProvider;

    private Provider<NorbetraApi> provideKotlinNorbetraApiProvider;

    private Provider<com.nornera.api2.taxi.NorbetraV3Api> provideNorbetraV3ApiProvider;

    private Provider<com.nornera.api2.taxi.UserManagementApi> provideUserManagementApiProvider;

    private Provider<UserManagementApi> provideUserManagementApiKotlinProvider;

    private Provider<RegionInfoApi> provideRegionInfoApiProvider;

    private Provider<SignUpInterceptor> getSignUpInterceptorProvider;

    private Provider<NorbetraClient> provideSignupClientProvider;

    private Provider<SignupApi> provideSignupApiProvider;

    private Provider<OrderingApi> provideOrderingApiKotlinProvider;

    private Provider<EventLogApi> provideEventApiProvider;

    private Provider<TestApi> provideTestApiProvider;

    private Provider<EventsApi> provideEventsApiProvider;

    private Provider<DataDogSettingsCreator> dataDogSettingsCreatorProvider;

    private Provider<DispatcherProvider> provideDispatcherProvider;

    private Provider<ViewModelCoroutineScopeProvider> provideViewModelScopeProvider;

    /**
     * Fields are stored before initialize runs, although initialize itself works only from its
     * parameters.
     */
    private CommonComponentImpl(BaseComponent baseComponentParam, App appParam) {
      this.baseComponent = baseComponentParam;
      this.app = appParam;

      // Must run before any getter or inject method, because those dereference the Provider fields
      // this call assigns.
      initialize(baseComponentParam, appParam);

    }

    /**
     * Order matters: each provider passed to a factory must already be assigned, otherwise the
     * factory would capture a null and fail on its first get(); for example getContextProvider is
     * set before versionProvider, and provideNorbetraClientProvider before every API provider that
     * is built from it.
     */
    private void initialize(final BaseComponent baseComponentParam, final App appParam) {
      // Adapter, not cached: each get() re-reads the context from the base component.
      this.getContextProvider = new GetContextProvider(baseComponentParam);
      // DoubleCheck makes the version provider lazy and single: the factory runs on the first
      // get() only, and later calls, from any thread, receive that same object.
      this.versionProvider = DoubleCheck.provider(VersionProvider_Factory.create(getContextProvider));
      this.getBusProvider = new GetBusProvider(baseComponentParam);
      // Wraps the already existing App so components that depend on it get this exact instance on
      // every get().
      this.appProvider = InstanceFactory.create(appParam);
      this.provideStateMachineProvider = DoubleCheck.provider(CommonModule_ProvideStateMachineFactory.create());
      this.getForcedUpdateHolderProvider = new GetForcedUpdateHolderProvider(baseComponentParam);
      // Error handler depends on the bus, the App, the state machine and the forced update holder;
      // none of them are fetched until the handler itself is first requested.
      this.serverErrorHandlerProvider = DoubleCheck.provider(ServerErrorHandler_Factory.create(getBusProvider, appProvider, provideStateMachineProvider, getForcedUpdateHolderProvider));
      this.configClientProvider = DoubleCheck.provider(ConfigClient_Factory.create());
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(baseComponentParam);
      this.provideGsonProvider = DoubleCheck.provider(CommonModule_ProvideGsonFactory.create());
      this.getAppSettingsProvider = new GetAppSettingsProvider(baseComponentParam);
      // Main client built from the base component's OkHttp client, the shared Gson and the app
      // settings; about a dozen API providers below take this one provider, so they all share the
      // single cached client. Example: getFeedbackApi then getCommentApi builds the client once,
      // on the first call, and reuses it for the second.
      this.provideNorbetraClientProvider = DoubleCheck.provider(CommonModule_ProvideNorbetraClientFactory.create(getOkHttpClientProvider, provideGsonProvider, getAppSettingsProvider));
      this.provideFeedbackApiProvider = DoubleCheck.provider(CommonModule_ProvideFeedbackApiFactory.create(provideNorbetraClientProvider));
      this.provideCommentApiProvider = DoubleCheck.provider(CommonModule_ProvideCommentApiFactory.create(provideNorbetraClientProvider));
      this.provideFleetDriverApiProvider = DoubleCheck.provider(CommonModule_ProvideFleetDriverApiFactory.create(provideNorbetraClientProvider));
      this.provideKotlinNorbetraV3ApiProvider = DoubleCheck.provider(CommonModule_ProvideKotlinNorbetraV3ApiFactory.create(provideNorbetraClientProvider));
      this.provideUserProvider = DoubleCheck.provider(CommonModule_ProvideUserFactory.create());
      // Preferences come from the App instance, and Preferencer wraps them; both are cached, so
      // App injection and the callbacks queue see the same Preferencer.
      this.providePreferencesProvider = DoubleCheck.provider(CommonModule_ProvidePreferencesFactory.create(appProvider));
      this.preferencerProvider = DoubleCheck.provider(Preferencer_Factory.create(providePreferencesProvider));
      // Persistent callbacks queue uses the context plus the cached Preferencer, so its storage
      // goes through the same SharedPreferences object as the rest of the graph.
      this.callbacksPersistentQueueProvider = DoubleCheck.provider(CallbacksPersistentQueue_Factory.create(getContextProvider, preferencerProvider));
      this.getCurrencyFormatProvider = new GetCurrencyFormatProviderProvider(baseComponentParam);
      this.moneyFormatterProvider = DoubleCheck.provider(MoneyFormatter_Factory.create(getCurrencyFormatProvider));
      this.getProgressCounterProvider = new GetProgressCounterProvider(baseComponentParam);
      // Server callback service shares the cached ServerErrorHandler with getServerErrorHandler,
      // while progress counter and settings come fresh from the base component through adapters.
      this.serverCallbackServiceProvider = DoubleCheck.provider(ServerCallbackService_Factory.create(getBusProvider, serverErrorHandlerProvider, getProgressCounterProvider, getAppSettingsProvider));
      this.localeProvider = DoubleCheck.provider(LocaleProvider_Factory.create());
      this.getServerTimeProvider = new GetServerTimeProvider(baseComponentParam);
      // Logger takes server time and settings from the base component; it is cached here even
      // though its inputs are not.
      this.incomingMessageLoggerProvider = DoubleCheck.provider(IncomingMessageLogger_Factory.create(getServerTimeProvider, getAppSettingsProvider));
      this.googleApiAvailabilityProvider = DoubleCheck.provider(GoogleApiAvailabilityProvider_Factory.create());
      this.provideNorbetraApiProvider = DoubleCheck.provider(CommonModule_ProvideNorbetraApiFactory.create(provideNorbetraClientProvider));
      this.provideKotlinNorbetraApiProvider = DoubleCheck.provider(CommonModule_ProvideKotlinNorbetraApiFactory.create(provideNorbetraClientProvider));
      this.provideNorbetraV3ApiProvider = DoubleCheck.provider(CommonModule_ProvideNorbetraV3ApiFactory.create(provideNorbetraClientProvider));
      this.provideUserManagementApiProvider = DoubleCheck.provider(CommonModule_ProvideUserManagementApiFactory.create(provideNorbetraClientProvider));
      this.provideUserManagementApiKotlinProvider = DoubleCheck.provider(CommonModule_ProvideUserManagementApiKotlinFactory.create(provideNorbetraClientProvider));
      this.provideRegionInfoApiProvider = DoubleCheck.provider(CommonModule_ProvideRegionInfoApiFactory.create(provideNorbetraClientProvider));
      this.getSignUpInterceptorProvider = new GetSignUpInterceptorProvider(baseComponentParam);
      // A second, separate client: same OkHttp client, Gson and settings as the main one plus the
      // sign-up interceptor, cached in its own DoubleCheck, so it is a different object from
      // provideNorbetraClientProvider's client.
      this.provideSignupClientProvider = DoubleCheck.provider(CommonModule_ProvideSignupClientFactory.create(getOkHttpClientProvider, getSignUpInterceptorProvider, provideGsonProvider, getAppSettingsProvider));
      // Only the signup API is built from the signup client; every other API uses the main client.
      this.provideSignupApiProvider = DoubleCheck.provider(CommonModule_ProvideSignupApiFactory.create(provideSignupClientProvider));
      this.provideOrderingApiKotlinProvider = DoubleCheck.provider(CommonModule_ProvideOrderingApiKotlinFactory.create(provideNorbetraClientProvider));
      this.provideEventApiProvider = DoubleCheck.provider(CommonModule_ProvideEventApiFactory.create(provideNorbetraClientProvider));
      this.provideTestApiProvider = DoubleCheck.provider(CommonModule_ProvideTestApiFactory.create(provideNorbetraClientProvider));
      this.provideEventsApiProvider = DoubleCheck.provider(CommonModule_ProvideEventsApiFactory.create(provideNorbetraClientProvider));
      // DataDog settings combine the cached version provider with app settings from the base
      // component.
      this.dataDogSettingsCreatorProvider = DoubleCheck.provider(DataDogSettingsCreator_Factory.create(versionProvider, getAppSettingsProvider));
      this.provideDispatcherProvider = DoubleCheck.provider(CommonModule_ProvideDispatcherProviderFactory.create());
      this.provideViewModelScopeProvider = DoubleCheck.provider(CommonModule_ProvideViewModelScopeProviderFactory.create());
    }

    @Override
    public BaseComponent getBaseComponent() {
      // Exposes the base component itself so callers can reach bindings this component does not
      // re-export.
      return baseComponent;
    }

    @Override
    public VersionProvider getVersionProvider() {
      // Like every getter below that calls get() on a DoubleCheck provider, this builds the object
      // on the first call and returns the cached one afterwards.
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
    public ServerCallbackService getServerCallbackService() {
      return serverCallbackServiceProvider.get();
    }

    @Override
    public NorbetraClient getNorbetraClient() {
      // Returns the main client, not the signup client created in initialize.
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
      // Not cached: each call asks the base component for the context, rejects null, and passes it
      // to the module's provider method, so repeated calls may return different objects.
      return CommonModule_ProvidePackageManagerFactory.providePackageManager(Preconditions.checkNotNullFromComponent(baseComponent.getContext()));
    }

    @Override
    public GoogleApiAvailabilityProvider getGoogleApiAvailabilityProvider() {
      return googleApiAvailabilityProvider.get();
    }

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

    @Override
    public App getApp() {
      // Returns the stored field directly; no provider is involved.
      return app;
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
    public void inject(App application) {
      // Field injection for an App that already exists, for example one created by the platform,
      // which cannot take its dependencies through a constructor.
      injectApp(application);
    }

    @Override
    public void inject(BaseStateActivity baseStateActivity) {
      injectBaseStateActivity(baseStateActivity);
    }

    private App injectApp(App instance) {
      // Bus and handler are read directly from the base component each time injection runs, and
      // checkNotNullFromComponent throws if it returns null.
      App_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.getBus()));
      App_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(baseComponent.getHandler()));
      // Preferencer is the cached instance from this graph, so repeated injections all receive one
      // object.
      App_MembersInjector.injectMPreferencer(instance, preferencerProvider.get());
      // Injection order here is field by field; a failure on any null dependency leaves the
      // earlier fields already set on the instance.
      App_MembersInjector.injectAppVisibilityUseCase(instance, Preconditions.checkNotNullFromComponent(baseComponent.getAppVisibilityUseCase()));
      return instance;
    }

    private BaseStateActivity injectBaseStateActivity(BaseStateActivity instance) {
      BaseStateActivity_MembersInjector.injectMTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.getServerTime()));
      // Activities receive the stored App, the same instance passed to create.
      BaseStateActivity_MembersInjector.injectMApp(instance, app);
      // Progress counter is read from the base component per injection, like the server time
      // above.
      BaseStateActivity_MembersInjector.injectProgressCounter(instance, Preconditions.checkNotNullFromComponent(baseComponent.getProgressCounter()));
      return instance;
    }

    /**
     * Adapter that forwards to the base component on every get() without caching; each
     * Get*Provider class below follows the same pattern for a different binding.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final BaseComponent baseComponent;

      GetContextProvider(BaseComponent baseComponentParam) {
        this.baseComponent = baseComponentParam;
      }

      @Override
      public Context get() {
        // Throws NullPointerException if the base component returns null, turning a missing
        // binding into an immediate failure at the point of use.
        return Preconditions.checkNotNullFromComponent(baseComponent.getContext());
      }
    }

    private static final class GetBusProvider implements Provider<Bus> {
      private final BaseComponent baseComponent;

      GetBusProvider(BaseComponent baseComponentParam) {
        this.baseComponent = baseComponentParam;
      }

      @Override
      public Bus get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getBus());
      }
    }

    private static final class GetForcedUpdateHolderProvider implements Provider<ForcedUpdateHolder> {
      private final BaseComponent baseComponent;

      GetForcedUpdateHolderProvider(BaseComponent baseComponentParam) {
        this.baseComponent = baseComponentParam;
      }

      @Override
      public ForcedUpdateHolder get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getForcedUpdateHolder());
      }
    }

    /**
     * The OkHttp client is shared by both NorbetraClient instances. Whether it is one object across
     * calls depends on the base component.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final BaseComponent baseComponent;

      GetOkHttpClientProvider(BaseComponent baseComponentParam) {
        this.baseComponent = baseComponentParam;
      }

      @Override
      public OkHttpClient get() {
        // Any caching of this client happens inside the base component; this adapter adds none.
        return Preconditions.checkNotNullFromComponent(baseComponent.getOkHttpClient());
      }
    }

    private static final class GetAppSettingsProvider implements Provider<AppSettings> {
      private final BaseComponent baseComponent;

      GetAppSettingsProvider(BaseComponent baseComponentParam) {
        this.baseComponent = baseComponentParam;
      }

      @Override
      public AppSettings get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getAppSettings());
      }
    }

    private static final class GetCurrencyFormatProviderProvider implements Provider<CurrencyFormatProvider> {
      private final BaseComponent baseComponent;

      GetCurrencyFormatProviderProvider(BaseComponent baseComponentParam) {
        this.baseComponent = baseComponentParam;
      }

      @Override
      public CurrencyFormatProvider get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getCurrencyFormatProvider());
      }
    }

    private static final class GetProgressCounterProvider implements Provider<ProgressCounter> {
      private final BaseComponent baseComponent;

      GetProgressCounterProvider(BaseComponent baseComponentParam) {
        this.baseComponent = baseComponentParam;
      }

      @Override
      public ProgressCounter get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getProgressCounter());
      }
    }

    private static final class GetServerTimeProvider implements Provider<ServerTime> {
      private final BaseComponent baseComponent;

      GetServerTimeProvider(BaseComponent baseComponentParam) {
        this.baseComponent = baseComponentParam;
      }

      @Override
      public ServerTime get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getServerTime());
      }
    }

    /**
     * Feeds only the signup client, so this interceptor never reaches the main NorbetraClient
     * built from the same OkHttp client.
     */
    private static final class GetSignUpInterceptorProvider implements Provider<SignUpInterceptor> {
      private final BaseComponent baseComponent;

      GetSignUpInterceptorProvider(BaseComponent baseComponentParam) {
        this.baseComponent = baseComponentParam;
      }

      @Override
      public SignUpInterceptor get() {
        // Read lazily: the interceptor is requested only when the signup client is first built,
        // through getSignupApi.
        return Preconditions.checkNotNullFromComponent(baseComponent.getSignUpInterceptor());
      }
    }
  }
}
