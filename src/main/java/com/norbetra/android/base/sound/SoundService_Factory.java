/*
 * Supplies SoundService objects built from a Context and the AppSettings. Each get call pulls the
 * context first, then the settings, from their stored providers and passes both to newInstance in
 * constructor order.
 */
package com.norbetra.android.base.sound;

import android.content.Context;

import com.norbetra.android.base.di.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoundService_Factory implements Factory<SoundService> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> settingsProvider;

  public SoundService_Factory(Provider<Context> contextProvider,
      Provider<AppSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SoundService get() {
    return newInstance(contextProvider.get(), settingsProvider.get());
  }

  // Only stores both providers; neither is called until get runs.
  public static SoundService_Factory create(Provider<Context> contextProvider,
      Provider<AppSettings> settingsProvider) {
    return new SoundService_Factory(contextProvider, settingsProvider);
  }

  public static SoundService newInstance(Context context, AppSettings settings) {
    return new SoundService(context, settings);
  }
}
