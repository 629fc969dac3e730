/*
 * Builds the passenger app's dependency graph on top of a CoreComponent and the ClientApp
 * instance. PassengerComponentImpl keeps one Dagger provider per binding in package-private
 * fields. Its constructor stores the core component and then fills those fields by running nine
 * initialize steps back to back. The remaining methods read the fields to create helpers on
 * demand, or to hand a provider to a new ViewModelFactory, so they are meant for a fully
 * constructed instance. Bindings that live in the core graph, such as the version provider in
 * feedbackHelperImpl, are fetched from coreComponent through Dagger's null check rather than from
 * a local field.
 */
package com.nornera.app.norbetra.passenger.injection;
import com.nornera.api2.taxi.SignupApi;
import com.nornera.app.norbetra.passenger.ClientApp;
import com.nornera.app.norbetra.passenger.about.AboutViewModel;
import com.nornera.app.norbetra.passenger.activity.orderRide.InboxMessageUseCase;
import com.nornera.app.norbetra.passenger.activity.orderRide.LogAppStartedUseCase;
import com.nornera.app.norbetra.passenger.calendar.SaveEventToCalendarUseCase;
import com.nornera.app.norbetra.passenger.chatbot.ChatbotViewModel;
import com.nornera.app.norbetra.passenger.chatbot.IsChatbotScreenOpenedUseCase;
import com.nornera.app.norbetra.passenger.favorite_drivers.FavoriteDriversViewModel;
import com.nornera.app.norbetra.passenger.feedback.FeedbackHelperImpl;
import com.nornera.app.norbetra.passenger.feedback.HelpViewModel;
import com.nornera.app.norbetra.passenger.feedback.WorkingHoursRepository;
import com.nornera.app.norbetra.passenger.home.HomeContainerViewModel;
import com.nornera.app.norbetra.passenger.home.OnRatingSentUseCase;
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxViewModel_Factory;
import com.nornera.app.norbetra.passenger.login.CaptchaViewModel;
import com.nornera.app.norbetra.passenger.login.EnterVerificationCodeViewModel;
import com.nornera.app.norbetra.passenger.login.IntroductionViewModel;
import com.nornera.app.norbetra.passenger.login.LoginClient;
import com.nornera.app.norbetra.passenger.login.LoginViewModel_Factory;
import com.nornera.app.norbetra.passenger.login.ProfileCompletionViewModel;
import com.nornera.app.norbetra.passenger.login.RecaptchaClient;
import com.nornera.app.norbetra.passenger.login.VerificationCodeHolder;
import com.nornera.app.norbetra.passenger.login.VerifyPhoneNumberUseCaseDefault;
import com.nornera.app.norbetra.passenger.menu.MenuViewModel;
import com.nornera.app.norbetra.passenger.model.PasConfigClientImpl;
import com.nornera.app.norbetra.passenger.model.PassengerStateRepository;
import com.nornera.app.norbetra.passenger.mqtt.PassengerMqttHandlerImpl;
import com.nornera.app.norbetra.passenger.notifications.PasNotificatorImpl;
import com.nornera.app.norbetra.passenger.ongoing_ride.RateRideFeatureHolder;
import com.nornera.app.norbetra.passenger.ongoing_ride.RideFeatureHolder;
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolderImpl;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastViewModel;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastHolder;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastViewModel;
import com.nornera.app.norbetra.passenger.orderRide.OrderRideFragmentViewModel;
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesNavigator;
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesViewModel_Factory;
import com.nornera.app.norbetra.passenger.payer_profiles.reports.MonthlyReportsViewModel_Factory;
import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler;
import com.nornera.app.norbetra.passenger.push.PushMessageParser;
import com.nornera.app.norbetra.passenger.referral.ReferralViewModel;
import com.nornera.app.norbetra.passenger.ride_cancelled.RideAlertDialogContractImpl_Factory;
import com.nornera.app.norbetra.passenger.rides.RidesListViewModel;
import com.nornera.app.norbetra.passenger.rides.UpcomingRidesRepositoryImpl;
import com.nornera.app.norbetra.passenger.rides.detail.NativeRideDetailFactory;
import com.nornera.app.norbetra.passenger.rides.detail.PrefillOrderUseCase;
import com.nornera.app.norbetra.passenger.rides.detail.RideDetailRepository;
import com.nornera.app.norbetra.passenger.rides.detail.RideDetailViewModel_Factory;
import com.nornera.app.norbetra.passenger.rides.detail.calendar.SaveDeliveryToCalendarUseCase;
import com.nornera.app.norbetra.passenger.rides.detail.calendar.SaveRideToCalendarUseCase;
import com.nornera.app.norbetra.passenger.rides.detail.calendar.SaveTaxiToCalendarUseCase;
import com.nornera.app.norbetra.passenger.server.PasCallbacksImpl;
import com.nornera.app.norbetra.passenger.server.appinit.InitClient;
import com.nornera.app.norbetra.passenger.server.appinit.MqSetupClient;
import com.nornera.app.norbetra.passenger.server.appinit.PassengerInitClient;
import com.nornera.app.norbetra.passenger.splash.SplashRepository_Factory;
import com.nornera.app.norbetra.passenger.splash.SplashViewModel;
import com.nornera.app.norbetra.passenger.statemachine.MainActivityViewModel;
import com.nornera.app.norbetra.passenger.statemachine.MainStateRepository;
import com.nornera.app.norbetra.passenger.statemachine.MqttStateHolder;
import com.nornera.app.norbetra.passenger.util.MarketingAnalyticsClient;
import com.nornera.app.norbetra.passenger.util.RegistrationEventsClient;
import com.nornera.app.norbetra.passenger.util.SetUiTestInformationUseCase;
import com.nornera.app.norbetra.passenger.util.SignOutClientImpl;
import com.nornera.app.norbetra.passenger.view.ErrorDialogHelper;
import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.ShortcutIdHolder;
import com.norbetra.android.core.SoundService;
import com.norbetra.android.core.ToastService;
import com.norbetra.android.core.analytics.TokenProvider;
import com.norbetra.android.core.api.CustomLoginApi;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.app.VersionProvider;
import com.norbetra.android.core.chat.RideChatViewModel_Factory;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.formatter.PhoneNumberFormatter;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.notification.AppStateNotificationController;
import com.norbetra.android.core.order.TierPromoInfoDataHolder;
import com.norbetra.android.core.permissions.PermanentDenialPermissionStorage;
import com.norbetra.android.core.persistence.preferences.UUIDStorage;
import com.norbetra.android.core.preferences.PassengerPreferencer;
import com.norbetra.android.core.push.mqtt.MqttApi;
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder;
import com.norbetra.android.core.shortcuts.SnappableFavoritePlaceUseCase;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.countryinfo.CountryInfoProvider;
import com.norbetra.android.open_api.generated.apis.AuctionControllerApi;
import com.norbetra.android.open_api.generated.apis.FavoriteDriverControllerApi;
import com.norbetra.android.open_api.generated.apis.FeedbackControllerApi;
import com.norbetra.android.open_api.generated.apis.HelpControllerApi;
import com.norbetra.android.open_api.generated.apis.InboxControllerApi;
import com.norbetra.android.open_api.generated.apis.NotificationControllerApi;
import com.norbetra.android.open_api.generated.apis.OngoingTaxiRideControllerApi;
import com.norbetra.android.open_api.generated.apis.OrderControllerApi;
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi;
import com.norbetra.android.open_api.generated.apis.PassengerRegistrationControllerApi;
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi;
import com.norbetra.android.open_api.generated.apis.PhoneVerificationControllerApi;
import com.norbetra.android.open_api.generated.apis.PromoCodeControllerApi;
import com.norbetra.android.open_api.generated.apis.PushRegistrationControllerApi;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;
import com.norbetra.android.open_api.generated.apis.RideRatingControllerApi;
import com.norbetra.android.open_api.generated.apis.RidesControllerApi;
import com.norbetra.android.open_api.generated.apis.StateControllerApi;
import com.norbetra.android.open_api.generated.apis.SupportChatControllerApi;
import com.norbetra.android.pas.feature.order.di.OrderSubcomponent;
import com.norbetra.android.pas.profile.ProfileComponentHolder_Factory;
import com.norbetra.android.pas.ride.di.OngoingRideSubComponent;
import com.norbetra.android.pas.ride.push.HandleTaxiRideCancelledMsg;
import com.norbetra.android.pas_ride_feedback.di.RatingRideSubComponent;
import com.norbetra.api.client.PasNotificationApi;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Outer holder that only nests the implementation class; being final, it cannot be extended, and
 * the nested class is private to it.
 */
