/*
 * Builds and stores the object graph for the passenger app, as providers that create view models,
 * use cases, repositories and server API clients on request. Each initialize method assigns
 * provider fields and builds new providers from fields set before it, so the order of calls
 * matters: initialize8 reads the calendar, cancel-ride, ride-detail and date-formatter providers
 * that initialize7 assigns. Providers wrapped in DoubleCheck or SingleCheck keep one instance
 * each. Plain factories are wrapped in a Factory_Impl so screens get an assisted factory. One
 * navigator provider is completed late through DelegateFactory to break a dependency cycle.
 */
package com.nornera.app.norbetra.passenger.injection;

import android.content.Context;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.ClientApp;
import com.nornera.app.norbetra.passenger.calendar.CalendarStorage;
import com.nornera.app.norbetra.passenger.calendar.CalendarStorage_Factory;
import com.nornera.app.norbetra.passenger.calendar.SaveEventToCalendarUseCase;
import com.nornera.app.norbetra.passenger.calendar.SaveEventToCalendarUseCase_Factory;
import com.nornera.app.norbetra.passenger.chatbot.ChatbotViewModel;
import com.nornera.app.norbetra.passenger.chatbot.ChatbotViewModel_Factory;
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxViewModel;
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxViewModel_Factory;
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxViewModel_Factory_Impl;
import com.nornera.app.norbetra.passenger.login.CaptchaViewModel;
import com.nornera.app.norbetra.passenger.login.CaptchaViewModel_Factory;
import com.nornera.app.norbetra.passenger.login.VerifyPhoneNumberUseCaseDefault;
import com.nornera.app.norbetra.passenger.menu.MenuViewModel;
import com.nornera.app.norbetra.passenger.menu.MenuViewModel_Factory;
import com.nornera.app.norbetra.passenger.model.PassengerStateRepository;
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastViewModel;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastViewModel_Factory;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastHolder;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastViewModel;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastViewModel_Factory;
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesNavigator;
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesNavigator_Factory;
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesViewModel;
import com.nornera.app.norbetra.passenger.payer_profiles.promo.CreateBusinessProfilePromoViewModel;
import com.nornera.app.norbetra.passenger.payer_profiles.promo.CreateBusinessProfilePromoViewModel_Factory;
import com.nornera.app.norbetra.passenger.payer_profiles.promo.CreateBusinessProfilePromoViewModel_Factory_Impl;
import com.nornera.app.norbetra.passenger.payer_profiles.reports.MonthlyReportsViewModel;
import com.nornera.app.norbetra.passenger.promocode.ClaimPromoCodeViewModel;
import com.nornera.app.norbetra.passenger.promocode.ClaimPromoCodeViewModel_Factory;
import com.nornera.app.norbetra.passenger.promocode.ClaimPromoCodeViewModel_Factory_Impl;
import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler;
import com.nornera.app.norbetra.passenger.referral.ReferralViewModel;
import com.nornera.app.norbetra.passenger.referral.ReferralViewModel_Factory;
import com.nornera.app.norbetra.passenger.rides.detail.NativeRideDetailFactory_Factory;
import com.nornera.app.norbetra.passenger.rides.detail.RideDetailRepository;
import com.nornera.app.norbetra.passenger.rides.detail.RideDetailRepository_Factory;
import com.nornera.app.norbetra.passenger.rides.detail.RideDetailViewModel_Factory;
import com.nornera.app.norbetra.passenger.rides.detail.RideDetailViewModel_Factory_Impl;
import com.nornera.app.norbetra.passenger.rides.detail.calendar.SaveDeliveryToCalendarUseCase_Factory;
import com.nornera.app.norbetra.passenger.rides.detail.calendar.SaveRideToCalendarUseCase_Factory;
import com.nornera.app.norbetra.passenger.rides.detail.calendar.SaveTaxiToCalendarUseCase;
import com.nornera.app.norbetra.passenger.rides.detail.calendar.SaveTaxiToCalendarUseCase_Factory;
import com.nornera.app.norbetra.passenger.rides.detail.changedate.ChangeDateViewModel_Factory;
import com.nornera.app.norbetra.passenger.rides.detail.changedate.ChangeDateViewModel_Factory_Impl;
import com.nornera.app.norbetra.passenger.rides.detail.confirm.ConfirmRideViewModel_Factory;
import com.nornera.app.norbetra.passenger.rides.detail.confirm.ConfirmRideViewModel_Factory_Impl;
import com.nornera.app.norbetra.passenger.server.appinit.InitClient_Factory;
import com.nornera.app.norbetra.passenger.statemachine.MainActivityViewModel_Factory;
import com.nornera.app.norbetra.passenger.statemachine.MqttStateHolder;
import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.core.ToastService;
import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.app.VersionProvider;
import com.norbetra.android.core.calendar.CalendarEventClient;
import com.norbetra.android.core.calendar.CalendarEventClient_Factory;
import com.norbetra.android.core.calendar.CalendarSyncer_Factory;
import com.norbetra.android.core.chat.ChatRideStateResolver_Factory;
import com.norbetra.android.core.chat.ChatRideStateResolver_Factory_Impl;
import com.norbetra.android.core.chat.RideChatViewModel_Factory;
import com.norbetra.android.core.chat.RideChatViewModel_Factory_Impl;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.order.CancelOrderDataHolder;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.persistence.KeyValueStorage;
import com.norbetra.android.core.preferences.BootstrapRepository;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.ride.cancel.CancelTaxiTaxiRideViewModelImpl_Factory;
import com.norbetra.android.core.ride.cancel.CancelTaxiTaxiRideViewModelImpl_Factory_Impl;
import com.norbetra.android.core.rides.CancelRideUseCase;
import com.norbetra.android.core.rides.CancelRideUseCase_Factory;
import com.norbetra.android.core.rides.UpcomingRidesRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.open_api.generated.apis.InboxControllerApi;
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi;
import com.norbetra.android.open_api.generated.apis.PromoCodeControllerApi;
import com.norbetra.android.open_api.generated.apis.PromoControllerApi;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolder;
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolderImpl;
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolderImpl_Factory;
import com.norbetra.android.pas.broadcast.di.BroadcastSubComponent;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the component implementation as a nested class, so all wiring stays inside one type that
 * exposes only the PassengerComponent interface.
 */
