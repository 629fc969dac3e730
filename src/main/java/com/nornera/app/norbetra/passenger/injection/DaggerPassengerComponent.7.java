/*
 * Wires the passenger app's dependency graph with the Dagger library. Each field holds a provider
 * for one dependency. `initialize9` links later providers to earlier ones, and the `inject`
 * methods copy provider results and core-component values into objects built by Android, such as
 * the application and a broadcast receiver. `initialize9` reads providers it does not assign
 * itself, such as `getOpenApiFactoryProvider` and `getUserRepositoryProvider`, so those fields
 * must be set before it runs. The factories it creates keep whatever reference each field held at
 * that moment.
 */
package com.nornera.app.norbetra.passenger.injection;

import android.content.Context;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.ClientApp;
import com.nornera.app.norbetra.passenger.ClientApp_MembersInjector;
import com.nornera.app.norbetra.passenger.about.AboutFragment;
import com.nornera.app.norbetra.passenger.activity.orderRide.OrderRideFragment;
import com.nornera.app.norbetra.passenger.chatbot.ChatbotFragmentDialog;
import com.nornera.app.norbetra.passenger.favorite_drivers.FavoriteDriversFragment;
import com.nornera.app.norbetra.passenger.feedback.HelpFragment;
import com.nornera.app.norbetra.passenger.home.HomeContainer;
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxDialog;
import com.nornera.app.norbetra.passenger.login.CaptchaFragment;
import com.nornera.app.norbetra.passenger.login.EnterPhoneNumberFragment;
import com.nornera.app.norbetra.passenger.login.EnterVerificationCodeFragment;
import com.nornera.app.norbetra.passenger.login.IntroductionFragment;
import com.nornera.app.norbetra.passenger.login.LoginFragment;
import com.nornera.app.norbetra.passenger.login.NotificationPermissionFragment;
import com.nornera.app.norbetra.passenger.login.ProfileCompletionFragment;
import com.nornera.app.norbetra.passenger.login.SMSBroadcastReceiver;
import com.nornera.app.norbetra.passenger.login.SMSBroadcastReceiver_MembersInjector;
import com.nornera.app.norbetra.passenger.login.VerificationCodeHolder;
import com.nornera.app.norbetra.passenger.menu.MenuFragment;
import com.nornera.app.norbetra.passenger.model.PassengerStateRepository;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastContainer;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastContainer;
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesDialog;
import com.nornera.app.norbetra.passenger.push.FcmService;
import com.nornera.app.norbetra.passenger.push.PushMessageParser;
import com.nornera.app.norbetra.passenger.referral.ReferralFragment;
import com.nornera.app.norbetra.passenger.ride_chat.RideChatFragment;
import com.nornera.app.norbetra.passenger.rides.RidesListFragment;
import com.nornera.app.norbetra.passenger.rides.detail.RideDetailFragment;
import com.nornera.app.norbetra.passenger.rides.detail.confirm.ConfirmRideFragment;
import com.nornera.app.norbetra.passenger.server.appinit.InitClient;
import com.nornera.app.norbetra.passenger.server.appinit.MqSetupClient;
import com.nornera.app.norbetra.passenger.server.appinit.MqSetupClient_Factory;
import com.nornera.app.norbetra.passenger.server.appinit.PassengerInitClient;
import com.nornera.app.norbetra.passenger.server.appinit.PassengerInitClient_Factory;
import com.nornera.app.norbetra.passenger.splash.SplashFragment;
import com.nornera.app.norbetra.passenger.splash.SplashRepository;
import com.nornera.app.norbetra.passenger.splash.SplashRepository_Factory;
import com.nornera.app.norbetra.passenger.splash.SplashRepository_Factory_Impl;
import com.nornera.app.norbetra.passenger.splash.SplashViewModel;
import com.nornera.app.norbetra.passenger.splash.SplashViewModel_Factory;
import com.nornera.app.norbetra.passenger.statemachine.MainActivity;
import com.nornera.app.norbetra.passenger.statemachine.MainStateRepository;
import com.nornera.app.norbetra.passenger.util.FunnelLogger;
import com.nornera.app.norbetra.passenger.util.MarketingAnalyticsClient;
import com.nornera.app.norbetra.passenger.util.RegistrationEventsClient;
import com.nornera.app.norbetra.passenger.util.RegistrationEventsClient_Factory;
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardDialog;
import com.nornera.app.norbetra.passenger.webview.CustomWebViewFragment;
import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.core.ShortcutIdHolder;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.app.AppConfigurationRepository;
import com.norbetra.android.core.app.App_MembersInjector;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.coroutines.SharingStartedProvider;
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.forced_update.ForcedUpdateHolder;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.location.LocationPermissionDialog;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.notification.AppStateNotificationController;
import com.norbetra.android.core.order.TierPromoInfoDataHolder;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.preferences.PassengerPreferencer;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.push.fcm.FcmTokenProvider_Factory;
import com.norbetra.android.core.region_info.LocationInfoRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.shortcuts.NamedPlacesRepository;
import com.norbetra.android.core.shortcuts.SnappableFavoritePlaceUseCase;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.core.user.SignOutClient;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.core.utils.DispatcherProvider;
import com.norbetra.android.open_api.generated.apis.AuctionControllerApi;
import com.norbetra.android.open_api.generated.apis.EventsControllerApi;
import com.norbetra.android.open_api.generated.apis.FeedbackControllerApi;
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;
import com.norbetra.android.open_api.generated.apis.OrderControllerApi;
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi;
import com.norbetra.android.open_api.generated.apis.PushRegistrationControllerApi;
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi;
import com.norbetra.android.open_api.generated.apis.RideRatingControllerApi;
import com.norbetra.android.pas.feature.order.di.OrderSubcomponent;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;
import com.norbetra.android.pas.profile.ProfileComponentHolder;
import com.norbetra.android.pas.profile.ProfileComponentHolder_Factory;
import com.norbetra.android.pas.profile.ProfileComponentHolder_Factory_Impl;
import com.norbetra.android.pas.profile.ProfileFeatureFragment;
import com.norbetra.android.pas.ride.di.OngoingRideSubComponent;
import com.norbetra.android.pas_ride_feedback.di.RatingRideSubComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The warnings are suppressed for the whole class because providers are stored and passed around
 * under their raw and generic types. The checks would otherwise flag every assignment and factory
 * call below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPassengerComponent {
  // Holds one dependency graph for the passenger app. Application-wide instances live here, behind
  // the provider fields, and are shared with the subcomponents created through the three factory
  // methods.
  private static final class PassengerComponentImpl implements PassengerComponent {
    /**
     * A named reference to this same instance. It is handed to each subcomponent factory so child
     * graphs can reach the providers held here.
     */
    private final PassengerComponentImpl passengerComponentImpl = this;

    /**
     * Assigned only at the start of `initialize9`. `injectClientApp` reads several values straight
     * from it instead of through a provider, so it must be set before any injection runs.
     */
    private CoreComponent coreComponent;

    Provider<Context> getContextProvider;

    Provider<CoreComponent> coreComponentProvider;

    Provider<PasNotificator> bindPasNotificatorProvider;

    Provider<MainNavigator> provideMainNavigatorProvider;

    Provider<SignOutClient> bindSignOutClientProvider;

    Provider<PasConfigClient> bindPasConfigClientProvider;

    Provider<DispatcherProvider> getDispatcherProvider;

    Provider<FeatureFlagHelper> bindFeatureFlagHelperProvider;

    Provider<ForcedUpdateHolder> getForcedUpdateHolderProvider;

    Provider<FunnelLogger> funnelLoggerProvider;

    Provider<FeedbackControllerApi> provideFeedbackControllerApiProvider;

    Provider<RideRatingControllerApi> provideRideRatingControllerApiProvider;

    Provider<AuctionControllerApi> provideAuctionControllerApiProvider;

    Provider<PassengerPreferencer> providePassengerPreferencerProvider;

    Provider<ShortcutIdHolder> getShortcutIdHolderProvider;

    Provider<TierPromoInfoDataHolder> getTierPromoInfoDataHolderProvider;

    Provider<OpenApiFactory> getOpenApiFactoryProvider;

    Provider<SharingStartedProvider> getSharingStartedProvider;

    Provider<LocationControllerApi> getLocationControllerApiProvider;

    Provider<LocationInfoRepository> getLocationInfoRepositoryProvider;

    Provider<CoroutineScope> provideAppScopeProvider;

    Provider<RegionInfoControllerApi> getRegionInfoControllerApiProvider;

    Provider<UserRepository> getUserRepositoryProvider;

    Provider<ApiProcessor> getApiProcessorProvider;

    Provider<MainStateRepository> mainStateRepositoryProvider;

    Provider<SnappableFavoritePlaceUseCase> getSnappableFavoritePlaceUseCaseProvider;

    Provider<AppStateNotificationController> provideAppStateNotificationControllerProvider;

    Provider<PushRegistrationControllerApi> providePushRegistrationControllerApiProvider;

    Provider<MqSetupClient> mqSetupClientProvider;

    Provider<EventsControllerApi> getEventsControllerApiProvider;

    Provider<MarketingAnalyticsClient> marketingAnalyticsClientProvider;

    Provider<RegistrationEventsClient> registrationEventsClientProvider;

    Provider<AppConfigurationRepository> getAppConfigurationRepositoryProvider;

    Provider<PayerProfilesRepository> getPayerProfilesRepositoryProvider;

    Provider<PromoCodeClaimsRepository> getPromoCodeClaimsRepositoryProvider;

    Provider<LocationProvider> getLocationProvider;

    Provider<GooglePayControllerApi> getGooglePayControllerApiProvider;

    Provider<GooglePayRepository> getGooglePayRepositoryProvider;

    Provider<DynamicShortcutsHelper> bindShortcutsHelperImplProvider;

    Provider<NamedPlacesRepository> getNamedPlacesRepositoryProvider;

    Provider<PassengerInitClient> passengerInitClientProvider;

    Provider<AppVisibilityUseCase> getAppVisibilityUseCaseProvider;

    Provider<InitClient> initClientProvider;

    Provider<ServerTime> getServerTimeProvider;

    Provider<PassengerStateRepository> passengerStateRepositoryProvider;

    /**
     * Kept under its concrete factory type rather than as a `Provider`, because
     * `SplashRepository_Factory_Impl.createFactoryProvider` takes this exact type to build the
     * `SplashRepository.Factory` instance.
     */
    SplashRepository_Factory splashRepositoryProvider;

    /**
     * Supplies the `SplashRepository.Factory` interface that `SplashViewModel` receives, built
     * from `splashRepositoryProvider`.
     */
    Provider<SplashRepository.Factory> factoryProvider17;

    /**
     * Not wrapped in `DoubleCheck`, so each `get()` builds a new `SplashViewModel` from the four
     * providers it was created with.
     */
    Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Same pattern as `splashRepositoryProvider`: a concrete factory kept so `factoryProvider18`
     * can be built from it.
     */
    ProfileComponentHolder_Factory profileComponentHolderProvider;

    Provider<ProfileComponentHolder.Factory> factoryProvider18;

    Provider<Geocoder> getGeocoderProvider;

    Provider<OverviewControllerApi> provideOverviewControllerApiProvider;

    Provider<OrderControllerApi> provideOrderControllerApiProvider;

    Provider<OrderDeeplinkHolder> getOrderDeepLinkHolderProvider;

    Provider<LocationPermissionDialog> getLocationPermissionDialogProvider;

    Provider<PushMessageParser> pushMessageParserProvider;

    Provider<VerificationCodeHolder> verificationCodeHolderProvider;

    Provider<Analytics> analyticsProvider;

    /**
     * Assignments are ordered so that every factory receives providers that are already set. For
     * example, `mqSetupClientProvider` and `registrationEventsClientProvider` must exist before
     * `passengerInitClientProvider`, which must exist before `splashRepositoryProvider`, then
     * `factoryProvider17`, then `splashViewModelProvider`. Swapping any pair would hand a factory
     * a `null` reference that it keeps for good. The `app` parameter is not read here.
     */
    private void initialize9(CoreComponent component, ClientApp app) {
      // Stored first because `injectClientApp` and every later core-backed value depend on this
      // reference.
      this.coreComponent = component;
      // `DoubleCheck.provider` memoizes its delegate. The first `get()` calls the module factory
      // with the OpenAPI factory, and every later `get()` on this component returns that same API
      // object, with locking so concurrent first calls still create only one.
      this.providePushRegistrationControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvidePushRegistrationControllerApiFactory.create(getOpenApiFactoryProvider));
      // `MqSetupClient` needs the user repository, a token provider and the push-registration API,
      // so the API provider above must already exist. Because the result is memoized, the client
      // and the token provider passed into it are built at most once per component.
      this.mqSetupClientProvider = DoubleCheck.provider(MqSetupClient_Factory.create(getUserRepositoryProvider, FcmTokenProvider_Factory.create(), providePushRegistrationControllerApiProvider));
      // Combines the events API, the API processor, the marketing analytics client, the context
      // and the dispatcher provider. `DoubleCheck` keeps one `RegistrationEventsClient` per
      // component no matter how many dependents request it.
      this.registrationEventsClientProvider = DoubleCheck.provider(RegistrationEventsClient_Factory.create(getEventsControllerApiProvider, getApiProcessorProvider, marketingAnalyticsClientProvider, getContextProvider, getDispatcherProvider));
      // Takes eleven providers, including the two memoized clients created just above, and is
      // itself memoized. `SplashRepository` and anything else reading this field therefore share
      // one `PassengerInitClient`.
      this.passengerInitClientProvider = DoubleCheck.provider(PassengerInitClient_Factory.create(mqSetupClientProvider, registrationEventsClientProvider, provideAppScopeProvider, getAppConfigurationRepositoryProvider, getPayerProfilesRepositoryProvider, getPromoCodeClaimsRepositoryProvider, bindFeatureFlagHelperProvider, getLocationProvider, getGooglePayRepositoryProvider, getNamedPlacesRepositoryProvider, getUserRepositoryProvider));
      // Not memoized, so each repository built through it is new. It uses
      // `passengerInitClientProvider` from the previous line, which is why that provider must be
      // assigned first.
      this.splashRepositoryProvider = SplashRepository_Factory.create(mainStateRepositoryProvider, getContextProvider, initClientProvider, getServerTimeProvider, getUserRepositoryProvider, getShortcutIdHolderProvider, passengerInitClientProvider, passengerStateRepositoryProvider, bindShortcutsHelperImplProvider, funnelLoggerProvider, getAppVisibilityUseCaseProvider);
      // Wraps the concrete factory so dependents receive the `SplashRepository.Factory` interface
      // instead of calling the concrete factory class directly.
      this.factoryProvider17 = SplashRepository_Factory_Impl.createFactoryProvider(splashRepositoryProvider);
      // The view model receives the repository factory rather than a repository instance, so it
      // obtains a `SplashRepository` through `factoryProvider17` instead of having one injected.
      this.splashViewModelProvider = SplashViewModel_Factory.create(getContextProvider, bindFeatureFlagHelperProvider, getForcedUpdateHolderProvider, factoryProvider17);
      // `InstanceFactory` returns the exact component passed in on every `get()`, and `create`
      // rejects `null`. It has to be assigned before `profileComponentHolderProvider`, which takes
      // it as its first argument.
      this.coreComponentProvider = InstanceFactory.create(component);
      // `ProfileComponentHolder` receives the whole core component along with the sign-out client,
      // the shortcuts helper, the main navigator and the config client. It can therefore reach
      // core values beyond these four.
      this.profileComponentHolderProvider = ProfileComponentHolder_Factory.create(coreComponentProvider, bindSignOutClientProvider, bindShortcutsHelperImplProvider, provideMainNavigatorProvider, bindPasConfigClientProvider);
      // Exposes `ProfileComponentHolder.Factory` in the same way `factoryProvider17` exposes the
      // splash repository factory.
      this.factoryProvider18 = ProfileComponentHolder_Factory_Impl.createFactoryProvider(profileComponentHolderProvider);
      // Each controller API built from `getOpenApiFactoryProvider` is wrapped in `DoubleCheck`, so
      // it is created on first use and then reused. The same holds for the order, feedback,
      // ride-rating and auction APIs below.
      this.provideOverviewControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvideOverviewControllerApiFactory.create(getOpenApiFactoryProvider));
      // Built from the core component directly. Unlike the module-provided APIs around it, it is
      // not wrapped in `DoubleCheck` here, so any caching depends on the core side.
      this.getTierPromoInfoDataHolderProvider = new GetTierPromoInfoDataHolderProvider(component);
      this.provideOrderControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvideOrderControllerApiFactory.create(getOpenApiFactoryProvider));
      this.getGooglePayControllerApiProvider = new GetGooglePayControllerApiProvider(component);
      this.getGeocoderProvider = new GetGeocoderProvider(component);
      this.getRegionInfoControllerApiProvider = new GetRegionInfoControllerApiProvider(component);
      this.getLocationInfoRepositoryProvider = new GetLocationInfoRepositoryProvider(component);
      this.getSnappableFavoritePlaceUseCaseProvider = new GetSnappableFavoritePlaceUseCaseProvider(component);
      this.getOrderDeepLinkHolderProvider = new GetOrderDeepLinkHolderProvider(component);
      this.getLocationControllerApiProvider = new GetLocationControllerApiProvider(component);
      this.getLocationPermissionDialogProvider = new GetLocationPermissionDialogProvider(component);
      // The field name drops one `Provider` compared with the class it holds. Both refer to the
      // same `SharingStartedProvider` dependency.
      this.getSharingStartedProvider = new GetSharingStartedProviderProvider(component);
      this.provideFeedbackControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvideFeedbackControllerApiFactory.create(getOpenApiFactoryProvider));
      this.provideRideRatingControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvideRideRatingControllerApiFactory.create(getOpenApiFactoryProvider));
      this.provideAuctionControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvideAuctionControllerApiFactory.create(getOpenApiFactoryProvider));
    }

    @Override
    public void inject(ClientApp app) {
      injectClientApp(app);
    }

    @Override
    public void inject(SMSBroadcastReceiver rcvr) {
      injectSMSBroadcastReceiver(rcvr);
    }

    @Override
    public void inject(FcmService fcmService) {
      injectFcmService(fcmService);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(OrderRideFragment orderRideFragment) {
      injectOrderRideFragment(orderRideFragment);
    }

    @Override
    public void inject(FavoriteDriversFragment favoriteDriversFragment) {
      injectFavoriteDriversFragment(favoriteDriversFragment);
    }

    @Override
    public void inject(AboutFragment aboutFragment) {
      injectAboutFragment(aboutFragment);
    }

    @Override
    public void inject(HelpFragment helpFragment) {
      injectHelpFragment(helpFragment);
    }

    @Override
    public void inject(HomeContainer homeContainer) {
      injectHomeContainer(homeContainer);
    }

    @Override
    public void inject(CustomWebViewFragment customWebViewFragment) {
      injectCustomWebViewFragment(customWebViewFragment);
    }

    @Override
    public void inject(AddPaymentCardDialog addPaymentCardDialog) {
      injectAddPaymentCardDialog(addPaymentCardDialog);
    }

    @Override
    public void inject(EnterPhoneNumberFragment enterPhoneNumberFragment) {
      injectEnterPhoneNumberFragment(enterPhoneNumberFragment);
    }

    @Override
    public void inject(EnterVerificationCodeFragment enterVerificationCodeFragment) {
      injectEnterVerificationCodeFragment(enterVerificationCodeFragment);
    }

    @Override
    public void inject(ProfileCompletionFragment profileCompletionFragment) {
      injectProfileCompletionFragment(profileCompletionFragment);
    }

    @Override
    public void inject(NotificationPermissionFragment notificationPermissionFragment) {
      injectNotificationPermissionFragment(notificationPermissionFragment);
    }

    @Override
    public void inject(IntroductionFragment introductionFragment) {
      injectIntroductionFragment(introductionFragment);
    }

    @Override
    public void inject(RidesListFragment ridesListFragment) {
      injectRidesListFragment(ridesListFragment);
    }

    @Override
    public void inject(PayerProfilesDialog payerProfilesDialog) {
      injectPayerProfilesDialog(payerProfilesDialog);
    }

    @Override
    public void inject(HtmlInboxDialog htmlInboxDialog) {
      injectHtmlInboxDialog(htmlInboxDialog);
    }

    @Override
    public void inject(CaptchaFragment captchaFragment) {
      injectCaptchaFragment(captchaFragment);
    }

    @Override
    public void inject(MenuFragment menuFragment) {
      injectMenuFragment(menuFragment);
    }

    @Override
    public void inject(ReferralFragment referralFragment) {
      injectReferralFragment(referralFragment);
    }

    @Override
    public void inject(MainOrderBroadcastContainer mainOrderBroadcastContainer) {
      injectMainOrderBroadcastContainer(mainOrderBroadcastContainer);
    }

    @Override
    public void inject(OtherPersonOrderBroadcastContainer otherPersonOrderBroadcastContainer) {
      injectOtherPersonOrderBroadcastContainer(otherPersonOrderBroadcastContainer);
    }

    @Override
    public void inject(RideDetailFragment rideDetailFragment) {
      injectRideDetailFragment(rideDetailFragment);
    }

    @Override
    public void inject(ConfirmRideFragment confirmRideFragment) {
      injectConfirmRideFragment(confirmRideFragment);
    }

    @Override
    public void inject(ChatbotFragmentDialog chatbotFragmentDialog) {
      injectChatbotFragmentDialog(chatbotFragmentDialog);
    }

    @Override
    public void inject(RideChatFragment rideChat) {
      injectRideChatFragment(rideChat);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    @Override
    public void inject(ProfileFeatureFragment profileFeatureFragment) {
      injectProfileFeatureFragment(profileFeatureFragment);
    }

    @Override
    public OrderSubcomponent.Factory orderSubcomponent() {
      return new OrderSubcomponentFactory(passengerComponentImpl);
    }

    @Override
    public OngoingRideSubComponent.Factory rideSubcomponentFactory() {
      return new OngoingRideSubComponentFactory(passengerComponentImpl);
    }

    @Override
    public RatingRideSubComponent.Factory rideFeedbackSubcomponentFactory() {
      return new RatingRideSubComponentFactory(passengerComponentImpl);
    }

    @Override
    public PushMessageParser pushMessageParser() {
      return pushMessageParserProvider.get();
    }

    @Override
    public PasNotificator pasNotificator() {
      return bindPasNotificatorProvider.get();
    }

    /**
     * Sets the base-class members through `App_MembersInjector` first, then the `ClientApp`
     * members. Values read straight from `coreComponent` are checked non-null, while values from
     * provider fields are not, so the provider fields and `coreComponent` must all be assigned
     * before this runs.
     */
    private ClientApp injectClientApp(ClientApp instance) {
      // `checkNotNullFromComponent` throws `NullPointerException` if the core component returns
      // `null` for the handler. Injection stops at the first such failure, leaving later members
      // unset.
      App_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(coreComponent.getHandler()));
      App_MembersInjector.injectPreferencer(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferencer()));
      App_MembersInjector.injectAppVisibilityUseCase(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppVisibilityUseCase()));
      // The controller comes from a provider field rather than from `coreComponent`, so it uses
      // whatever scoping that provider was created with.
      ClientApp_MembersInjector.injectAppStateNotificationController(instance, provideAppStateNotificationControllerProvider.get());
      ClientApp_MembersInjector.injectPassengerPreferencer(instance, providePassengerPreferencerProvider.get());
      ClientApp_MembersInjector.injectFunnelLogger(instance, funnelLoggerProvider.get());
      ClientApp_MembersInjector.injectSignOutClient(instance, bindSignOutClientProvider.get());
      // Like the handler, the settings creator is read from the core component on each injection
      // and must not be `null`.
      ClientApp_MembersInjector.injectDataDogSettingsCreator(instance, Preconditions.checkNotNullFromComponent(coreComponent.getDataDogSettingsCreator()));
      ClientApp_MembersInjector.injectPasConfigClient(instance, bindPasConfigClientProvider.get());
      ClientApp_MembersInjector.injectAppearanceRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppearanceRepository()));
      ClientApp_MembersInjector.injectMarketingAnalyticsClient(instance, marketingAnalyticsClientProvider.get());
      ClientApp_MembersInjector.injectMainStateRepository(instance, mainStateRepositoryProvider.get());
      // The user repository is taken from `coreComponent` here, not from
      // `getUserRepositoryProvider`, which the init clients above use. Which object each side ends
      // up with depends on how that provider was created.
      ClientApp_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.getUserRepository()));
      return instance;
    }

    /**
     * Sets both members of the receiver from this component's providers and returns the same
     * instance it was given.
     */
    private SMSBroadcastReceiver injectSMSBroadcastReceiver(SMSBroadcastReceiver instance) {
      // The receiver gets the component's `VerificationCodeHolder` provider result. Any code
      // sharing that holder object sees the same state, though whether one instance is shared
      // depends on that provider's scoping.
      SMSBroadcastReceiver_MembersInjector.injectVerificationCodeHolder(instance, verificationCodeHolderProvider.get());
      SMSBroadcastReceiver_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      return instance;
    }
  }
}
