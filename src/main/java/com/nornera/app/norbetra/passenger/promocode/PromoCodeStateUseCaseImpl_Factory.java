/*
 * Creates PromoCodeStateUseCaseImpl objects from the PayersRepository, the PromoCodeRepository and
 * a ServerTime source. Each get() pulls one value from every provider in that order and passes
 * them to newInstance. The constructor call in newInstance is the only place in this factory where
 * the use case is built. The two create overloads differ only in whether the incoming providers
 * are javax.inject ones that need wrapping.
 */
package com.nornera.app.norbetra.passenger.promocode;

import com.norbetra.android.core.payer.PayersRepository;
import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PromoCodeStateUseCaseImpl_Factory implements Factory<PromoCodeStateUseCaseImpl> {
  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<PromoCodeRepository> promoCodeRepositoryProvider;

  /**
   * ServerTime comes from its own provider, so each get() can receive a different ServerTime
   * object if that provider makes new ones.
   */
  private final Provider<ServerTime> serverTimeProvider;

  public PromoCodeStateUseCaseImpl_Factory(Provider<PayersRepository> payersRepositoryProvider,
      Provider<PromoCodeRepository> promoCodeRepositoryProvider,
      Provider<ServerTime> serverTimeProvider) {
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  @Override
  public PromoCodeStateUseCaseImpl get() {
    return newInstance(payersRepositoryProvider.get(), promoCodeRepositoryProvider.get(), serverTimeProvider.get());
  }

  public static PromoCodeStateUseCaseImpl_Factory create(
      javax.inject.Provider<PayersRepository> payersRepositoryProvider,
      javax.inject.Provider<PromoCodeRepository> promoCodeRepositoryProvider,
      javax.inject.Provider<ServerTime> serverTimeProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider to the dagger.internal type
    // that the constructor accepts.
    return new PromoCodeStateUseCaseImpl_Factory(Providers.asDaggerProvider(payersRepositoryProvider), Providers.asDaggerProvider(promoCodeRepositoryProvider), Providers.asDaggerProvider(serverTimeProvider));
  }

  public static PromoCodeStateUseCaseImpl_Factory create(
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<PromoCodeRepository> promoCodeRepositoryProvider,
      Provider<ServerTime> serverTimeProvider) {
    return new PromoCodeStateUseCaseImpl_Factory(payersRepositoryProvider, promoCodeRepositoryProvider, serverTimeProvider);
  }

  public static PromoCodeStateUseCaseImpl newInstance(PayersRepository payersRepository,
      PromoCodeRepository promoCodeRepository, ServerTime serverTime) {
    return new PromoCodeStateUseCaseImpl(payersRepository, promoCodeRepository, serverTime);
  }
}