public final class DaggerPassengerComponent {

  /**
   * Every field is package-private and is filled in step by step by the initialize methods. A
   * field is null until its method runs, so a provider built from it before then gets null.
   */
  private static final class PassengerComponentImpl implements PassengerComponent {
    Provider<Analytics> analyticsProvider;

    Provider<BroadcastComponentHolder> bindBroadcastComponentHolderProvider;

    Provider<FeatureFlagHelper> bindFeatureFlagHelperProvider;

    /**
     * Feeds the main order broadcast view model, while bindOtherPersonOrderFeatureHolderProvider,
     * of the same type, feeds the other-person broadcast view model, so each screen works with its
     * own binding.
     */
    Provider<OrderFeatureHolder> bindOrderFeatureProvider;

    Provider<OrderFeatureHolder> bindOtherPersonOrderFeatureHolderProvider;

    Provider<PasNotificator> bindPasNotificatorProvider;

    Provider<UpcomingRidesRepository> bindsRidesUpcomingRidesRepositoryProvider;

    Provider<BroadcastComponentHolderImpl> broadcastComponentHolderImplProvider;

    Provider<BroadcastSubComponent.Factory> broadcastSubComponentFactoryProvider;

    Provider<CalendarEventClient> calendarEventClientProvider;

    Provider<CalendarStorage> calendarStorageProvider;

    Provider<CancelRideUseCase> cancelRideUseCaseProvider;

    /**
     * Kept as the concrete factory rather than a Provider because
     * CancelTaxiTaxiRideViewModelImpl_Factory_Impl wraps it to build the assisted factory stored
     * in factoryProvider11.
     */
    CancelTaxiTaxiRideViewModelImpl_Factory cancelTaxiTaxiRideViewModelImplProvider;

    Provider<CaptchaViewModel> captchaViewModelProvider;

    ChangeDateViewModel_Factory changeDateViewModelProvider;

    ChatRideStateResolver_Factory chatRideStateResolverProvider;

    Provider<ChatbotViewModel> chatbotViewModelProvider;

    ClaimPromoCodeViewModel_Factory claimPromoCodeViewModelProvider;

    ConfirmRideViewModel_Factory confirmRideViewModelProvider;

    CreateBusinessProfilePromoViewModel_Factory createBusinessProfilePromoViewModelProvider;

    Provider<EventsClient> eventsClientProvider;

    /**
     * The numbered factoryProvider fields hold assisted factories. The view model factories stored
     * beside them, such as htmlInboxViewModelProvider, exist only to build these.
     */
    Provider<HtmlInboxViewModel.Factory> factoryProvider10;

