/*
 * Builds the dependency graph for the BasePas scope on top of a parent BaseComponent and a
 * caller-supplied TokenProvider. The static factory() entry hands out a Factory whose create
 * method checks both inputs for null and constructs BasePasComponentImpl, which wires every
 * provider once in initialize. Getters then take one of three routes: pass-throughs that ask
 * baseComponent again on every call and reject null, scoped bindings held behind DoubleCheck so
 * each is built once per component and then reused, and a few values returned or built directly.
 * The providers share state only through the baseComponent reference and the DoubleCheck caches.
 */
package com.norbetra.android.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.base.di.BaseComponent;
import com.norbetra.android.base.location.LocationPermissionDialog;
import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.messaging.MessagingConfiguration;
import com.norbetra.android.base.retrofit2.SignUpInterceptor;
import com.norbetra.android.base.sound.SoundService;
import com.norbetra.android.base.utils.CurrencyFormatProvider;
import com.norbetra.android.base.utils.DateTimeFormatter;
import com.norbetra.android.base.utils.PermissionProvider;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.ToastService;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.analytics.TokenProvider;
import com.norbetra.android.core.coroutines.SharingStartedProvider;
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder;
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder_Factory;
import com.norbetra.android.core.events.EventBus;
import com.norbetra.android.core.feedback.FeedbackDataHolder;
import com.norbetra.android.core.feedback.FeedbackDataHolder_Factory;
import com.norbetra.android.core.forced_update.ForcedUpdateHolder;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.google_pay.GooglePayRepositoryImpl;
import com.norbetra.android.core.google_pay.GooglePayRepositoryImpl_Factory;
import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.location.Geocoder_Factory;
import com.norbetra.android.core.location.TripSessionHolder;
import com.norbetra.android.core.location.TripSessionHolder_Factory;
import com.norbetra.android.core.order.CancelOrderDataHolder;
import com.norbetra.android.core.order.CancelOrderDataHolder_Factory;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.order.HomeNavigator_Factory;
import com.norbetra.android.core.order.RateApplicationState;
import com.norbetra.android.core.order.RateApplicationState_Factory;
import com.norbetra.android.core.places.SuggestionsRepository;
import com.norbetra.android.core.preorder.PreorderFailedDataHolder;
import com.norbetra.android.core.preorder.PreorderFailedDataHolder_Factory;
import com.norbetra.android.core.region_info.LocationInfoRepository;
import com.norbetra.android.core.region_info.LocationInfoRepository_Factory;
import com.norbetra.android.core.repository.AppConfigurationRepository;
import com.norbetra.android.core.repository.AppConfigurationRepository_Factory;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.GlobalServerExceptionHandler;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.shortcuts.ShortcutIdHolder;
import com.norbetra.android.core.shortcuts.ShortcutIdHolder_Factory;
import com.norbetra.android.core.storage.KeyValueStorage;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.core.utils.AndroidUtils;
import com.norbetra.android.open_api.generated.apis.EventsControllerApi;
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holder for the component entry point; the private constructor keeps it from being instantiated,
 * so factory() is the only way in.
 */
public final class DaggerBasePasComponent {
  private DaggerBasePasComponent() {
  }

  /**
   * Each call returns a fresh, stateless Factory, so callers may keep or discard it freely; state
   * lives only in the components it creates.
   */
  public static BasePasComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Turns the two runtime inputs into a component; calling create twice yields two independent
   * graphs with separate scoped instances.
   */
  private static final class Factory implements BasePasComponent.Factory {
    @Override
    public BasePasComponent create(
        BaseComponent baseComponent,
        TokenProvider tokenProvider
    ) {
      // Both inputs are checked before any wiring, so a null argument fails right here rather than
      // later inside a getter or provider.
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(tokenProvider);
      return new BasePasComponentImpl(
          baseComponent,
          tokenProvider
      );
    }
  }

  /**
   * Owns all per-component state: the two inputs plus one provider field per binding, all assigned
   * by initialize before any getter can run.
   */
  private static final class BasePasComponentImpl implements BasePasComponent {
    private final BasePasComponentImpl basePasComponentImpl = this;

    /**
     * Context, OpenApiFactory and ApiProcessor providers read from baseComponent on each get and
     * cache nothing, so the parent component decides whether those values are shared.
     */
    private Provider<Context> getContextProvider;

