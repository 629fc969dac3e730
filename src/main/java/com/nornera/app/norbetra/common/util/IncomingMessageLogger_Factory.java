/*
 * Dagger factory for IncomingMessageLogger that holds providers for ServerTime and AppSettings.
 * get() resolves both on every call and passes them, server time first, to newInstance, which
 * calls the constructor, so each get() yields a new logger. create() is a static form of the
 * constructor.
 */
package com.nornera.app.norbetra.common.util;

import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.infra.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomingMessageLogger_Factory implements Factory<IncomingMessageLogger> {
  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public IncomingMessageLogger_Factory(
      Provider<ServerTime> serverTimeProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.serverTimeProvider = serverTimeProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public IncomingMessageLogger get() {
    // Argument order must match the IncomingMessageLogger constructor.
    return newInstance(serverTimeProvider.get(), appSettingsProvider.get());
  }

  public static IncomingMessageLogger_Factory create(
      Provider<ServerTime> serverTimeProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new IncomingMessageLogger_Factory(serverTimeProvider, appSettingsProvider);
  }

  public static IncomingMessageLogger newInstance(
      ServerTime serverTime,
      AppSettings appSettings) {
    return new IncomingMessageLogger(serverTime, appSettings);
  }
}
