/*
 * Creates NetworkStateObserver from a Context and a ConnectionStateProvider. Both are resolved
 * inside get() and passed to newInstance.
 */
package com.norbetra.android.core.connectivity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkStateObserver_Factory implements Factory<NetworkStateObserver> {
  private final Provider<Context> contextProvider;

  /**
   * This field is typed on ConnectionStateProvider rather than ConnectionStateProviderImpl, so the
   * observer receives whatever the graph binds to that type.
   */
  private final Provider<ConnectionStateProvider> connectionStateProvider;

  public NetworkStateObserver_Factory(Provider<Context> contextProvider,
      Provider<ConnectionStateProvider> connectionStateProvider) {
    this.contextProvider = contextProvider;
    this.connectionStateProvider = connectionStateProvider;
  }

  @Override
  public NetworkStateObserver get() {
    // The Context is resolved before the connection state provider. Each call returns a new
    // observer.
    return newInstance(contextProvider.get(), connectionStateProvider.get());
  }

  public static NetworkStateObserver_Factory create(Provider<Context> contextProvider,
      Provider<ConnectionStateProvider> connectionStateProvider) {
    return new NetworkStateObserver_Factory(contextProvider, connectionStateProvider);
  }

  public static NetworkStateObserver newInstance(Context context,
      ConnectionStateProvider connectionStateProvider) {
    return new NetworkStateObserver(context, connectionStateProvider);
  }
}
