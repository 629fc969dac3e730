/*
 * Supplies the passenger screens with their dependencies by adapting a CoreComponent.
 * PassengerComponentImpl keeps the core component passed to its constructor. Each nested provider
 * class keeps its own reference to that same kind of object, and on every get() it calls one core
 * accessor and passes the result through Preconditions.checkNotNullFromComponent, so a null from
 * the core raises an exception at lookup time rather than later inside a screen. The two private
 * inject helpers write members onto a fragment through its MembersInjector and return the same
 * fragment. The provider wrappers keep no cache, and the only shared state is the core reference
 * and factoryProvider18.
 */
package com.nornera.app.norbetra.passenger.injection;
import android.content.SharedPreferences;

import com.nornera.api2.taxi.NorbetraApi;
import com.nornera.api2.taxi.SignupApi;
import com.nornera.app.norbetra.passenger.DebugFragment;
import com.nornera.app.norbetra.passenger.home.LoadingFragment;
import com.nornera.app.norbetra.passenger.splash.SplashFragment;
import com.nornera.app.norbetra.passenger.splash.SplashFragment_MembersInjector;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.LocaleProvider;
import com.norbetra.android.core.PermissionProvider;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.ShortcutIdHolder;
import com.norbetra.android.core.SoundService;
import com.norbetra.android.core.ToastService;
import com.norbetra.android.core.analytics.TokenProvider;
import com.norbetra.android.core.app.VersionProvider;
import com.norbetra.android.core.chat.RideChatRepositoryProvider;
import com.norbetra.android.core.coroutines.SharingStartedProvider;
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder;
import com.norbetra.android.core.deeplink.OrderPrefillHolder;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.formatter.RideStateFormatter;
import com.norbetra.android.core.location.LocationPermissionDialog;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.logger.IncomingMessageLogger;
import com.norbetra.android.core.notification.NotificationDeeplinkHolder;
import com.norbetra.android.core.order.RateApplicationState;
import com.norbetra.android.core.order.TierPromoInfoDataHolder;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.persistence.KeyValueStorage;
import com.norbetra.android.core.persistence.preferences.Preferencer;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.core.push.MessagingConfiguration;
import com.norbetra.android.core.region_info.LocationInfoRepository;
import com.norbetra.android.core.ride.cancel.RideAlertsHolder;
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.core.shortcuts.NamedPlacesRepository;
import com.norbetra.android.core.shortcuts.SnappableFavoritePlaceUseCase;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.core.utils.PassengerDatastore;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;
import com.norbetra.android.open_api.generated.apis.PromoControllerApi;
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi;
import com.norbetra.android.pas.profile.ProfileComponentHolder;
import com.norbetra.android.pas.profile.ProfileFeatureFragment;
import com.norbetra.android.pas.profile.ProfileFeatureFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import okhttp3.OkHttpClient;

/**
 * Acts only as the container for PassengerComponentImpl and declares no members of its own;
 * because the implementation class is private, code outside this outer class cannot name or
 * construct it.
 */
public final class DaggerPassengerComponent {
  /**
   * Implements PassengerComponent by delegating lookups to the core component it was built with.
   * It is static, so it holds no reference to an outer instance.
   */
  private static final class PassengerComponentImpl implements PassengerComponent {
    /**
     * Final, so the core this component delegates to stays fixed for the component's lifetime.
     */
    private final CoreComponent coreComponent;

