/*
 * Builds the passenger app's dependency graph with Dagger. The static entry point returns a
 * component factory, and the top-level component implementation keeps one provider field per
 * dependency that features draw objects from. A nested subcomponent for the ride rating screen is
 * created on demand through its own factory. It takes that screen's input parameters and an output
 * flow, and builds its use cases and view model on top of providers read straight from the parent
 * component. The subcomponent reads those parent fields once, while it is being constructed, so
 * the parent's providers have to be assigned before a rating subcomponent is created. Injecting
 * the rating fragment then hands it a view-model factory that wraps the view-model provider.
 */
package com.nornera.app.norbetra.passenger.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.nornera.api2.taxi.NorbetraApi;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.ClientApp;
import com.nornera.app.norbetra.passenger.about.AboutViewModel;
import com.nornera.app.norbetra.passenger.calendar.CalendarStorage;
import com.nornera.app.norbetra.passenger.chatbot.ChatbotViewModel;
import com.nornera.app.norbetra.passenger.favorite_drivers.FavoriteDriversViewModel;
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxViewModel;
import com.nornera.app.norbetra.passenger.login.CaptchaViewModel;
import com.nornera.app.norbetra.passenger.login.EnterPhoneNumberViewModel;
import com.nornera.app.norbetra.passenger.login.EnterPhoneNumberViewModel_Factory;
import com.nornera.app.norbetra.passenger.login.EnterVerificationCodeViewModel;
import com.nornera.app.norbetra.passenger.login.FinishLoginUseCase;
import com.nornera.app.norbetra.passenger.login.LoginViewModel;
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder;
import com.nornera.app.norbetra.passenger.order.shortcuts.DynamicShortcutsHelperImpl;
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesViewModel;
import com.nornera.app.norbetra.passenger.payer_profiles.promo.CreateBusinessProfilePromoViewModel;
import com.nornera.app.norbetra.passenger.payer_profiles.promo.CreateBusinessProfilePromoViewModel_Factory;
import com.nornera.app.norbetra.passenger.payer_profiles.reports.MonthlyReportsViewModel;
import com.nornera.app.norbetra.passenger.promocode.ClaimPromoCodeViewModel;
import com.nornera.app.norbetra.passenger.promocode.ClaimPromoCodeViewModel_Factory;
import com.nornera.app.norbetra.passenger.ride_cancelled.RideAlertDialogContractImpl;
import com.nornera.app.norbetra.passenger.rides.detail.RideDetailViewModel;
import com.nornera.app.norbetra.passenger.rides.detail.changedate.ChangeDateViewModel;
import com.nornera.app.norbetra.passenger.rides.detail.changedate.ChangeDateViewModel_Factory;
import com.nornera.app.norbetra.passenger.rides.detail.confirm.ConfirmRideViewModel;
import com.nornera.app.norbetra.passenger.rides.detail.confirm.ConfirmRideViewModel_Factory;
import com.nornera.app.norbetra.passenger.splash.SplashRepository;
import com.nornera.app.norbetra.passenger.util.FeatureFlagHelperImpl;
import com.nornera.app.norbetra.passenger.util.FunnelLogger;
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardViewModel;
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardViewModel_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.LocaleProvider;
import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.core.PermissionProvider;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.core.app.AppConfigurationRepository;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.calendar.CalendarEventClient;
import com.norbetra.android.core.chat.ChatRideStateResolver;
import com.norbetra.android.core.chat.ChatRideStateResolver_Factory;
import com.norbetra.android.core.chat.RideChatRepositoryProvider;
import com.norbetra.android.core.chat.RideChatViewModel;
import com.norbetra.android.core.connectivity.ConnectionStateProvider;
import com.norbetra.android.core.coroutines.SharingStartedProvider;
import com.norbetra.android.core.deeplink.DeeplinkHolder;
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder;
import com.norbetra.android.core.deeplink.OrderPrefillHolder;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.event.PasCallbacks;
import com.norbetra.android.core.feedback.FeedbackDataHolder;
import com.norbetra.android.core.forced_update.ForcedUpdateHolder;
import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.norbetra.android.core.formatter.RideStateFormatter;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.google_pay.StartGooglePayUseCase;
import com.norbetra.android.core.google_pay.StartGooglePayUseCase_Factory;
import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.location.LocationPermissionDialog;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.logger.IncomingMessageLogger;
import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.model.ConfigClient;
import com.norbetra.android.core.notification.NotificationDeeplinkHolder;
import com.norbetra.android.core.order.CancelOrderDataHolder;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.order.RateApplicationState;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.permissions.CheckNotificationPermissionState;
import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase;
import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase_Factory;
import com.norbetra.android.core.persistence.KeyValueStorage;
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer;
import com.norbetra.android.core.persistence.preferences.Preferencer;
import com.norbetra.android.core.preferences.BootstrapRepository;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.core.push.MessagingConfiguration;
import com.norbetra.android.core.push.mqtt.PassengerMqttHandler;
import com.norbetra.android.core.region_info.LocationInfoRepository;
import com.norbetra.android.core.ride.cancel.CancelTaxiTaxiRideViewModelImpl;
import com.norbetra.android.core.ride.cancel.CancelTaxiTaxiRideViewModelImpl_Factory;
import com.norbetra.android.core.ride.cancel.RideAlertsHolder;
import com.norbetra.android.core.rides.CancelRideUseCase;
import com.norbetra.android.core.rides.UpcomingRidesRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue;
import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.core.shortcuts.NamedPlacesRepository;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.core.user.SignOutClient;
import com.norbetra.android.core.utils.DispatcherProvider;
import com.norbetra.android.core.utils.PassengerDatastore;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.open_api.generated.apis.EventsControllerApi;
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;
import com.norbetra.android.open_api.generated.apis.PromoControllerApi;
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi;
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolder;
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolderImpl;
import com.norbetra.android.pas.broadcast.di.BroadcastSubComponent;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;
import com.norbetra.android.pas.profile.ProfileComponentHolder;
import com.norbetra.android.pas_ride_feedback.RatingInfoRepository;
import com.norbetra.android.pas_ride_feedback.RatingInfoRepository_Factory;
import com.norbetra.android.pas_ride_feedback.RatingRideFragment;
import com.norbetra.android.pas_ride_feedback.RatingRideFragment_MembersInjector;
import com.norbetra.android.pas_ride_feedback.RatingRideViewModel;
import com.norbetra.android.pas_ride_feedback.RatingRideViewModel_Factory;
import com.norbetra.android.pas_ride_feedback.SendRatingUseCase;
import com.norbetra.android.pas_ride_feedback.SendRatingUseCase_Factory;
import com.norbetra.android.pas_ride_feedback.di.RatingRideFeature;
import com.norbetra.android.pas_ride_feedback.di.RatingRideSubComponent;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import kotlinx.coroutines.flow.MutableSharedFlow;

