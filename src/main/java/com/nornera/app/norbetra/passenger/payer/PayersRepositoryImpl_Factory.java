/*
 * Creates PayersRepositoryImpl objects from a SelectedPayerStorage and a CoroutineScope. Each is
 * obtained from its provider when get() runs and passed on through newInstance.
 */
package com.nornera.app.norbetra.passenger.payer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class PayersRepositoryImpl_Factory implements Factory<PayersRepositoryImpl> {
  private final Provider<SelectedPayerStorage> selectedPayerStorageProvider;

  /**
   * The scope is taken on each get() call, so instances built by one factory share a scope only if
   * this provider returns the same one every time.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public PayersRepositoryImpl_Factory(
      Provider<SelectedPayerStorage> selectedPayerStorageProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.selectedPayerStorageProvider = selectedPayerStorageProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public PayersRepositoryImpl get() {
    return newInstance(selectedPayerStorageProvider.get(), scopeProvider.get());
  }

  public static PayersRepositoryImpl_Factory create(
      javax.inject.Provider<SelectedPayerStorage> selectedPayerStorageProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    // Wraps both javax.inject providers for the dagger.internal fields; the other overload stores
    // its providers unwrapped.
    return new PayersRepositoryImpl_Factory(Providers.asDaggerProvider(selectedPayerStorageProvider), Providers.asDaggerProvider(scopeProvider));
  }

  public static PayersRepositoryImpl_Factory create(
      Provider<SelectedPayerStorage> selectedPayerStorageProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new PayersRepositoryImpl_Factory(selectedPayerStorageProvider, scopeProvider);
  }

  public static PayersRepositoryImpl newInstance(SelectedPayerStorage selectedPayerStorage,
      CoroutineScope scope) {
    return new PayersRepositoryImpl(selectedPayerStorage, scope);
  }
}
