package com.norbetra.android.core;

import android.content.Context;

import com.norbetra.android.core.model.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new SoundService on every get() from a Context; AppSettings is requested from its
 * provider at that call too but not passed on.
 */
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

  public static SoundService_Factory create(Provider<Context> contextProvider,
      Provider<AppSettings> settingsProvider) {
    return new SoundService_Factory(contextProvider, settingsProvider);
  }

  /**
   * Direct constructor path for callers that already hold both dependencies.
   */
  public static SoundService newInstance(Context context, AppSettings settings) {
    return new SoundService(context);
  }
}
