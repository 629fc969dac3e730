/*
 * Builds JoinBusinessUseCase objects from five dependencies: an ApiProcessor, a
 * PayerControllerApi, a BasePasPreferencer, a PayersRepository and a PassengerStateClient. Each
 * dependency is held as its own provider. get() asks all five for a value, in the order the
 * constructor lists them, and passes them to the static newInstance. No use case is cached, so
 * each get() returns a fresh instance built from the providers' current results.
 */
package com.nornera.app.norbetra.passenger.order;

import com.norbetra.android.core.PassengerStateClient;
import com.norbetra.android.core.payer.PayersRepository;
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.PayerControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JoinBusinessUseCase_Factory implements Factory<JoinBusinessUseCase> {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<PayerControllerApi> payerControllerApiProvider;

  private final Provider<BasePasPreferencer> preferencerProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<PassengerStateClient> passengerStateClientProvider;

  /**
   * The constructor only stores the providers without calling them, so no dependency is created
   * until get() runs, and a provider that throws does so at get(), not here.
   */
  public JoinBusinessUseCase_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<PayerControllerApi> payerControllerApiProvider,
      Provider<BasePasPreferencer> preferencerProvider,
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<PassengerStateClient> passengerStateClientProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.payerControllerApiProvider = payerControllerApiProvider;
    this.preferencerProvider = preferencerProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.passengerStateClientProvider = passengerStateClientProvider;
  }

  @Override
  public JoinBusinessUseCase get() {
    // Providers are queried left to right, so if an earlier one throws, the later ones are never
    // asked.
    return newInstance(apiProcessorProvider.get(), payerControllerApiProvider.get(), preferencerProvider.get(), payersRepositoryProvider.get(), passengerStateClientProvider.get());
  }

  public static JoinBusinessUseCase_Factory create(
      javax.inject.Provider<ApiProcessor> apiProcessorProvider,
      javax.inject.Provider<PayerControllerApi> payerControllerApiProvider,
      javax.inject.Provider<BasePasPreferencer> preferencerProvider,
      javax.inject.Provider<PayersRepository> payersRepositoryProvider,
      javax.inject.Provider<PassengerStateClient> passengerStateClientProvider) {
    // Each of the five javax.inject providers is wrapped separately with
    // Providers.asDaggerProvider before reaching the constructor.
    return new JoinBusinessUseCase_Factory(Providers.asDaggerProvider(apiProcessorProvider), Providers.asDaggerProvider(payerControllerApiProvider), Providers.asDaggerProvider(preferencerProvider), Providers.asDaggerProvider(payersRepositoryProvider), Providers.asDaggerProvider(passengerStateClientProvider));
  }

  public static JoinBusinessUseCase_Factory create(Provider<ApiProcessor> apiProcessorProvider,
      Provider<PayerControllerApi> payerControllerApiProvider,
      Provider<BasePasPreferencer> preferencerProvider,
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<PassengerStateClient> passengerStateClientProvider) {
    return new JoinBusinessUseCase_Factory(apiProcessorProvider, payerControllerApiProvider, preferencerProvider, payersRepositoryProvider, passengerStateClientProvider);
  }

  /**
   * newInstance lets callers that already hold all five objects build the use case directly, with
   * no providers involved.
   */
  public static JoinBusinessUseCase newInstance(ApiProcessor apiProcessor,
      PayerControllerApi payerControllerApi, BasePasPreferencer preferencer,
      PayersRepository payersRepository, PassengerStateClient passengerStateClient) {
    return new JoinBusinessUseCase(apiProcessor, payerControllerApi, preferencer, payersRepository, passengerStateClient);
  }
}