    /**
     * The argument is stored without a null check, so a null core would only fail when something
     * first calls an accessor on it.
     */
    PassengerComponentImpl(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Package-private and not final, so it must be assigned before injectProfileFeatureFragment
     * runs. get() is called on it once per injection, which means each fragment receives whatever
     * factory the assigned provider returns at that moment.
     */
    Provider<ProfileComponentHolder.Factory> factoryProvider18;

    @Override
    public void inject(DebugFragment debugFragment) {

    }

    @Override
    public void inject(LoadingFragment loadingFragment) {

    }

    /**
     * Asks viewModelFactoryOfSplashViewModel() for a factory on every call and hands it to the
     * MembersInjector. It returns the same instance it received so the caller can chain the
     * result.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      SplashFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfSplashViewModel());
      return instance;
    }

    /**
     * Reads the factory at injection time rather than at construction, so a provider assigned to
     * factoryProvider18 after the component is built is still used.
     */
    private ProfileFeatureFragment injectProfileFeatureFragment(ProfileFeatureFragment instance) {
      ProfileFeatureFragment_MembersInjector.injectComponentHolderFactory(instance, factoryProvider18.get());
      return instance;
    }

    /**
     * Exposes the core's IsRideChatScreenVisibleDataHolder as a Dagger Provider, so bindings that
     * expect a Provider can read the holder lazily instead of resolving it when they are created.
     */
    private static final class IsRideChatScreenVisibleDataHolderProvider implements Provider<IsRideChatScreenVisibleDataHolder> {
      private final CoreComponent coreComponent;

      /**
       * Only stores the reference, so building this wrapper never touches the core and cannot fail
       * on its behalf.
       */
      IsRideChatScreenVisibleDataHolderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public IsRideChatScreenVisibleDataHolder get() {
        // checkNotNullFromComponent returns a non-null value unchanged and throws
        // NullPointerException otherwise, so callers of get() never receive null from this
        // wrapper.
        return Preconditions.checkNotNullFromComponent(coreComponent.isRideChatScreenVisibleDataHolder());
      }
    }

    /**
     * Adapts the VersionProvider binding. Because the class is static, it reaches the core only
     * through its own field and not through the enclosing component.
     */
    private static final class GetVersionProviderProvider implements Provider<VersionProvider> {
      private final CoreComponent coreComponent;

      GetVersionProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public VersionProvider get() {
        // Each get() calls the accessor again, so whether callers share one VersionProvider is
        // decided by the core, not here.
        return Preconditions.checkNotNullFromComponent(coreComponent.getVersionProvider());
      }
    }

    /**
     * Wraps the core's user repository so consumers obtain it through a Provider and resolve it
     * only when asked.
     */
    private static final class GetUserRepositoryProvider implements Provider<UserRepository> {
      private final CoreComponent coreComponent;

      GetUserRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserRepository get() {
        // A null repository from the core stops here with an exception instead of reaching the
        // code that would use it.
        return Preconditions.checkNotNullFromComponent(coreComponent.getUserRepository());
      }
    }

    /**
     * Supplies the core's analytics TokenProvider on demand.
     */
    private static final class GetTokenProviderProvider implements Provider<TokenProvider> {
      private final CoreComponent coreComponent;

      GetTokenProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TokenProvider get() {
        // Nothing is cached between calls, so each lookup goes back to the core accessor.
        return Preconditions.checkNotNullFromComponent(coreComponent.getTokenProvider());
      }
    }

    /**
     * ToastService wrapper that carries only the core reference it was given.
     */
    private static final class GetToastServiceProvider implements Provider<ToastService> {
      private final CoreComponent coreComponent;

      GetToastServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ToastService get() {
        // Fails fast with NullPointerException if the core has no toast service to return.
        return Preconditions.checkNotNullFromComponent(coreComponent.getToastService());
      }
    }

    /**
     * Gives lazy access to the core's TierPromoInfoDataHolder.
     */
    private static final class GetTierPromoInfoDataHolderProvider implements Provider<TierPromoInfoDataHolder> {
      private final CoreComponent coreComponent;

      GetTierPromoInfoDataHolderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TierPromoInfoDataHolder get() {
        // Two consecutive get() calls are two accessor calls; any sharing of state between them
        // depends on the core returning the same holder.
        return Preconditions.checkNotNullFromComponent(coreComponent.getTierPromoInfoDataHolder());
      }
    }

    /**
     * Adapts the core's SoundService to the Provider interface.
     */
    private static final class GetSoundServiceProvider implements Provider<SoundService> {
      private final CoreComponent coreComponent;

      GetSoundServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SoundService get() {
        // The null check applies on every call, not once, so a core that later returns null is
        // still caught.
        return Preconditions.checkNotNullFromComponent(coreComponent.getSoundService());
      }
    }

    /**
     * Supplies the core's SnappableFavoritePlaceUseCase on request.
     */
    private static final class GetSnappableFavoritePlaceUseCaseProvider implements Provider<SnappableFavoritePlaceUseCase> {
      private final CoreComponent coreComponent;

      GetSnappableFavoritePlaceUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SnappableFavoritePlaceUseCase get() {
        // The use case object comes straight from the core; no wrapping or decoration is added
        // here.
        return Preconditions.checkNotNullFromComponent(coreComponent.getSnappableFavoritePlaceUseCase());
      }
    }

    /**
     * Provides SignupApi from the core, which is a different accessor from the other API bindings
     * in this component.
     */
    private static final class GetSignupApiProvider implements Provider<SignupApi> {
      private final CoreComponent coreComponent;

      GetSignupApiProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SignupApi get() {
        // The accessor is called only when get() runs, so the core's SignupApi is not created or
        // looked up merely by building this wrapper.
        return Preconditions.checkNotNullFromComponent(coreComponent.getSignupApi());
      }
    }

    /**
     * Supplies the core's ShortcutIdHolder.
     */
    private static final class GetShortcutIdHolderProvider implements Provider<ShortcutIdHolder> {
      private final CoreComponent coreComponent;

      GetShortcutIdHolderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ShortcutIdHolder get() {
        // Any state kept in the holder lives in the object the core returns; this wrapper holds
        // none.
        return Preconditions.checkNotNullFromComponent(coreComponent.getShortcutIdHolder());
      }
    }

    /**
     * Returns the SharingStartedProvider object itself, not a value produced from it, despite the
     * doubled name.
     */
    private static final class GetSharingStartedProviderProvider implements Provider<SharingStartedProvider> {
      private final CoreComponent coreComponent;

      GetSharingStartedProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SharingStartedProvider get() {
        // Callers still have to query the returned object to get their value; this get() only
        // locates it.
        return Preconditions.checkNotNullFromComponent(coreComponent.getSharingStartedProvider());
      }
    }

    /**
     * Exposes Android SharedPreferences from the core.
     */
    private static final class GetSharedPreferencesProvider implements Provider<SharedPreferences> {
      private final CoreComponent coreComponent;

      GetSharedPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SharedPreferences get() {
        // Whichever preferences file the core chose is what every consumer of this provider reads
        // and writes.
        return Preconditions.checkNotNullFromComponent(coreComponent.getSharedPreferences());
      }
    }

    /**
     * Supplies the core's ServerTime.
     */
    private static final class GetServerTimeProvider implements Provider<ServerTime> {
      private final CoreComponent coreComponent;

      GetServerTimeProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ServerTime get() {
        // Looked up per call, so consumers read the ServerTime object the core currently returns.
        return Preconditions.checkNotNullFromComponent(coreComponent.getServerTime());
      }
    }

    /**
     * Wraps the core's ServerCallbackService.
     */
    private static final class GetServerCallbackServiceProvider implements Provider<ServerCallbackService> {
      private final CoreComponent coreComponent;

      GetServerCallbackServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ServerCallbackService get() {
        // Null from the core raises an exception here rather than in the caller.
        return Preconditions.checkNotNullFromComponent(coreComponent.getServerCallbackService());
      }
    }

    /**
     * Supplies the core's RideStateFormatter.
     */
    private static final class GetRideStateFormatterProvider implements Provider<RideStateFormatter> {
      private final CoreComponent coreComponent;

      GetRideStateFormatterProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RideStateFormatter get() {
        // Formatting behaviour belongs entirely to the returned object; this method only locates
        // it.
        return Preconditions.checkNotNullFromComponent(coreComponent.getRideStateFormatter());
      }
    }

    /**
     * Yields the RideChatRepositoryProvider itself. A chat repository has to be obtained from that
     * object by the caller.
     */
    private static final class GetRideChatRepositoryProviderProvider implements Provider<RideChatRepositoryProvider> {
      private final CoreComponent coreComponent;

      GetRideChatRepositoryProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RideChatRepositoryProvider get() {
        // Each call delegates to the core, so no repository provider is held between lookups.
        return Preconditions.checkNotNullFromComponent(coreComponent.getRideChatRepositoryProvider());
      }
    }

    /**
     * Supplies the core's RideAlertsHolder.
     */
    private static final class GetRideAlertsHolderProvider implements Provider<RideAlertsHolder> {
      private final CoreComponent coreComponent;

      GetRideAlertsHolderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RideAlertsHolder get() {
        // The same non-null rule as the other wrappers applies to this holder.
        return Preconditions.checkNotNullFromComponent(coreComponent.getRideAlertsHolder());
      }
    }

    /**
     * Provides the RegionInfoControllerApi client from the core.
     */
    private static final class GetRegionInfoControllerApiProvider implements Provider<RegionInfoControllerApi> {
      private final CoreComponent coreComponent;

      GetRegionInfoControllerApiProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RegionInfoControllerApi get() {
        // The returned client is whatever the core built; this class does not configure it.
        return Preconditions.checkNotNullFromComponent(coreComponent.getRegionInfoControllerApi());
      }
    }

    /**
     * Supplies the core's RateApplicationState.
     */
    private static final class GetRateApplicationStateProvider implements Provider<RateApplicationState> {
      private final CoreComponent coreComponent;

      GetRateApplicationStateProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RateApplicationState get() {
        // State read through the returned object is whatever the core holds at the time of the
        // call.
        return Preconditions.checkNotNullFromComponent(coreComponent.getRateApplicationState());
      }
    }

    /**
     * Provides the PromoControllerApi client from the core.
     */
    private static final class GetPromoControllerApiProvider implements Provider<PromoControllerApi> {
      private final CoreComponent coreComponent;

      GetPromoControllerApiProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PromoControllerApi get() {
        // Resolved lazily on each get(), so merely building the wrapper does not create the
        // client.
        return Preconditions.checkNotNullFromComponent(coreComponent.getPromoControllerApi());
      }
    }

    /**
     * Wraps the core's PromoCodeClaimsRepository.
     */
    private static final class GetPromoCodeClaimsRepositoryProvider implements Provider<PromoCodeClaimsRepository> {
      private final CoreComponent coreComponent;

      GetPromoCodeClaimsRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PromoCodeClaimsRepository get() {
        // Throws rather than returning null if the core yields no repository.
        return Preconditions.checkNotNullFromComponent(coreComponent.getPromoCodeClaimsRepository());
      }
    }

    /**
     * Supplies the core's ProgressCounter.
     */
    private static final class GetProgressCounterProvider implements Provider<ProgressCounter> {
      private final CoreComponent coreComponent;

      GetProgressCounterProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ProgressCounter get() {
        // Callers only share one counter if the core returns the same object on each call.
        return Preconditions.checkNotNullFromComponent(coreComponent.getProgressCounter());
      }
    }

    /**
     * Supplies the core's Preferencer.
     */
    private static final class GetPreferencerProvider implements Provider<Preferencer> {
      private final CoreComponent coreComponent;

      GetPreferencerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Preferencer get() {
        // No default is substituted here; a missing Preferencer ends the lookup with an exception.
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferencer());
      }
    }

