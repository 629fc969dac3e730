/*
 * Creates PassengerSoundService from a Context and AppSettings: the constructor or create() stores
 * both providers, and each get() resolves them, Context first, then calls newInstance, so every
 * call yields a separate service.
 */
package com.nornera.app.norbetra.passenger.notifications;

import android.content.Context;

import com.norbetra.android.core.model.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerSoundService_Factory implements Factory<PassengerSoundService> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public PassengerSoundService_Factory(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public PassengerSoundService get() {
    return newInstance(contextProvider.get(), appSettingsProvider.get());
  }

  public static PassengerSoundService_Factory create(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new PassengerSoundService_Factory(contextProvider, appSettingsProvider);
  }

  /**
   * Bypasses the providers completely and is usable whenever both values are already at hand.
   */
  public static PassengerSoundService newInstance(Context context, AppSettings appSettings) {
    return new PassengerSoundService(context, appSettings);
  }
}
