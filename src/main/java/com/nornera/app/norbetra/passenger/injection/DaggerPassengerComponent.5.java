/*
 * Builds the passenger dependency graph as a set of provider fields on one component object,
 * filled in dependency order by initialize5 and then initialize6. Each step creates a provider
 * from providers assigned before it: wrappers built from the core component, module factories for
 * the generated API clients, or results of earlier steps. DoubleCheck-wrapped providers hand out
 * one shared instance, SingleCheck ones cache their first result, and bare factories build a new
 * object on every get(). View models and use cases that need runtime arguments are exposed through
 * Factory_Impl providers, and the ride and rating subcomponent factories receive a reference back
 * to this component.
 */
package com.nornera.app.norbetra.passenger.injection;

import android.content.Context;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.ClientApp;
import com.nornera.app.norbetra.passenger.feedback.HelpViewModel;
import com.nornera.app.norbetra.passenger.feedback.HelpViewModel_Factory;
import com.nornera.app.norbetra.passenger.feedback.WorkingHoursRepository;
import com.nornera.app.norbetra.passenger.feedback.WorkingHoursRepository_Factory;
import com.nornera.app.norbetra.passenger.home.HomeContainerViewModel;
import com.nornera.app.norbetra.passenger.home.HomeContainerViewModel_Factory;
import com.nornera.app.norbetra.passenger.home.OnRatingSentUseCase;
import com.nornera.app.norbetra.passenger.home.OnRatingSentUseCase_Factory;
import com.nornera.app.norbetra.passenger.login.EnterPhoneNumberViewModel;
import com.nornera.app.norbetra.passenger.login.EnterPhoneNumberViewModel_Factory;
import com.nornera.app.norbetra.passenger.login.EnterPhoneNumberViewModel_Factory_Impl;
import com.nornera.app.norbetra.passenger.login.EnterVerificationCodeViewModel;
import com.nornera.app.norbetra.passenger.login.EnterVerificationCodeViewModel_Factory;
import com.nornera.app.norbetra.passenger.login.IntroductionViewModel;
import com.nornera.app.norbetra.passenger.login.IntroductionViewModel_Factory;
import com.nornera.app.norbetra.passenger.login.LoginClient;
import com.nornera.app.norbetra.passenger.login.ProfileCompletionViewModel_Factory;
import com.nornera.app.norbetra.passenger.login.RecaptchaClient;
import com.nornera.app.norbetra.passenger.login.RecaptchaClient_Factory;
import com.nornera.app.norbetra.passenger.login.VerifyPhoneNumberUseCaseDefault;
import com.nornera.app.norbetra.passenger.login.VerifyPhoneNumberUseCaseDefault_Factory;
import com.nornera.app.norbetra.passenger.model.PassengerStateRepository;
import com.nornera.app.norbetra.passenger.ongoing_ride.RateRideFeatureHolder;
import com.nornera.app.norbetra.passenger.ongoing_ride.RateRideFeatureHolder_Factory;
import com.nornera.app.norbetra.passenger.ongoing_ride.RideFeatureHolder;
import com.nornera.app.norbetra.passenger.ongoing_ride.RideFeatureHolder_Factory;
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastHolder;
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesNavigator;
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesViewModel;
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesViewModel_Factory;
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesViewModel_Factory_Impl;
import com.nornera.app.norbetra.passenger.payer_profiles.reports.MonthlyReportsViewModel;
import com.nornera.app.norbetra.passenger.payer_profiles.reports.MonthlyReportsViewModel_Factory;
import com.nornera.app.norbetra.passenger.payer_profiles.reports.MonthlyReportsViewModel_Factory_Impl;
import com.nornera.app.norbetra.passenger.ride_cancelled.RideAlertDialogContractImpl;
import com.nornera.app.norbetra.passenger.ride_cancelled.RideAlertDialogContractImpl_Factory;
import com.nornera.app.norbetra.passenger.ride_cancelled.RideAlertDialogContractImpl_Factory_Impl;
import com.nornera.app.norbetra.passenger.rides.RidesListViewModel_Factory;
import com.nornera.app.norbetra.passenger.rides.UpcomingRidesRepositoryImpl_Factory;
import com.nornera.app.norbetra.passenger.rides.detail.PrefillOrderUseCase;
import com.nornera.app.norbetra.passenger.rides.detail.PrefillOrderUseCase_Factory;
import com.nornera.app.norbetra.passenger.util.FunnelLogger;
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardViewModel;
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardViewModel_Factory;
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardViewModel_Factory_Impl;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.LocaleProvider;
import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.app.AppConfigurationRepository;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.deeplink.OrderPrefillHolder;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.feedback.FeedbackDataHolder;
import com.norbetra.android.core.formatter.PhoneNumberFormatter;
import com.norbetra.android.core.formatter.PhoneNumberFormatter_Factory;
import com.norbetra.android.core.formatter.RideStateFormatter;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.order.RateApplicationState;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase;
import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase_Factory;
import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase_Factory_Impl;
import com.norbetra.android.core.permissions.PermanentDenialPermissionStorage;
import com.norbetra.android.core.permissions.PermanentDenialPermissionStorage_Factory;
import com.norbetra.android.core.persistence.KeyValueStorage;
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer;
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer_Factory;
import com.norbetra.android.core.preferences.BootstrapRepository;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.core.ride.cancel.RideAlertsHolder;
import com.norbetra.android.core.rides.UpcomingRidesRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.core.utils.EmailValidator_Factory;
import com.norbetra.android.core.utils.FullNameValidator_Factory;
import com.norbetra.android.countryinfo.CountryInfoProvider;
import com.norbetra.android.open_api.generated.apis.HelpControllerApi;
import com.norbetra.android.open_api.generated.apis.PassengerRegistrationControllerApi;
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi;
import com.norbetra.android.open_api.generated.apis.PhoneVerificationControllerApi;
import com.norbetra.android.open_api.generated.apis.PromoControllerApi;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;
import com.norbetra.android.open_api.generated.apis.RidesControllerApi;
import com.norbetra.android.pas.ride.di.OngoingRideSubComponent;
import com.norbetra.android.pas_ride_feedback.di.RatingRideSubComponent;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import kotlinx.coroutines.CoroutineScope;

