/*
 * Supplies UserAgentInterceptor objects. Each get reads the current AppSettings from the stored
 * provider and passes it to the interceptor's constructor through newInstance.
 */
package com.norbetra.android.base.retrofit2;

import com.norbetra.android.base.di.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<AppSettings> appSettingsProvider;

  public UserAgentInterceptor_Factory(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return newInstance(appSettingsProvider.get());
  }

  // Only wraps the settings provider, so settings are not read until get runs.
  public static UserAgentInterceptor_Factory create(Provider<AppSettings> appSettingsProvider) {
    return new UserAgentInterceptor_Factory(appSettingsProvider);
  }

  public static UserAgentInterceptor newInstance(AppSettings appSettings) {
    return new UserAgentInterceptor(appSettings);
  }
}
