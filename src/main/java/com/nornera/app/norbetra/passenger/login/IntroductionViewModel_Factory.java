/*
 * Creates an IntroductionViewModel from a LoginClient and a FunnelLogger. get() resolves both
 * providers on every call and hands them to newInstance, so this factory never reuses a view
 * model.
 */
package com.nornera.app.norbetra.passenger.login;

import com.nornera.app.norbetra.passenger.util.FunnelLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntroductionViewModel_Factory implements Factory<IntroductionViewModel> {
  private final Provider<LoginClient> loginClientProvider;

  private final Provider<FunnelLogger> funnelLoggerProvider;

  public IntroductionViewModel_Factory(Provider<LoginClient> loginClientProvider,
      Provider<FunnelLogger> funnelLoggerProvider) {
    this.loginClientProvider = loginClientProvider;
    this.funnelLoggerProvider = funnelLoggerProvider;
  }

  @Override
  public IntroductionViewModel get() {
    return newInstance(loginClientProvider.get(), funnelLoggerProvider.get());
  }

  public static IntroductionViewModel_Factory create(
      Provider<LoginClient> loginClientProvider, Provider<FunnelLogger> funnelLoggerProvider) {
    return new IntroductionViewModel_Factory(loginClientProvider, funnelLoggerProvider);
  }

  public static IntroductionViewModel newInstance(LoginClient loginClient, FunnelLogger funnelLogger) {
    // Values go to the constructor unchecked, in the same order as the providers.
    return new IntroductionViewModel(loginClient, funnelLogger);
  }
}
