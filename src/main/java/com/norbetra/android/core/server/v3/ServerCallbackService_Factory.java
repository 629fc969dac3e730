/*
 * Builds ServerCallbackService objects for Dagger from providers of connection state, a
 * ServerErrorHandler, a progress counter and AppSettings. The constructor just stores the four
 * providers. get() resolves each provider and calls newInstance(), which forwards the results to
 * the service constructor in that order.
 */
package com.norbetra.android.core.server.v3;

import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.connectivity.ConnectionStateProvider;
import com.norbetra.android.core.model.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServerCallbackService_Factory implements Factory<ServerCallbackService> {
  private final Provider<ConnectionStateProvider> connectionStateProvider;

  /**
   * ServerErrorHandler_Factory in this package can build such a handler from its sign-out,
   * forced-update and event-bus dependencies.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public ServerCallbackService_Factory(Provider<ConnectionStateProvider> connectionStateProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.connectionStateProvider = connectionStateProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * Providers are resolved in order: connection state, error handler, progress counter, settings.
   * If any of them throws, construction stops before a service is created.
   */
  @Override
  public ServerCallbackService get() {
    return newInstance(connectionStateProvider.get(), serverErrorHandlerProvider.get(), progressCounterProvider.get(), appSettingsProvider.get());
  }

  public static ServerCallbackService_Factory create(
      Provider<ConnectionStateProvider> connectionStateProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new ServerCallbackService_Factory(connectionStateProvider, serverErrorHandlerProvider, progressCounterProvider, appSettingsProvider);
  }

  public static ServerCallbackService newInstance(
      ConnectionStateProvider connectionStateProvider, ServerErrorHandler serverErrorHandler,
      ProgressCounter progressCounter, AppSettings appSettings) {
    return new ServerCallbackService(connectionStateProvider, serverErrorHandler, progressCounter, appSettings);
  }
}