    /**
     * Supplies libphonenumber's PhoneNumberUtil through the core instead of obtaining its own
     * instance.
     */
    private static final class GetPhoneNumberUtilProvider implements Provider<PhoneNumberUtil> {
      private final CoreComponent coreComponent;

      GetPhoneNumberUtilProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PhoneNumberUtil get() {
        // Consumers therefore use whatever PhoneNumberUtil instance the core built.
        return Preconditions.checkNotNullFromComponent(coreComponent.getPhoneNumberUtil());
      }
    }

    /**
     * Supplies the core's PermissionProvider.
     */
    private static final class GetPermissionProviderProvider implements Provider<PermissionProvider> {
      private final CoreComponent coreComponent;

      GetPermissionProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PermissionProvider get() {
        // Only locates the object and does not request any permission itself.
        return Preconditions.checkNotNullFromComponent(coreComponent.getPermissionProvider());
      }
    }

    /**
     * Wraps the core's PayerProfilesRepository.
     */
    private static final class GetPayerProfilesRepositoryProvider implements Provider<PayerProfilesRepository> {
      private final CoreComponent coreComponent;

      GetPayerProfilesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PayerProfilesRepository get() {
        // Looked up per call; repository contents are held by the returned object, not here.
        return Preconditions.checkNotNullFromComponent(coreComponent.getPayerProfilesRepository());
      }
    }

