package com.nornera.app.norbetra.passenger.order.payment;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.pas.base.payer.PayersRepository;
import com.norbetra.android.open_api.generated.apis.PayerControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a CardValidationClient from four providers and keeps no instance itself, so each get()
 * yields a new client unless the binding is scoped elsewhere.
 */
public final class CardValidationClient_Factory implements Factory<CardValidationClient> {
  private final Provider<PayerControllerApi> apiProvider;

  private final Provider<ApiProcessor> processorProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  public CardValidationClient_Factory(Provider<PayerControllerApi> apiProvider,
      Provider<ApiProcessor> processorProvider, Provider<CoroutineScope> scopeProvider,
      Provider<PayersRepository> payersRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.processorProvider = processorProvider;
    this.scopeProvider = scopeProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
  }

  @Override
  public CardValidationClient get() {
    // Each provider is asked once per call, in constructor order; a provider that throws stops the
    // build before the client is constructed.
    return newInstance(apiProvider.get(), processorProvider.get(), scopeProvider.get(), payersRepositoryProvider.get());
  }

  public static CardValidationClient_Factory create(Provider<PayerControllerApi> apiProvider,
      Provider<ApiProcessor> processorProvider, Provider<CoroutineScope> scopeProvider,
      Provider<PayersRepository> payersRepositoryProvider) {
    return new CardValidationClient_Factory(apiProvider, processorProvider, scopeProvider, payersRepositoryProvider);
  }

  public static CardValidationClient newInstance(PayerControllerApi api, ApiProcessor processor,
      CoroutineScope scope, PayersRepository payersRepository) {
    return new CardValidationClient(api, processor, scope, payersRepository);
  }
}
