/*
 * Adapts SplashRepository_Factory to the SplashRepository.Factory interface, so a caller can
 * request a repository with only a CoroutineScope; create forwards straight to the delegate's
 * get(scope). Both static methods wrap a new adapter in InstanceFactory, one typed as a
 * javax.inject.Provider and one as Dagger's own Provider. Each returned provider therefore hands
 * back its one adapter instance on every get.
 */
package com.nornera.app.norbetra.passenger.splash;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SplashRepository_Factory_Impl implements SplashRepository.Factory {
  private final SplashRepository_Factory delegateFactory;

  SplashRepository_Factory_Impl(SplashRepository_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SplashRepository create(CoroutineScope scope) {
    return delegateFactory.get(scope);
  }

  public static Provider<SplashRepository.Factory> create(SplashRepository_Factory delegateFactory) {
    return InstanceFactory.create(new SplashRepository_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SplashRepository.Factory> createFactoryProvider(
      SplashRepository_Factory delegateFactory) {
    return InstanceFactory.create(new SplashRepository_Factory_Impl(delegateFactory));
  }
}
