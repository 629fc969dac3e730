/*
 * Dagger factory that builds a ServerCallbackService from an Otto event bus, a ServerErrorHandler,
 * a ProgressCounter and AppSettings. It stores one provider per dependency. get() resolves all
 * four on every call and passes them in constructor order to newInstance, which calls the
 * constructor directly. create() is a static form of the constructor, and newInstance can be
 * called with ready-made instances.
 */
package com.nornera.app.norbetra.common.server.v3;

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

  public ServerCallbackService_Factory(
      Provider<Bus> busProvider,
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
    // Nothing is cached: two get() calls give two services, each holding whatever its providers
    // return at that moment.
    return newInstance(
        busProvider.get(),
        serverErrorHandlerProvider.get(),
        progressCounterProvider.get(),
        appSettingsProvider.get());
  }

  public static ServerCallbackService_Factory create(
      Provider<Bus> busProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new ServerCallbackService_Factory(
        busProvider,
        serverErrorHandlerProvider,
        progressCounterProvider,
        appSettingsProvider);
  }

  public static ServerCallbackService newInstance(
      Bus bus,
      ServerErrorHandler serverErrorHandler,
      ProgressCounter progressCounter,
      AppSettings appSettings) {
    // Argument order is bus, error handler, progress counter, settings; it must match the
    // ServerCallbackService constructor.
    return new ServerCallbackService(bus, serverErrorHandler, progressCounter, appSettings);
  }
}
