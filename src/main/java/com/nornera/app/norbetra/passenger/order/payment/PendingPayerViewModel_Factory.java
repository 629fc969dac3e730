/*
 * Builds PendingPayerViewModel objects for Dagger from three dependency providers: a payers
 * repository, a join-business use case and a config client. get asks each provider once, in field
 * order, and passes the results to newInstance, which is the only place here that calls the view
 * model's constructor. The two create overloads differ only in whether the incoming providers are
 * javax.inject ones that must first be wrapped with Providers.asDaggerProvider.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.nornera.app.norbetra.passenger.order.JoinBusinessUseCase;
import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.payer.PayersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PendingPayerViewModel_Factory implements Factory<PendingPayerViewModel> {
  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<JoinBusinessUseCase> joinBusinessUseCaseProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  /**
   * Stores the providers without resolving them, so dependency lookup waits until get.
   */
  public PendingPayerViewModel_Factory(Provider<PayersRepository> payersRepositoryProvider,
      Provider<JoinBusinessUseCase> joinBusinessUseCaseProvider,
      Provider<PasConfigClient> pasConfigClientProvider) {
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.joinBusinessUseCaseProvider = joinBusinessUseCaseProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
  }

  @Override
  public PendingPayerViewModel get() {
    // Nothing is cached: each call returns a newly constructed view model.
    return newInstance(payersRepositoryProvider.get(), joinBusinessUseCaseProvider.get(), pasConfigClientProvider.get());
  }

  public static PendingPayerViewModel_Factory create(
      javax.inject.Provider<PayersRepository> payersRepositoryProvider,
      javax.inject.Provider<JoinBusinessUseCase> joinBusinessUseCaseProvider,
      javax.inject.Provider<PasConfigClient> pasConfigClientProvider) {
    return new PendingPayerViewModel_Factory(Providers.asDaggerProvider(payersRepositoryProvider), Providers.asDaggerProvider(joinBusinessUseCaseProvider), Providers.asDaggerProvider(pasConfigClientProvider));
  }

  public static PendingPayerViewModel_Factory create(
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<JoinBusinessUseCase> joinBusinessUseCaseProvider,
      Provider<PasConfigClient> pasConfigClientProvider) {
    return new PendingPayerViewModel_Factory(payersRepositoryProvider, joinBusinessUseCaseProvider, pasConfigClientProvider);
  }

  /**
   * Can be used directly when the three dependencies are already at hand.
   */
  public static PendingPayerViewModel newInstance(PayersRepository payersRepository,
      JoinBusinessUseCase joinBusinessUseCase, PasConfigClient pasConfigClient) {
    return new PendingPayerViewModel(payersRepository, joinBusinessUseCase, pasConfigClient);
  }
}
