/*
 * Builds and wires the object graph for the change-route feature from a CoreComponent and five
 * values the caller passes in. The factory rejects any null argument and then builds the
 * component. The component's constructor fills its provider fields in two passes, and the second
 * pass reads providers set by the first. Methods that mirror CoreComponent forward each call to it
 * and fail on a null result. The inject methods fill fields on the app, the change-route map
 * fragment, the container and the route planner fragment. Providers wrapped in DoubleCheck hand
 * out one instance per component; the unwrapped ones build a new instance on each get().
 */
package com.norbetra.android.change_route.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.nornera.api2.taxi.CommentApi;
import com.nornera.api2.taxi.EventLogApi;
import com.nornera.api2.taxi.FeedbackApi;
import com.nornera.api2.taxi.NorbetraApi;
import com.nornera.api2.taxi.RegionInfoApi;
import com.nornera.api2.taxi.SignupApi;
import com.nornera.api2.taxi.UserManagementApi;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.norbetra.android.change_route.ChangeRouteContainer;
import com.norbetra.android.change_route.ChangeRouteContainerViewModel;
import com.norbetra.android.change_route.ChangeRouteContainerViewModel_Factory;
import com.norbetra.android.change_route.ChangeRouteContainer_MembersInjector;
import com.norbetra.android.change_route.ChangeRouteMapFragment;
import com.norbetra.android.change_route.ChangeRouteMapFragment_MembersInjector;
import com.norbetra.android.change_route.InitialStopItemProviderImpl;
import com.norbetra.android.change_route.InitialStopItemProviderImpl_Factory;
import com.norbetra.android.change_route.usecases.ChangeRouteUseCase;
import com.norbetra.android.change_route.usecases.ChangeRouteUseCase_Factory;
import com.norbetra.android.change_route.usecases.ConfirmChangeRouteUseCase;
import com.norbetra.android.change_route.usecases.ConfirmChangeRouteUseCase_Factory;
import com.norbetra.android.core.GoogleApiAvailabilityProvider;
import com.norbetra.android.core.LocaleProvider;
import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.PermissionProvider;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.ShortcutIdHolder;
import com.norbetra.android.core.SignOutCallback;
import com.norbetra.android.core.SoundService;
import com.norbetra.android.core.TestApi;
import com.norbetra.android.core.ToastService;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.analytics.TokenProvider;
import com.norbetra.android.core.app.App;
import com.norbetra.android.core.app.AppConfigurationRepository;
import com.norbetra.android.core.app.App_MembersInjector;
import com.norbetra.android.core.app.VersionProvider;
import com.norbetra.android.core.chat.RideChatRepositoryProvider;
import com.norbetra.android.core.connectivity.ConnectionStateProvider;
import com.norbetra.android.core.coroutines.SharingStartedProvider;
import com.norbetra.android.core.deeplink.DeeplinkHolder;
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder;
import com.norbetra.android.core.deeplink.OrderPrefillHolder;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.feedback.FeedbackDataHolder;
import com.norbetra.android.core.forced_update.ForcedUpdateHolder;
import com.norbetra.android.core.formatter.CurrencyFormatProvider;
import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.norbetra.android.core.formatter.MoneyFormatter;
import com.norbetra.android.core.formatter.RideStateFormatter;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.google_pay.StartGooglePayUseCase;
import com.norbetra.android.core.google_pay.StartGooglePayUseCase_Factory;
import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.location.LocationPermissionDialog;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.logger.DataDogSettingsCreator;
import com.norbetra.android.core.logger.IncomingMessageLogger;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.model.ConfigClient;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.notification.NotificationDeeplinkHolder;
import com.norbetra.android.core.order.CancelOrderDataHolder;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.order.RateApplicationState;
import com.norbetra.android.core.order.TierPromoInfoDataHolder;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.persistence.KeyValueStorage;
import com.norbetra.android.core.persistence.preferences.Preferencer;
import com.norbetra.android.core.places.SuggestionsRepository;
import com.norbetra.android.core.preferences.BootstrapRepository;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.core.push.MessagingConfiguration;
import com.norbetra.android.core.region_info.LocationInfoRepository;
import com.norbetra.android.core.region_info.RegionInfoRepository;
import com.norbetra.android.core.region_info.RegionInfoRepositoryImpl;
import com.norbetra.android.core.region_info.RegionInfoRepositoryImpl_Factory;
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder;
import com.norbetra.android.core.ride.cancel.RideAlertsHolder;
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue;
import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler;
import com.norbetra.android.core.server.interceptor.SignUpInterceptor;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.core.server.v3.ServerErrorHandler;
import com.norbetra.android.core.shortcuts.NamedPlacesRepository;
import com.norbetra.android.core.shortcuts.SnappableFavoritePlaceUseCase;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.core.utils.AppearanceRepository;
import com.norbetra.android.core.utils.DispatcherProvider;
import com.norbetra.android.core.utils.PassengerDatastore;
import com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.open_api.generated.apis.EventsControllerApi;
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;
import com.norbetra.android.open_api.generated.apis.PromoControllerApi;
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;
import com.norbetra.android.route_planner.RoutePlannerComponentHolder;
import com.norbetra.android.route_planner.RoutePlannerComponentHolder_Factory;
import com.norbetra.android.route_planner.RoutePlannerComponentHolder_Factory_Impl;
import com.norbetra.android.route_planner.RoutePlannerFeatureFragment;
import com.norbetra.android.route_planner.RoutePlannerFeatureFragment_MembersInjector;
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolverImpl;
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolverImpl_Factory;
import com.norbetra.android.route_planner.repository.InitialStopItemsProvider;
import com.norbetra.api.client.EventsApi;
import com.norbetra.api.client.FleetDriverApi;
import com.norbetra.api.client.NorbetraV3Api;
import com.norbetra.api.client.OrderingApi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

