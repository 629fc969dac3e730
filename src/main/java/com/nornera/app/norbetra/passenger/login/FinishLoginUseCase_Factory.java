/*
 * Builds a FinishLoginUseCase from a FunnelLogger and a MainStateRepository. get() resolves both
 * providers, logger first, and passes them to newInstance. newInstance calls the constructor, so
 * each get() yields a new use case.
 */
package com.nornera.app.norbetra.passenger.login;

import com.nornera.app.norbetra.passenger.statemachine.MainStateRepository;
import com.nornera.app.norbetra.passenger.util.FunnelLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FinishLoginUseCase_Factory implements Factory<FinishLoginUseCase> {
  private final Provider<FunnelLogger> funnelLoggerProvider;

  private final Provider<MainStateRepository> mainStateRepositoryProvider;

  public FinishLoginUseCase_Factory(Provider<FunnelLogger> funnelLoggerProvider,
      Provider<MainStateRepository> mainStateRepositoryProvider) {
    this.funnelLoggerProvider = funnelLoggerProvider;
    this.mainStateRepositoryProvider = mainStateRepositoryProvider;
  }

  @Override
  public FinishLoginUseCase get() {
    // If the logger's provider throws, the repository provider is never consulted and nothing is
    // constructed.
    return newInstance(funnelLoggerProvider.get(), mainStateRepositoryProvider.get());
  }

  public static FinishLoginUseCase_Factory create(Provider<FunnelLogger> funnelLoggerProvider,
      Provider<MainStateRepository> mainStateRepositoryProvider) {
    return new FinishLoginUseCase_Factory(funnelLoggerProvider, mainStateRepositoryProvider);
  }

  public static FinishLoginUseCase newInstance(FunnelLogger funnelLogger,
      MainStateRepository mainStateRepository) {
    return new FinishLoginUseCase(funnelLogger, mainStateRepository);
  }
}