import okhttp3.OkHttpClient;

/**
 * The class is final and has only a private constructor, so it is never instantiated. Its sole use
 * is the static factory method below, which starts building the component.
 */
public final class DaggerPassengerComponent {
  /**
   * Private so that callers go through factory() and never create an empty holder object.
   */
  private DaggerPassengerComponent() {
  }

  /**
   * Returns a new factory object on every call. The component itself is produced from that
   * factory, so repeated calls do not share state through this method.
   */
  public static PassengerComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Scope for one rating screen. It pairs the per-screen inputs passed at creation with long-lived
   * dependencies borrowed from the parent component, so each rating screen gets its own chain of
   * use cases and view model.
   */
  private static final class RatingRideSubComponentImpl extends RatingRideSubComponent {
    /**
     * Back-reference to the parent. All shared providers used in initialize, such as the API
     * processor, context and Google Pay repository, are read through this field.
     */
    private final PassengerComponentImpl passengerComponentImpl;

    private final RatingRideSubComponentImpl ratingRideSubComponentImpl = this;

    /**
     * Wraps the exact InputParams object passed to the factory, so every consumer in this
     * subcomponent receives that same instance.
     */
    Provider<RatingRideFeature.InputParams> inputParamsProvider;

    /**
     * Wraps the caller's MutableSharedFlow. Because SendRatingUseCase is built with this provider,
     * events it emits reach the flow that the caller of create supplied rather than a new one.
     */
    Provider<MutableSharedFlow<RatingRideSubComponent.OutputEvent>> outputFlowProvider;

