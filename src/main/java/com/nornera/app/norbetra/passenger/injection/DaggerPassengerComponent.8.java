/*
 * Supplies dependencies to the passenger app's screens and services: one fragment or dialog per
 * method, plus the main activity and the push-message service. PassengerComponentImpl wraps a
 * CoreComponent and pulls each value from one of three sources: a non-null-checked getter on that
 * core component, a Provider field of its own, or a helper method such as errorDialogHelper() or a
 * viewModelFactoryOf...() call. Every inject method takes an already created instance, hands each
 * dependency to the matching static setter on that type's MembersInjector, and returns the same
 * object. The inject methods read the Provider fields, so those fields must be assigned before any
 * of them runs.
 */
package com.nornera.app.norbetra.passenger.injection;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.about.AboutFragment;
import com.nornera.app.norbetra.passenger.about.AboutFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.activity.orderRide.LogAppStartedUseCase;
import com.nornera.app.norbetra.passenger.activity.orderRide.OrderRideFragment;
import com.nornera.app.norbetra.passenger.activity.orderRide.OrderRideFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.chatbot.ChatbotFragmentDialog;
import com.nornera.app.norbetra.passenger.chatbot.ChatbotFragmentDialog_MembersInjector;
import com.nornera.app.norbetra.passenger.favorite_drivers.FavoriteDriversFragment;
import com.nornera.app.norbetra.passenger.favorite_drivers.FavoriteDriversFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.feedback.HelpFragment;
import com.nornera.app.norbetra.passenger.feedback.HelpFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.home.HomeContainer;
import com.nornera.app.norbetra.passenger.home.HomeContainer_MembersInjector;
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxDialog;
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxDialog_MembersInjector;
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxViewModel;
import com.nornera.app.norbetra.passenger.login.CaptchaFragment;
import com.nornera.app.norbetra.passenger.login.CaptchaFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.login.EnterPhoneNumberFragment;
import com.nornera.app.norbetra.passenger.login.EnterPhoneNumberFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.login.EnterPhoneNumberViewModel;
import com.nornera.app.norbetra.passenger.login.EnterVerificationCodeFragment;
import com.nornera.app.norbetra.passenger.login.EnterVerificationCodeFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.login.FinishLoginUseCase;
import com.nornera.app.norbetra.passenger.login.IntroductionFragment;
import com.nornera.app.norbetra.passenger.login.IntroductionFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.login.LoginClient;
import com.nornera.app.norbetra.passenger.login.LoginFragment;
import com.nornera.app.norbetra.passenger.login.LoginFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.login.LoginViewModel;
import com.nornera.app.norbetra.passenger.login.NotificationPermissionFragment;
import com.nornera.app.norbetra.passenger.login.NotificationPermissionFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.login.ProfileCompletionFragment;
import com.nornera.app.norbetra.passenger.login.ProfileCompletionFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.menu.MenuFragment;
import com.nornera.app.norbetra.passenger.menu.MenuFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastContainer;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastContainer_MembersInjector;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastContainer;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastContainer_MembersInjector;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastHolder;
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesDialog;
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesDialog_MembersInjector;
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesNavigator;
import com.nornera.app.norbetra.passenger.promocode.ClaimPromoCodeViewModel;
import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler;
import com.nornera.app.norbetra.passenger.push.FcmService;
import com.nornera.app.norbetra.passenger.push.FcmService_MembersInjector;
import com.nornera.app.norbetra.passenger.push.PushMessageParser;
import com.nornera.app.norbetra.passenger.referral.ReferralFragment;
import com.nornera.app.norbetra.passenger.referral.ReferralFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.ride_chat.RideChatFragment;
import com.nornera.app.norbetra.passenger.ride_chat.RideChatFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.rides.RidesListFragment;
import com.nornera.app.norbetra.passenger.rides.RidesListFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.rides.detail.RideDetailFragment;
import com.nornera.app.norbetra.passenger.rides.detail.RideDetailFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.rides.detail.RideDetailViewModel;
import com.nornera.app.norbetra.passenger.rides.detail.changedate.ChangeDateViewModel;
import com.nornera.app.norbetra.passenger.rides.detail.confirm.ConfirmRideFragment;
import com.nornera.app.norbetra.passenger.rides.detail.confirm.ConfirmRideFragment_MembersInjector;
import com.nornera.app.norbetra.passenger.rides.detail.confirm.ConfirmRideViewModel;
import com.nornera.app.norbetra.passenger.statemachine.MainActivity;
import com.nornera.app.norbetra.passenger.statemachine.MainActivity_MembersInjector;
import com.nornera.app.norbetra.passenger.util.SetUiTestInformationUseCase;
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardDialog;
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardDialog_MembersInjector;
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardViewModel;
import com.nornera.app.norbetra.passenger.webview.CustomWebViewFragment;
import com.nornera.app.norbetra.passenger.webview.CustomWebViewFragment_MembersInjector;
import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.chat.RideChatViewModel;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.event.PasCallbacks;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase;
import com.norbetra.api.client.PasNotificationApi;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Only a holder for the nested implementation in the code here; it declares no fields or methods
 * of its own.
 */