    private Provider<OpenApiFactory> getOpenApiFactoryProvider;

    private Provider<ApiProcessor> getApiProcessorProvider;

    /**
     * Fields wrapped with DoubleCheck in initialize hold a single lazily built instance for the
     * life of this component.
     */
    private Provider<EventBus> provideEventBusProvider;

    private Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<EventsControllerApi> provideEventsControllerApiProvider;

    private Provider<HomeNavigator> homeNavigatorProvider;

    private Provider<Geocoder> geocoderProvider;

    private Provider<TripSessionHolder> tripSessionHolderProvider;

    private Provider<ShortcutIdHolder> shortcutIdHolderProvider;

    private Provider<CancelOrderDataHolder> cancelOrderDataHolderProvider;

    private Provider<FeedbackDataHolder> feedbackDataHolderProvider;

    private Provider<RateApplicationState> rateApplicationStateProvider;

    private Provider<OrderDeeplinkHolder> orderDeeplinkHolderProvider;

    private Provider<PreorderFailedDataHolder> preorderFailedDataHolderProvider;

    private Provider<RegionInfoControllerApi> provideRegionInfoControllerApiProvider;

    private Provider<LocationControllerApi> provideLocationControllerApiProvider;

    private Provider<LocationInfoRepository> locationInfoRepositoryProvider;

    private Provider<GooglePayControllerApi> provideGooglePayControllerApiProvider;

    /**
     * Left unscoped, so each get on it builds a new GooglePayRepositoryImpl; only
     * bindsGooglePayRepositoryProvider caches one.
     */
    private Provider<GooglePayRepositoryImpl> googlePayRepositoryImplProvider;

    private Provider<GooglePayRepository> bindsGooglePayRepositoryProvider;

    /**
     * Source for every pass-through getter and for the three adapter providers below; it is only
     * read, never replaced.
     */
    private final BaseComponent baseComponent;

    /**
     * Returned exactly as passed to create, with no wrapping or caching beyond this field.
     */
    private final TokenProvider tokenProvider;

    private BasePasComponentImpl(
        BaseComponent baseComponent,
        TokenProvider tokenProvider) {
      this.baseComponent = baseComponent;
      this.tokenProvider = tokenProvider;

      // Runs after both fields are set; initialize takes its inputs as arguments, but getters and
      // adapters rely on the stored fields.
      initialize(
          baseComponent,
          tokenProvider
      );
    }

