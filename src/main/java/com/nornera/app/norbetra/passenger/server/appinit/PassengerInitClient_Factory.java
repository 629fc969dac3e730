/*
 * Builds PassengerInitClient objects for Dagger from eleven providers, one per constructor
 * argument. The constructor and create() store the providers without resolving them. get()
 * resolves every provider in declaration order and passes the values to newInstance(), which calls
 * the PassengerInitClient constructor. One dependency is an MqSetupClient, the same type
 * MqSetupClient_Factory in this package builds. Nothing is cached, so every get() makes a new
 * PassengerInitClient.
 */
package com.nornera.app.norbetra.passenger.server.appinit;

import com.nornera.app.norbetra.passenger.util.RegistrationEventsClient;
import com.norbetra.android.core.app.AppConfigurationRepository;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.shortcuts.NamedPlacesRepository;
import com.norbetra.android.core.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PassengerInitClient_Factory implements Factory<PassengerInitClient> {
  private final Provider<MqSetupClient> mqSetupClientProvider;

  private final Provider<RegistrationEventsClient> registrationEventsClientProvider;

  /**
   * The CoroutineScope is taken from its provider and handed to PassengerInitClient unchanged; its
   * lifetime and cancellation are set by whatever binding supplies it, not here.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  private final Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  /**
   * Holds a Provider of LocationProvider; get() returns the LocationProvider object itself, not a
   * location.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<GooglePayRepository> googlePayRepositoryProvider;

  private final Provider<NamedPlacesRepository> namedPlacesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are only stored; a null one goes unnoticed until get() dereferences it and throws
   * NullPointerException.
   */
  public PassengerInitClient_Factory(Provider<MqSetupClient> mqSetupClientProvider,
      Provider<RegistrationEventsClient> registrationEventsClientProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<LocationProvider> locationProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<NamedPlacesRepository> namedPlacesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mqSetupClientProvider = mqSetupClientProvider;
    this.registrationEventsClientProvider = registrationEventsClientProvider;
    this.scopeProvider = scopeProvider;
    this.appConfigurationRepositoryProvider = appConfigurationRepositoryProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.promoCodeClaimsRepositoryProvider = promoCodeClaimsRepositoryProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.locationProvider = locationProvider;
    this.googlePayRepositoryProvider = googlePayRepositoryProvider;
    this.namedPlacesRepositoryProvider = namedPlacesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PassengerInitClient get() {
    // Evaluation runs left to right from mqSetupClientProvider to userRepositoryProvider, so if
    // any provider throws, the ones after it are never called and no PassengerInitClient is
    // created.
    return newInstance(mqSetupClientProvider.get(), registrationEventsClientProvider.get(), scopeProvider.get(), appConfigurationRepositoryProvider.get(), payerProfilesRepositoryProvider.get(), promoCodeClaimsRepositoryProvider.get(), featureFlagHelperProvider.get(), locationProvider.get(), googlePayRepositoryProvider.get(), namedPlacesRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; offered as a static method so callers need not use new.
   */
  public static PassengerInitClient_Factory create(Provider<MqSetupClient> mqSetupClientProvider,
      Provider<RegistrationEventsClient> registrationEventsClientProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<LocationProvider> locationProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<NamedPlacesRepository> namedPlacesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PassengerInitClient_Factory(mqSetupClientProvider, registrationEventsClientProvider, scopeProvider, appConfigurationRepositoryProvider, payerProfilesRepositoryProvider, promoCodeClaimsRepositoryProvider, featureFlagHelperProvider, locationProvider, googlePayRepositoryProvider, namedPlacesRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the client from values already in hand, skipping the providers; the parameters all have
   * distinct types, so the compiler rejects most reordering mistakes, but the order must still
   * match PassengerInitClient's constructor.
   */
  public static PassengerInitClient newInstance(MqSetupClient mqSetupClient,
      RegistrationEventsClient registrationEventsClient, CoroutineScope scope,
      AppConfigurationRepository appConfigurationRepository,
      PayerProfilesRepository payerProfilesRepository,
      PromoCodeClaimsRepository promoCodeClaimsRepository, FeatureFlagHelper featureFlagHelper,
      LocationProvider locationProvider, GooglePayRepository googlePayRepository,
      NamedPlacesRepository namedPlacesRepository, UserRepository userRepository) {
    // Values are forwarded in the order received, with no null checks here, so
    // PassengerInitClient's constructor sees exactly what the caller passed.
    return new PassengerInitClient(mqSetupClient, registrationEventsClient, scope, appConfigurationRepository, payerProfilesRepository, promoCodeClaimsRepository, featureFlagHelper, locationProvider, googlePayRepository, namedPlacesRepository, userRepository);
  }
}