public final class DaggerPassengerComponent {

  /**
   * Being static and private, the implementation keeps no link to an outer instance and can be
   * built only from inside DaggerPassengerComponent; callers see it through the PassengerComponent
   * interface.
   */
  private static final class PassengerComponentImpl implements PassengerComponent {
    /**
     * The one final field. Every getter called on it is wrapped in
     * Preconditions.checkNotNullFromComponent, so a null from the core component fails at
     * injection time rather than later inside the screen.
     */
    private final CoreComponent coreComponent;

    /**
     * Stores only the core component. Every Provider field below is left at its default null, so
     * an inject method that reaches one of them before it is assigned throws NullPointerException.
     */
    PassengerComponentImpl(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Read only by injectNotificationPermissionFragment, which gets both this use case and the
     * notification-permission factory from factoryProvider5.
     */
    Provider<FinishLoginUseCase> finishLoginUseCaseProvider;

    /**
     * Read only by injectAddPaymentCardDialog as that dialog's view-model factory.
     */
    Provider<AddPaymentCardViewModel.Factory> factoryProvider3;

    Provider<EnterPhoneNumberViewModel.Factory> factoryProvider4;

    Provider<DefaultRequestNotificationPermissionUseCase.Factory> factoryProvider5;

    /**
     * Read only by injectMenuFragment, which needs this promo-code factory in addition to its own
     * menu view-model factory.
     */
    Provider<ClaimPromoCodeViewModel.Factory> factoryProvider9;

    /**
     * Despite its name, this provider fills the in-ride order holder slot of OrderRideFragment,
     * its only reader here; swapping the bound type changes what that fragment sees as the in-ride
     * order.
     */
    Provider<OtherPersonOrderBroadcastHolder>
        otherPersonOrderBroadcastHolderProvider;

    /**
     * Shared by four injectors: order ride, add payment card, enter phone number and introduction.
     */
    Provider<Analytics> analyticsProvider;

    Provider<LogAppStartedUseCase> logAppStartedUseCaseProvider;

    Provider<SetUiTestInformationUseCase> setUiTestInformationUseCaseProvider;

    /**
     * Read by both injectOrderRideFragment and injectHomeContainer, so those two screens draw
     * their main navigator from the same provider.
     */
    Provider<MainNavigator> provideMainNavigatorProvider;

    /**
     * Read by the FCM service, help and menu injectors; the help screen and the push service both
     * reach the feature flags through it.
     */
    Provider<FeatureFlagHelper> bindFeatureFlagHelperProvider;

    Provider<OrderFeatureHolder> bindOrderFeatureProvider;

    Provider<HtmlInboxViewModel.Factory> factoryProvider10;

    Provider<PromoCodeDeeplinkHandler> promoCodeDeeplinkHandlerProvider;

    Provider<LoginClient> loginClientProvider;

    /**
     * The unnumbered name belongs to the login view-model factory and is used only by
     * injectLoginFragment; it is separate from the numbered factoryProviderN fields.
     */
    Provider<LoginViewModel.Factory> factoryProvider;

    Provider<PasNotificator> bindPasNotificatorProvider;

    Provider<EventsClient> eventsClientProvider;

    Provider<PayerProfilesNavigator> payerProfilesNavigatorProvider;

    Provider<RideDetailViewModel.Factory> factoryProvider12;

    Provider<ChangeDateViewModel.Factory> factoryProvider13;

    /**
     * The only factory provider with two readers: injectRideDetailFragment and
     * injectRideChatFragment both take their ride-chat view-model factory from it.
     */
    Provider<RideChatViewModel.Factory> factoryProvider15;

    Provider<ConfirmRideViewModel.Factory> factoryProvider16;

    Provider<PushMessageParser> pushMessageParserProvider;

    Provider<PasConfigClient> bindPasConfigClientProvider;

    /**
     * Read only by injectFcmService, as are pushMessageParserProvider and
     * bindPasCallbacksProvider.
     */
    Provider<PasNotificationApi> providePasNotificationApiProvider;

    Provider<PasCallbacks> bindPasCallbacksProvider;

    /**
     * Fills nine members: three come from this component's providers (callbacks, notification API,
     * feature flags, parser) and five from core-component getters. Dependencies are fetched one at
     * a time just before each setter, so if a get() or a null check throws midway, the service is
     * left with only the earlier members set.
     */
    private FcmService injectFcmService(FcmService instance) {
      // Calls get() on the provider each time the service is injected; whether that yields a
      // shared or a new callbacks object depends on how the provider was built.
      FcmService_MembersInjector.injectPasCallbacks(instance, bindPasCallbacksProvider.get());
      // checkNotNullFromComponent throws NullPointerException if the core component returns null
      // for the user repository, so the service never receives a null here.
      FcmService_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.getUserRepository()));
      FcmService_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(coreComponent.getHandler()));
      FcmService_MembersInjector.injectServerCallbackService(instance, Preconditions.checkNotNullFromComponent(coreComponent.getServerCallbackService()));
      FcmService_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getDispatcherProvider()));
      FcmService_MembersInjector.injectPasNotificationApi(instance, providePasNotificationApiProvider.get());
      FcmService_MembersInjector.injectVersionProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getVersionProvider()));
      FcmService_MembersInjector.injectFeatureFlagHelper(instance, bindFeatureFlagHelperProvider.get());
      FcmService_MembersInjector.injectPushMessageParser(instance, pushMessageParserProvider.get());
      // Returns the argument itself, not a copy, so callers can chain on the injected object.
      return instance;
    }

    /**
     * Mixes the three sources: the login client and view-model factory from providers, the error
     * dialog helper from a helper call, and the server error handler and connection state provider
     * from the core component.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectLoginClient(instance, loginClientProvider.get());
      // errorDialogHelper() is called again on each injection, unlike the cached provider fields;
      // the order ride injector calls it too.
      LoginFragment_MembersInjector.injectErrorDialogHelper(instance, errorDialogHelper());
      LoginFragment_MembersInjector.injectServerErrorHandler(instance, Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler()));
      LoginFragment_MembersInjector.injectConnectionStateProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getConnectionStateProvider()));
      LoginFragment_MembersInjector.injectVmFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * The largest injector, setting fourteen members. Its navigator slot gets the core component's
     * home navigator while a separate slot gets the main navigator provider, so the fragment holds
     * both navigators.
     */
    private OrderRideFragment injectOrderRideFragment(OrderRideFragment instance) {
      OrderRideFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      // The view-model factory comes from a helper call rather than a Provider field, so it is
      // obtained again on each injection.
      OrderRideFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfOrderRideFragmentViewModel());
      OrderRideFragment_MembersInjector.injectErrorDialogHelper(instance, errorDialogHelper());
      OrderRideFragment_MembersInjector.injectLocationPermissionDialog(instance, Preconditions.checkNotNullFromComponent(coreComponent.getLocationPermissionDialog()));
      OrderRideFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.getEventBus()));
      // Same core getter the menu fragment's home navigator comes from.
      OrderRideFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.getHomeNavigator()));
      OrderRideFragment_MembersInjector.injectMainNavigator(instance, provideMainNavigatorProvider.get());
      OrderRideFragment_MembersInjector.injectOrderFeatureHolder(instance, bindOrderFeatureProvider.get());
      // The in-ride order holder is filled from otherPersonOrderBroadcastHolderProvider; see that
      // field.
      OrderRideFragment_MembersInjector.injectInRideOrderHolder(instance, otherPersonOrderBroadcastHolderProvider.get());
      OrderRideFragment_MembersInjector.injectEventsClient(instance, eventsClientProvider.get());
      OrderRideFragment_MembersInjector.injectLogAppStartedUseCase(instance, logAppStartedUseCaseProvider.get());
      OrderRideFragment_MembersInjector.injectSetUiTestInformationUseCase(instance, setUiTestInformationUseCaseProvider.get());
      OrderRideFragment_MembersInjector.injectServerErrorHandler(instance, Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler()));
      OrderRideFragment_MembersInjector.injectConnectionStateProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getConnectionStateProvider()));
      return instance;
    }

    /**
     * A single view-model factory, taken from a helper method call rather than a stored provider.
     */
    private FavoriteDriversFragment injectFavoriteDriversFragment(FavoriteDriversFragment instance) {
      FavoriteDriversFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfFavoriteDriversViewModel());
      return instance;
    }

    /**
     * The setter here is injectViewModelFactory, not injectVmFactory as on most screens, so a
     * shared setter naming pattern cannot be assumed.
     */
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      AboutFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfAboutViewModel());
      return instance;
    }

    /**
     * Receives feedbackHelperImpl(), the helper also given to RideDetailFragment, along with
     * feature flags, a view-model factory and the core user repository.
     */
    private HelpFragment injectHelpFragment(HelpFragment instance) {
      HelpFragment_MembersInjector.injectFeedbackHelper(instance, feedbackHelperImpl());
      HelpFragment_MembersInjector.injectFeatureFlagHelper(instance, bindFeatureFlagHelperProvider.get());
      HelpFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfHelpViewModel());
      HelpFragment_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.getUserRepository()));
      return instance;
    }

    /**
     * Pairs a helper-made view-model factory with the main navigator and notificator providers;
     * the notificator is read by no other injector here.
     */
    private HomeContainer injectHomeContainer(HomeContainer instance) {
      HomeContainer_MembersInjector.injectVmFactory(instance, viewModelFactoryOfHomeContainerViewModel());
      HomeContainer_MembersInjector.injectMainNavigator(instance, provideMainNavigatorProvider.get());
      HomeContainer_MembersInjector.injectNotificator(instance, bindPasNotificatorProvider.get());
      return instance;
    }

    /**
     * Sets only the user repository, read straight from the core component with a null check.
     */
    private CustomWebViewFragment injectCustomWebViewFragment(CustomWebViewFragment instance) {
      CustomWebViewFragment_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.getUserRepository()));
      return instance;
    }

    /**
     * The view-model factory comes from factoryProvider3 and app settings from the core component,
     * which throws through the null check if it returns null.
     */
    private AddPaymentCardDialog injectAddPaymentCardDialog(AddPaymentCardDialog instance) {
      AddPaymentCardDialog_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      AddPaymentCardDialog_MembersInjector.injectAppSettings(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppSettings()));
      AddPaymentCardDialog_MembersInjector.injectVmFactory(instance, factoryProvider3.get());
      return instance;
    }

    /**
     * The only reader of bindPasConfigClientProvider in this class.
     */
    private EnterPhoneNumberFragment injectEnterPhoneNumberFragment(EnterPhoneNumberFragment instance) {
      EnterPhoneNumberFragment_MembersInjector.injectVmFactory(instance, factoryProvider4.get());
      EnterPhoneNumberFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      EnterPhoneNumberFragment_MembersInjector.injectPasConfigClient(instance, bindPasConfigClientProvider.get());
      return instance;
    }

    /**
     * One helper-made view-model factory; no provider field is touched, so this injector works
     * even before the Provider fields are assigned.
     */
    private EnterVerificationCodeFragment injectEnterVerificationCodeFragment(EnterVerificationCodeFragment instance) {
      EnterVerificationCodeFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfEnterVerificationCodeViewModel());
      return instance;
    }

    /**
     * Like the verification-code screen, it depends only on a helper call and no Provider field.
     */
    private ProfileCompletionFragment injectProfileCompletionFragment(ProfileCompletionFragment instance) {
      ProfileCompletionFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfProfileCompletionViewModel());
      return instance;
    }

    /**
     * Both values come from Provider fields, so both fields must be set before a
     * NotificationPermissionFragment is injected.
     */
    private NotificationPermissionFragment injectNotificationPermissionFragment(NotificationPermissionFragment instance) {
      NotificationPermissionFragment_MembersInjector.injectFinishLoginUseCase(instance, finishLoginUseCaseProvider.get());
      NotificationPermissionFragment_MembersInjector.injectPermissionFactory(instance, factoryProvider5.get());
      return instance;
    }

    /**
     * Analytics comes from the shared provider, and the view-model factory from a helper called on
     * each injection.
     */
    private IntroductionFragment injectIntroductionFragment(IntroductionFragment instance) {
      IntroductionFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      IntroductionFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfIntroductionViewModel());
      return instance;
    }

    /**
     * A single helper-made view-model factory.
     */
    private RidesListFragment injectRidesListFragment(RidesListFragment instance) {
      RidesListFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfRidesListViewModel());
      return instance;
    }

    /**
     * Sets one navigator from payerProfilesNavigatorProvider, which no other injector reads.
     */
    private PayerProfilesDialog injectPayerProfilesDialog(PayerProfilesDialog instance) {
      PayerProfilesDialog_MembersInjector.injectPaymentProfilesNavigator(instance, payerProfilesNavigatorProvider.get());
      return instance;
    }

    /**
     * The inbox dialog receives its factory and the promo-code deeplink handler, both from
     * providers that only this injector reads.
     */
    private HtmlInboxDialog injectHtmlInboxDialog(HtmlInboxDialog instance) {
      HtmlInboxDialog_MembersInjector.injectFactory(instance, factoryProvider10.get());
      HtmlInboxDialog_MembersInjector.injectPromoCodeDeeplinkHandler(instance, promoCodeDeeplinkHandlerProvider.get());
      return instance;
    }

    /**
     * A single helper-made view-model factory.
     */
    private CaptchaFragment injectCaptchaFragment(CaptchaFragment instance) {
      CaptchaFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfCaptchaViewModel());
      return instance;
    }

    /**
     * Four members: a helper-made menu view-model factory, the promo-code view-model factory, the
     * core home navigator and the feature flags provider.
     */
    private MenuFragment injectMenuFragment(MenuFragment instance) {
      MenuFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfMenuViewModel());
      MenuFragment_MembersInjector.injectClaimPromoCodeViewModelFactory(instance, factoryProvider9.get());
      MenuFragment_MembersInjector.injectHomeNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.getHomeNavigator()));
      MenuFragment_MembersInjector.injectFeatureFlagHelper(instance, bindFeatureFlagHelperProvider.get());
      return instance;
    }

    /**
     * A single helper-made view-model factory.
     */
    private ReferralFragment injectReferralFragment(ReferralFragment instance) {
      ReferralFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfReferralViewModel());
      return instance;
    }

    /**
     * Main and other-person broadcast containers each get their own helper-made factory and
     * nothing else.
     */
    private MainOrderBroadcastContainer injectMainOrderBroadcastContainer(
        MainOrderBroadcastContainer instance) {
      MainOrderBroadcastContainer_MembersInjector.injectVmFactory(instance, viewModelFactoryOfMainOrderBroadcastViewModel());
      return instance;
    }

    /**
     * The matching helper for the other-person container; it does not read
     * otherPersonOrderBroadcastHolderProvider.
     */
    private OtherPersonOrderBroadcastContainer injectOtherPersonOrderBroadcastContainer(
        OtherPersonOrderBroadcastContainer instance) {
      OtherPersonOrderBroadcastContainer_MembersInjector.injectVmFactory(instance, viewModelFactoryOfOtherPersonOrderBroadcastViewModel());
      return instance;
    }

    /**
     * Holds three view-model factories at once (detail, change date, ride chat) from providers 12,
     * 13 and 15, plus the feedback helper.
     */
    private RideDetailFragment injectRideDetailFragment(RideDetailFragment instance) {
      RideDetailFragment_MembersInjector.injectFeedbackHelper(instance, feedbackHelperImpl());
      RideDetailFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider12.get());
      RideDetailFragment_MembersInjector.injectChangeDateViewModelFactory(instance, factoryProvider13.get());
      // The setter name ends in ViewModeFactory, without the final l; any rename must match the
      // MembersInjector method exactly.
      RideDetailFragment_MembersInjector.injectRideChatViewModeFactory(instance, factoryProvider15.get());
      return instance;
    }

    /**
     * The confirm screen uses factoryProvider16 as its only dependency.
     */
    private ConfirmRideFragment injectConfirmRideFragment(ConfirmRideFragment instance) {
      ConfirmRideFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider16.get());
      return instance;
    }

    /**
     * A single helper-made view-model factory.
     */
    private ChatbotFragmentDialog injectChatbotFragmentDialog(ChatbotFragmentDialog instance) {
      ChatbotFragmentDialog_MembersInjector.injectVmFactory(instance, viewModelFactoryOfChatbotViewModel());
      return instance;
    }

    /**
     * Reads the same factoryProvider15 that RideDetailFragment uses for its ride-chat factory.
     */
    private RideChatFragment injectRideChatFragment(RideChatFragment instance) {
      RideChatFragment_MembersInjector.injectRideChatViewModelFactory(instance, factoryProvider15.get());
      return instance;
    }

    /**
     * Combines two helper calls (view-model factory, deep links handler), one more helper (network
     * state observer) and four null-checked core getters: Google Pay repository, server time,
     * forced update holder and progress counter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectVmFactory(instance, viewModelFactoryOfMainActivityViewModel());
      // deepLinksHandler() is a helper call, so the handler is obtained when the activity is
      // injected, not stored in a field of this component.
      MainActivity_MembersInjector.injectDeepLinksHandler(instance, deepLinksHandler());
      MainActivity_MembersInjector.injectGooglePayRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.getGooglePayRepository()));
      MainActivity_MembersInjector.injectServerTime(instance, Preconditions.checkNotNullFromComponent(coreComponent.getServerTime()));
      MainActivity_MembersInjector.injectForcedUpdateHolder(instance, Preconditions.checkNotNullFromComponent(coreComponent.getForcedUpdateHolder()));
      // Set after three core-component values; if any of those null checks throws, this observer
      // and the progress counter are never set on the activity.
      MainActivity_MembersInjector.injectNetworkStateObserver(instance, networkStateObserver());
      MainActivity_MembersInjector.injectProgressCounter(instance, Preconditions.checkNotNullFromComponent(coreComponent.getProgressCounter()));
      return instance;
    }
  }
}