import okhttp3.OkHttpClient;

/**
 * The raw-typed Provider cast inside initialize2 produces rawtypes and unchecked warnings, and
 * this annotation silences them for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChangeRouteComponent {
  // The constructor is private, so factory() is the only entry point and this outer class never
  // has instances.
  private DaggerChangeRouteComponent() {
  }

  // Each call returns a new Factory that holds no state. Each create() call on it builds an
  // independent component, so scoped objects such as the map controller or coroutine scope are
  // never shared between two components.
  public static ChangeRouteComponent.Factory factory() {
    return new Factory();
  }

  // Implements the component's declared factory interface. Its single method gathers every
  // external dependency at once, so a component can never exist with some of its inputs missing.
  private static final class Factory implements ChangeRouteComponent.Factory {
    /**
     * The six arguments become the component's external inputs. The core component supplies shared
     * app-wide services, and the other five become bindings that return exactly the passed object.
     */
    @Override
    public ChangeRouteComponent create(CoreComponent coreComponent,
        ChangeRouteComponent.InputParams inputParams,
        MutableSharedFlow<ChangeRouteComponent.OutputEvent> outputFlow,
        PasConfigClient pasConfigClient, DynamicShortcutsHelper shortcutsHelper,
        MainNavigator mainNavigator) {
      // Each checkNotNull throws NullPointerException for a null argument before anything is
      // built. Because of this, every binding created later from these values holds a real object,
      // and a missing input fails here instead of later inside some consumer.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(inputParams);
      Preconditions.checkNotNull(outputFlow);
      Preconditions.checkNotNull(pasConfigClient);
      Preconditions.checkNotNull(shortcutsHelper);
      Preconditions.checkNotNull(mainNavigator);
      // Construction does all the wiring up front. The returned component is ready for inject and
      // provision calls as soon as this returns.
      return new ChangeRouteComponentImpl(coreComponent, inputParams, outputFlow, pasConfigClient, shortcutsHelper, mainNavigator);
    }
  }

  // The component instance. It forwards the CoreComponent's exposed objects, adds the feature's
  // own bindings, and keeps per-component singletons in DoubleCheck providers that live as long as
  // this object.
  private static final class ChangeRouteComponentImpl extends ChangeRouteComponent {
    /**
     * Kept so the forwarding methods and the member injectors can read core objects on demand
     * instead of copying them at construction time.
     */
    private final CoreComponent coreComponent;

    private final ChangeRouteComponentImpl changeRouteComponentImpl = this;

    /**
     * The Get*Provider fields read the core component again on every get(). Whatever lifetime the
     * core gives an object is kept, and this component adds no caching of its own for them.
     */
    Provider<Context> getContextProvider;

    Provider<ApiProcessor> getApiProcessorProvider;

    Provider<ProgressCounter> getProgressCounterProvider;

    Provider<RegionInfoControllerApi> getRegionInfoControllerApiProvider;

    Provider<OpenApiFactory> getOpenApiFactoryProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() asks the module for a new RideControllerApi built
     * from the current OpenApiFactory.
     */
    Provider<RideControllerApi> provideRideControllerApiProvider;

    /**
     * Both change-route use cases are unscoped. Every view model built through the factory gets
     * fresh instances, but they share the same RideControllerApi source and ApiProcessor.
     */
    Provider<ChangeRouteUseCase> changeRouteUseCaseProvider;

    Provider<ConfirmChangeRouteUseCase> confirmChangeRouteUseCaseProvider;

    Provider<GooglePayRepository> getGooglePayRepositoryProvider;

    Provider<GooglePayControllerApi> getGooglePayControllerApiProvider;

    /**
     * Scoped to this component. The Google Pay use case, the container view model and
     * coroutineScope$ride_change_route_release all receive the same scope object.
     */
    Provider<CoroutineScope> provideComponentCoroutineScopeProvider;

    Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider;

    /**
     * Returns the exact InputParams object passed to create() on every get(). The container view
     * model and the initial stop-item provider both read from it.
     */
    Provider<ChangeRouteComponent.InputParams> inputParamsProvider;

    /**
     * The same MutableSharedFlow instance passed in by the caller. Events the view model emits go
     * straight to whoever created the component and collects that flow.
     */
    Provider<MutableSharedFlow<ChangeRouteComponent.OutputEvent>> outputFlowProvider;

    /**
     * Unscoped, so each get() builds a new ChangeRouteContainerViewModel. Holding one instance
     * across configuration changes is left to the ViewModelFactory and whatever store uses it.
     */
    Provider<ChangeRouteContainerViewModel> changeRouteContainerViewModelProvider;

    /**
     * One BasicMapController per component. The map fragment, the address resolver, the route
     * planner holder and the public accessor all see the same controller, so map state set by one
     * is visible to the others.
     */
    Provider<BasicMapController> provideBasicMapControllerProvider;

    Provider<PasConfigClient> pasConfigClientProvider;

    Provider<CoreComponent> coreComponentProvider;

    /**
     * One guided-areas holder per component. The map fragment receives it as its pickup places
     * controller.
     */
    Provider<GuidedAreasDataHolder> provideGuidedAreasDataHolderProvider;

    Provider<LocationInfoRepository> getLocationInfoRepositoryProvider;

    Provider<SnappableFavoritePlaceUseCase> getSnappableFavoritePlaceUseCaseProvider;

    Provider<Geocoder> getGeocoderProvider;

    /**
     * The RegionInfoRepository binding wraps the unscoped impl provider in DoubleCheck. Consumers
     * asking for RegionInfoRepository share one instance, while regionInfoRepositoryImplProvider
     * on its own would build a new one on each get().
     */
    Provider<RegionInfoRepository> bindRegionInfoClientProvider;

    Provider<AddressAvailabilityResolverImpl> addressAvailabilityResolverImplProvider;

    Provider<DynamicShortcutsHelper> shortcutsHelperProvider;

    /**
     * Kept as the concrete factory type, not a Provider, because createFactoryProvider needs that
     * type to produce the RoutePlannerComponentHolder.Factory provider.
     */
    RoutePlannerComponentHolder_Factory routePlannerComponentHolderProvider;

    Provider<MainNavigator> mainNavigatorProvider;

    /**
     * Scoped, so the route planner sees one initial stop-items list source for the component's
     * lifetime. That source is derived from the InputParams given at creation.
     */
    Provider<InitialStopItemsProvider> bindStopItemsRepositoryProvider;

    Provider<PassengerDatastore> getPassengerDatastoreProvider;

    Provider<RegionInfoRepositoryImpl> regionInfoRepositoryImplProvider;

    Provider<InitialStopItemProviderImpl> initialStopItemProviderImplProvider;

    /**
     * Yields the RoutePlannerComponentHolder.Factory injected into the route planner fragment. The
     * fragment therefore gets a factory and builds holders itself, rather than receiving a ready
     * holder.
     */
    Provider<RoutePlannerComponentHolder.Factory> factoryProvider;

    /**
     * The parameters mirror Factory.create. By this point they have already been null-checked
     * there.
     */
    ChangeRouteComponentImpl(CoreComponent coreComponentParam,
        ChangeRouteComponent.InputParams inputParamsParam,
        MutableSharedFlow<ChangeRouteComponent.OutputEvent> outputFlowParam,
        PasConfigClient pasConfigClientParam, DynamicShortcutsHelper shortcutsHelperParam,
        MainNavigator mainNavigatorParam) {

      // Stored before the initialize passes run, so the forwarding and inject methods can use it
      // as soon as the constructor returns.
      this.coreComponent = coreComponentParam;
      // initialize must run before initialize2. The second pass hands inputParamsProvider,
      // coreComponentProvider, pasConfigClientProvider, bindRegionInfoClientProvider, the resolver
      // provider and the map controller provider (all set here) into new factories. Reversing the
      // calls would capture null providers and fail on first use.
      initialize(coreComponentParam, inputParamsParam, outputFlowParam, pasConfigClientParam, shortcutsHelperParam, mainNavigatorParam);
      initialize2(coreComponentParam, inputParamsParam, outputFlowParam, pasConfigClientParam, shortcutsHelperParam, mainNavigatorParam);

    }

    /**
     * This and the forwarding methods that follow return whatever the core component returns.
     * checkNotNullFromComponent throws NullPointerException if the core hands back null, so
     * callers never receive null from these accessors.
     */
    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
    }

    @Override
    public ApiProcessor getApiProcessor() {
      // The same source feeds getApiProcessorProvider. The two change-route use cases and
      // StartGooglePayUseCase therefore use the ApiProcessor the core component exposes.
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
      // StartGooglePayUseCase receives its ProgressCounter from this same core accessor, through
      // getProgressCounterProvider.
      return Preconditions.checkNotNullFromComponent(coreComponent.getProgressCounter());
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
      return Preconditions.checkNotNullFromComponent(coreComponent.getLocationProvider());
    }

    @Override
    public CurrencyFormatProvider getCurrencyFormatProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getCurrencyFormatProvider());
    }

    @Override
    public PermissionProvider getPermissionProvider() {
      // The map fragment's permission provider does not come from this method.
      // injectChangeRouteMapFragment reads getLocationPermissionsManager on the core component
      // instead.
      return Preconditions.checkNotNullFromComponent(coreComponent.getPermissionProvider());
    }

    @Override
    public AppSettings getAppSettings() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppSettings());
    }

    @Override
    public OpenApiFactory getOpenApiFactory() {
      // RideControllerApi instances for both change-route use cases are built from the
      // OpenApiFactory returned here, read afresh each time the ride API provider runs.
      return Preconditions.checkNotNullFromComponent(coreComponent.getOpenApiFactory());
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getOkHttpClient());
    }

    @Override
    public SignUpInterceptor getSignUpInterceptor() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getSignUpInterceptor());
    }

    @Override
    public LocationPermissionDialog getLocationPermissionDialog() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getLocationPermissionDialog());
    }

    @Override
    public DateTimeFormatter getDateTimeFormatter() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getDateTimeFormatter());
    }

    @Override
    public KeyValueStorage.Factory getKeyValueStorageFactory() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getKeyValueStorageFactory());
    }

    @Override
    public SoundService getSoundService() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getSoundService());
    }

    @Override
    public PhoneNumberUtil getPhoneNumberUtil() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getPhoneNumberUtil());
    }

    @Override
    public MessagingConfiguration getMessagingConfiguration() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getMessagingConfiguration());
    }

    @Override
    public VersionProvider getVersionProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getVersionProvider());
    }

    @Override
    public ServerErrorHandler getServerErrorHandler() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler());
    }

    @Override
    public ConfigClient getConfigClient() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getConfigClient());
    }

    @Override
    public FeedbackApi getFeedbackApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getFeedbackApi());
    }

    @Override
    public CommentApi getCommentApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getCommentApi());
    }

    @Override
    public FleetDriverApi getFleetDriverApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getFleetDriverApi());
    }

    @Override
    public Gson getGson() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getGson());
    }

    /**
     * Returns the NorbetraV3Api type that the imports name, from the com.norbetra.api.client
     * package. getNorbetraV3Api further down returns a different type with the same simple name.
     */
    @Override
    public NorbetraV3Api getKotlinNorbetraV3Api() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getKotlinNorbetraV3Api());
    }

    @Override
    public Preferencer getPreferencer() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getPreferencer());
    }

    @Override
    public CallbacksPersistentQueue getCallbacksPersistentQueue() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getCallbacksPersistentQueue());
    }

    @Override
    public MoneyFormatter getMoneyFormatter() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getMoneyFormatter());
    }

    @Override
    public RideStateFormatter getRideStateFormatter() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getRideStateFormatter());
    }

    @Override
    public ServerCallbackService getServerCallbackService() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getServerCallbackService());
    }

    @Override
    public NorbetraClient getNorbetraClient() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getNorbetraClient());
    }

    @Override
    public LocaleProvider getLocaleProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getLocaleProvider());
    }

    @Override
    public IncomingMessageLogger getIncomingMessageLogger() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getIncomingMessageLogger());
    }

    @Override
    public PackageManager getPackageManager() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getPackageManager());
    }

    @Override
    public GoogleApiAvailabilityProvider getGoogleApiAvailabilityProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getGoogleApiAvailabilityProvider());
    }

    /**
     * NorbetraApi here is the imported com.nornera.api2.taxi type. The next method has to spell
     * out its package because both types share the simple name.
     */
    @Override
    public NorbetraApi getOldNorbetraApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getOldNorbetraApi());
    }

    /**
     * Fully qualified because the simple name NorbetraApi already refers to the imported type
     * returned by getOldNorbetraApi.
     */
    @Override
    public com.norbetra.api.client.NorbetraApi getNorbetraApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getNorbetraApi());
    }

    /**
     * Fully qualified because the simple name NorbetraV3Api is taken by the import used in
     * getKotlinNorbetraV3Api.
     */
    @Override
    public com.nornera.api2.taxi.NorbetraV3Api getNorbetraV3Api() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getNorbetraV3Api());
    }

    /**
     * UserManagementApi here is the imported com.nornera.api2.taxi type. The Kotlin variant below
     * returns the com.norbetra.api.client type under the same simple name.
     */
    @Override
    public UserManagementApi getUserManagementApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getUserManagementApi());
    }

    @Override
    public com.norbetra.api.client.UserManagementApi getUserManagementApiKotlin() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getUserManagementApiKotlin());
    }

    @Override
    public RegionInfoApi getRegionInfoApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getRegionInfoApi());
    }

    @Override
    public SignupApi getSignupApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getSignupApi());
    }

    @Override
    public OrderingApi getOrderingApiKotlin() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getOrderingApiKotlin());
    }

    @Override
    public EventLogApi getEventLogApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getEventLogApi());
    }

    @Override
    public TestApi getTestApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getTestApi());
    }

    @Override
    public EventsApi getEventsApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getEventsApi());
    }

    @Override
    public DataDogSettingsCreator getDataDogSettingsCreator() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getDataDogSettingsCreator());
    }

    @Override
    public SignOutCallback getSignOutCallback() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getSignOutCallback());
    }

    @Override
    public DispatcherProvider getDispatcherProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getDispatcherProvider());
    }

    @Override
    public ViewModelCoroutineScopeProvider getViewModelCoroutineScopeProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getViewModelCoroutineScopeProvider());
    }

    @Override
    public EventBus getEventBus() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getEventBus());
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getSharedPreferences());
    }

    @Override
    public EventsControllerApi getEventsControllerApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getEventsControllerApi());
    }

    @Override
    public HomeNavigator getHomeNavigator() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getHomeNavigator());
    }

    @Override
    public SuggestionsRepository getSuggestionsRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getSuggestionsRepository());
    }

    /**
     * The address availability resolver reads its Geocoder from this same core accessor through
     * getGeocoderProvider, once per resolver it builds.
     */
    @Override
    public Geocoder getGeocoder() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getGeocoder());
    }

    @Override
    public AppConfigurationRepository getAppConfigurationRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppConfigurationRepository());
    }

    @Override
    public ShortcutIdHolder getShortcutIdHolder() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getShortcutIdHolder());
    }

    @Override
    public CancelOrderDataHolder getCancelOrderDataHolder() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getCancelOrderDataHolder());
    }

    @Override
    public FeedbackDataHolder getFeedbackDataHolder() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getFeedbackDataHolder());
    }

    @Override
    public RateApplicationState getRateApplicationState() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getRateApplicationState());
    }

    @Override
    public OrderDeeplinkHolder getOrderDeepLinkHolder() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getOrderDeepLinkHolder());
    }

    @Override
    public DeeplinkHolder getDeeplinkHolder() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getDeeplinkHolder());
    }

    @Override
    public OrderPrefillHolder getOrderPrefillHolder() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getOrderPrefillHolder());
    }

    @Override
    public TokenProvider getTokenProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getTokenProvider());
    }

    /**
     * The same core object backs both the region info repository and the address availability
     * resolver, which receives it directly as well as through the repository.
     */
    @Override
    public RegionInfoControllerApi getRegionInfoControllerApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getRegionInfoControllerApi());
    }

    @Override
    public LocationControllerApi getLocationControllerApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getLocationControllerApi());
    }

    /**
     * Passed into AddressAvailabilityResolverImpl through getLocationInfoRepositoryProvider.
     */
    @Override
    public LocationInfoRepository getLocationInfoRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getLocationInfoRepository());
    }

    @Override
    public GooglePayControllerApi getGooglePayControllerApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getGooglePayControllerApi());
    }

    /**
     * StartGooglePayUseCase gets its repository from this same core accessor, together with
     * getGooglePayControllerApi.
     */
    @Override
    public GooglePayRepository getGooglePayRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getGooglePayRepository());
    }

    @Override
    public PayerProfilesRepository getPayerProfilesRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getPayerProfilesRepository());
    }

    @Override
    public PromoCodeClaimsRepository getPromoCodeClaimsRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getPromoCodeClaimsRepository());
    }

    @Override
    public RideAlertsHolder getRideAlertsHolder() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getRideAlertsHolder());
    }

    @Override
    public PromoControllerApi getPromoControllerApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getPromoControllerApi());
    }

    @Override
    public TierPromoInfoDataHolder getTierPromoInfoDataHolder() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getTierPromoInfoDataHolder());
    }

    @Override
    public IsRideChatScreenVisibleDataHolder isRideChatScreenVisibleDataHolder() {
      return Preconditions.checkNotNullFromComponent(coreComponent.isRideChatScreenVisibleDataHolder());
    }

    @Override
    public NotificationDeeplinkHolder getNotificationDeeplinkHolder() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getNotificationDeeplinkHolder());
    }

    @Override
    public MessageQueue getMessageQueue() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getMessageQueue());
    }

    @Override
    public RideChatRepositoryProvider getRideChatRepositoryProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getRideChatRepositoryProvider());
    }

    /**
     * The address availability resolver also receives this use case, read from the core component
     * each time a resolver is built.
     */
    @Override
    public SnappableFavoritePlaceUseCase getSnappableFavoritePlaceUseCase() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getSnappableFavoritePlaceUseCase());
    }

    @Override
    public NamedPlacesRepository getNamedPlacesRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getNamedPlacesRepository());
    }

    @Override
    public UserProfileControllerApi getUserProfileControllerApi() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getUserProfileControllerApi());
    }

    @Override
    public ConnectionStateProvider getConnectionStateProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getConnectionStateProvider());
    }

    @Override
    public BootstrapRepository getBootstrapRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getBootstrapRepository());
    }

    @Override
    public UserRepository getUserRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getUserRepository());
    }

    @Override
    public AppearanceRepository getAppearanceRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppearanceRepository());
    }

    /**
     * Handed to the route planner component holder through getPassengerDatastoreProvider, so route
     * planning reads the same datastore the core component exposes.
     */
    @Override
    public PassengerDatastore getPassengerDatastore() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getPassengerDatastore());
    }

    /**
     * The app is filled only from core objects (handler, preferencer, app visibility use case).
     * None of this component's feature bindings are involved.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * The $ride_change_route_release suffix is how Kotlin internal members look from Java. These
     * members are meant to be called from inside that module only.
     */
    @Override
    public void inject$ride_change_route_release(ChangeRouteMapFragment fragment) {
      injectChangeRouteMapFragment(fragment);
    }

    /**
     * Returns the component-scoped controller. Repeated calls give the same object that the map
     * fragment and the route planner holder received.
     */
    @Override
    public BasicMapController basicMapController$ride_change_route_release() {
      return provideBasicMapControllerProvider.get();
    }

    /**
     * Returns the same scope the view model and the Google Pay use case were built with, so work
     * launched on it belongs to this component.
     */
    @Override
    public CoroutineScope coroutineScope$ride_change_route_release() {
      return provideComponentCoroutineScopeProvider.get();
    }

    /**
     * Gives the container a view model factory that is backed by this component's bindings.
     */
    @Override
    public void inject$ride_change_route_release(ChangeRouteContainer container) {
      injectChangeRouteContainer(container);
    }

    /**
     * Gives the fragment the assisted factory for route planner holders. That factory carries the
     * feature's shared map controller, region info repository and stop-items provider.
     */
    @Override
    public void inject$ride_change_route_release(RoutePlannerFeatureFragment fragment) {
      injectRoutePlannerFeatureFragment(fragment);
    }

    /**
     * Each call creates a new ViewModelFactory, but every one wraps the same unscoped provider.
     * Each view model it produces gets fresh use cases, together with the shared coroutine scope
     * and the caller's output flow.
     */
    ViewModelFactory<ChangeRouteContainerViewModel> viewModelFactoryOfChangeRouteContainerViewModel(
        ) {
      return new ViewModelFactory<ChangeRouteContainerViewModel>(changeRouteContainerViewModelProvider);
    }

    /**
     * Each factory here receives providers assigned earlier in this method. For example, the ride
     * API provider needs getOpenApiFactoryProvider, and the use cases need both of those. Moving a
     * line above its inputs would pass null providers.
     */
    private void initialize(final CoreComponent coreComponentParam,
        final ChangeRouteComponent.InputParams inputParamsParam,
        final MutableSharedFlow<ChangeRouteComponent.OutputEvent> outputFlowParam,
        final PasConfigClient pasConfigClientParam, final DynamicShortcutsHelper shortcutsHelperParam,
        final MainNavigator mainNavigatorParam) {
      // DoubleCheck creates the holder lazily on the first get() and returns that same instance
      // afterwards for the life of this component.
      this.provideGuidedAreasDataHolderProvider = DoubleCheck.provider(ChangeRouteProvidesModule_ProvideGuidedAreasDataHolderFactory.create());
      this.provideBasicMapControllerProvider = DoubleCheck.provider(ChangeRouteProvidesModule_ProvideBasicMapControllerFactory.create());
      // InstanceFactory wraps the caller's object as a provider whose get() always returns that
      // object.
      this.inputParamsProvider = InstanceFactory.create(inputParamsParam);
      this.getOpenApiFactoryProvider = new GetOpenApiFactoryProvider(coreComponentParam);
      // The provider does not resolve the OpenApiFactory here. It keeps the provider and reads it
      // each time a RideControllerApi is requested.
      this.provideRideControllerApiProvider = ChangeRouteProvidesModule_ProvideRideControllerApiFactory.create(getOpenApiFactoryProvider);
      this.getApiProcessorProvider = new GetApiProcessorProvider(coreComponentParam);
      // The two use cases share the ride API and ApiProcessor providers but build independent
      // instances.
      this.changeRouteUseCaseProvider = ChangeRouteUseCase_Factory.create(provideRideControllerApiProvider, getApiProcessorProvider);
      this.confirmChangeRouteUseCaseProvider = ConfirmChangeRouteUseCase_Factory.create(provideRideControllerApiProvider, getApiProcessorProvider);
      this.getGooglePayRepositoryProvider = new GetGooglePayRepositoryProvider(coreComponentParam);
      this.getGooglePayControllerApiProvider = new GetGooglePayControllerApiProvider(coreComponentParam);
      this.getProgressCounterProvider = new GetProgressCounterProvider(coreComponentParam);
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      // Created before the Google Pay use case and the view model because both factories take this
      // provider as an argument.
      this.provideComponentCoroutineScopeProvider = DoubleCheck.provider(ChangeRouteProvidesModule_ProvideComponentCoroutineScopeFactory.create());
      // StartGooglePayUseCase has no scope, so every view model gets its own instance. Its
      // coroutine scope is still the shared component scope.
      this.startGooglePayUseCaseProvider = StartGooglePayUseCase_Factory.create(getGooglePayRepositoryProvider, getGooglePayControllerApiProvider, getApiProcessorProvider, getProgressCounterProvider, getContextProvider, provideComponentCoroutineScopeProvider);
      this.outputFlowProvider = InstanceFactory.create(outputFlowParam);
      // Wires the container view model from the input params, the three use cases, the output flow
      // and the component scope.
      this.changeRouteContainerViewModelProvider = ChangeRouteContainerViewModel_Factory.create(inputParamsProvider, changeRouteUseCaseProvider, confirmChangeRouteUseCaseProvider, startGooglePayUseCaseProvider, outputFlowProvider, provideComponentCoroutineScopeProvider);
      // Exposes the core component itself as a dependency so the route planner holder can build
      // its own graph on top of it.
      this.coreComponentProvider = InstanceFactory.create(coreComponentParam);
      this.getGeocoderProvider = new GetGeocoderProvider(coreComponentParam);
      this.getRegionInfoControllerApiProvider = new GetRegionInfoControllerApiProvider(coreComponentParam);
      // The concrete repository needs only the region info controller API provider.
      this.regionInfoRepositoryImplProvider = RegionInfoRepositoryImpl_Factory.create(getRegionInfoControllerApiProvider);
      // Scoping happens here, over the impl factory, so RegionInfoRepository is one instance per
      // component. The resolver and the route planner holder receive this scoped provider.
      this.bindRegionInfoClientProvider = DoubleCheck.provider(regionInfoRepositoryImplProvider);
      this.getLocationInfoRepositoryProvider = new GetLocationInfoRepositoryProvider(coreComponentParam);
      this.getSnappableFavoritePlaceUseCaseProvider = new GetSnappableFavoritePlaceUseCaseProvider(coreComponentParam);
      // Left unscoped, so each get() builds a new resolver. The scoped dependencies it receives
      // (map controller, guided areas, region repository) are still shared.
      this.addressAvailabilityResolverImplProvider = AddressAvailabilityResolverImpl_Factory.create(provideBasicMapControllerProvider, getGeocoderProvider, provideGuidedAreasDataHolderProvider, bindRegionInfoClientProvider, getLocationInfoRepositoryProvider, getSnappableFavoritePlaceUseCaseProvider, getRegionInfoControllerApiProvider);
      this.pasConfigClientProvider = InstanceFactory.create(pasConfigClientParam);
    }

    /**
     * The second half of the wiring. It relies on providers assigned by initialize and must run
     * after it.
     */
    private void initialize2(final CoreComponent coreComponentParam,
        final ChangeRouteComponent.InputParams inputParamsParam,
        final MutableSharedFlow<ChangeRouteComponent.OutputEvent> outputFlowParam,
        final PasConfigClient pasConfigClientParam, final DynamicShortcutsHelper shortcutsHelperParam,
        final MainNavigator mainNavigatorParam) {
      this.shortcutsHelperProvider = InstanceFactory.create(shortcutsHelperParam);
      this.mainNavigatorProvider = InstanceFactory.create(mainNavigatorParam);
      // Builds the initial stop items from the same InputParams the container view model reads.
      this.initialStopItemProviderImplProvider = InitialStopItemProviderImpl_Factory.create(inputParamsProvider);
      // Scoped, so the route planner sees one stop-items provider for the component's lifetime.
      this.bindStopItemsRepositoryProvider = DoubleCheck.provider(initialStopItemProviderImplProvider);
      this.getPassengerDatastoreProvider = new GetPassengerDatastoreProvider(coreComponentParam);
      // The raw cast lets the AddressAvailabilityResolverImpl provider fill a parameter whose
      // declared Provider type argument differs. The class-level rawtypes and unchecked
      // suppression covers it.
      this.routePlannerComponentHolderProvider = RoutePlannerComponentHolder_Factory.create(coreComponentProvider, (Provider) addressAvailabilityResolverImplProvider, pasConfigClientProvider, shortcutsHelperProvider, mainNavigatorProvider, bindRegionInfoClientProvider, bindStopItemsRepositoryProvider, getPassengerDatastoreProvider, provideBasicMapControllerProvider);
      // Turns the assisted holder factory into a Provider of RoutePlannerComponentHolder.Factory,
      // which is what the route planner fragment is injected with.
      this.factoryProvider = RoutePlannerComponentHolder_Factory_Impl.createFactoryProvider(routePlannerComponentHolderProvider);
    }

    /**
     * Each value is read from the core component at injection time. The returned instance is
     * ignored by inject(App).
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(coreComponent.getHandler()));
      App_MembersInjector.injectPreferencer(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferencer()));
      App_MembersInjector.injectAppVisibilityUseCase(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppVisibilityUseCase()));
      return instance;
    }

    /**
     * The map fragment gets the core's location permissions manager, the scoped guided-areas
     * holder as its pickup places controller, and the scoped map controller. These are the same
     * objects other parts of this component use.
     */
    private ChangeRouteMapFragment injectChangeRouteMapFragment(ChangeRouteMapFragment instance) {
      ChangeRouteMapFragment_MembersInjector.injectPermissionProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLocationPermissionsManager()));
      ChangeRouteMapFragment_MembersInjector.injectPickupPlacesController(instance, provideGuidedAreasDataHolderProvider.get());
      ChangeRouteMapFragment_MembersInjector.injectBasicMapController(instance, provideBasicMapControllerProvider.get());
      return instance;
    }

    /**
     * A new ViewModelFactory is made for each injection, all backed by the same view model
     * provider.
     */
    private ChangeRouteContainer injectChangeRouteContainer(ChangeRouteContainer instance) {
      ChangeRouteContainer_MembersInjector.injectVmFactory(instance, viewModelFactoryOfChangeRouteContainerViewModel());
      return instance;
    }

    /**
     * Injects a factory rather than a holder, so each fragment instance can create holders on
     * demand from the shared bindings.
     */
    private RoutePlannerFeatureFragment injectRoutePlannerFeatureFragment(
        RoutePlannerFeatureFragment instance) {
      RoutePlannerFeatureFragment_MembersInjector.injectComponentHolderFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * This and the other nested providers keep only the core component and call its accessor on
     * every get(), adding no caching. A null result throws NullPointerException. They are static
     * classes, so they do not hold a reference to the enclosing component.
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
     * Shared by both change-route use cases and the Google Pay use case.
     */
    private static final class GetApiProcessorProvider implements Provider<ApiProcessor> {
      private final CoreComponent coreComponent;

      GetApiProcessorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApiProcessor get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getApiProcessor());
      }
    }

    /**
     * Used only by StartGooglePayUseCase_Factory.
     */
    private static final class GetGooglePayRepositoryProvider implements Provider<GooglePayRepository> {
      private final CoreComponent coreComponent;

      GetGooglePayRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public GooglePayRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getGooglePayRepository());
      }
    }

    /**
     * Used only by StartGooglePayUseCase_Factory, alongside the repository provider.
     */
    private static final class GetGooglePayControllerApiProvider implements Provider<GooglePayControllerApi> {
      private final CoreComponent coreComponent;

      GetGooglePayControllerApiProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public GooglePayControllerApi get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getGooglePayControllerApi());
      }
    }

    /**
     * Read by the ride controller API module method each time a RideControllerApi is produced.
     */
    private static final class GetOpenApiFactoryProvider implements Provider<OpenApiFactory> {
      private final CoreComponent coreComponent;

      GetOpenApiFactoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OpenApiFactory get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getOpenApiFactory());
      }
    }

    /**
     * Used by StartGooglePayUseCase_Factory.
     */
    private static final class GetProgressCounterProvider implements Provider<ProgressCounter> {
      private final CoreComponent coreComponent;

      GetProgressCounterProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ProgressCounter get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getProgressCounter());
      }
    }

    /**
     * Read by the address availability resolver factory.
     */
    private static final class GetGeocoderProvider implements Provider<Geocoder> {
      private final CoreComponent coreComponent;

      GetGeocoderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Geocoder get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getGeocoder());
      }
    }

    /**
     * Used twice: by the region info repository impl, and directly by the address availability
     * resolver.
     */
    private static final class GetRegionInfoControllerApiProvider implements Provider<RegionInfoControllerApi> {
      private final CoreComponent coreComponent;

      GetRegionInfoControllerApiProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RegionInfoControllerApi get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRegionInfoControllerApi());
      }
    }

    /**
     * Read by the address availability resolver factory.
     */
    private static final class GetLocationInfoRepositoryProvider implements Provider<LocationInfoRepository> {
      private final CoreComponent coreComponent;

      GetLocationInfoRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public LocationInfoRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getLocationInfoRepository());
      }
    }

    /**
     * Read by the address availability resolver factory.
     */
    private static final class GetSnappableFavoritePlaceUseCaseProvider implements Provider<SnappableFavoritePlaceUseCase> {
      private final CoreComponent coreComponent;

      GetSnappableFavoritePlaceUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SnappableFavoritePlaceUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getSnappableFavoritePlaceUseCase());
      }
    }

    /**
     * Read by the route planner component holder factory.
     */
    private static final class GetPassengerDatastoreProvider implements Provider<PassengerDatastore> {
      private final CoreComponent coreComponent;

      GetPassengerDatastoreProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PassengerDatastore get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPassengerDatastore());
      }
    }
  }
}