public final class DaggerPassengerComponent {

  /**
   * Implements PassengerComponent by holding each binding's provider in a field; callers get
   * objects by calling get() on those providers, so whether an instance is new or shared is
   * decided by the provider, not by this class.
   */
  private static final class PassengerComponentImpl implements PassengerComponent {

      /**
       * Provider fields are not final, so they start as null and become usable only after the
       * constructor's initialize steps have assigned them; the methods below read them with no
       * null check of their own.
       */
      Provider<AboutViewModel> aboutViewModelProvider;

      /**
       * Resolved inside errorDialogHelper on every call, so each new ErrorDialogHelper receives
       * whatever instance this provider yields at that moment.
       */
      Provider<FeatureFlagHelper> bindFeatureFlagHelperProvider;

      /**
       * Read by feedbackHelperImpl; this field is typed to the PasConfigClient interface and is
       * distinct from pasConfigClientImplProvider, which is typed to the concrete class.
       */
      Provider<PasConfigClient> bindPasConfigClientProvider;

      Provider<CaptchaViewModel> captchaViewModelProvider;

      Provider<ChatbotViewModel> chatbotViewModelProvider;

      Provider<EnterVerificationCodeViewModel> enterVerificationCodeViewModelProvider;

      Provider<FavoriteDriversViewModel> favoriteDriversViewModelProvider;

