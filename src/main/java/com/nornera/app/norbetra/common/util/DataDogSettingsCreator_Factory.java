/*
 * Dagger factory for DataDogSettingsCreator that holds providers for a VersionProvider and
 * AppSettings. get() resolves both on every call and passes them, version first, to newInstance,
 * which calls the constructor. create() builds the factory from the same two providers.
 */
package com.nornera.app.norbetra.common.util;

import com.norbetra.android.base.di.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataDogSettingsCreator_Factory implements Factory<DataDogSettingsCreator> {
  /**
   * VersionProvider is not imported here, so it is this package's type, not the one
   * FeedbackClient_Factory imports.
   */
  private final Provider<VersionProvider> versionProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public DataDogSettingsCreator_Factory(
      Provider<VersionProvider> versionProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.versionProvider = versionProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public DataDogSettingsCreator get() {
    return newInstance(versionProvider.get(), appSettingsProvider.get());
  }

  public static DataDogSettingsCreator_Factory create(
      Provider<VersionProvider> versionProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new DataDogSettingsCreator_Factory(versionProvider, appSettingsProvider);
  }

  public static DataDogSettingsCreator newInstance(
      VersionProvider versionProvider,
      AppSettings appSettings) {
    return new DataDogSettingsCreator(versionProvider, appSettings);
  }
}