// Passenger component implementation: wires providers for view models, use cases and APIs.
public final class DaggerPassengerComponent {

  /**
   * Holds every provider as a package-visible field so nested provider classes and subcomponent
   * factories can read them through the passengerComponentImpl reference. Fields stay null until
   * their initialize step runs, so nothing should be requested from the component before
   * initialization has finished.
   */
  private static final class PassengerComponentImpl implements PassengerComponent {
    /**
     * Self reference handed to OngoingRideSubComponentFactory and RatingRideSubComponentFactory,
     * so each subcomponent can reach this component's providers.
     */
    private final PassengerComponentImpl passengerComponentImpl = this;

    /**
     * Kept as the concrete generated factory type because its only use here is as input to
     * AddPaymentCardViewModel_Factory_Impl.createFactoryProvider. The other *_Factory-typed fields
     * follow the same pattern.
     */
    AddPaymentCardViewModel_Factory addPaymentCardViewModelProvider;

    Provider<Analytics> analyticsProvider;

    Provider<BasePasPreferencer> basePasPreferencerProvider;

    Provider<FeatureFlagHelper> bindFeatureFlagHelperProvider;

    Provider<OrderFeatureHolder> bindOrderFeatureProvider;

    Provider<PasConfigClient> bindPasConfigClientProvider;

    Provider<PasNotificator> bindPasNotificatorProvider;

    Provider<UpcomingRidesRepository> bindsRidesUpcomingRidesRepositoryProvider;

    DefaultRequestNotificationPermissionUseCase_Factory defaultRequestNotificationPermissionUseCaseProvider;

    EnterPhoneNumberViewModel_Factory enterPhoneNumberViewModelProvider;