    /**
     * Built per subcomponent from parent providers. It is then handed to SendRatingUseCase, so the
     * Google Pay flow started after rating uses this screen's chain.
     */
    Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider;

    Provider<SendRatingUseCase> sendRatingUseCaseProvider;

    Provider<RatingInfoRepository> ratingInfoRepositoryProvider;

    Provider<RatingRideViewModel> ratingRideViewModelProvider;

    /**
     * The parent is stored before initialize runs, because initialize dereferences
     * passengerComponentImpl on almost every line. Reversing the two statements would fail on a
     * null parent.
     */
    RatingRideSubComponentImpl(PassengerComponentImpl passengerComponentImpl,
        RatingRideFeature.InputParams inputParams,
        MutableSharedFlow<RatingRideSubComponent.OutputEvent> output) {
      this.passengerComponentImpl = passengerComponentImpl;
      initialize(inputParams, output);
    }

    /**
     * Each call builds a new ViewModelFactory around the same ratingRideViewModelProvider. How
     * many view model instances that yields depends on ViewModelFactory and the provider, not on
     * this method.
     */
    ViewModelFactory<RatingRideViewModel> viewModelFactoryOfRatingRideViewModel() {
      return new ViewModelFactory<RatingRideViewModel>(ratingRideViewModelProvider);
    }

    /**
     * The assignment order follows the dependency order. The two instance providers come first,
     * the Google Pay use case is built before the send-rating use case that takes it, and both the
     * use case and the repository are built before the view model that takes them. Moving a line
     * above one of its inputs would pass a still-null field into a create call.
     */
    private void initialize(final RatingRideFeature.InputParams inputParams,
        final MutableSharedFlow<RatingRideSubComponent.OutputEvent> output) {
      // InstanceFactory.create turns a plain value into a Provider whose get returns that value,
      // so the flow can be passed where a provider is expected.
      this.outputFlowProvider = InstanceFactory.create(output);
      this.inputParamsProvider = InstanceFactory.create(inputParams);
      // Combines six parent providers: the Google Pay repository, Google Pay controller API, API
      // processor, progress counter, context and app scope. None of these come from this
      // subcomponent, so only the resulting use case is scoped to the screen.
      this.startGooglePayUseCaseProvider = StartGooglePayUseCase_Factory.create(passengerComponentImpl.getGooglePayRepositoryProvider, passengerComponentImpl.getGooglePayControllerApiProvider, passengerComponentImpl.getApiProcessorProvider, passengerComponentImpl.getProgressCounterProvider, passengerComponentImpl.getContextProvider, passengerComponentImpl.provideAppScopeProvider);
      // This is where per-screen and shared inputs meet. The output flow, input params and the
      // Google Pay use case come from this subcomponent, while the context, the rating and
      // feedback controller APIs and the API processor come from the parent.
      this.sendRatingUseCaseProvider = SendRatingUseCase_Factory.create(passengerComponentImpl.getContextProvider, passengerComponentImpl.provideRideRatingControllerApiProvider, passengerComponentImpl.getApiProcessorProvider, outputFlowProvider, inputParamsProvider, startGooglePayUseCaseProvider, passengerComponentImpl.provideFeedbackControllerApiProvider);
      // Receives the same inputParamsProvider as the send-rating use case, so both work from one
      // InputParams object. It also uses the parent's rating controller API, API processor and
      // passenger datastore.
      this.ratingInfoRepositoryProvider = RatingInfoRepository_Factory.create(inputParamsProvider, passengerComponentImpl.provideRideRatingControllerApiProvider, passengerComponentImpl.getApiProcessorProvider, passengerComponentImpl.getPassengerDatastoreProvider);
      // Last link in the chain. The view model takes the two screen-scoped objects above, plus the
      // parent's feature flag helper, context, app configuration repository, passenger datastore
      // and Google Pay repository.
      this.ratingRideViewModelProvider = RatingRideViewModel_Factory.create(sendRatingUseCaseProvider, passengerComponentImpl.bindFeatureFlagHelperProvider, passengerComponentImpl.getContextProvider, ratingInfoRepositoryProvider, passengerComponentImpl.getAppConfigurationRepositoryProvider, passengerComponentImpl.getPassengerDatastoreProvider, passengerComponentImpl.getGooglePayRepositoryProvider);
    }