    /**
     * Supplies the core's PassengerDatastore.
     */
    private static final class GetPassengerDatastoreProvider implements Provider<PassengerDatastore> {
      private final CoreComponent coreComponent;

      GetPassengerDatastoreProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PassengerDatastore get() {
        // A null datastore from the core fails here at lookup.
        return Preconditions.checkNotNullFromComponent(coreComponent.getPassengerDatastore());
      }
    }

    /**
     * Supplies the core's OrderPrefillHolder.
     */
    private static final class GetOrderPrefillHolderProvider implements Provider<OrderPrefillHolder> {
      private final CoreComponent coreComponent;

      GetOrderPrefillHolderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OrderPrefillHolder get() {
        // Each get() delegates to the core; this wrapper keeps no holder between calls.
        return Preconditions.checkNotNullFromComponent(coreComponent.getOrderPrefillHolder());
      }
    }

    /**
     * Supplies the core's OrderDeeplinkHolder through the getOrderDeepLinkHolder accessor.
     */
    private static final class GetOrderDeepLinkHolderProvider implements Provider<OrderDeeplinkHolder> {
      private final CoreComponent coreComponent;

      GetOrderDeepLinkHolderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OrderDeeplinkHolder get() {
        // The accessor's capitalisation differs from the type's, but it is the same binding.
        return Preconditions.checkNotNullFromComponent(coreComponent.getOrderDeepLinkHolder());
      }
    }

