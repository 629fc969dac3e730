/*
 * Builds SoftUpdateDialogLauncher objects for Dagger from five providers. The constructor stores
 * them, get() pulls one value from each and passes them to newInstance(), and newInstance() calls
 * the launcher's constructor. create() is the static entry that wraps the providers in a new
 * factory. No state is shared beyond the stored providers, and each get() call yields a new
 * launcher.
 */
package com.norbetra.android.core.forced_update;

import android.content.Context;

import com.norbetra.android.core.app.AppConfigurationRepository;
import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.persistence.KeyValueStorage;
import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SoftUpdateDialogLauncher_Factory implements Factory<SoftUpdateDialogLauncher> {
  /**
   * Providers are kept instead of resolved values, so no dependency is fetched when the factory is
   * built, only when get() runs.
   */
  private final Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider;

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
    // Each call resolves all five providers again, so the launcher receives whatever each provider
    // returns at that moment.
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
   * Lets callers build a launcher from already resolved dependencies without going through any
   * provider.
   */
  public static SoftUpdateDialogLauncher newInstance(
      AppConfigurationRepository appConfigurationRepository, ServerTime serverTime,
      AppSettings appSettings, Context appContext, KeyValueStorage.Factory keyValueStorageFactory) {
    return new SoftUpdateDialogLauncher(appConfigurationRepository, serverTime, appSettings, appContext, keyValueStorageFactory);
  }
}
