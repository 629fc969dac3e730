/*
 * Builds a BroadcastComponentHolderImpl from a BroadcastSubComponent.Factory and a CoroutineScope,
 * both taken from providers handed in at construction. Dagger calls get(), which resolves the two
 * providers and forwards to newInstance. Callers that already hold both values can call
 * newInstance directly.
 */
package com.norbetra.android.pas.broadcast.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BroadcastComponentHolderImpl_Factory implements Factory<BroadcastComponentHolderImpl> {
  private final Provider<BroadcastSubComponent.Factory> factoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public BroadcastComponentHolderImpl_Factory(Provider<BroadcastSubComponent.Factory> factoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.factoryProvider = factoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public BroadcastComponentHolderImpl get() {
    return newInstance(factoryProvider.get(), coroutineScopeProvider.get());
  }

  public static BroadcastComponentHolderImpl_Factory create(
      Provider<BroadcastSubComponent.Factory> factoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new BroadcastComponentHolderImpl_Factory(factoryProvider, coroutineScopeProvider);
  }

  public static BroadcastComponentHolderImpl newInstance(BroadcastSubComponent.Factory factory,
      CoroutineScope coroutineScope) {
    return new BroadcastComponentHolderImpl(factory, coroutineScope);
  }
}
