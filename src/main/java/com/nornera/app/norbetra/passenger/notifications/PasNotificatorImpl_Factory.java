/*
 * Builds a PasNotificatorImpl for Dagger's object graph by taking a Context, a SoundService and a
 * LauncherPendingIntentProvider from three providers and passing them to the constructor. The
 * providers are stored when this factory is built and are read only when get is called. Each get
 * call therefore asks every provider again and returns a new notificator, whether or not the
 * providers themselves cache.
 */
package com.nornera.app.norbetra.passenger.notifications;

import android.content.Context;

import com.norbetra.android.core.SoundService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasNotificatorImpl_Factory implements Factory<PasNotificatorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SoundService> soundServiceProvider;

  private final Provider<PasNotificatorImpl.LauncherPendingIntentProvider> launcherPendingIntentProvider;

  public PasNotificatorImpl_Factory(Provider<Context> contextProvider,
      Provider<SoundService> soundServiceProvider,
      Provider<PasNotificatorImpl.LauncherPendingIntentProvider> launcherPendingIntentProvider) {
    this.contextProvider = contextProvider;
    this.soundServiceProvider = soundServiceProvider;
    this.launcherPendingIntentProvider = launcherPendingIntentProvider;
  }

  @Override
  public PasNotificatorImpl get() {
    // Provider order must match the constructor's parameter order: context, sound service, then
    // launcher intent provider.
    return newInstance(contextProvider.get(), soundServiceProvider.get(), launcherPendingIntentProvider.get());
  }

  public static PasNotificatorImpl_Factory create(Provider<Context> contextProvider,
      Provider<SoundService> soundServiceProvider,
      Provider<PasNotificatorImpl.LauncherPendingIntentProvider> launcherPendingIntentProvider) {
    return new PasNotificatorImpl_Factory(contextProvider, soundServiceProvider, launcherPendingIntentProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the notificator directly, without
   * going through the providers.
   */
  public static PasNotificatorImpl newInstance(Context context, SoundService soundService,
      PasNotificatorImpl.LauncherPendingIntentProvider launcherPendingIntentProvider) {
    return new PasNotificatorImpl(context, soundService, launcherPendingIntentProvider);
  }
}
