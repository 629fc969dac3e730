/*
 * Produces IncomingMessageLogger instances for Dagger, each given a ServerTime and the AppSettings
 * fetched from the stored providers when get is called.
 */
package com.norbetra.android.core.logger;

import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Both providers are queried on every call, ServerTime first and AppSettings second, which
    // matches the parameter order of newInstance. Swapping them would not compile because the two
    // types differ.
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
