/*
 * Holds providers for the seven dependencies of EnterPhoneNumberViewModel and builds a view model
 * once a SavedStateHandle is supplied. Unlike the other view model factories here it does not
 * implement Factory, because the handle is a per-call argument rather than a provided value.
 * EnterPhoneNumberViewModel_Factory_Impl wraps it to satisfy EnterPhoneNumberViewModel.Factory.
 * Each get(handle) call resolves every provider and constructs a new view model.
 */
package com.nornera.app.norbetra.passenger.login;

import androidx.lifecycle.SavedStateHandle;

import com.nornera.app.norbetra.passenger.util.FunnelLogger;
import com.norbetra.android.core.preferences.BootstrapRepository;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.countryinfo.CountryInfoProvider;

import dagger.internal.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class EnterPhoneNumberViewModel_Factory {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<ServerTime> timeServiceProvider;

  private final Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider;

  private final Provider<CountryInfoProvider> countryInfoProvider;

  private final Provider<RecaptchaClient> recaptchaClientProvider;

  private final Provider<FunnelLogger> funnelLoggerProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get is called, so
   * building this factory touches none of the dependencies.
   */
  public EnterPhoneNumberViewModel_Factory(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<ServerTime> timeServiceProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<CountryInfoProvider> countryInfoProvider,
      Provider<RecaptchaClient> recaptchaClientProvider,
      Provider<FunnelLogger> funnelLoggerProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.verifyPhoneNumberUseCaseProvider = verifyPhoneNumberUseCaseProvider;
    this.countryInfoProvider = countryInfoProvider;
    this.recaptchaClientProvider = recaptchaClientProvider;
    this.funnelLoggerProvider = funnelLoggerProvider;
  }

  /**
   * The caller's handle goes first, followed by the seven provided values in field order.
   * Providers are resolved left to right, and a throw in one leaves the rest unresolved and builds
   * nothing.
   */
  public EnterPhoneNumberViewModel get(SavedStateHandle handle) {
    return newInstance(handle, bootstrapRepositoryProvider.get(), phoneNumberUtilProvider.get(), timeServiceProvider.get(), verifyPhoneNumberUseCaseProvider.get(), countryInfoProvider.get(), recaptchaClientProvider.get(), funnelLoggerProvider.get());
  }

  public static EnterPhoneNumberViewModel_Factory create(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<ServerTime> timeServiceProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<CountryInfoProvider> countryInfoProvider,
      Provider<RecaptchaClient> recaptchaClientProvider,
      Provider<FunnelLogger> funnelLoggerProvider) {
    return new EnterPhoneNumberViewModel_Factory(bootstrapRepositoryProvider, phoneNumberUtilProvider, timeServiceProvider, verifyPhoneNumberUseCaseProvider, countryInfoProvider, recaptchaClientProvider, funnelLoggerProvider);
  }

  public static EnterPhoneNumberViewModel newInstance(SavedStateHandle savedStateHandle,
      BootstrapRepository bootstrapRepository, PhoneNumberUtil phoneNumberUtil,
      ServerTime timeService, VerifyPhoneNumberUseCase verifyPhoneNumberUseCase,
      CountryInfoProvider countryInfoProvider, RecaptchaClient recaptchaClient,
      FunnelLogger funnelLogger) {
    // No argument is checked in this method; the constructor receives the values exactly as given,
    // handle first, then the provided dependencies.
    return new EnterPhoneNumberViewModel(savedStateHandle, bootstrapRepository, phoneNumberUtil, timeService, verifyPhoneNumberUseCase, countryInfoProvider, recaptchaClient, funnelLogger);
  }
}