      Provider<ShortcutIdHolder> getShortcutIdHolderProvider;

      Provider<SignupApi> getSignupApiProvider;

      Provider<SnappableFavoritePlaceUseCase> getSnappableFavoritePlaceUseCaseProvider;

      Provider<SoundService> getSoundServiceProvider;

      Provider<TierPromoInfoDataHolder> getTierPromoInfoDataHolderProvider;

      Provider<ToastService> getToastServiceProvider;

      Provider<TokenProvider> getTokenProvider;

      Provider<UserRepository> getUserRepositoryProvider;

      Provider<VersionProvider> getVersionProvider;

      Provider<HandleTaxiRideCancelledMsg> handleTaxiRideCancelledMsgProvider;

      Provider<HelpViewModel> helpViewModelProvider;

      Provider<HomeContainerViewModel> homeContainerViewModelProvider;

      /**
       * Held as the concrete factory class rather than through the Provider interface; Dagger
       * factory classes implement Provider, so this field can still be passed wherever a provider
       * of that view model is expected.
       */
      HtmlInboxViewModel_Factory htmlInboxViewModelProvider;

      Provider<InboxMessageUseCase> inboxMessageUseCaseProvider;

      Provider<com.nornera.app.norbetra.passenger.push.IncomingMessageLogger> incomingMessageLoggerProvider;

      Provider<InitClient> initClientProvider;

      Provider<IntroductionViewModel> introductionViewModelProvider;

      Provider<IsChatbotScreenOpenedUseCase> isChatbotScreenOpenedUseCaseProvider;

      Provider<IsRideChatScreenVisibleDataHolder> isRideChatScreenVisibleDataHolderProvider;

      Provider<PasNotificatorImpl.LauncherPendingIntentProvider> launcherPendingIntentProvider;

      Provider<LogAppStartedUseCase> logAppStartedUseCaseProvider;

      Provider<LoginClient> loginClientProvider;

      /**
       * Same concrete-factory form as htmlInboxViewModelProvider, here for the login screen's view
       * model.
       */
      LoginViewModel_Factory loginViewModelProvider;

      Provider<MainActivityViewModel> mainActivityViewModelProvider;

      Provider<MainOrderBroadcastViewModel> mainOrderBroadcastViewModelProvider;

      Provider<MainStateRepository> mainStateRepositoryProvider;

      Provider<MarketingAnalyticsClient> marketingAnalyticsClientProvider;

      Provider<MenuViewModel> menuViewModelProvider;

      /**
       * Concrete factory for the monthly reports view model, kept in the same form as the other
       * _Factory-typed fields.
       */
      MonthlyReportsViewModel_Factory monthlyReportsViewModelProvider;

      Provider<MqSetupClient> mqSetupClientProvider;

      Provider<MqttStateHolder> mqttStateHolderProvider;

      Provider<NativeRideDetailFactory> nativeRideDetailFactoryProvider;

      Provider<OnRatingSentUseCase> onRatingSentUseCaseProvider;

      Provider<OrderFeatureHolderImpl> orderFeatureHolderImplProvider;

      Provider<OrderRideFragmentViewModel> orderRideFragmentViewModelProvider;

      /**
       * Supplies OrderSubcomponent.Factory, the entry point for building the order feature's child
       * graph from this component.
       */
      Provider<OrderSubcomponent.Factory> orderSubcomponentFactoryProvider;