    Provider<PayerProfilesViewModel.Factory> factoryProvider6;

    Provider<MonthlyReportsViewModel.Factory> factoryProvider7;

    Provider<CreateBusinessProfilePromoViewModel.Factory> factoryProvider8;

    Provider<ClaimPromoCodeViewModel.Factory> factoryProvider9;

    Provider<ApiProcessor> getApiProcessorProvider;

    Provider<AppSettings> getAppSettingsProvider;

    Provider<BootstrapRepository> getBootstrapRepositoryProvider;

    Provider<CancelOrderDataHolder> getCancelOrderDataHolderProvider;

    Provider<Context> getContextProvider;

    Provider<DateTimeFormatter> getDateTimeFormatterProvider;

    Provider<GooglePayRepository> getGooglePayRepositoryProvider;

    Provider<HomeNavigator> getHomeNavigatorProvider;

    Provider<KeyValueStorage.Factory> getKeyValueStorageFactoryProvider;

    Provider<OpenApiFactory> getOpenApiFactoryProvider;

    Provider<PayerProfilesRepository> getPayerProfilesRepositoryProvider;

    Provider<PromoCodeClaimsRepository> getPromoCodeClaimsRepositoryProvider;

    Provider<PromoControllerApi> getPromoControllerApiProvider;

    Provider<ToastService> getToastServiceProvider;

    Provider<UserRepository> getUserRepositoryProvider;

    Provider<VersionProvider> getVersionProvider;

    HtmlInboxViewModel_Factory htmlInboxViewModelProvider;

    Provider<MainOrderBroadcastViewModel> mainOrderBroadcastViewModelProvider;

    Provider<MenuViewModel> menuViewModelProvider;

    Provider<MqttStateHolder> mqttStateHolderProvider;

    Provider<OtherPersonOrderBroadcastHolder> otherPersonOrderBroadcastHolderProvider;

    Provider<OtherPersonOrderBroadcastViewModel> otherPersonOrderBroadcastViewModelProvider;

    Provider<PassengerStateRepository> passengerStateRepositoryProvider;

    Provider<PayerProfilesNavigator> payerProfilesNavigatorProvider;

    Provider<PromoCodeDeeplinkHandler> promoCodeDeeplinkHandlerProvider;

    /**
     * The app-wide scope goes to the broadcast component holder, while provideScopeProvider below
     * goes to the HTML inbox view model, so the two run under different coroutine scopes.
     */
    Provider<CoroutineScope> provideAppScopeProvider;

    Provider<InboxControllerApi> provideInboxApiProvider;

    Provider<PayerProfilesControllerApi> providePayerProfilesControllerApiProvider;

    Provider<PromoCodeControllerApi> providePromoCodeControllerApiProvider;

    Provider<RideControllerApi> provideRideControllerApiProvider;

    Provider<CoroutineScope> provideScopeProvider;

    Provider<ReferralViewModel> referralViewModelProvider;

    Provider<RideDetailRepository> rideDetailRepositoryProvider;

    Provider<SaveEventToCalendarUseCase> saveEventToCalendarUseCaseProvider;

    Provider<SaveTaxiToCalendarUseCase> saveTaxiToCalendarUseCaseProvider;

    Provider<VerifyPhoneNumberUseCaseDefault> verifyPhoneNumberUseCaseDefaultProvider;

    /**
     * Lets the anonymous broadcast provider pass this component explicitly. It points to the same
     * object as this, so sub-components created from it see the same provider fields.
     */
    private final PassengerComponentImpl passengerComponentImpl = this;