    Provider<EnterVerificationCodeViewModel> enterVerificationCodeViewModelProvider;

    /**
     * The numbered factoryProvider fields hold assisted-injection factory interfaces, not the
     * objects themselves; a caller asks for the Factory and supplies its runtime arguments when
     * creating an instance.
     */
    Provider<RideAlertDialogContractImpl.Factory> factoryProvider2;

    Provider<AddPaymentCardViewModel.Factory> factoryProvider3;

    Provider<EnterPhoneNumberViewModel.Factory> factoryProvider4;

    Provider<DefaultRequestNotificationPermissionUseCase.Factory> factoryProvider5;

    Provider<PayerProfilesViewModel.Factory> factoryProvider6;

    Provider<MonthlyReportsViewModel.Factory> factoryProvider7;

    Provider<FunnelLogger> funnelLoggerProvider;

    Provider<ApiProcessor> getApiProcessorProvider;

    Provider<AppConfigurationRepository> getAppConfigurationRepositoryProvider;

    Provider<BootstrapRepository> getBootstrapRepositoryProvider;

    Provider<Context> getContextProvider;

    Provider<FeedbackDataHolder> getFeedbackDataHolderProvider;

    Provider<GlobalServerExceptionHandler> getGlobalServerExceptionHandlerProvider;

    Provider<GooglePayRepository> getGooglePayRepositoryProvider;

    Provider<HomeNavigator> getHomeNavigatorProvider;

    Provider<ObjectMapper> getJacksonProvider;

    Provider<KeyValueStorage.Factory> getKeyValueStorageFactoryProvider;

    Provider<NorbetraClient> getNorbetraClientProvider;

    Provider<LocaleProvider> getLocaleProvider;

    Provider<MessageQueue> getMessageQueueProvider;

    Provider<OpenApiFactory> getOpenApiFactoryProvider;

    Provider<OrderPrefillHolder> getOrderPrefillHolderProvider;

    Provider<PayerProfilesRepository> getPayerProfilesRepositoryProvider;

    Provider<PhoneNumberUtil> getPhoneNumberUtilProvider;

    Provider<ProgressCounter> getProgressCounterProvider;

    Provider<PromoCodeClaimsRepository> getPromoCodeClaimsRepositoryProvider;

    Provider<PromoControllerApi> getPromoControllerApiProvider;

    Provider<RateApplicationState> getRateApplicationStateProvider;

    Provider<RideAlertsHolder> getRideAlertsHolderProvider;

    Provider<RideStateFormatter> getRideStateFormatterProvider;

    Provider<ServerTime> getServerTimeProvider;

    Provider<UserRepository> getUserRepositoryProvider;

    Provider<HelpViewModel> helpViewModelProvider;

    Provider<HomeContainerViewModel> homeContainerViewModelProvider;

    Provider<IntroductionViewModel> introductionViewModelProvider;

    Provider<LoginClient> loginClientProvider;

    MonthlyReportsViewModel_Factory monthlyReportsViewModelProvider;

    Provider<OnRatingSentUseCase> onRatingSentUseCaseProvider;

    Provider<OtherPersonOrderBroadcastHolder> otherPersonOrderBroadcastHolderProvider;

    Provider<PassengerStateRepository> passengerStateRepositoryProvider;

    /**
     * Assigned a DelegateFactory in initialize6, so it can be handed to
     * PayerProfilesViewModel_Factory before the real navigator provider exists; get() on it fails
     * until a delegate has been set.
     */
    Provider<PayerProfilesNavigator> payerProfilesNavigatorProvider;

    PayerProfilesViewModel_Factory payerProfilesViewModelProvider;

    Provider<PermanentDenialPermissionStorage> permanentDenialPermissionStorageProvider;

    Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

    Provider<PrefillOrderUseCase> prefillOrderUseCaseProvider;

    ProfileCompletionViewModel_Factory profileCompletionViewModelProvider;