      Provider<OtherPersonOrderBroadcastHolder> otherPersonOrderBroadcastHolderProvider;

      Provider<OtherPersonOrderBroadcastViewModel> otherPersonOrderBroadcastViewModelProvider;

      Provider<PasCallbacksImpl> pasCallbacksImplProvider;

      Provider<PasConfigClientImpl> pasConfigClientImplProvider;

      Provider<PasNotificatorImpl> pasNotificatorImplProvider;

      Provider<PassengerInitClient> passengerInitClientProvider;

      Provider<PassengerMqttHandlerImpl> passengerMqttHandlerImplProvider;

      Provider<PassengerStateRepository> passengerStateRepositoryProvider;

      Provider<PayerProfilesNavigator> payerProfilesNavigatorProvider;

      /**
       * Concrete factory for the payer profiles view model; payerProfilesNavigatorProvider is a
       * separate binding held alongside it.
       */
      PayerProfilesViewModel_Factory payerProfilesViewModelProvider;

      Provider<PermanentDenialPermissionStorage> permanentDenialPermissionStorageProvider;

      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

      Provider<PrefillOrderUseCase> prefillOrderUseCaseProvider;

      Provider<ProfileCompletionViewModel> profileCompletionViewModelProvider;

      ProfileComponentHolder_Factory profileComponentHolderProvider;

      Provider<PromoCodeDeeplinkHandler> promoCodeDeeplinkHandlerProvider;

      /**
       * One of two CoroutineScope providers; since both fields share the same type, wiring code
       * can only tell them apart by field name, so picking the wrong field would silently hand
       * over the other scope.
       */
      Provider<CoroutineScope> provideAppScopeProvider;

      Provider<AppStateNotificationController> provideAppStateNotificationControllerProvider;

      Provider<AuctionControllerApi> provideAuctionControllerApiProvider;

      Provider<AppConfig> provideConfigurationProvider;

      Provider<CustomLoginApi> provideCustomLoginApiProvider;

      Provider<FavoriteDriverControllerApi> provideFavoriteDriverControllerApiProvider;

      Provider<FeedbackControllerApi> provideFeedbackControllerApiProvider;

      Provider<HelpControllerApi> provideHelpControllerApiProvider;

      Provider<InboxControllerApi> provideInboxApiProvider;

      Provider<MainNavigator> provideMainNavigatorProvider;

      Provider<MqttApi> provideMqttApiProvider;

      Provider<NotificationControllerApi> provideNotificationControllerApiProvider;

      Provider<OngoingTaxiRideControllerApi> provideOngoingTaxiRideControllerApiProvider;

      Provider<OrderControllerApi> provideOrderControllerApiProvider;

      Provider<OverviewControllerApi> provideOverviewControllerApiProvider;

      Provider<PasNotificationApi> providePasNotificationApiProvider;

      Provider<PassengerPreferencer> providePassengerPreferencerProvider;

      Provider<PassengerRegistrationControllerApi> providePassengerRegistrationControllerApiProvider;

      Provider<PayerProfilesControllerApi> providePayerProfilesControllerApiProvider;

      Provider<PhoneVerificationControllerApi> providePhoneVerificationApiProvider;

      Provider<PromoCodeControllerApi> providePromoCodeControllerApiProvider;

      Provider<PushRegistrationControllerApi> providePushRegistrationControllerApiProvider;

      Provider<RideControllerApi> provideRideControllerApiProvider;

      Provider<RideRatingControllerApi> provideRideRatingControllerApiProvider;

      Provider<RidesControllerApi> provideRidesControllerApiProvider;

      /**
       * Second CoroutineScope provider; see provideAppScopeProvider for why the field name, not
       * the type, decides which scope a consumer gets.
       */
      Provider<CoroutineScope> provideScopeProvider;

      Provider<StateControllerApi> provideStateControllerApiProvider;

      Provider<SupportChatControllerApi> provideSupportChatControllerApiProvider;

      Provider<CountryInfoProvider> providesCountryInfoProvider;

      Provider<PushMessageParser> pushMessageParserProvider;

      Provider<RateRideFeatureHolder> rateRideFeatureHolderProvider;

      /**
       * Supplies the factory for the rating subcomponent, used to build the ride feedback
       * feature's child graph from this component.
       */
      Provider<RatingRideSubComponent.Factory> ratingRideSubComponentFactoryProvider;

      Provider<RecaptchaClient> recaptchaClientProvider;

