/*
 * Dagger factory for ServerCallbackService that holds providers for the event Bus,
 * ServerErrorHandler, ProgressCounter and AppSettings. get resolves all four providers in that
 * order and passes the values to newInstance, which just calls the four-argument constructor.
 * create and the public constructor both only store the providers. Nothing is cached here, so each
 * get yields a new service.
 */
package com.norbetra.android.common.server.v3;

import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.core.ProgressCounter;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerCallbackService_Factory implements Factory<ServerCallbackService> {
  private final Provider<Bus> busProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public ServerCallbackService_Factory(Provider<Bus> busProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.busProvider = busProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public ServerCallbackService get() {
    // The argument order Bus, error handler, counter, settings must match newInstance and the
    // constructor; changing one signature means changing all three.
    return newInstance(busProvider.get(), serverErrorHandlerProvider.get(), progressCounterProvider.get(), appSettingsProvider.get());
  }

  public static ServerCallbackService_Factory create(Provider<Bus> busProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new ServerCallbackService_Factory(busProvider, serverErrorHandlerProvider, progressCounterProvider, appSettingsProvider);
  }

  public static ServerCallbackService newInstance(Bus bus, ServerErrorHandler serverErrorHandler,
      ProgressCounter progressCounter, AppSettings appSettings) {
    return new ServerCallbackService(bus, serverErrorHandler, progressCounter, appSettings);
  }
}