    /**
     * Takes part of the wiring in a fixed order. It reads factoryProvider6, factoryProvider7 and
     * payerProfilesNavigatorProvider, so they must already be assigned before this runs. It ends
     * with the calendar chain that initialize8 builds on.
     */
    private void initialize7(CoreComponent component, ClientApp app) {
      // The assisted promo factory is built before the navigator delegate is set because
      // PayerProfilesNavigator_Factory takes factoryProvider8 as one of its inputs.
      factoryProvider8 = CreateBusinessProfilePromoViewModel_Factory_Impl.createFactoryProvider(createBusinessProfilePromoViewModelProvider = CreateBusinessProfilePromoViewModel_Factory.create(payerProfilesNavigatorProvider, providePayerProfilesControllerApiProvider, getPromoControllerApiProvider, getApiProcessorProvider, getPayerProfilesRepositoryProvider, analyticsProvider));
      // The claim-promo factory goes into a raw local so it can be handed straight to the
      // navigator on the next line. The field and the local refer to the same provider.
      Provider claimPromoCodeFactory = factoryProvider9 = ClaimPromoCodeViewModel_Factory_Impl.createFactoryProvider(claimPromoCodeViewModelProvider = ClaimPromoCodeViewModel_Factory.create(getPromoCodeClaimsRepositoryProvider));
      // The navigator is wired late because the promo view model above depends on it.
      DelegateFactory.setDelegate(payerProfilesNavigatorProvider, DoubleCheck.provider(PayerProfilesNavigator_Factory.create(factoryProvider6, factoryProvider7, factoryProvider8, claimPromoCodeFactory)));
      // Inbox view models get the promo-code deep-link handler, so links in inbox HTML can lead to
      // promo claims. They run under provideScopeProvider, not the app scope.
      factoryProvider10 = HtmlInboxViewModel_Factory_Impl.createFactoryProvider(htmlInboxViewModelProvider = HtmlInboxViewModel_Factory.create(provideInboxApiProvider, promoCodeDeeplinkHandlerProvider, getApiProcessorProvider, provideScopeProvider));
      // The raw cast lets the provider of the concrete default phone-verification use case be
      // passed where the factory expects a different type argument. Generic types are erased, so
      // nothing is checked here at runtime.
      captchaViewModelProvider = CaptchaViewModel_Factory.create(getBootstrapRepositoryProvider, (Provider) verifyPhoneNumberUseCaseDefaultProvider, analyticsProvider);
      // The menu is unscoped and only combines providers that already exist. A mismatch in
      // argument order would show up only as a type error in MenuViewModel_Factory.create.
      menuViewModelProvider = MenuViewModel_Factory.create(bindsRidesUpcomingRidesRepositoryProvider, getUserRepositoryProvider, getVersionProvider, getAppSettingsProvider, bindFeatureFlagHelperProvider, getPayerProfilesRepositoryProvider, getGooglePayRepositoryProvider);
      // The promo-code API client is built inside the call and kept in DoubleCheck, so every
      // referral view model shares one client. It is made from OpenApiFactory on the first get.
      referralViewModelProvider = ReferralViewModel_Factory.create(providePromoCodeControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvidePromoCodeControllerApiFactory.create(getOpenApiFactoryProvider)));
      getCancelOrderDataHolderProvider = new GetCancelOrderDataHolderProvider(component);
      // The holder is scoped with DoubleCheck, so both broadcast view models below get the same
      // instance. The inner provider is not scoped: each get creates a new
      // BroadcastSubComponentFactory bound to this component.
      Provider broadcastComponentHolder = bindBroadcastComponentHolderProvider = DoubleCheck.provider(broadcastComponentHolderImplProvider = BroadcastComponentHolderImpl_Factory.create(broadcastSubComponentFactoryProvider = new Provider<BroadcastSubComponent.Factory>() {
        @Override
        public BroadcastSubComponent.Factory get() {
          return new BroadcastSubComponentFactory(PassengerComponentImpl.this.passengerComponentImpl);
        }
      }, provideAppScopeProvider));
      // Uses the local broadcastComponentHolder, while the next line uses the field
      // bindBroadcastComponentHolderProvider. Both refer to the same DoubleCheck provider, so the
      // two view models share one holder.
      mainOrderBroadcastViewModelProvider = MainOrderBroadcastViewModel_Factory.create(getHomeNavigatorProvider, bindOrderFeatureProvider, passengerStateRepositoryProvider, getCancelOrderDataHolderProvider, broadcastComponentHolder);
      // Only this view model also gets the MQTT state holder and the other-person broadcast
      // holder. It uses the other-person order feature binding instead of the main one.
      otherPersonOrderBroadcastViewModelProvider = OtherPersonOrderBroadcastViewModel_Factory.create(getHomeNavigatorProvider, bindOtherPersonOrderFeatureHolderProvider, otherPersonOrderBroadcastHolderProvider, getCancelOrderDataHolderProvider, bindBroadcastComponentHolderProvider, mqttStateHolderProvider);
      getDateTimeFormatterProvider = new GetDateTimeFormatterProvider(component);
      // Cancelling a ride touches the upcoming-rides repository and the promo-code claims
      // repository, besides the ride API. So all three share the same provider instances as the
      // menu and promo screens.
      cancelRideUseCaseProvider = CancelRideUseCase_Factory.create(getApiProcessorProvider, provideRideControllerApiProvider, bindsRidesUpcomingRidesRepositoryProvider, getPromoCodeClaimsRepositoryProvider);
      // Shared later by the ride detail and confirm-ride view models in initialize8, so it has to
      // be assigned here first.
      rideDetailRepositoryProvider = RideDetailRepository_Factory.create(provideRideControllerApiProvider, getApiProcessorProvider);
      // SingleCheck caches the first instance it creates but does not lock. If two threads call
      // get at the same time before the first call finishes, more than one client may be built,
      // though later calls return the cached one.
      calendarEventClientProvider = SingleCheck.provider(CalendarEventClient_Factory.create(getContextProvider, CalendarSyncer_Factory.create()));
      // Calendar storage is built from the key-value storage factory, and the same cached instance
      // is given to the event use case below and to the native ride detail factory in initialize8.
      calendarStorageProvider = SingleCheck.provider(CalendarStorage_Factory.create(getKeyValueStorageFactoryProvider));
      // The field is declared as Provider<ToastService>, so the assigned value is cast back to the
      // wrapper type to keep a typed local for the next line.
      GetToastServiceProvider toastService = (GetToastServiceProvider) (getToastServiceProvider = new GetToastServiceProvider(component));
      // Builds the shared step of the calendar chain: client, storage and toast service are
      // combined into one cached use case that the taxi, delivery and ride calendar use cases all
      // call through.
      Provider saveEventToCalendar = saveEventToCalendarUseCaseProvider = SingleCheck.provider(SaveEventToCalendarUseCase_Factory.create(calendarEventClientProvider, calendarStorageProvider, toastService));
      // Depends on saveEventToCalendar from the line above, so the two lines cannot swap.
      // initialize8 then reads this field to build the ride calendar use case.
      saveTaxiToCalendarUseCaseProvider = SingleCheck.provider(SaveTaxiToCalendarUseCase_Factory.create(getContextProvider, saveEventToCalendar));
    }

