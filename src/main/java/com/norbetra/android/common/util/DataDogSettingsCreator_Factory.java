/*
 * Dagger factory for DataDogSettingsCreator that keeps providers for VersionProvider and
 * AppSettings. Each get resolves both and builds a new creator through newInstance. create returns
 * a fresh factory on every call, and newInstance can build a creator from given values without
 * providers.
 */
package com.norbetra.android.common.util;

import com.norbetra.android.base.di.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataDogSettingsCreator_Factory implements Factory<DataDogSettingsCreator> {
  private final Provider<VersionProvider> versionProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public DataDogSettingsCreator_Factory(Provider<VersionProvider> versionProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.versionProvider = versionProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public DataDogSettingsCreator get() {
    // Both providers are resolved on every call; nothing is cached.
    return newInstance(versionProvider.get(), appSettingsProvider.get());
  }

  public static DataDogSettingsCreator_Factory create(Provider<VersionProvider> versionProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new DataDogSettingsCreator_Factory(versionProvider, appSettingsProvider);
  }

  public static DataDogSettingsCreator newInstance(VersionProvider versionProvider,
      AppSettings appSettings) {
    return new DataDogSettingsCreator(versionProvider, appSettings);
  }
}