    /**
     * Provides the core's OpenApiFactory.
     */
    private static final class GetOpenApiFactoryProvider implements Provider<OpenApiFactory> {
      private final CoreComponent coreComponent;

      GetOpenApiFactoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OpenApiFactory get() {
        // Any client built from the returned factory is created by the caller, not by this
        // provider.
        return Preconditions.checkNotNullFromComponent(coreComponent.getOpenApiFactory());
      }
    }

    /**
     * Binds NorbetraApi through getOldNorbetraApi. This is a separate core accessor from
     * getNorbetraClient and getOpenApiFactory, so the three can be swapped independently.
     */
    private static final class GetOldNorbetraApiProvider implements Provider<NorbetraApi> {
      /**
       * The same per-wrapper core reference pattern as the other providers.
       */
      private final CoreComponent coreComponent;

      GetOldNorbetraApiProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NorbetraApi get() {
        // Every get() calls getOldNorbetraApi again and applies the same null check.
        return Preconditions.checkNotNullFromComponent(coreComponent.getOldNorbetraApi());
      }
    }

    /**
     * Supplies the OkHttpClient held by the core.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CoreComponent coreComponent;

      GetOkHttpClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OkHttpClient get() {
        // HTTP settings come from the core's client; nothing is added here.
        return Preconditions.checkNotNullFromComponent(coreComponent.getOkHttpClient());
      }
    }

    /**
     * Supplies the core's NotificationDeeplinkHolder.
     */
    private static final class GetNotificationDeeplinkHolderProvider implements Provider<NotificationDeeplinkHolder> {
      private final CoreComponent coreComponent;

      GetNotificationDeeplinkHolderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NotificationDeeplinkHolder get() {
        // Resolved per call, so the holder is not looked up until something needs it.
        return Preconditions.checkNotNullFromComponent(coreComponent.getNotificationDeeplinkHolder());
      }
    }

    /**
     * Supplies the core's NamedPlacesRepository.
     */
    private static final class GetNamedPlacesRepositoryProvider implements Provider<NamedPlacesRepository> {
      private final CoreComponent coreComponent;

      GetNamedPlacesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NamedPlacesRepository get() {
        // Throws rather than returning null when the core has no repository.
        return Preconditions.checkNotNullFromComponent(coreComponent.getNamedPlacesRepository());
      }
    }

    /**
     * Supplies the core's MessagingConfiguration.
     */
    private static final class GetMessagingConfigurationProvider implements Provider<MessagingConfiguration> {
      private final CoreComponent coreComponent;

      GetMessagingConfigurationProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MessagingConfiguration get() {
        // Configuration values are read from the returned object, not copied into this wrapper.
        return Preconditions.checkNotNullFromComponent(coreComponent.getMessagingConfiguration());
      }
    }

    /**
     * Supplies the core's MessageQueue.
     */
    private static final class GetMessageQueueProvider implements Provider<MessageQueue> {
      private final CoreComponent coreComponent;

      GetMessageQueueProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MessageQueue get() {
        // Callers only see one queue if the core returns the same object on each call.
        return Preconditions.checkNotNullFromComponent(coreComponent.getMessageQueue());
      }
    }

    /**
     * Supplies the core's LocationProvider.
     */
    private static final class GetLocationProviderProvider implements Provider<LocationProvider> {
      private final CoreComponent coreComponent;

      GetLocationProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public LocationProvider get() {
        // Locating the provider does not itself request a location.
        return Preconditions.checkNotNullFromComponent(coreComponent.getLocationProvider());
      }
    }

    /**
     * Supplies the core's LocationPermissionDialog.
     */
    private static final class GetLocationPermissionDialogProvider implements Provider<LocationPermissionDialog> {
      private final CoreComponent coreComponent;

      GetLocationPermissionDialogProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public LocationPermissionDialog get() {
        // Only returns the dialog object; showing it is left to the caller.
        return Preconditions.checkNotNullFromComponent(coreComponent.getLocationPermissionDialog());
      }
    }

    /**
     * Wraps the core's LocationInfoRepository.
     */
    private static final class GetLocationInfoRepositoryProvider implements Provider<LocationInfoRepository> {
      private final CoreComponent coreComponent;

      GetLocationInfoRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public LocationInfoRepository get() {
        // Null from the core ends the lookup with an exception.
        return Preconditions.checkNotNullFromComponent(coreComponent.getLocationInfoRepository());
      }
    }

    /**
     * Provides the LocationControllerApi client from the core.
     */
    private static final class GetLocationControllerApiProvider implements Provider<LocationControllerApi> {
      private final CoreComponent coreComponent;

      GetLocationControllerApiProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public LocationControllerApi get() {
        // Resolved per call, so the wrapper can be built before the core's client is needed.
        return Preconditions.checkNotNullFromComponent(coreComponent.getLocationControllerApi());
      }
    }

    /**
     * Supplies the core's LocaleProvider.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final CoreComponent coreComponent;

      GetLocaleProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public LocaleProvider get() {
        // The locale is read later from the returned object, so a locale change is not captured
        // here.
        return Preconditions.checkNotNullFromComponent(coreComponent.getLocaleProvider());
      }
    }

    /**
     * A separate source from the NorbetraApi binding above. Changing one does not change the other.
     */
    private static final class GetNorbetraClientProvider implements Provider<NorbetraClient> {
      /**
       * The same per-wrapper core reference pattern as the other providers.
       */
      private final CoreComponent coreComponent;

      GetNorbetraClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NorbetraClient get() {
        // Every get() calls getNorbetraClient again; nothing is cached here.
        return Preconditions.checkNotNullFromComponent(coreComponent.getNorbetraClient());
      }
    }

    /**
     * Returns a KeyValueStorage.Factory, so callers build their own storage from it.
     */
    private static final class GetKeyValueStorageFactoryProvider implements Provider<KeyValueStorage.Factory> {
      private final CoreComponent coreComponent;

      GetKeyValueStorageFactoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public KeyValueStorage.Factory get() {
        // The factory is looked up per call; any storage it creates is created by the caller.
        return Preconditions.checkNotNullFromComponent(coreComponent.getKeyValueStorageFactory());
      }
    }

    /**
     * Supplies the Jackson ObjectMapper held by the core.
     */
    private static final class GetJacksonProvider implements Provider<ObjectMapper> {
      private final CoreComponent coreComponent;

      GetJacksonProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ObjectMapper get() {
        // Serialization settings are those of the core's mapper; this provider changes none.
        return Preconditions.checkNotNullFromComponent(coreComponent.getJackson());
      }
    }

    /**
     * Supplies the core's IncomingMessageLogger.
     */
    private static final class GetIncomingMessageLoggerProvider implements Provider<IncomingMessageLogger> {
      private final CoreComponent coreComponent;

      GetIncomingMessageLoggerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public IncomingMessageLogger get() {
        // Like every wrapper above, this throws rather than returning null.
        return Preconditions.checkNotNullFromComponent(coreComponent.getIncomingMessageLogger());
      }
    }
  }
}
