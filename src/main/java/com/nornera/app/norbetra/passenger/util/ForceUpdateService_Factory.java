/*
 * Creates ForceUpdateService objects from AppSettings, a PasConfigClient and a Preferencer. The
 * factory keeps a Provider for each, and get() resolves the three in that order and passes them to
 * newInstance, which calls the constructor, so every get() returns a new service. create() and
 * newInstance are static shortcuts for building the factory and the service directly.
 */
package com.nornera.app.norbetra.passenger.util;

import com.nornera.app.norbetra.common.util.Preferencer;
import com.nornera.app.norbetra.passenger.model.PasConfigClient;
import com.norbetra.android.base.di.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpdateService_Factory implements Factory<ForceUpdateService> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<Preferencer> preferencerProvider;

  public ForceUpdateService_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<Preferencer> preferencerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.preferencerProvider = preferencerProvider;
  }

  @Override
  public ForceUpdateService get() {
    return newInstance(appSettingsProvider.get(), pasConfigClientProvider.get(), preferencerProvider.get());
  }

  public static ForceUpdateService_Factory create(Provider<AppSettings> appSettingsProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<Preferencer> preferencerProvider) {
    return new ForceUpdateService_Factory(appSettingsProvider, pasConfigClientProvider, preferencerProvider);
  }

  public static ForceUpdateService newInstance(AppSettings appSettings,
      PasConfigClient pasConfigClient, Preferencer preferencer) {
    // Arguments are passed through unchanged and in constructor order; this method does no null
    // checks of its own.
    return new ForceUpdateService(appSettings, pasConfigClient, preferencer);
  }
}
