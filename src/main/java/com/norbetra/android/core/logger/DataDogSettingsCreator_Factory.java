/*
 * Makes DataDogSettingsCreator objects for Dagger by combining a VersionProvider and the
 * AppSettings model taken from two stored providers. get resolves both and hands them to
 * newInstance, the one place the constructor is called. Any change to that constructor's
 * parameters must therefore be mirrored in newInstance and in get.
 */
package com.norbetra.android.core.logger;

import com.norbetra.android.core.app.VersionProvider;
import com.norbetra.android.core.model.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
