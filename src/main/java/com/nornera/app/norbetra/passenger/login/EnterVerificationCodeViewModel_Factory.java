/*
 * Constructs an EnterVerificationCodeViewModel from nine dependencies, each behind its own
 * provider: bootstrap repository, login client, verification code holder, phone verification use
 * case, analytics, progress counter, server exception handler, phone number formatter and funnel
 * logger. The constructor stores the providers without resolving them. get() resolves all nine and
 * passes them to newInstance, which calls the view model constructor, so each get() returns a new
 * view model. create takes providers and newInstance takes plain values, giving callers either
 * entry point.
 */
package com.nornera.app.norbetra.passenger.login;

import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.util.FunnelLogger;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.formatter.PhoneNumberFormatter;
import com.norbetra.android.core.preferences.BootstrapRepository;
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnterVerificationCodeViewModel_Factory implements Factory<EnterVerificationCodeViewModel> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<LoginClient> loginClientProvider;

  /**
   * The VerificationCodeHolder also comes through a provider, so whether it is shared with other
   * objects depends on how its binding is set up outside this class.
   */
  private final Provider<VerificationCodeHolder> verificationCodeHolderProvider;

  private final Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<GlobalServerExceptionHandler> exceptionHandlerProvider;

  private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  private final Provider<FunnelLogger> funnelLoggerProvider;

  /**
   * Nothing is resolved here; a provider whose target cannot be built only fails later, when get()
   * is called.
   */
  public EnterVerificationCodeViewModel_Factory(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<LoginClient> loginClientProvider,
      Provider<VerificationCodeHolder> verificationCodeHolderProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressCounter> progressCounterProvider,
      Provider<GlobalServerExceptionHandler> exceptionHandlerProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<FunnelLogger> funnelLoggerProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.loginClientProvider = loginClientProvider;
    this.verificationCodeHolderProvider = verificationCodeHolderProvider;
    this.verifyPhoneNumberUseCaseProvider = verifyPhoneNumberUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
    this.funnelLoggerProvider = funnelLoggerProvider;
  }

  @Override
  public EnterVerificationCodeViewModel get() {
    // Providers are resolved left to right in field order, from bootstrapRepositoryProvider to
    // funnelLoggerProvider. If one throws, the rest are never called and no view model is created.
    return newInstance(bootstrapRepositoryProvider.get(), loginClientProvider.get(), verificationCodeHolderProvider.get(), verifyPhoneNumberUseCaseProvider.get(), analyticsProvider.get(), progressCounterProvider.get(), exceptionHandlerProvider.get(), phoneNumberFormatterProvider.get(), funnelLoggerProvider.get());
  }

  public static EnterVerificationCodeViewModel_Factory create(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<LoginClient> loginClientProvider,
      Provider<VerificationCodeHolder> verificationCodeHolderProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressCounter> progressCounterProvider,
      Provider<GlobalServerExceptionHandler> exceptionHandlerProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<FunnelLogger> funnelLoggerProvider) {
    return new EnterVerificationCodeViewModel_Factory(bootstrapRepositoryProvider, loginClientProvider, verificationCodeHolderProvider, verifyPhoneNumberUseCaseProvider, analyticsProvider, progressCounterProvider, exceptionHandlerProvider, phoneNumberFormatterProvider, funnelLoggerProvider);
  }

  public static EnterVerificationCodeViewModel newInstance(BootstrapRepository bootstrapRepository,
      LoginClient loginClient, VerificationCodeHolder verificationCodeHolder,
      VerifyPhoneNumberUseCase verifyPhoneNumberUseCase, Analytics analytics,
      ProgressCounter progressCounter, GlobalServerExceptionHandler exceptionHandler,
      PhoneNumberFormatter phoneNumberFormatter, FunnelLogger funnelLogger) {
    // Values are passed to the constructor as given, in the same order as the parameters, with no
    // null checks in this method.
    return new EnterVerificationCodeViewModel(bootstrapRepository, loginClient, verificationCodeHolder, verifyPhoneNumberUseCase, analytics, progressCounter, exceptionHandler, phoneNumberFormatter, funnelLogger);
  }
}
