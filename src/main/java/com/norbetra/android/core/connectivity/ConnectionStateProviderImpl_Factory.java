/*
 * Creates ConnectionStateProviderImpl from an Android Context and a CoroutineScope. Each is taken
 * from its provider when get() runs and passed to newInstance, which calls the constructor.
 */
package com.norbetra.android.core.connectivity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectionStateProviderImpl_Factory implements Factory<ConnectionStateProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ConnectionStateProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ConnectionStateProviderImpl get() {
    // No instance is kept, so every get() builds a fresh ConnectionStateProviderImpl. Sharing one
    // instance requires a caller that caches the result.
    return newInstance(contextProvider.get(), scopeProvider.get());
  }

  public static ConnectionStateProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ConnectionStateProviderImpl_Factory(contextProvider, scopeProvider);
  }

  public static ConnectionStateProviderImpl newInstance(Context context, CoroutineScope scope) {
    return new ConnectionStateProviderImpl(context, scope);
  }
}
