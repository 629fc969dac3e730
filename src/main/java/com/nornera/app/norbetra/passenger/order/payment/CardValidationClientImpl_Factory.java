/*
 * Creates CardValidationClientImpl from an API client, a request processor, a coroutine scope and
 * the payers repository. get() resolves each of the four providers every time it is called and
 * passes the values to newInstance, so each call yields a separate client. The create overloads
 * differ only in whether javax.inject providers are wrapped first.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.norbetra.android.core.payer.PayersRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.PayerControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class CardValidationClientImpl_Factory implements Factory<CardValidationClientImpl> {
  private final Provider<PayerControllerApi> apiProvider;

  private final Provider<ApiProcessor> processorProvider;

  /**
   * The coroutine scope comes from the binding rather than being created here, so any work the
   * client launches runs in whatever scope that binding supplies.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  public CardValidationClientImpl_Factory(Provider<PayerControllerApi> apiProvider,
      Provider<ApiProcessor> processorProvider, Provider<CoroutineScope> scopeProvider,
      Provider<PayersRepository> payersRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.processorProvider = processorProvider;
    this.scopeProvider = scopeProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
  }

  @Override
  public CardValidationClientImpl get() {
    // The argument order is api, processor, scope, repository. EmployeeLimitClientImpl_Factory
    // takes api, scope, processor instead, so keep each order as it is when editing either file.
    return newInstance(apiProvider.get(), processorProvider.get(), scopeProvider.get(), payersRepositoryProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider so the stored fields have one
   * type.
   */
  public static CardValidationClientImpl_Factory create(
      javax.inject.Provider<PayerControllerApi> apiProvider,
      javax.inject.Provider<ApiProcessor> processorProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<PayersRepository> payersRepositoryProvider) {
    return new CardValidationClientImpl_Factory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(processorProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(payersRepositoryProvider));
  }

  public static CardValidationClientImpl_Factory create(Provider<PayerControllerApi> apiProvider,
      Provider<ApiProcessor> processorProvider, Provider<CoroutineScope> scopeProvider,
      Provider<PayersRepository> payersRepositoryProvider) {
    return new CardValidationClientImpl_Factory(apiProvider, processorProvider, scopeProvider, payersRepositoryProvider);
  }

  /**
   * Direct construction from resolved values; get() uses it, and callers that already hold the
   * dependencies can too.
   */
  public static CardValidationClientImpl newInstance(PayerControllerApi api,
      ApiProcessor processor, CoroutineScope scope, PayersRepository payersRepository) {
    return new CardValidationClientImpl(api, processor, scope, payersRepository);
  }
}