    /**
     * Continues the wiring and must run after initialize7. It reads
     * saveEventToCalendarUseCaseProvider, saveTaxiToCalendarUseCaseProvider,
     * getDateTimeFormatterProvider, cancelRideUseCaseProvider and rideDetailRepositoryProvider
     * from there.
     */
    private void initialize8(CoreComponent component, ClientApp app) {
      // Delivery events use the date-time formatter to format the event, then save through the
      // shared saveEventToCalendarUseCaseProvider from initialize7.
      Provider saveDeliveryToCalendar = saveDeliveryToCalendarUseCaseProvider = SingleCheck.provider(SaveDeliveryToCalendarUseCase_Factory.create(getDateTimeFormatterProvider, getContextProvider, saveEventToCalendarUseCaseProvider));
      // Combines the taxi and delivery use cases into one ride calendar use case. Both inputs must
      // be assigned first, which is why this line follows the delivery line and initialize7.
      Provider saveRideToCalendar = saveRideToCalendarUseCaseProvider = SingleCheck.provider(SaveRideToCalendarUseCase_Factory.create(saveTaxiToCalendarUseCaseProvider, saveDeliveryToCalendar));
      // Not wrapped in DoubleCheck or SingleCheck, so this provider caches nothing itself. It
      // receives both the ride calendar use case and the raw calendar storage and event client.
      nativeRideDetailFactoryProvider = NativeRideDetailFactory_Factory.create(getRideStateFormatterProvider, getDateTimeFormatterProvider, getHomeNavigatorProvider, saveRideToCalendar, calendarStorageProvider, getContextProvider, bindFeatureFlagHelperProvider, calendarEventClientProvider);
      // The ongoing-taxi-ride API client is scoped with DoubleCheck, so one instance is shared by
      // every cancel-taxi view model made from factoryProvider11.
      provideOngoingTaxiRideControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvideOngoingTaxiRideControllerApiFactory.create(getOpenApiFactoryProvider));
      GetLocationProviderProvider locationProvider = (GetLocationProviderProvider) (getLocationProvider = new GetLocationProviderProvider(component));
      // The cancel-taxi assisted factory must exist before the ride detail view model factory,
      // which takes factoryProvider11 as an input.
      factoryProvider11 = CancelTaxiTaxiRideViewModelImpl_Factory_Impl.createFactoryProvider(cancelTaxiTaxiRideViewModelImplProvider = CancelTaxiTaxiRideViewModelImpl_Factory.create(getApiProcessorProvider, provideOngoingTaxiRideControllerApiProvider, locationProvider, getRideAlertsHolderProvider));
      GetRideChatRepositoryProviderProvider rideChatRepository = (GetRideChatRepositoryProviderProvider) (getRideChatRepositoryProvider = new GetRideChatRepositoryProviderProvider(component));
      // Ride detail gathers the cancel use case, the ride detail repository, the native detail
      // factory and the cancel-taxi factory built above. Any of those left unassigned would reach
      // this factory as null.
      factoryProvider12 = RideDetailViewModel_Factory_Impl.createFactoryProvider(rideDetailViewModelProvider = RideDetailViewModel_Factory.create(getContextProvider, getDateTimeFormatterProvider, cancelRideUseCaseProvider, getMessageQueueProvider, rideDetailRepositoryProvider, nativeRideDetailFactoryProvider, getApiProcessorProvider, provideFavoriteDriverControllerApiProvider, workingHoursRepositoryProvider, factoryProvider11, bindsRidesUpcomingRidesRepositoryProvider, provideRideControllerApiProvider, prefillOrderUseCaseProvider, rideChatRepository, getHomeNavigatorProvider));
      factoryProvider13 = ChangeDateViewModel_Factory_Impl.createFactoryProvider(changeDateViewModelProvider = ChangeDateViewModel_Factory.create(getApiProcessorProvider, provideRideControllerApiProvider));
      // The chat ride-state resolver is exposed as an assisted factory and passed into the ride
      // chat view model on the next line, so each chat can build a resolver for its own ride.
      Provider chatRideStateResolverFactory = factoryProvider14 = ChatRideStateResolver_Factory_Impl.createFactoryProvider(chatRideStateResolverProvider = ChatRideStateResolver_Factory.create(getRideStateFormatterProvider, getServerTimeProvider, provideRideControllerApiProvider, getApiProcessorProvider, getMessageQueueProvider));
      // Chat view models share the same events client and notificator providers as the rest of the
      // component.
      factoryProvider15 = RideChatViewModel_Factory_Impl.createFactoryProvider(rideChatViewModelProvider = RideChatViewModel_Factory.create(getRideChatRepositoryProvider, getContextProvider, eventsClientProvider, getDateTimeFormatterProvider, getApiProcessorProvider, isRideChatScreenVisibleDataHolderProvider, bindPasNotificatorProvider, chatRideStateResolverFactory));
      // Confirm-ride reuses the same repository and native detail factory providers as ride
      // detail, so both screens are built from the same inputs.
      factoryProvider16 = ConfirmRideViewModel_Factory_Impl.createFactoryProvider(confirmRideViewModelProvider = ConfirmRideViewModel_Factory.create(rideDetailRepositoryProvider, nativeRideDetailFactoryProvider, getHomeNavigatorProvider));
      // The support chat API client is built inline and kept in DoubleCheck, so all chatbot view
      // models share one client.
      chatbotViewModelProvider = ChatbotViewModel_Factory.create(provideSupportChatControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvideSupportChatControllerApiFactory.create(getOpenApiFactoryProvider)), getApiProcessorProvider, getUserRepositoryProvider, getContextProvider, isChatbotScreenOpenedUseCaseProvider);
      mainActivityViewModelProvider = MainActivityViewModel_Factory.create(mainStateRepositoryProvider);
      getForcedUpdateHolderProvider = new GetForcedUpdateHolderProvider(component);
      // The field is declared as a plain provider type, so the value is cast back to the wrapper
      // type and kept as a typed local for InitClient on the next line.
      GetOldNorbetraApiProvider oldNorbetraApi = (GetOldNorbetraApiProvider) (getOldNorbetraApiProvider = new GetOldNorbetraApiProvider(component));
      // InitClient is scoped with DoubleCheck, so app start-up uses one instance built from the
      // server callback service, the API, the config client, the locale and the feature flags.
      initClientProvider = DoubleCheck.provider(InitClient_Factory.create(getServerCallbackServiceProvider, oldNorbetraApi, getConfigClientProvider, getLocaleProvider, bindFeatureFlagHelperProvider));
      getShortcutIdHolderProvider = new GetShortcutIdHolderProvider(component);
    }
  }
}
