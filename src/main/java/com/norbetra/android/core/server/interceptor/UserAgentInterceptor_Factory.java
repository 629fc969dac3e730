/*
 * Supplies UserAgentInterceptor objects for Dagger, each constructed with the AppSettings that its
 * provider returns when get() runs. The provider is held unresolved, so settings are looked up for
 * each interceptor created rather than when the factory is made.
 */
package com.norbetra.android.core.server.interceptor;

import com.norbetra.android.core.model.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<AppSettings> appSettingsProvider;

  public UserAgentInterceptor_Factory(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return newInstance(appSettingsProvider.get());
  }

  public static UserAgentInterceptor_Factory create(Provider<AppSettings> appSettingsProvider) {
    return new UserAgentInterceptor_Factory(appSettingsProvider);
  }

  public static UserAgentInterceptor newInstance(AppSettings appSettings) {
    return new UserAgentInterceptor(appSettings);
  }
}