      Provider<ReferralViewModel> referralViewModelProvider;

      Provider<RegistrationEventsClient> registrationEventsClientProvider;

      RideAlertDialogContractImpl_Factory rideAlertDialogContractImplProvider;

      /**
       * Concrete factory for the ride chat view model, whose class lives in the core chat package
       * rather than in the passenger packages.
       */
      RideChatViewModel_Factory rideChatViewModelProvider;

      Provider<RideDetailRepository> rideDetailRepositoryProvider;

      RideDetailViewModel_Factory rideDetailViewModelProvider;

      Provider<RideFeatureHolder> rideFeatureHolderProvider;

      /**
       * Factory for the ongoing ride subcomponent; the field name says ride subcomponent while the
       * type is OngoingRideSubComponent.Factory, so search by type when tracing it.
       */
      Provider<OngoingRideSubComponent.Factory> rideSubcomponentFactoryProvider;

      Provider<RidesListViewModel> ridesListViewModelProvider;

      Provider<SaveDeliveryToCalendarUseCase> saveDeliveryToCalendarUseCaseProvider;

      Provider<SaveEventToCalendarUseCase> saveEventToCalendarUseCaseProvider;

      Provider<SaveRideToCalendarUseCase> saveRideToCalendarUseCaseProvider;

      Provider<SaveTaxiToCalendarUseCase> saveTaxiToCalendarUseCaseProvider;

      Provider<SetUiTestInformationUseCase> setUiTestInformationUseCaseProvider;

      Provider<SignOutClientImpl> signOutClientImplProvider;

      /**
       * Splash repository held as a concrete factory while splashViewModelProvider is a plain
       * Provider; the two are separate fields.
       */
      SplashRepository_Factory splashRepositoryProvider;

      Provider<SplashViewModel> splashViewModelProvider;

      Provider<UUIDStorage> uUIDStorageProvider;

      Provider<UpcomingRidesRepositoryImpl> upcomingRidesRepositoryImplProvider;

      Provider<VerificationCodeHolder> verificationCodeHolderProvider;

      Provider<VerifyPhoneNumberUseCaseDefault> verifyPhoneNumberUseCaseDefaultProvider;

      Provider<WorkingHoursRepository> workingHoursRepositoryProvider;

      /**
       * Self-reference set by a field initializer, which Java runs before the constructor body, so
       * it already points at this instance while the initialize steps execute.
       */
      private final PassengerComponentImpl passengerComponentImpl = this;

      /**
       * Final reference to the core graph; feedbackHelperImpl reads it directly for a binding that
       * is not taken from a local provider field.
       */
      private final CoreComponent coreComponent;

      /**
       * Takes the core component and the application object; both are forwarded unchanged to every
       * initialize step, and app itself is not kept in a field by this constructor.
       */
      PassengerComponentImpl(CoreComponent coreComponent, ClientApp app) {
        // Assigned before any initialize step runs, so code that reads the field instead of the
        // parameter already sees the same reference during initialization.
        this.coreComponent = coreComponent;
        // The steps run strictly in sequence on the constructing thread; because the providers are
        // ordinary fields, anything an earlier step assigns is visible to the steps after it, so
        // reordering these calls changes what each later step can read.
        initialize(coreComponent, app);
        initialize2(coreComponent, app);
        initialize3(coreComponent, app);
        initialize4(coreComponent, app);
        initialize5(coreComponent, app);
        initialize6(coreComponent, app);
        initialize7(coreComponent, app);
        initialize8(coreComponent, app);
        // When this last step returns, construction ends; every factory method below reads fields
        // at call time and relies on them having been set by now.
        initialize9(coreComponent, app);
      }

      /**
       * Creates a fresh ErrorDialogHelper on each call, resolving the feature flag helper at call
       * time; if the field were still null, the get() call would throw NullPointerException.
       */
      ErrorDialogHelper errorDialogHelper() {
        return new ErrorDialogHelper(bindFeatureFlagHelperProvider.get());
      }

      /**
       * Wraps the provider itself rather than a resolved view model, so this method builds nothing
       * beyond the factory object; each call returns a new ViewModelFactory around the same
       * provider field.
       */
      ViewModelFactory<OrderRideFragmentViewModel> viewModelFactoryOfOrderRideFragmentViewModel() {
        return new ViewModelFactory<>(orderRideFragmentViewModelProvider);
      }