    Provider<CoroutineScope> provideAppScopeProvider;

    Provider<AppConfig> provideConfigurationProvider;

    Provider<HelpControllerApi> provideHelpControllerApiProvider;

    Provider<PassengerRegistrationControllerApi> providePassengerRegistrationControllerApiProvider;

    Provider<PayerProfilesControllerApi> providePayerProfilesControllerApiProvider;

    Provider<PhoneVerificationControllerApi> providePhoneVerificationApiProvider;

    Provider<RideControllerApi> provideRideControllerApiProvider;

    Provider<RidesControllerApi> provideRidesControllerApiProvider;

    Provider<CountryInfoProvider> providesCountryInfoProvider;

    Provider<RateRideFeatureHolder> rateRideFeatureHolderProvider;

    Provider<RatingRideSubComponent.Factory> ratingRideSubComponentFactoryProvider;

    Provider<RecaptchaClient> recaptchaClientProvider;

    RideAlertDialogContractImpl_Factory rideAlertDialogContractImplProvider;

    Provider<RideFeatureHolder> rideFeatureHolderProvider;

    Provider<OngoingRideSubComponent.Factory> rideSubcomponentFactoryProvider;

    RidesListViewModel_Factory ridesListViewModelProvider;

    UpcomingRidesRepositoryImpl_Factory upcomingRidesRepositoryImplProvider;

    Provider<VerifyPhoneNumberUseCaseDefault> verifyPhoneNumberUseCaseDefaultProvider;

    Provider<WorkingHoursRepository> workingHoursRepositoryProvider;