    /**
     * Order here matters: each factory captures the provider objects it is given at this moment,
     * so a provider must be assigned before any line that passes it on, or the dependent binding
     * would hold null and fail on first use.
     */
    private void initialize(
        BaseComponent baseComponent,
        TokenProvider tokenProvider) {
      // Component-backed providers are created once and shared by all bindings.
      getContextProvider = new GetContextProvider(baseComponent);
      // These adapters let factories pull OpenApiFactory and ApiProcessor from the parent on
      // demand instead of at wiring time, so nothing is fetched from baseComponent during
      // construction.
      getOpenApiFactoryProvider = new GetOpenApiFactoryProvider(baseComponent);
      getApiProcessorProvider = new GetApiProcessorProvider(baseComponent);
      // DoubleCheck makes the event bus a per-component singleton: the first get builds it, later
      // gets return the same object, with locking so concurrent first calls still see one
      // instance.
      provideEventBusProvider = DoubleCheck.provider(BasePasProvidesModule_ProvideEventBusFactory.create());
      // Depends only on the OpenApiFactory adapter; TripSessionHolder below depends on it, so it
      // is wired first.
      appConfigurationRepositoryProvider = DoubleCheck.provider(AppConfigurationRepository_Factory.create(getOpenApiFactoryProvider));
      // SharedPreferences are built from the Context adapter once and reused by every later
      // getSharedPreferences call.
      provideSharedPreferencesProvider = DoubleCheck.provider(BasePasProvidesModule_ProvideSharedPreferencesFactory.create(getContextProvider));
      provideEventsControllerApiProvider = DoubleCheck.provider(BasePasProvidesModule_ProvideEventsControllerApiFactory.create(getOpenApiFactoryProvider));
      homeNavigatorProvider = DoubleCheck.provider(HomeNavigator_Factory.create());
      // Assigned before geocoderProvider because the Geocoder factory receives this provider; the
      // same cached API instance is also used by getSuggestionsRepository and
      // getLocationControllerApi.
      provideLocationControllerApiProvider = DoubleCheck.provider(BasePasProvidesModule_ProvideLocationControllerApiFactory.create(getOpenApiFactoryProvider));
      // Must follow appConfigurationRepositoryProvider and precede geocoderProvider, since it
      // consumes the former and is consumed by the latter.
      tripSessionHolderProvider = DoubleCheck.provider(TripSessionHolder_Factory.create(appConfigurationRepositoryProvider));
      // On the first getGeocoder call the factory draws on the location API, ApiProcessor and trip
      // session providers; later calls return the cached Geocoder without touching them again.
      geocoderProvider = DoubleCheck.provider(Geocoder_Factory.create(provideLocationControllerApiProvider, getApiProcessorProvider, tripSessionHolderProvider));
      shortcutIdHolderProvider = DoubleCheck.provider(ShortcutIdHolder_Factory.create());
      cancelOrderDataHolderProvider = DoubleCheck.provider(CancelOrderDataHolder_Factory.create());
      feedbackDataHolderProvider = DoubleCheck.provider(FeedbackDataHolder_Factory.create());
      rateApplicationStateProvider = DoubleCheck.provider(RateApplicationState_Factory.create());
      // Unlike the other holders, this one is built with the Context adapter, so the Context is
      // read from baseComponent when the holder is first created.
      orderDeeplinkHolderProvider = DoubleCheck.provider(OrderDeeplinkHolder_Factory.create(getContextProvider));
      preorderFailedDataHolderProvider = DoubleCheck.provider(PreorderFailedDataHolder_Factory.create());
      provideRegionInfoControllerApiProvider = DoubleCheck.provider(BasePasProvidesModule_ProvideRegionInfoControllerApiFactory.create(getOpenApiFactoryProvider));
      // Wired after the region-info API provider it receives, so both the repository and
      // getRegionInfoControllerApi share that one API instance.
      locationInfoRepositoryProvider = DoubleCheck.provider(LocationInfoRepository_Factory.create(provideRegionInfoControllerApiProvider));
      provideGooglePayControllerApiProvider = DoubleCheck.provider(BasePasProvidesModule_ProvideGooglePayControllerApiFactory.create(getOpenApiFactoryProvider));
      // The implementation factory gets the Google Pay API, ApiProcessor and Context providers; it
      // is not cached itself.
      googlePayRepositoryImplProvider = GooglePayRepositoryImpl_Factory.create(provideGooglePayControllerApiProvider, getApiProcessorProvider, getContextProvider);
      // Wrapping the unscoped implementation provider in DoubleCheck is what makes the
      // GooglePayRepository binding a single shared instance per component.
      bindsGooglePayRepositoryProvider = DoubleCheck.provider(googlePayRepositoryImplProvider);
    }

    /**
     * Every getter from here through getMessagingConfiguration forwards to baseComponent on each
     * call and caches nothing locally.
     */
    @Override
    public Bus getBus() {
      // checkNotNullFromComponent throws NullPointerException if the parent returns null, so
      // callers here never receive null.
      return Preconditions.checkNotNullFromComponent(baseComponent.getBus());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getContext());
    }

