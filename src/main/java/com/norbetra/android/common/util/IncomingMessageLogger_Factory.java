/*
 * Dagger factory for IncomingMessageLogger that holds providers for ServerTime and AppSettings.
 * Each get resolves both and passes them to newInstance, which calls the logger's two-argument
 * constructor. create returns a new factory on every call, and no logger is cached here.
 */
package com.norbetra.android.common.util;

import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomingMessageLogger_Factory implements Factory<IncomingMessageLogger> {
  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public IncomingMessageLogger_Factory(Provider<ServerTime> serverTimeProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.serverTimeProvider = serverTimeProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public IncomingMessageLogger get() {
    // ServerTime is resolved before AppSettings, matching the constructor's parameter order.
    return newInstance(serverTimeProvider.get(), appSettingsProvider.get());
  }

  public static IncomingMessageLogger_Factory create(Provider<ServerTime> serverTimeProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new IncomingMessageLogger_Factory(serverTimeProvider, appSettingsProvider);
  }

  public static IncomingMessageLogger newInstance(ServerTime serverTime, AppSettings appSettings) {
    return new IncomingMessageLogger(serverTime, appSettings);
  }
}
