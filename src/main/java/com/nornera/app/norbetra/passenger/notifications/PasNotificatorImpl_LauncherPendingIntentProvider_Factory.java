/*
 * Supplies PasNotificatorImpl.LauncherPendingIntentProvider instances to Dagger. It reads the
 * Context from a stored provider on each get call and passes it to the nested class's constructor.
 * newInstance does the same construction without a provider.
 */
package com.nornera.app.norbetra.passenger.notifications;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasNotificatorImpl_LauncherPendingIntentProvider_Factory implements Factory<PasNotificatorImpl.LauncherPendingIntentProvider> {
  private final Provider<Context> contextProvider;

  public PasNotificatorImpl_LauncherPendingIntentProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PasNotificatorImpl.LauncherPendingIntentProvider get() {
    // A new LauncherPendingIntentProvider is built on every call, and nothing here caches it.
    return newInstance(contextProvider.get());
  }

  public static PasNotificatorImpl_LauncherPendingIntentProvider_Factory create(
      Provider<Context> contextProvider) {
    return new PasNotificatorImpl_LauncherPendingIntentProvider_Factory(contextProvider);
  }

  public static PasNotificatorImpl.LauncherPendingIntentProvider newInstance(Context context) {
    return new PasNotificatorImpl.LauncherPendingIntentProvider(context);
  }
}
