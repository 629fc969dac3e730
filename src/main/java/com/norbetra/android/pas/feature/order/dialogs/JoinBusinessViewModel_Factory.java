/*
 * Builds JoinBusinessViewModel instances for Dagger from providers covering preferences, payers,
 * passenger state, API processing, callbacks, the join-business use case and configuration. The
 * factory holds only Provider references, set once in the constructor. get() resolves each of them
 * on every call and forwards the values to newInstance, the only call site of the view model
 * constructor in this file. Two create overloads build the factory: one adapts javax.inject
 * providers, and the other takes Dagger providers directly.
 */
package com.norbetra.android.pas.feature.order.dialogs;

import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.PassengerStateClient;
import com.norbetra.android.core.event.PasCallbacks;
import com.norbetra.android.core.payer.PayersRepository;
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer;
import com.norbetra.android.core.server.ApiProcessor;
import com.nornera.app.norbetra.passenger.order.JoinBusinessUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies JoinBusinessViewModel with seven dependencies: BasePasPreferencer, PayersRepository,
 * PassengerStateClient, ApiProcessor, PasCallbacks, JoinBusinessUseCase and PasConfigClient.
 * Every get() makes a fresh view model, and this factory keeps no instance of it.
 */
public final class JoinBusinessViewModel_Factory implements Factory<JoinBusinessViewModel> {
  /**
   * The fields are final and set once; their declaration order matches the order in which get()
   * reads them and newInstance receives them.
   */
  private final Provider<BasePasPreferencer> preferencerProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<PassengerStateClient> passengerStateClientProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<PasCallbacks> pasCallbacksProvider;

  private final Provider<JoinBusinessUseCase> joinBusinessUseCaseProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  public JoinBusinessViewModel_Factory(Provider<BasePasPreferencer> preferencerProvider,
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<PassengerStateClient> passengerStateClientProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<PasCallbacks> pasCallbacksProvider,
      Provider<JoinBusinessUseCase> joinBusinessUseCaseProvider,
      Provider<PasConfigClient> pasConfigClientProvider) {
    this.preferencerProvider = preferencerProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.passengerStateClientProvider = passengerStateClientProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.pasCallbacksProvider = pasCallbacksProvider;
    this.joinBusinessUseCaseProvider = joinBusinessUseCaseProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
  }

  @Override
  public JoinBusinessViewModel get() {
    // Each provider is asked once per call, from preferencer through pasConfigClient; if one
    // throws, the ones after it are not asked and no view model is made. Whether two view models
    // share a repository or client depends on the scope of the provider supplying it, not on this
    // factory.
    return newInstance(preferencerProvider.get(), payersRepositoryProvider.get(), passengerStateClientProvider.get(), apiProcessorProvider.get(), pasCallbacksProvider.get(), joinBusinessUseCaseProvider.get(), pasConfigClientProvider.get());
  }

  public static JoinBusinessViewModel_Factory create(
      javax.inject.Provider<BasePasPreferencer> preferencerProvider,
      javax.inject.Provider<PayersRepository> payersRepositoryProvider,
      javax.inject.Provider<PassengerStateClient> passengerStateClientProvider,
      javax.inject.Provider<ApiProcessor> apiProcessorProvider,
      javax.inject.Provider<PasCallbacks> pasCallbacksProvider,
      javax.inject.Provider<JoinBusinessUseCase> joinBusinessUseCaseProvider,
      javax.inject.Provider<PasConfigClient> pasConfigClientProvider) {
    // Each of the seven javax.inject providers is wrapped with Providers.asDaggerProvider so it
    // can be stored in the Dagger-typed fields; the argument order matches the other overload.
    return new JoinBusinessViewModel_Factory(Providers.asDaggerProvider(preferencerProvider), Providers.asDaggerProvider(payersRepositoryProvider), Providers.asDaggerProvider(passengerStateClientProvider), Providers.asDaggerProvider(apiProcessorProvider), Providers.asDaggerProvider(pasCallbacksProvider), Providers.asDaggerProvider(joinBusinessUseCaseProvider), Providers.asDaggerProvider(pasConfigClientProvider));
  }

  public static JoinBusinessViewModel_Factory create(Provider<BasePasPreferencer> preferencerProvider,
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<PassengerStateClient> passengerStateClientProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<PasCallbacks> pasCallbacksProvider,
      Provider<JoinBusinessUseCase> joinBusinessUseCaseProvider,
      Provider<PasConfigClient> pasConfigClientProvider) {
    return new JoinBusinessViewModel_Factory(preferencerProvider, payersRepositoryProvider, passengerStateClientProvider, apiProcessorProvider, pasCallbacksProvider, joinBusinessUseCaseProvider, pasConfigClientProvider);
  }

  public static JoinBusinessViewModel newInstance(BasePasPreferencer preferencer,
      PayersRepository payersRepository, PassengerStateClient passengerStateClient,
      ApiProcessor apiProcessor, PasCallbacks pasCallbacks,
      JoinBusinessUseCase joinBusinessUseCase, PasConfigClient pasConfigClient) {
    // Plain pass-through to the constructor with the same argument order as get(), so the view
    // model can be built by hand without any providers.
    return new JoinBusinessViewModel(preferencer, payersRepository, passengerStateClient, apiProcessor, pasCallbacks, joinBusinessUseCase, pasConfigClient);
  }
}