    /**
     * Each create call stores the provider references it is given, so every field passed in must
     * already be assigned. A null field at this point would be kept as null and fail only when the
     * object is first requested. initialize6 reads getPhoneNumberUtilProvider and
     * verifyPhoneNumberUseCaseDefaultProvider, which are set here, so it must run after this
     * method.
     */
    private void initialize5(final CoreComponent coreComponentParam, final ClientApp appParam) {
      // DoubleCheck makes the repository a single lazily created instance for the whole component.
      // If helpViewModelProvider.get() is called twice, the result is two HelpViewModel objects
      // that share one WorkingHoursRepository.
      this.workingHoursRepositoryProvider = DoubleCheck.provider(WorkingHoursRepository_Factory.create(provideHelpControllerApiProvider, getApiProcessorProvider));
      this.helpViewModelProvider = HelpViewModel_Factory.create(getUserRepositoryProvider, workingHoursRepositoryProvider);
      // Bare factory, so a new BasePasPreferencer is built from the context each time a consumer
      // requests one.
      this.basePasPreferencerProvider = BasePasPreferencer_Factory.create(getContextProvider);
      // Built from coreComponentParam, like the other Get*Provider wrappers, so the value comes
      // from the core component and not from a binding created here.
      this.getRateApplicationStateProvider = new GetRateApplicationStateProvider(coreComponentParam);
      this.getFeedbackDataHolderProvider = new GetFeedbackDataHolderProvider(coreComponentParam);
      // passengerStateRepositoryProvider is not assigned in this method, so it has to be set by an
      // earlier step for this use case to receive a working provider.
      this.onRatingSentUseCaseProvider = OnRatingSentUseCase_Factory.create(basePasPreferencerProvider, getRateApplicationStateProvider, passengerStateRepositoryProvider, getFeedbackDataHolderProvider);
      this.getOrderPrefillHolderProvider = new GetOrderPrefillHolderProvider(coreComponentParam);
      // Uses the same passengerStateRepositoryProvider and otherPersonOrderBroadcastHolderProvider
      // instances as the home view model below, so both see whatever scoping those providers
      // carry.
      this.prefillOrderUseCaseProvider = PrefillOrderUseCase_Factory.create(passengerStateRepositoryProvider, getOrderPrefillHolderProvider, otherPersonOrderBroadcastHolderProvider);
      // The field is assigned inside the argument expression, so rideSubcomponentFactoryProvider
      // and the provider given to RideFeatureHolder_Factory are the same object. It is unscoped:
      // each get() returns a new subcomponent factory.
      this.rideFeatureHolderProvider = RideFeatureHolder_Factory.create(rideSubcomponentFactoryProvider=new Provider<OngoingRideSubComponent.Factory>() {
          @Override
          public OngoingRideSubComponent.Factory get() {
            // Passing passengerComponentImpl and not a copy of any provider means the subcomponent
            // resolves its dependencies against this component's fields at the time it uses them.
            return new OngoingRideSubComponentFactory(passengerComponentImpl);
          }
        });
      // Same inline-assignment pattern as the ride feature: the stored
      // ratingRideSubComponentFactoryProvider is the provider the rating feature holder receives.
      this.rateRideFeatureHolderProvider = RateRideFeatureHolder_Factory.create(ratingRideSubComponentFactoryProvider=new Provider<RatingRideSubComponent.Factory>() {
          @Override
          public RatingRideSubComponent.Factory get() {
            return new RatingRideSubComponentFactory(passengerComponentImpl);
          }
        });
      // Bare generated factory; it is not exposed directly but only through the assisted factory
      // built on the next line.
      this.rideAlertDialogContractImplProvider = RideAlertDialogContractImpl_Factory.create(getRideAlertsHolderProvider, bindFeatureFlagHelperProvider, getContextProvider, getHomeNavigatorProvider, passengerStateRepositoryProvider);
      // Turns the generated factory into a provider of RideAlertDialogContractImpl.Factory, so the
      // home view model can create dialog contracts with its own runtime arguments.
      this.factoryProvider2 = RideAlertDialogContractImpl_Factory_Impl.createFactoryProvider(rideAlertDialogContractImplProvider);
      // The home view model is the point where the steps above meet: it takes ten providers,
      // including the ride and rating feature holders, both use cases and the dialog contract
      // factory. Because it is unscoped, every get() creates a new view model.
      this.homeContainerViewModelProvider = HomeContainerViewModel_Factory.create(otherPersonOrderBroadcastHolderProvider, bindOrderFeatureProvider, passengerStateRepositoryProvider, getRideAlertsHolderProvider, bindPasNotificatorProvider, onRatingSentUseCaseProvider, prefillOrderUseCaseProvider, rideFeatureHolderProvider, rateRideFeatureHolderProvider, factoryProvider2);
      this.getLocaleProvider = new GetLocaleProviderProvider(coreComponentParam);
      // Only the assisted factory below is meant to be used; the generated factory keeps the five
      // injected providers and receives the remaining arguments from callers.
      this.addPaymentCardViewModelProvider = AddPaymentCardViewModel_Factory.create(analyticsProvider, bindPasConfigClientProvider, getLocaleProvider, getPayerProfilesRepositoryProvider, getApiProcessorProvider);
      this.factoryProvider3 = AddPaymentCardViewModel_Factory_Impl.createFactoryProvider(addPaymentCardViewModelProvider);
      this.getPhoneNumberUtilProvider = new GetPhoneNumberUtilProvider(coreComponentParam);
      // Module factory wrapped in DoubleCheck, so one PhoneVerificationControllerApi client is
      // created from the OpenApiFactory and reused for the life of the component.
      this.providePhoneVerificationApiProvider = DoubleCheck.provider(PassengerModule_ProvidePhoneVerificationApiFactory.create(getOpenApiFactoryProvider));
      // Not scoped, so each request builds a new verification use case, while the API client
      // inside it stays the shared one from the line above.
      this.verifyPhoneNumberUseCaseDefaultProvider = VerifyPhoneNumberUseCaseDefault_Factory.create(providePhoneVerificationApiProvider, analyticsProvider, loginClientProvider, getJacksonProvider);
      // Country data is built once from the context and cached, because the provider is
      // DoubleCheck-wrapped.
      this.providesCountryInfoProvider = DoubleCheck.provider(PassengerModule_ProvidesCountryInfoProviderFactory.create(getContextProvider));
      // A new RecaptchaClient is created per request; it receives the application scope and the
      // configuration providers, not resolved values.
      this.recaptchaClientProvider = RecaptchaClient_Factory.create(getContextProvider, provideAppScopeProvider, provideConfigurationProvider);
      // The raw (Provider) cast lets the provider of the concrete default use case be passed where
      // the factory's parameter declares a different type argument. The same cast appears in
      // initialize6.
      this.enterPhoneNumberViewModelProvider = EnterPhoneNumberViewModel_Factory.create(getBootstrapRepositoryProvider, getPhoneNumberUtilProvider, getServerTimeProvider, (Provider) verifyPhoneNumberUseCaseDefaultProvider, providesCountryInfoProvider, recaptchaClientProvider, funnelLoggerProvider);
      // Callers obtain EnterPhoneNumberViewModel through this Factory provider, which forwards its
      // arguments together with the seven injected providers.
      this.factoryProvider4 = EnterPhoneNumberViewModel_Factory_Impl.createFactoryProvider(enterPhoneNumberViewModelProvider);
    }

