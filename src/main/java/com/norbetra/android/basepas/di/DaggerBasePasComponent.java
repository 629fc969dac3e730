/*
 * Builds and hands out the objects of a dependency container on top of a BaseComponent and a
 * TokenProvider. Objects that BaseComponent owns are fetched from it on every request and checked
 * for null, while this container's own objects come from providers wired once in initialize. Most
 * of those providers are wrapped in DoubleCheck, so each object is created lazily on its first
 * request and then reused for the life of that component instance. Initialize must assign
 * providers in dependency order, because each factory captures the provider fields that exist at
 * that moment.
 */
package com.norbetra.android.basepas.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.base.di.BaseComponent;
import com.norbetra.android.base.location.LocationPermissionDialog;
import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.retrofit2.SignUpInterceptor;
import com.norbetra.android.base.sound.SoundService;
import com.norbetra.android.base.utils.CurrencyFormatProvider;
import com.norbetra.android.base.utils.PermissionProvider;
import com.norbetra.android.basepas.analytics.TokenProvider;
import com.norbetra.android.basepas.events.EventBus;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.coroutines.SharingStartedProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.GlobalServerExceptionHandler;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.utils.AndroidUtils;
import com.norbetra.android.infra.base.messaging.MessageQueue;
import com.norbetra.android.infra.base.messaging.MessagingConfiguration;
import com.norbetra.android.infra.core.forced_update.ForcedUpdateHolder;
import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.android.infra.core.utils.KeyValueStorage;
import com.norbetra.android.infra.core.utils.ToastService;
import com.norbetra.android.pas.base.deeplink.OrderDeeplinkHolder;
import com.norbetra.android.pas.base.deeplink.OrderDeeplinkHolder_Factory;
import com.norbetra.android.pas.base.feedback.FeedbackDataHolder;
import com.norbetra.android.pas.base.feedback.FeedbackDataHolder_Factory;
import com.norbetra.android.pas.base.google_pay.GooglePayRepository;
import com.norbetra.android.pas.base.google_pay.GooglePayRepositoryImpl;
import com.norbetra.android.pas.base.google_pay.GooglePayRepositoryImpl_Factory;
import com.norbetra.android.pas.base.location.Geocoder;
import com.norbetra.android.pas.base.location.Geocoder_Factory;
import com.norbetra.android.pas.base.location.TripSessionHolder;
import com.norbetra.android.pas.base.location.TripSessionHolder_Factory;
import com.norbetra.android.pas.base.order.CancelOrderDataHolder;
import com.norbetra.android.pas.base.order.CancelOrderDataHolder_Factory;
import com.norbetra.android.pas.base.order.HomeNavigator;
import com.norbetra.android.pas.base.order.HomeNavigator_Factory;
import com.norbetra.android.pas.base.order.RateApplicationState;
import com.norbetra.android.pas.base.order.RateApplicationState_Factory;
import com.norbetra.android.pas.base.places.SuggestionsRepository;
import com.norbetra.android.pas.base.preorder.PreorderFailedDataHolder;
import com.norbetra.android.pas.base.preorder.PreorderFailedDataHolder_Factory;
import com.norbetra.android.pas.base.region_info.LocationInfoRepository;
import com.norbetra.android.pas.base.region_info.LocationInfoRepository_Factory;
import com.norbetra.android.pas.base.repository.AppConfigurationRepository;
import com.norbetra.android.pas.base.repository.AppConfigurationRepository_Factory;
import com.norbetra.android.pas.base.shortcuts.ShortcutIdHolder;
import com.norbetra.android.pas.base.shortcuts.ShortcutIdHolder_Factory;
import com.norbetra.android.pas_open_api.apis.EventsControllerApi;
import com.norbetra.android.pas_open_api.apis.GooglePayControllerApi;
import com.norbetra.android.pas_open_api.apis.LocationControllerApi;
import com.norbetra.android.pas_open_api.apis.RegionInfoControllerApi;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Needed for the raw Provider cast in initialize, which turns a provider of the implementation
 * type into a provider of its interface type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBasePasComponent {
  // Never instantiated; callers start from factory().
  private DaggerBasePasComponent() {
  }

  // Returns a new stateless Factory on each call. Every create call on it builds an independent
  // component whose cached objects are not shared with any other component.
  public static BasePasComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BasePasComponent.Factory {
    @Override
    public BasePasComponent create(BaseComponent baseComponent, TokenProvider tokenProvider) {
      // Rejects null arguments here with a NullPointerException, before any provider is wired.
      // Otherwise a null BaseComponent would only fail later, at the first get() that reaches it.
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(tokenProvider);
      return new BasePasComponentImpl(baseComponent, tokenProvider);
    }
  }

  // Holds the provider graph for one component instance. Cached objects live as long as this
  // instance does, and two instances never share them.
  private static final class BasePasComponentImpl implements BasePasComponent {
    /**
     * Read on every delegated getter call and by the adapter providers below; its results are
     * never cached here.
     */
    private final BaseComponent baseComponent;

    /**
     * Returned unchanged by getTokenProvider. No provider in initialize uses it.
     */
    private final TokenProvider tokenProvider;

    private final BasePasComponentImpl basePasComponentImpl = this;

    /**
     * Each provider field is assigned exactly once, in initialize, and never changes afterwards.
     * The fields are not final because initialize assigns them rather than the constructor.
     */
    private Provider<EventBus> provideEventBusProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<EventsControllerApi> provideEventsControllerApiProvider;

    private Provider<HomeNavigator> homeNavigatorProvider;

    private Provider<LocationControllerApi> provideLocationControllerApiProvider;

    private Provider<TripSessionHolder> tripSessionHolderProvider;

    private Provider<Geocoder> geocoderProvider;

    private Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

    private Provider<ShortcutIdHolder> shortcutIdHolderProvider;

    private Provider<CancelOrderDataHolder> cancelOrderDataHolderProvider;

    private Provider<FeedbackDataHolder> feedbackDataHolderProvider;

    private Provider<RateApplicationState> rateApplicationStateProvider;

    private Provider<OrderDeeplinkHolder> orderDeeplinkHolderProvider;

    private Provider<Context> getContextProvider;

    private Provider<ApiProcessor> getApiProcessorProvider;

    private Provider<PreorderFailedDataHolder> preorderFailedDataHolderProvider;

    private Provider<RegionInfoControllerApi> provideRegionInfoControllerApiProvider;

    private Provider<OpenApiFactory> getOpenApiFactoryProvider;

    private Provider<LocationInfoRepository> locationInfoRepositoryProvider;

    private Provider<GooglePayControllerApi> provideGooglePayControllerApiProvider;

    private Provider<GooglePayRepositoryImpl> googlePayRepositoryImplProvider;

    private Provider<GooglePayRepository> bindsGooglePayRepositoryProvider;

    /**
     * Stores both arguments, then wires the graph. No object is created yet: DoubleCheck defers
     * creation to the first get().
     */
    private BasePasComponentImpl(BaseComponent baseComponentParam,
        TokenProvider tokenProviderParam) {
      this.baseComponent = baseComponentParam;
      this.tokenProvider = tokenProviderParam;
      initialize(baseComponentParam, tokenProviderParam);

    }

    /**
     * Order matters: each create call receives the current value of the provider fields it depends
     * on. If a line moved above the line that assigns its dependency, it would capture null and
     * fail on first use. For example, tripSessionHolderProvider must follow
     * appConfigurationRepositoryProvider, and geocoderProvider must follow all three of its
     * inputs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BaseComponent baseComponentParam,
        final TokenProvider tokenProviderParam) {
      this.provideEventBusProvider = DoubleCheck.provider(BasePasProvidesModule_ProvideEventBusFactory.create());
      // Plain adapter, not cached, so every get() asks BaseComponent for the Context again.
      this.getContextProvider = new GetContextProvider(baseComponentParam);
      // Context is read from BaseComponent only once, when the SharedPreferences object is first
      // requested, because DoubleCheck caches the result.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(BasePasProvidesModule_ProvideSharedPreferencesFactory.create(getContextProvider));
      this.getOpenApiFactoryProvider = new GetOpenApiFactoryProvider(baseComponentParam);
      // Each controller API is built from the OpenApiFactory on its first request and then reused.
      // A later change to what BaseComponent returns does not reach an API object that already
      // exists.
      this.provideEventsControllerApiProvider = DoubleCheck.provider(BasePasProvidesModule_ProvideEventsControllerApiFactory.create(getOpenApiFactoryProvider));
      this.homeNavigatorProvider = DoubleCheck.provider(HomeNavigator_Factory.create());
      this.provideLocationControllerApiProvider = DoubleCheck.provider(BasePasProvidesModule_ProvideLocationControllerApiFactory.create(getOpenApiFactoryProvider));
      this.appConfigurationRepositoryProvider = DoubleCheck.provider(AppConfigurationRepository_Factory.create(getOpenApiFactoryProvider));
      // The trip session holder is created with the same cached AppConfigurationRepository
      // instance that getAppConfigurationRepository returns.
      this.tripSessionHolderProvider = DoubleCheck.provider(TripSessionHolder_Factory.create(appConfigurationRepositoryProvider));
      this.getApiProcessorProvider = new GetApiProcessorProvider(baseComponentParam);
      // Geocoder shares the cached location API and trip session holder with
      // getLocationControllerApi, getTripSessionHolder and getSuggestionsRepository. The API
      // processor, however, is fetched fresh through the adapter.
      this.geocoderProvider = DoubleCheck.provider(Geocoder_Factory.create(provideLocationControllerApiProvider, getApiProcessorProvider, tripSessionHolderProvider));
      this.shortcutIdHolderProvider = DoubleCheck.provider(ShortcutIdHolder_Factory.create());
      this.cancelOrderDataHolderProvider = DoubleCheck.provider(CancelOrderDataHolder_Factory.create());
      this.feedbackDataHolderProvider = DoubleCheck.provider(FeedbackDataHolder_Factory.create());
      this.rateApplicationStateProvider = DoubleCheck.provider(RateApplicationState_Factory.create());
      // Captures the Context adapter, so the Context is resolved when the holder is first built,
      // not here.
      this.orderDeeplinkHolderProvider = DoubleCheck.provider(OrderDeeplinkHolder_Factory.create(getContextProvider));
      this.preorderFailedDataHolderProvider = DoubleCheck.provider(PreorderFailedDataHolder_Factory.create());
      this.provideRegionInfoControllerApiProvider = DoubleCheck.provider(BasePasProvidesModule_ProvideRegionInfoControllerApiFactory.create(getOpenApiFactoryProvider));
      this.locationInfoRepositoryProvider = DoubleCheck.provider(LocationInfoRepository_Factory.create(provideRegionInfoControllerApiProvider));
      this.provideGooglePayControllerApiProvider = DoubleCheck.provider(BasePasProvidesModule_ProvideGooglePayControllerApiFactory.create(getOpenApiFactoryProvider));
      // This provider is not cached on its own: each get() would build a new
      // GooglePayRepositoryImpl. It is only reached through the cached provider on the next line,
      // so in practice one instance exists per component.
      this.googlePayRepositoryImplProvider = GooglePayRepositoryImpl_Factory.create(provideGooglePayControllerApiProvider, getApiProcessorProvider, getContextProvider);
      // Caching is applied at the interface binding. The raw cast is required because a Provider
      // of GooglePayRepositoryImpl is not a Provider of GooglePayRepository in Java generics.
      this.bindsGooglePayRepositoryProvider = DoubleCheck.provider((Provider) googlePayRepositoryImplProvider);
    }

    /**
     * Getters down to getMessagingConfiguration delegate straight to BaseComponent on every call.
     * Whether the same instance comes back each time depends entirely on BaseComponent.
     */
    @Override
    public Bus getBus() {
      // Throws NullPointerException if BaseComponent returns null for an object it is required to
      // provide. The null never reaches the caller.
      return Preconditions.checkNotNullFromComponent(baseComponent.getBus());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getContext());
    }

    @Override
    public ApiProcessor getApiProcessor() {
      // Same source as GetApiProcessorProvider, so the Geocoder and the GooglePay repository
      // receive whatever BaseComponent returns at their construction time.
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
      // Unlike the controller APIs built from it, the factory itself is fetched anew on each call.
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
    public MessageQueue getMessageQueue() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getMessageQueue());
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

    @Override
    public EventBus getEventBus() {
      // Cached: every call returns the same EventBus for this component, created on the first
      // call.
      return provideEventBusProvider.get();
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      // Cached after the first call, which is also when the Context is first read.
      return provideSharedPreferencesProvider.get();
    }

    @Override
    public EventsControllerApi getEventsControllerApi() {
      return provideEventsControllerApiProvider.get();
    }

    @Override
    public HomeNavigator getHomeNavigator() {
      // Created with no dependencies on first request, then reused.
      return homeNavigatorProvider.get();
    }

    @Override
    public SuggestionsRepository getSuggestionsRepository() {
      // Not cached: every call builds a new SuggestionsRepository. Only the repository itself is
      // new; its location API and trip session holder are the shared cached instances, and the API
      // processor is fetched from BaseComponent on each call.
      return new SuggestionsRepository(provideLocationControllerApiProvider.get(), Preconditions.checkNotNullFromComponent(baseComponent.getApiProcessor()), tripSessionHolderProvider.get());
    }

    @Override
    public Geocoder getGeocoder() {
      // Cached, so all callers share one Geocoder and its captured dependencies.
      return geocoderProvider.get();
    }

    @Override
    public AppConfigurationRepository getAppConfigurationRepository() {
      // Same instance that was injected into the trip session holder, if that holder has already
      // been built.
      return appConfigurationRepositoryProvider.get();
    }

    @Override
    public ShortcutIdHolder getShortcutIdHolder() {
      // The holders returned from here to getPreOrderErrorDataHolder are each created on first
      // request and then reused. Any state they keep is therefore shared by every caller of this
      // component.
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
    public TripSessionHolder getTripSessionHolder() {
      // Same instance that Geocoder and every SuggestionsRepository receive.
      return tripSessionHolderProvider.get();
    }

    @Override
    public TokenProvider getTokenProvider() {
      // Returns the instance passed to the factory, unchanged and identical on every call.
      return tokenProvider;
    }

    @Override
    public PreorderFailedDataHolder getPreOrderErrorDataHolder() {
      return preorderFailedDataHolderProvider.get();
    }

    @Override
    public RegionInfoControllerApi getRegionInfoControllerApi() {
      // Cached API. It is the same instance that LocationInfoRepository was built with.
      return provideRegionInfoControllerApiProvider.get();
    }

    @Override
    public LocationControllerApi getLocationControllerApi() {
      // Shared with Geocoder and every SuggestionsRepository, since all of them read this cached
      // provider.
      return provideLocationControllerApiProvider.get();
    }

    @Override
    public LocationInfoRepository getLocationInfoRepository() {
      // Cached; it wraps the cached region info API.
      return locationInfoRepositoryProvider.get();
    }

    @Override
    public GooglePayControllerApi getGooglePayControllerApi() {
      // Cached, and the same instance that the GooglePay repository receives.
      return provideGooglePayControllerApiProvider.get();
    }

    @Override
    public GooglePayRepository getGooglePayRepository() {
      // Goes through the cached binding, so each call returns the one GooglePayRepositoryImpl of
      // this component.
      return bindsGooglePayRepositoryProvider.get();
    }

    /**
     * Adapts BaseComponent's Context getter to the Provider interface so that factories can depend
     * on it. It does not cache, and it applies the same null check as the component getters.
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
     * Same adapter pattern for OpenApiFactory. Every controller API provider depends on it, but
     * each API asks it only once, because the API providers cache their results.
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
     * Same adapter pattern for ApiProcessor. Geocoder and the GooglePay repository implementation
     * depend on it and read it only when they are first created.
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