    @Override
    public ApiProcessor getApiProcessor() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getApiProcessor());
    }

    @Override
    public GlobalServerExceptionHandler getGlobalServerExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getGlobalServerExceptionHandler());
    }

    @Override
    public ObjectMapper getJackson() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getJackson());
    }

    @Override
    public ServerTime getServerTime() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getServerTime());
    }

    @Override
    public Handler getHandler() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getHandler());
    }

    @Override
    public ProgressCounter getProgressCounter() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getProgressCounter());
    }

    @Override
    public AndroidUtils getAndroidUtils() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getAndroidUtils());
    }

    @Override
    public ForcedUpdateHolder getForcedUpdateHolder() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getForcedUpdateHolder());
    }

    @Override
    public SharingStartedProvider getSharingStartedProvider() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getSharingStartedProvider());
    }

    @Override
    public AppVisibilityUseCase getAppVisibilityUseCase() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getAppVisibilityUseCase());
    }

    @Override
    public ToastService getToastService() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getToastService());
    }

    @Override
    public LocationProvider getLocationProvider() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getLocationProvider());
    }

    @Override
    public CurrencyFormatProvider getCurrencyFormatProvider() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getCurrencyFormatProvider());
    }

    @Override
    public PermissionProvider getPermissionProvider() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getPermissionProvider());
    }

    @Override
    public AppSettings getAppSettings() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getAppSettings());
    }

    @Override
    public OpenApiFactory getOpenApiFactory() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getOpenApiFactory());
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getOkHttpClient());
    }

    @Override
    public SignUpInterceptor getSignUpInterceptor() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getSignUpInterceptor());
    }

    @Override
    public LocationPermissionsHelper getLocationPermissionsHelper() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getLocationPermissionsHelper());
    }

    @Override
    public LocationPermissionDialog getLocationPermissionDialog() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getLocationPermissionDialog());
    }

    @Override
    public DateTimeFormatter getDateTimeFormatter() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getDateTimeFormatter());
    }

    @Override
    public KeyValueStorage.Factory getKeyValueStorageFactory() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getKeyValueStorageFactory());
    }

    @Override
    public SoundService getSoundService() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getSoundService());
    }

    @Override
    public PhoneNumberUtil getPhoneNumberUtil() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getPhoneNumberUtil());
    }

    @Override
    public MessagingConfiguration getMessagingConfiguration() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getMessagingConfiguration());
    }

    /**
     * This getter and the ones after it return instances owned by this component rather than the
     * parent, apart from the pass-through ApiProcessor used inside getSuggestionsRepository.
     */
    @Override
    public EventBus getEventBus() {
      return provideEventBusProvider.get();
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

    /**
     * Not scoped: each call constructs a new SuggestionsRepository, yet all of them share the
     * cached location API and TripSessionHolder, while ApiProcessor is fetched from baseComponent
     * per call and null-checked.
     */
    @Override
    public SuggestionsRepository getSuggestionsRepository() {
      return new SuggestionsRepository(provideLocationControllerApiProvider.get(), Preconditions.checkNotNullFromComponent(baseComponent.getApiProcessor()), tripSessionHolderProvider.get());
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

    /**
     * Returns the holder wired with the Context adapter; the first call triggers a Context read
     * from baseComponent, later calls reuse the instance.
     */
    @Override
    public OrderDeeplinkHolder getOrderDeepLinkHolder() {
      return orderDeeplinkHolderProvider.get();
    }

    /**
     * Same cached TripSessionHolder that Geocoder and each SuggestionsRepository receive, so state
     * kept in it is visible to all of them.
     */
    @Override
    public TripSessionHolder getTripSessionHolder() {
      return tripSessionHolderProvider.get();
    }

    /**
     * Returns the constructor input directly; it was null-checked once in create, and no provider
     * wraps it.
     */
    @Override
    public TokenProvider getTokenProvider() {
      return tokenProvider;
    }

    /**
     * Method name differs from the bound type, but it returns the cached PreorderFailedDataHolder
     * built in initialize.
     */
    @Override
    public PreorderFailedDataHolder getPreOrderErrorDataHolder() {
      return preorderFailedDataHolderProvider.get();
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

    /**
     * Returns the DoubleCheck-cached instance, so two calls give the same GooglePayRepositoryImpl
     * even though its own provider is unscoped.
     */
    @Override
    public GooglePayRepository getGooglePayRepository() {
      return bindsGooglePayRepositoryProvider.get();
    }

    /**
     * Adapter exposing baseComponent's Context as a Provider; each get queries the parent again
     * and throws NullPointerException on a null result.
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
     * Same adapter pattern for OpenApiFactory; the API and AppConfigurationRepository bindings
     * cache their own results, so this is typically read once per such binding.
     */
    private static final class GetOpenApiFactoryProvider implements Provider<OpenApiFactory> {
      private final BaseComponent baseComponent;

      GetOpenApiFactoryProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public OpenApiFactory get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getOpenApiFactory());
      }
    }

    /**
     * Same adapter pattern for ApiProcessor, shared by the Geocoder and Google Pay factories; it
     * holds no state beyond the parent reference.
     */
    private static final class GetApiProcessorProvider implements Provider<ApiProcessor> {
      private final BaseComponent baseComponent;

      GetApiProcessorProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public ApiProcessor get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getApiProcessor());
      }
    }
  }
}