    /**
     * Public entry point required by RatingRideSubComponent. It only delegates, and discards the
     * returned fragment.
     */
    @Override
    public void inject$ride_feedback_release(RatingRideFragment fragment) {
      injectRatingRideFragment(fragment);
    }

    /**
     * Sets the fragment's vmFactory through its members injector, then returns the same instance
     * so the call can be chained. The fragment's view model therefore comes from this
     * subcomponent's provider chain.
     */
    private RatingRideFragment injectRatingRideFragment(RatingRideFragment instance) {
      RatingRideFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfRatingRideViewModel());
      return instance;
    }
  }

  /**
   * Bound to a single parent component. Each create call builds a new RatingRideSubComponentImpl,
   * so two rating screens created from the same factory get separate input, output and view-model
   * providers.
   */
  private static final class RatingRideSubComponentFactory implements RatingRideSubComponent.Factory {
    private final PassengerComponentImpl passengerComponentImpl;

    private RatingRideSubComponentFactory(PassengerComponentImpl passengerComponentImpl) {
      this.passengerComponentImpl = passengerComponentImpl;
    }

    @Override
    public RatingRideSubComponent create(RatingRideFeature.InputParams inputParams,
        MutableSharedFlow<RatingRideSubComponent.OutputEvent> output) {
      // Both arguments are checked here so a null fails immediately at creation. Otherwise it
      // would only surface later, when a provider wrapping it was used.
      Preconditions.checkNotNull(inputParams);
      Preconditions.checkNotNull(output);
      return new RatingRideSubComponentImpl(passengerComponentImpl, inputParams, output);
    }
  }

  /**
   * Root component holding one field per binding. The fields have package-private access, which
   * lets the nested rating subcomponent read them directly instead of going through accessor
   * methods.
   */
  private static final class PassengerComponentImpl implements PassengerComponent {
    Provider<AboutViewModel> aboutViewModelProvider;

    /**
     * Typed as the concrete factory class rather than Provider, like the other fields of a
     * *_Factory type in this class. The remaining fields are all declared through the Provider
     * interface.
     */
    AddPaymentCardViewModel_Factory addPaymentCardViewModelProvider;

    Provider<Analytics> analyticsProvider;

    Provider<ClientApp> appProvider;

    Provider<BasePasPreferencer> basePasPreferencerProvider;

    Provider<BroadcastComponentHolder> bindBroadcastComponentHolderProvider;

    /**
     * Used by the rating view model. Its type is the FeatureFlagHelper interface, while
     * featureFlagHelperImplProvider holds the implementation type.
     */
    Provider<FeatureFlagHelper> bindFeatureFlagHelperProvider;

    /**
     * This field and the next both provide OrderFeatureHolder. Only the field name tells them
     * apart, so the two must not be swapped when wiring consumers.
     */
    Provider<OrderFeatureHolder> bindOrderFeatureProvider;

    Provider<OrderFeatureHolder> bindOtherPersonOrderFeatureHolderProvider;

    Provider<PasCallbacks> bindPasCallbacksProvider;

    Provider<PasConfigClient> bindPasConfigClientProvider;

    Provider<PasNotificator> bindPasNotificatorProvider;

    Provider<PassengerMqttHandler> bindPassengerMqttHandlerProvider;

    Provider<DynamicShortcutsHelper> bindShortcutsHelperImplProvider;

    Provider<SignOutClient> bindSignOutClientProvider;

    Provider<UpcomingRidesRepository> bindsRidesUpcomingRidesRepositoryProvider;

    Provider<BroadcastComponentHolderImpl> broadcastComponentHolderImplProvider;

    Provider<BroadcastSubComponent.Factory> broadcastSubComponentFactoryProvider;

    Provider<CalendarEventClient> calendarEventClientProvider;

    Provider<CalendarStorage> calendarStorageProvider;

    Provider<CancelRideUseCase> cancelRideUseCaseProvider;

    CancelTaxiTaxiRideViewModelImpl_Factory cancelTaxiTaxiRideViewModelImplProvider;

    Provider<CaptchaViewModel> captchaViewModelProvider;

    ChangeDateViewModel_Factory changeDateViewModelProvider;

    ChatRideStateResolver_Factory chatRideStateResolverProvider;

    Provider<ChatbotViewModel> chatbotViewModelProvider;

    Provider<CheckNotificationPermissionState> checkNotificationPermissionStateProvider;

    ClaimPromoCodeViewModel_Factory claimPromoCodeViewModelProvider;

    ConfirmRideViewModel_Factory confirmRideViewModelProvider;

    Provider<CoreComponent> coreComponentProvider;

    CreateBusinessProfilePromoViewModel_Factory createBusinessProfilePromoViewModelProvider;

    DefaultRequestNotificationPermissionUseCase_Factory defaultRequestNotificationPermissionUseCaseProvider;

    Provider<DynamicShortcutsHelperImpl> dynamicShortcutsHelperImplProvider;

    EnterPhoneNumberViewModel_Factory enterPhoneNumberViewModelProvider;

    Provider<EnterVerificationCodeViewModel> enterVerificationCodeViewModelProvider;

    Provider<EventsClient> eventsClientProvider;

    /**
     * The numbered factoryProvider fields differ only by suffix. The declared type, not the
     * number, identifies which factory each one holds.
     */
    Provider<LoginViewModel.Factory> factoryProvider;

    Provider<HtmlInboxViewModel.Factory> factoryProvider10;

    Provider<CancelTaxiTaxiRideViewModelImpl.Factory> factoryProvider11;

    Provider<RideDetailViewModel.Factory> factoryProvider12;

    Provider<ChangeDateViewModel.Factory> factoryProvider13;

    Provider<ChatRideStateResolver.Factory> factoryProvider14;

    Provider<RideChatViewModel.Factory> factoryProvider15;

    Provider<ConfirmRideViewModel.Factory> factoryProvider16;

    Provider<SplashRepository.Factory> factoryProvider17;

    Provider<ProfileComponentHolder.Factory> factoryProvider18;

    Provider<RideAlertDialogContractImpl.Factory> factoryProvider2;

    Provider<AddPaymentCardViewModel.Factory> factoryProvider3;

    Provider<EnterPhoneNumberViewModel.Factory> factoryProvider4;

    Provider<DefaultRequestNotificationPermissionUseCase.Factory> factoryProvider5;

    Provider<PayerProfilesViewModel.Factory> factoryProvider6;

    Provider<MonthlyReportsViewModel.Factory> factoryProvider7;

    Provider<CreateBusinessProfilePromoViewModel.Factory> factoryProvider8;

    Provider<ClaimPromoCodeViewModel.Factory> factoryProvider9;

    Provider<FavoriteDriversViewModel> favoriteDriversViewModelProvider;

    Provider<FeatureFlagHelperImpl> featureFlagHelperImplProvider;

    Provider<FinishLoginUseCase> finishLoginUseCaseProvider;

    Provider<FunnelLogger> funnelLoggerProvider;

    /**
     * Shared by all three rating classes: the Google Pay use case, the send-rating use case and
     * the rating info repository. Replacing it changes how each of them runs API calls.
     */
    Provider<ApiProcessor> getApiProcessorProvider;

    Provider<AppConfigurationRepository> getAppConfigurationRepositoryProvider;

    Provider<AppSettings> getAppSettingsProvider;

    Provider<AppVisibilityUseCase> getAppVisibilityUseCaseProvider;

    Provider<BootstrapRepository> getBootstrapRepositoryProvider;

    Provider<CallbacksPersistentQueue> getCallbacksPersistentQueueProvider;

    Provider<CancelOrderDataHolder> getCancelOrderDataHolderProvider;

    Provider<ConfigClient> getConfigClientProvider;

    Provider<ConnectionStateProvider> getConnectionStateProvider;

    /**
     * The Android Context is passed to the Google Pay use case, the send-rating use case and the
     * rating view model in the subcomponent.
     */
    Provider<Context> getContextProvider;

    Provider<DateTimeFormatter> getDateTimeFormatterProvider;

    Provider<DeeplinkHolder> getDeeplinkHolderProvider;

    Provider<DispatcherProvider> getDispatcherProvider;

    Provider<EventBus> getEventBusProvider;

    Provider<EventsControllerApi> getEventsControllerApiProvider;

    Provider<FeedbackDataHolder> getFeedbackDataHolderProvider;

    Provider<ForcedUpdateHolder> getForcedUpdateHolderProvider;

    Provider<Geocoder> getGeocoderProvider;

    Provider<GlobalServerExceptionHandler> getGlobalServerExceptionHandlerProvider;

    Provider<GooglePayControllerApi> getGooglePayControllerApiProvider;

    /**
     * Used twice by the rating subcomponent, once inside StartGooglePayUseCase and once directly
     * by RatingRideViewModel. Both receive it from this same provider.
     */
    Provider<GooglePayRepository> getGooglePayRepositoryProvider;

    Provider<Handler> getHandlerProvider;

    Provider<HomeNavigator> getHomeNavigatorProvider;

    Provider<IncomingMessageLogger> getIncomingMessageLoggerProvider;

    Provider<ObjectMapper> getJacksonProvider;

    Provider<KeyValueStorage.Factory> getKeyValueStorageFactoryProvider;

    Provider<NorbetraClient> getNorbetraClientProvider;

    Provider<LocaleProvider> getLocaleProvider;

    Provider<LocationControllerApi> getLocationControllerApiProvider;

    Provider<LocationInfoRepository> getLocationInfoRepositoryProvider;

    Provider<LocationPermissionDialog> getLocationPermissionDialogProvider;

    Provider<LocationProvider> getLocationProvider;

    Provider<MessageQueue> getMessageQueueProvider;

    Provider<MessagingConfiguration> getMessagingConfigurationProvider;

    Provider<NamedPlacesRepository> getNamedPlacesRepositoryProvider;

    Provider<NotificationDeeplinkHolder> getNotificationDeeplinkHolderProvider;

    Provider<OkHttpClient> getOkHttpClientProvider;

    Provider<NorbetraApi> getOldNorbetraApiProvider;

    Provider<OpenApiFactory> getOpenApiFactoryProvider;

    Provider<OrderDeeplinkHolder> getOrderDeepLinkHolderProvider;

    Provider<OrderPrefillHolder> getOrderPrefillHolderProvider;

    /**
     * Read by both the rating info repository and the rating view model, each of which takes it
     * from this provider.
     */
    Provider<PassengerDatastore> getPassengerDatastoreProvider;

    Provider<PayerProfilesRepository> getPayerProfilesRepositoryProvider;

    Provider<PermissionProvider> getPermissionProvider;

    Provider<PhoneNumberUtil> getPhoneNumberUtilProvider;

    Provider<Preferencer> getPreferencerProvider;

    /**
     * Passed into StartGooglePayUseCase, which also takes the Google Pay repository, controller
     * API, API processor, context and app scope.
     */
    Provider<ProgressCounter> getProgressCounterProvider;

    Provider<PromoCodeClaimsRepository> getPromoCodeClaimsRepositoryProvider;

    Provider<PromoControllerApi> getPromoControllerApiProvider;

    Provider<RateApplicationState> getRateApplicationStateProvider;

    Provider<RegionInfoControllerApi> getRegionInfoControllerApiProvider;

    Provider<RideAlertsHolder> getRideAlertsHolderProvider;

    Provider<RideChatRepositoryProvider> getRideChatRepositoryProvider;

    Provider<RideStateFormatter> getRideStateFormatterProvider;

    Provider<ServerCallbackService> getServerCallbackServiceProvider;

    Provider<ServerTime> getServerTimeProvider;

    Provider<SharedPreferences> getSharedPreferencesProvider;

    /**
     * Last of the shared providers. Any of these get* fields that the rating subcomponent reads
     * must already hold a provider when RatingRideSubComponentFactory.create is called.
     */
    Provider<SharingStartedProvider> getSharingStartedProvider;
  }
}
