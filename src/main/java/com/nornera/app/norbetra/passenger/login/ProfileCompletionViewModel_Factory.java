/*
 * Supplies ProfileCompletionViewModel objects built from ten injected dependencies. The
 * constructor and create() only store the providers. get() resolves all ten in constructor order
 * and passes them to newInstance(), which calls the ProfileCompletionViewModel constructor.
 * Because get() takes no arguments, every value the view model receives comes from the dependency
 * graph. LoginViewModel_Factory, by contrast, also needs a SavedStateHandle from its caller.
 */
package com.nornera.app.norbetra.passenger.login;

import com.nornera.app.norbetra.passenger.Analytics;
import com.norbetra.android.core.passenger.PassengerStateRepository;
import com.nornera.app.norbetra.passenger.util.FunnelLogger;
import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.preferences.BootstrapRepository;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.core.utils.EmailValidator;
import com.norbetra.android.core.utils.FullNameValidator;
import com.norbetra.android.open_api.generated.apis.PassengerRegistrationControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory, so Dagger can use this class directly wherever a Provider of
 * ProfileCompletionViewModel is expected, with no adapter.
 */
public final class ProfileCompletionViewModel_Factory implements Factory<ProfileCompletionViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<PassengerStateRepository> passengerStateRepositoryProvider;

  private final Provider<PassengerRegistrationControllerApi> registrationApiProvider;

  private final Provider<GooglePayRepository> googlePayRepositoryProvider;

  private final Provider<FunnelLogger> funnelLoggerProvider;

  private final Provider<FullNameValidator> fullNameValidatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public ProfileCompletionViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<PassengerRegistrationControllerApi> registrationApiProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<FunnelLogger> funnelLoggerProvider,
      Provider<FullNameValidator> fullNameValidatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.passengerStateRepositoryProvider = passengerStateRepositoryProvider;
    this.registrationApiProvider = registrationApiProvider;
    this.googlePayRepositoryProvider = googlePayRepositoryProvider;
    this.funnelLoggerProvider = funnelLoggerProvider;
    this.fullNameValidatorProvider = fullNameValidatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileCompletionViewModel get() {
    // The lookups happen here rather than in the constructor, so no dependency is touched until a
    // view model is requested. Each call creates a new view model, and the ten values must stay in
    // the same order as the parameters of newInstance().
    return newInstance(userRepositoryProvider.get(), bootstrapRepositoryProvider.get(), emailValidatorProvider.get(), pasConfigClientProvider.get(), passengerStateRepositoryProvider.get(), registrationApiProvider.get(), googlePayRepositoryProvider.get(), funnelLoggerProvider.get(), fullNameValidatorProvider.get(), analyticsProvider.get());
  }

  /**
   * This has the same effect as calling the constructor with the same ten providers. It adds no
   * validation, so a null provider fails only when get() uses it.
   */
  public static ProfileCompletionViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<PassengerRegistrationControllerApi> registrationApiProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<FunnelLogger> funnelLoggerProvider,
      Provider<FullNameValidator> fullNameValidatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new ProfileCompletionViewModel_Factory(userRepositoryProvider, bootstrapRepositoryProvider, emailValidatorProvider, pasConfigClientProvider, passengerStateRepositoryProvider, registrationApiProvider, googlePayRepositoryProvider, funnelLoggerProvider, fullNameValidatorProvider, analyticsProvider);
  }

  /**
   * This static entry point skips the providers and adds no checks. Any argument, null included,
   * reaches the ProfileCompletionViewModel constructor exactly as given.
   */
  public static ProfileCompletionViewModel newInstance(UserRepository userRepository,
      BootstrapRepository bootstrapRepository, EmailValidator emailValidator,
      PasConfigClient pasConfigClient, PassengerStateRepository passengerStateRepository,
      PassengerRegistrationControllerApi registrationApi, GooglePayRepository googlePayRepository,
      FunnelLogger funnelLogger, FullNameValidator fullNameValidator, Analytics analytics) {
    return new ProfileCompletionViewModel(userRepository, bootstrapRepository, emailValidator, pasConfigClient, passengerStateRepository, registrationApi, googlePayRepository, funnelLogger, fullNameValidator, analytics);
  }
}
