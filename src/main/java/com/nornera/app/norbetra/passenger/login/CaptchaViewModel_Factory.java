/*
 * Builds a CaptchaViewModel from a BootstrapRepository, a VerifyPhoneNumberUseCase and Analytics,
 * each taken from its own provider. get() resolves all three and passes them to newInstance, which
 * calls the constructor, so every get() yields a new view model.
 */
package com.nornera.app.norbetra.passenger.login;

import com.nornera.app.norbetra.passenger.Analytics;
import com.norbetra.android.core.preferences.BootstrapRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CaptchaViewModel_Factory implements Factory<CaptchaViewModel> {
  private final Provider<BootstrapRepository> repositoryProvider;

  private final Provider<VerifyPhoneNumberUseCase> useCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public CaptchaViewModel_Factory(Provider<BootstrapRepository> repositoryProvider,
      Provider<VerifyPhoneNumberUseCase> useCaseProvider, Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CaptchaViewModel get() {
    // Arguments are evaluated left to right, so the repository is resolved first; if any provider
    // throws, the later ones are not called and no view model is built.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), analyticsProvider.get());
  }

  public static CaptchaViewModel_Factory create(
      Provider<BootstrapRepository> repositoryProvider,
      Provider<VerifyPhoneNumberUseCase> useCaseProvider, Provider<Analytics> analyticsProvider) {
    return new CaptchaViewModel_Factory(repositoryProvider, useCaseProvider, analyticsProvider);
  }

  public static CaptchaViewModel newInstance(BootstrapRepository repository,
      VerifyPhoneNumberUseCase vpnuc, Analytics analytics) {
    // Callers that already hold the three dependencies can use this directly and bypass the
    // providers; the values reach the constructor unchecked.
    return new CaptchaViewModel(repository, vpnuc, analytics);
  }
}