      ViewModelFactory<FavoriteDriversViewModel> viewModelFactoryOfFavoriteDriversViewModel() {
        return new ViewModelFactory<>(favoriteDriversViewModelProvider);
      }

      /**
       * Same wrapping pattern; two calls give two distinct ViewModelFactory objects that share one
       * aboutViewModelProvider.
       */
      ViewModelFactory<AboutViewModel> viewModelFactoryOfAboutViewModel() {
        return new ViewModelFactory<>(aboutViewModelProvider);
      }

      /**
       * Builds a new FeedbackHelperImpl on each call from two sources: the config client comes
       * from this component's provider, while the version provider is taken straight from the core
       * component.
       */
      FeedbackHelperImpl feedbackHelperImpl() {
        // checkNotNullFromComponent throws NullPointerException if the core component returns null
        // from getVersionProvider, so a missing core binding fails here at the call rather than
        // later inside the helper.
        return new FeedbackHelperImpl(bindPasConfigClientProvider.get(),
            Preconditions.checkNotNullFromComponent(coreComponent.getVersionProvider()));
      }

      ViewModelFactory<HelpViewModel> viewModelFactoryOfHelpViewModel() {
        return new ViewModelFactory<>(helpViewModelProvider);
      }

      ViewModelFactory<HomeContainerViewModel> viewModelFactoryOfHomeContainerViewModel() {
        return new ViewModelFactory<>(homeContainerViewModelProvider);
      }

      /**
       * Verification-code screen factory; the code itself is held by the
       * verificationCodeHolderProvider binding, not by this factory.
       */
      ViewModelFactory<EnterVerificationCodeViewModel> viewModelFactoryOfEnterVerificationCodeViewModel() {
        return new ViewModelFactory<>(enterVerificationCodeViewModelProvider);
      }

      ViewModelFactory<ProfileCompletionViewModel> viewModelFactoryOfProfileCompletionViewModel() {
        return new ViewModelFactory<>(profileCompletionViewModelProvider);
      }

      /**
       * Introduction screen factory; like the others, it passes the provider through without
       * calling get().
       */
      ViewModelFactory<IntroductionViewModel> viewModelFactoryOfIntroductionViewModel() {
        return new ViewModelFactory<>(introductionViewModelProvider);
      }

      /**
       * Rides list factory; the list's data sources, such as upcomingRidesRepositoryImplProvider,
       * are separate bindings and are not touched here.
       */
      ViewModelFactory<RidesListViewModel> viewModelFactoryOfRidesListViewModel() {
        return new ViewModelFactory<>(ridesListViewModelProvider);
      }

      ViewModelFactory<CaptchaViewModel> viewModelFactoryOfCaptchaViewModel() {
        return new ViewModelFactory<>(captchaViewModelProvider);
      }

      ViewModelFactory<MenuViewModel> viewModelFactoryOfMenuViewModel() {
        return new ViewModelFactory<>(menuViewModelProvider);
      }

      ViewModelFactory<ReferralViewModel> viewModelFactoryOfReferralViewModel() {
        return new ViewModelFactory<>(referralViewModelProvider);
      }

      /**
       * The main and the other-person broadcast view models have separate providers and separate
       * factory methods, so each screen is built from its own binding.
       */
      ViewModelFactory<MainOrderBroadcastViewModel> viewModelFactoryOfMainOrderBroadcastViewModel() {
        return new ViewModelFactory<>(mainOrderBroadcastViewModelProvider);
      }

      /**
       * Factory for the other-person broadcast screen; otherPersonOrderBroadcastHolderProvider is
       * a separate binding and is not passed here.
       */
      ViewModelFactory<OtherPersonOrderBroadcastViewModel> viewModelFactoryOfOtherPersonOrderBroadcastViewModel() {
        return new ViewModelFactory<>(otherPersonOrderBroadcastViewModelProvider);
      }

      /**
       * Chatbot screen factory; whether that screen is open is a separate binding,
       * isChatbotScreenOpenedUseCaseProvider, and is not read here.
       */
      ViewModelFactory<ChatbotViewModel> viewModelFactoryOfChatbotViewModel() {
        return new ViewModelFactory<>(chatbotViewModelProvider);
      }

      ViewModelFactory<MainActivityViewModel> viewModelFactoryOfMainActivityViewModel() {
        // Like the other factory methods, this reads mainActivityViewModelProvider at call time,
        // so a call made before the constructor finished would wrap a null provider instead of
        // failing immediately.
        return new ViewModelFactory<>(mainActivityViewModelProvider);
      }

  }
}
