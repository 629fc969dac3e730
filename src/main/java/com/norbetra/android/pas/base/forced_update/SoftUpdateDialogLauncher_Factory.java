/*
 * Wires SoftUpdateDialogLauncher into a Dagger graph from five providers: configuration
 * repository, server time, app settings, a Context and a KeyValueStorage.Factory. The constructor
 * and create only store the providers. Each get call resolves all five and builds a fresh launcher
 * through newInstance. newInstance is the single point that calls the launcher's constructor, so
 * its parameter order must stay the same as that constructor's.
 */
package com.norbetra.android.pas.base.forced_update;

import android.content.Context;

import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.core.persistence.KeyValueStorage;
import com.norbetra.android.core.app.AppConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoftUpdateDialogLauncher_Factory implements Factory<SoftUpdateDialogLauncher> {
  private final Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Context> appContextProvider;

  /**
   * The dependency is a KeyValueStorage.Factory, not a KeyValueStorage, so the launcher receives a
   * factory object rather than a storage instance.
   */
  private final Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider;

  /**
   * Only stores the providers, so a missing or null one shows up when get runs, not when the
   * factory is built.
   */
  public SoftUpdateDialogLauncher_Factory(
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<ServerTime> serverTimeProvider, Provider<AppSettings> appSettingsProvider,
      Provider<Context> appContextProvider,
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider) {
    this.appConfigurationRepositoryProvider = appConfigurationRepositoryProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appContextProvider = appContextProvider;
    this.keyValueStorageFactoryProvider = keyValueStorageFactoryProvider;
  }

  @Override
  public SoftUpdateDialogLauncher get() {
    // Each call fetches all five values again in argument order and builds a new launcher, since
    // this class caches nothing.
    return newInstance(appConfigurationRepositoryProvider.get(), serverTimeProvider.get(), appSettingsProvider.get(), appContextProvider.get(), keyValueStorageFactoryProvider.get());
  }

  public static SoftUpdateDialogLauncher_Factory create(
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<ServerTime> serverTimeProvider, Provider<AppSettings> appSettingsProvider,
      Provider<Context> appContextProvider,
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider) {
    return new SoftUpdateDialogLauncher_Factory(appConfigurationRepositoryProvider, serverTimeProvider, appSettingsProvider, appContextProvider, keyValueStorageFactoryProvider);
  }

  /**
   * Parameters map one to one, in order, onto the launcher's constructor, so adding or reordering
   * a constructor argument means changing this method, get and both provider lists together.
   */
  public static SoftUpdateDialogLauncher newInstance(
      AppConfigurationRepository appConfigurationRepository, ServerTime serverTime,
      AppSettings appSettings, Context appContext,
      KeyValueStorage.Factory keyValueStorageFactory) {
    return new SoftUpdateDialogLauncher(appConfigurationRepository, serverTime, appSettings, appContext, keyValueStorageFactory);
  }
}
