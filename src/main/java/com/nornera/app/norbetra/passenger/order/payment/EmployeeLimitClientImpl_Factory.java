/*
 * Creates EmployeeLimitClientImpl from an API client, a coroutine scope and a request processor.
 * get() resolves the three providers on every call and passes them to newInstance, so no client is
 * reused by this factory. The create overloads accept Dagger or javax.inject providers;
 * javax.inject ones are wrapped first.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.PayerControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class EmployeeLimitClientImpl_Factory implements Factory<EmployeeLimitClientImpl> {
  private final Provider<PayerControllerApi> apiProvider;

  /**
   * The scope is supplied by the binding; this factory never creates or cancels it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ApiProcessor> processorProvider;

  public EmployeeLimitClientImpl_Factory(Provider<PayerControllerApi> apiProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ApiProcessor> processorProvider) {
    this.apiProvider = apiProvider;
    this.scopeProvider = scopeProvider;
    this.processorProvider = processorProvider;
  }

  @Override
  public EmployeeLimitClientImpl get() {
    // The order here is api, scope, processor, unlike CardValidationClientImpl_Factory's api,
    // processor, scope. Because the types differ, swapping them fails to compile rather than
    // passing wrong values.
    return newInstance(apiProvider.get(), scopeProvider.get(), processorProvider.get());
  }

  public static EmployeeLimitClientImpl_Factory create(
      javax.inject.Provider<PayerControllerApi> apiProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<ApiProcessor> processorProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider so the fields share
    // one provider type.
    return new EmployeeLimitClientImpl_Factory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(processorProvider));
  }

  public static EmployeeLimitClientImpl_Factory create(Provider<PayerControllerApi> apiProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ApiProcessor> processorProvider) {
    return new EmployeeLimitClientImpl_Factory(apiProvider, scopeProvider, processorProvider);
  }

  /**
   * Builds a client directly from resolved values without consulting any provider.
   */
  public static EmployeeLimitClientImpl newInstance(PayerControllerApi api, CoroutineScope scope,
      ApiProcessor processor) {
    return new EmployeeLimitClientImpl(api, scope, processor);
  }
}
