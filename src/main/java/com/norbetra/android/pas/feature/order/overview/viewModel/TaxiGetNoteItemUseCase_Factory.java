/*
 * Builds TaxiGetNoteItemUseCase objects for Dagger from OrderingParams and a kotlinx
 * CoroutineScope. create() keeps both providers, and get() reads them, params first, and passes
 * the values through newInstance() into the constructor.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TaxiGetNoteItemUseCase_Factory implements Factory<TaxiGetNoteItemUseCase> {
  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public TaxiGetNoteItemUseCase_Factory(Provider<OrderingParams> orderingParamsProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.orderingParamsProvider = orderingParamsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TaxiGetNoteItemUseCase get() {
    // A new use case is built per call, but the CoroutineScope it receives is whatever the scope
    // provider returns, so several use cases can end up sharing one scope.
    return newInstance(orderingParamsProvider.get(), scopeProvider.get());
  }

  public static TaxiGetNoteItemUseCase_Factory create(
      Provider<OrderingParams> orderingParamsProvider, Provider<CoroutineScope> scopeProvider) {
    return new TaxiGetNoteItemUseCase_Factory(orderingParamsProvider, scopeProvider);
  }

  public static TaxiGetNoteItemUseCase newInstance(OrderingParams orderingParams,
      CoroutineScope scope) {
    return new TaxiGetNoteItemUseCase(orderingParams, scope);
  }
}