    /**
     * Reuses providers assigned in initialize5, such as getPhoneNumberUtilProvider,
     * verifyPhoneNumberUseCaseDefaultProvider and prefillOrderUseCaseProvider, so it depends on
     * that method having run first.
     */
    private void initialize6(final CoreComponent coreComponentParam, final ClientApp appParam) {
      this.getGlobalServerExceptionHandlerProvider = new GetGlobalServerExceptionHandlerProvider(coreComponentParam);
      // SingleCheck caches the first formatter it returns without the locking DoubleCheck uses, so
      // repeated requests normally share one instance.
      this.phoneNumberFormatterProvider = SingleCheck.provider(PhoneNumberFormatter_Factory.create(getPhoneNumberUtilProvider));
      // Gets the same verify-phone-number provider as the phone entry screen, but because that
      // provider is unscoped, the two screens hold different use case instances.
      this.enterVerificationCodeViewModelProvider = EnterVerificationCodeViewModel_Factory.create(getBootstrapRepositoryProvider, loginClientProvider, verificationCodeHolderProvider, (Provider) verifyPhoneNumberUseCaseDefaultProvider, analyticsProvider, getProgressCounterProvider, getGlobalServerExceptionHandlerProvider, phoneNumberFormatterProvider, funnelLoggerProvider);
      // This API client is created from getNorbetraClientProvider, while the other API clients
      // here use getOpenApiFactoryProvider; it is cached once through DoubleCheck.
      this.providePassengerRegistrationControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvidePassengerRegistrationControllerApiFactory.create(getNorbetraClientProvider));
      this.getGooglePayRepositoryProvider = new GetGooglePayRepositoryProvider(coreComponentParam);
      // The email and full name validators are created inline with no dependencies and are not
      // stored in fields, so this factory is their only holder.
      this.profileCompletionViewModelProvider = ProfileCompletionViewModel_Factory.create(getUserRepositoryProvider, getBootstrapRepositoryProvider, EmailValidator_Factory.create(), bindPasConfigClientProvider, passengerStateRepositoryProvider, providePassengerRegistrationControllerApiProvider, getGooglePayRepositoryProvider, funnelLoggerProvider, FullNameValidator_Factory.create(), analyticsProvider);
      this.getKeyValueStorageFactoryProvider = new GetKeyValueStorageFactoryProvider(coreComponentParam);
      // Permission denial storage is built from the key-value storage factory and cached through
      // SingleCheck, so the notification permission use cases share one store.
      this.permanentDenialPermissionStorageProvider = SingleCheck.provider(PermanentDenialPermissionStorage_Factory.create(getKeyValueStorageFactoryProvider));
      // Every use case created from this factory gets the same cached storage, so a denial
      // recorded by one is visible to the next.
      this.defaultRequestNotificationPermissionUseCaseProvider = DefaultRequestNotificationPermissionUseCase_Factory.create(permanentDenialPermissionStorageProvider);
      // Exposes the use case only as an assisted Factory, like the other numbered factoryProvider
      // fields.
      this.factoryProvider5 = DefaultRequestNotificationPermissionUseCase_Factory_Impl.createFactoryProvider(defaultRequestNotificationPermissionUseCaseProvider);
      this.introductionViewModelProvider = IntroductionViewModel_Factory.create(loginClientProvider, funnelLoggerProvider);
      // Cached rides API client; ridesListViewModelProvider below receives this same provider.
      this.provideRidesControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvideRidesControllerApiFactory.create(getOpenApiFactoryProvider));
      // Bare implementation factory. Each direct get() would build a new repository, so consumers
      // go through the scoped binding on the next line.
      this.upcomingRidesRepositoryImplProvider = UpcomingRidesRepositoryImpl_Factory.create(provideRidesControllerApiProvider, provideAppScopeProvider, getApiProcessorProvider, getMessageQueueProvider);
      // DoubleCheck around the Impl factory makes the UpcomingRidesRepository binding one shared
      // instance; the raw cast lets the Impl factory serve as the provider of the interface type.
      this.bindsRidesUpcomingRidesRepositoryProvider = DoubleCheck.provider((Provider) upcomingRidesRepositoryImplProvider);
      this.getRideStateFormatterProvider = new GetRideStateFormatterProvider(coreComponentParam);
      this.provideRideControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvideRideControllerApiFactory.create(getOpenApiFactoryProvider));
      // Gets both the rides and the ride controller APIs, plus prefillOrderUseCaseProvider from
      // initialize5, so the list view model can prefill an order from a past ride.
      this.ridesListViewModelProvider = RidesListViewModel_Factory.create(bindsRidesUpcomingRidesRepositoryProvider, provideRidesControllerApiProvider, getRideStateFormatterProvider, getHomeNavigatorProvider, provideRideControllerApiProvider, getApiProcessorProvider, prefillOrderUseCaseProvider);
      // Created empty so it can be passed to PayerProfilesViewModel_Factory below; the real
      // navigator provider has to be set as its delegate before any payer profiles view model is
      // requested.
      this.payerProfilesNavigatorProvider = new DelegateFactory<>();
      // Cached payer profiles API client, shared by the payer profiles and monthly reports view
      // models.
      this.providePayerProfilesControllerApiProvider = DoubleCheck.provider(PassengerModule_ProvidePayerProfilesControllerApiFactory.create(getOpenApiFactoryProvider));
      this.getAppConfigurationRepositoryProvider = new GetAppConfigurationRepositoryProvider(coreComponentParam);
      // Ten providers are stored here, including the still-empty navigator delegate; none of them
      // is resolved until the Factory creates a view model.
      this.payerProfilesViewModelProvider = PayerProfilesViewModel_Factory.create(payerProfilesNavigatorProvider, getPayerProfilesRepositoryProvider, getPromoCodeClaimsRepositoryProvider, getHomeNavigatorProvider, passengerStateRepositoryProvider, getGooglePayRepositoryProvider, getApiProcessorProvider, providePayerProfilesControllerApiProvider, getAppConfigurationRepositoryProvider, bindPasConfigClientProvider);
      this.factoryProvider6 = PayerProfilesViewModel_Factory_Impl.createFactoryProvider(payerProfilesViewModelProvider);
      // Monthly reports need only the payer profiles API and the API processor, both already
      // assigned above.
      this.monthlyReportsViewModelProvider = MonthlyReportsViewModel_Factory.create(providePayerProfilesControllerApiProvider, getApiProcessorProvider);
      this.factoryProvider7 = MonthlyReportsViewModel_Factory_Impl.createFactoryProvider(monthlyReportsViewModelProvider);
      // Assigned last, so anything created earlier in this method could not have received this
      // provider.
      this.getPromoControllerApiProvider = new GetPromoControllerApiProvider(coreComponentParam);
    }
  }
}
