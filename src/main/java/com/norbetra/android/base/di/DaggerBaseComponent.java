/*
 * Builds the base-layer dependency graph from a core component, app settings and a messaging
 * configuration. The factory rejects null inputs, then the component wires a chain of providers in
 * `initialize`, where each provider is built from ones created before it. Accessors fall into
 * three kinds: those that forward to the core component with a null check, those that return the
 * held settings or configuration, and those that pull from providers. Providers wrapped in
 * `DoubleCheck` keep one instance per component, and those in `SingleCheck` cache the first value
 * they store. Unwrapped providers and several accessors build a new object on every call.
 */
package com.norbetra.android.base.di;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.norbetra.android.base.location.GoogleLocationProvider;
import com.norbetra.android.base.location.GoogleLocationProvider_Factory;
import com.norbetra.android.base.location.LocationPermissionDialog;
import com.norbetra.android.base.location.LocationPermissionDialog_Factory;
import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.messaging.MessagingConfiguration;
import com.norbetra.android.base.retrofit2.AuthInterceptor;
import com.norbetra.android.base.retrofit2.AuthInterceptor_Factory;
import com.norbetra.android.base.retrofit2.SignUpInterceptor;
import com.norbetra.android.base.retrofit2.SignUpInterceptor_Factory;
import com.norbetra.android.base.retrofit2.UserAgentInterceptor;
import com.norbetra.android.base.retrofit2.UserAgentInterceptor_Factory;
import com.norbetra.android.base.server.AppToken;
import com.norbetra.android.base.server.AppToken_Factory;
import com.norbetra.android.base.sound.SoundService;
import com.norbetra.android.base.utils.CurrencyFormatProvider;
import com.norbetra.android.base.utils.CurrencyFormatProvider_Factory;
import com.norbetra.android.base.utils.DateTimeFormatter;
import com.norbetra.android.base.utils.DateTimeFormatter_Factory;
import com.norbetra.android.base.utils.DefaultPermissionProvider;
import com.norbetra.android.base.utils.DefaultPermissionProvider_Factory;
import com.norbetra.android.base.utils.PermissionProvider;
import com.norbetra.android.base.utils.SharedPrefKeyValueStorage;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.ToastService;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.coroutines.SharingStartedProvider;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.forced_update.ForcedUpdateHolder;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.GlobalServerExceptionHandler;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.server.RetrofitFactory;
import com.norbetra.android.core.server.RetrofitFactory_Factory;
import com.norbetra.android.core.server.RetrofitFactory_Factory_Impl;
import com.norbetra.android.core.storage.KeyValueStorage;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.core.utils.AndroidUtils;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBaseComponent {
  // The private constructor keeps callers from creating instances, so the component can only be
  // obtained through `factory()`.
  private DaggerBaseComponent() {
  }

  // Returns a new stateless `Factory` on each call, so callers may keep or discard it freely.
  public static BaseComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BaseComponent.Factory {
    @Override
    public BaseComponent component(CoreComponent coreComponent, AppSettings appSettings,
        MessagingConfiguration config) {
      // Each check throws `NullPointerException` on a null argument, so a bad input fails here,
      // before any provider is wired.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(appSettings);
      Preconditions.checkNotNull(config);
      return new BaseComponentImpl(coreComponent, appSettings, config);
    }
  }

  // Holds the wired providers for one graph, so two components built from the same inputs share no
  // cached instances.
  private static final class BaseComponentImpl implements BaseComponent {
    private final CoreComponent coreComponent;

    private final BaseComponentImpl baseComponentImpl = this;

    private final AppSettings appSettings;

    private final MessagingConfiguration config;

    private Provider<BaseApplication> provideBaseApplicationProvider;

    private Provider<Context> getContextProvider;

    private Provider<LocationProvider> bindsLocationProvider;

    private Provider<FusedLocationProviderClient> provideFusedLocationClientProvider;

    private Provider<GoogleLocationProvider> googleLocationProvider;

    private Provider<CurrencyFormatProvider> currencyFormatProvider;

    private Provider<DefaultPermissionProvider> defaultPermissionProvider;

    private Provider<PermissionProvider> bindsPermissionProvider;

    private Provider<AppSettings> appSettingsProvider;

    private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    private Provider<OkHttpClient> providesNorbetraOkHttpClientProvider;

    private Provider<ObjectMapper> getJacksonProvider;

    /**
     * Kept as the concrete factory type, not a `Provider`, because
     * `RetrofitFactory_Factory_Impl.create` takes it to produce the `RetrofitFactory.Factory`
     * provider.
     */
    private RetrofitFactory_Factory retrofitFactoryProvider;

    private Provider<RetrofitFactory.Factory> factoryProvider;

    private Provider<OpenApiFactory> provideOpenApiFactoryProvider;

    private Provider<AppToken> appTokenProvider;

    private Provider<SignUpInterceptor> signUpInterceptorProvider;

    private Provider<LocationPermissionsHelper> provideLocationPermissionsHelperProvider;

    private Provider<LocationPermissionDialog> locationPermissionDialogProvider;

    private Provider<DateTimeFormatter> dateTimeFormatterProvider;

    private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

    private BaseComponentImpl(CoreComponent coreComponent, AppSettings appSettingsParam,
        MessagingConfiguration configParam) {
      this.coreComponent = coreComponent;
      this.appSettings = appSettingsParam;
      this.config = configParam;
      // Runs after the three fields are set, although `initialize` reads only its parameters and
      // the providers it assigns itself.
      initialize(coreComponent, appSettingsParam, configParam);

    }

    /**
     * Builds a new factory on each call, reading the context from the core component each time,
     * with no caching.
     */
    private SharedPrefKeyValueStorage.Factory sharedPrefKeyValueStorageFactory() {
      return new SharedPrefKeyValueStorage.Factory(Preconditions.checkNotNullFromComponent(coreComponent.getContext()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponent,
        final AppSettings appSettingsParam, final MessagingConfiguration configParam) {
      // Wraps the core component so each `get()` asks it again for the context rather than storing
      // one.
      this.getContextProvider = new GetContextProvider(coreComponent);
      this.provideFusedLocationClientProvider = BaseProvidesModule_ProvideFusedLocationClientFactory.create(getContextProvider);
      this.googleLocationProvider = GoogleLocationProvider_Factory.create(provideFusedLocationClientProvider);
      // The raw cast lets a `GoogleLocationProvider` provider serve the `LocationProvider`
      // binding, and `DoubleCheck` keeps a single instance. As a result `getLocationProvider` and
      // the location dialog share one object.
      this.bindsLocationProvider = DoubleCheck.provider((Provider) googleLocationProvider);
      this.currencyFormatProvider = DoubleCheck.provider(CurrencyFormatProvider_Factory.create());
      // The inner `SingleCheck` caches the created provider, and the outer `DoubleCheck` then
      // serves that one instance as the `PermissionProvider` binding.
      this.defaultPermissionProvider = SingleCheck.provider(DefaultPermissionProvider_Factory.create(getContextProvider));
      this.bindsPermissionProvider = DoubleCheck.provider((Provider) defaultPermissionProvider);
      // Wraps the already checked settings so they can feed providers that need them as a
      // dependency.
      this.appSettingsProvider = InstanceFactory.create(appSettingsParam);
      this.userAgentInterceptorProvider = DoubleCheck.provider(UserAgentInterceptor_Factory.create(appSettingsProvider));
      // Left unwrapped, so every `get()` calls the module again. Since the auth interceptor below
      // is cached, in practice it reads this once.
      this.provideBaseApplicationProvider = BaseProvidesModule_ProvideBaseApplicationFactory.create(getContextProvider);
      this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(provideBaseApplicationProvider));
      // Depends on the context, both interceptors and the settings, so those four providers must
      // be assigned before this line. The client is built once and reused by the OpenAPI factory
      // and `getOkHttpClient`.
      this.providesNorbetraOkHttpClientProvider = DoubleCheck.provider(BaseProvidesModule_ProvidesNorbetraOkHttpClientFactory.create(getContextProvider, userAgentInterceptorProvider, authInterceptorProvider, appSettingsProvider));
      this.getJacksonProvider = new GetJacksonProvider(coreComponent);
      this.retrofitFactoryProvider = RetrofitFactory_Factory.create(getJacksonProvider);
      // Turns the Retrofit factory into the `RetrofitFactory.Factory` form that the OpenAPI module
      // method takes.
      this.factoryProvider = RetrofitFactory_Factory_Impl.create(retrofitFactoryProvider);
      // Needs the client and the Retrofit factory assigned above. Reordering these lines would
      // pass null providers into `create`.
      this.provideOpenApiFactoryProvider = DoubleCheck.provider(BaseProvidesModule_ProvideOpenApiFactoryFactory.create(providesNorbetraOkHttpClientProvider, factoryProvider, appSettingsProvider));
      this.appTokenProvider = DoubleCheck.provider(AppToken_Factory.create(getContextProvider));
      this.signUpInterceptorProvider = DoubleCheck.provider(SignUpInterceptor_Factory.create(appTokenProvider));
      // Unscoped: each `get()` builds a new helper, though each helper is built on the same cached
      // permission provider.
      this.provideLocationPermissionsHelperProvider = BaseProvidesModule_ProvideLocationPermissionsHelperFactory.create(bindsPermissionProvider);
      // Built once from a helper and the shared location provider, so the dialog keeps the helper
      // it received first.
      this.locationPermissionDialogProvider = DoubleCheck.provider(LocationPermissionDialog_Factory.create(provideLocationPermissionsHelperProvider, bindsLocationProvider));
      // The formatter and the phone number utility are built lazily on first `get()` and then
      // reused.
      this.dateTimeFormatterProvider = SingleCheck.provider(DateTimeFormatter_Factory.create(getContextProvider));
      this.providePhoneNumberUtilProvider = SingleCheck.provider(BaseProvidesModule_ProvidePhoneNumberUtilFactory.create(getContextProvider));
    }

    @Override
    public Bus getBus() {
      // Forwarding accessors do no caching, and `checkNotNullFromComponent` throws
      // `NullPointerException` if the core component returns null.
      return Preconditions.checkNotNullFromComponent(coreComponent.getBus());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
    }

    @Override
    public ApiProcessor getApiProcessor() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getApiProcessor());
    }

    @Override
    public GlobalServerExceptionHandler getGlobalServerExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getGlobalServerExceptionHandler());
    }

    @Override
    public ObjectMapper getJackson() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getJackson());
    }

    @Override
    public ServerTime getServerTime() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getServerTime());
    }

    @Override
    public Handler getHandler() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getHandler());
    }

    @Override
    public ProgressCounter getProgressCounter() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getProgressCounter());
    }

    @Override
    public AndroidUtils getAndroidUtils() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAndroidUtils());
    }

    @Override
    public ForcedUpdateHolder getForcedUpdateHolder() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getForcedUpdateHolder());
    }

    @Override
    public SharingStartedProvider getSharingStartedProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getSharingStartedProvider());
    }

    @Override
    public AppVisibilityUseCase getAppVisibilityUseCase() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppVisibilityUseCase());
    }

    @Override
    public ToastService getToastService() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getToastService());
    }

    @Override
    public LocationProvider getLocationProvider() {
      // Always the same instance, because of the `DoubleCheck` wrapping in `initialize`.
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

    @Override
    public AppSettings getAppSettings() {
      // Returns the exact object passed to the factory, not a copy.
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

    @Override
    public SignUpInterceptor getSignUpInterceptor() {
      return signUpInterceptorProvider.get();
    }

    @Override
    public LocationPermissionsHelper getLocationPermissionsHelper() {
      // Calls the module method directly with the cached permission provider, so each call returns
      // a new helper. This accessor does not go through
      // `provideLocationPermissionsHelperProvider`.
      return BaseProvidesModule_ProvideLocationPermissionsHelperFactory.provideLocationPermissionsHelper(bindsPermissionProvider.get());
    }

    @Override
    public LocationPermissionDialog getLocationPermissionDialog() {
      return locationPermissionDialogProvider.get();
    }

    @Override
    public DateTimeFormatter getDateTimeFormatter() {
      return dateTimeFormatterProvider.get();
    }

    @Override
    public KeyValueStorage.Factory getKeyValueStorageFactory() {
      // Each call returns a new factory, built by `sharedPrefKeyValueStorageFactory`.
      return sharedPrefKeyValueStorageFactory();
    }

    @Override
    public SoundService getSoundService() {
      // Builds a new `SoundService` per call from the core context and the held settings, so
      // callers that need one shared service must keep the result.
      return new SoundService(Preconditions.checkNotNullFromComponent(coreComponent.getContext()), appSettings);
    }

    @Override
    public PhoneNumberUtil getPhoneNumberUtil() {
      return providePhoneNumberUtilProvider.get();
    }

    @Override
    public MessagingConfiguration getMessagingConfiguration() {
      // Returns the configuration passed to the factory, unchanged.
      return config;
    }

    /**
     * Adapts the core component's context accessor to the `Provider` form the module factories
     * take.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }

    /**
     * Lets the Retrofit factory take the core component's `ObjectMapper` lazily, checking it for
     * null on each `get()`.
     */
    private static final class GetJacksonProvider implements Provider<ObjectMapper> {
      private final CoreComponent coreComponent;

      GetJacksonProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ObjectMapper get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getJackson());
      }
    }
  }
}
