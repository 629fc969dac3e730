/*
 * Builds AppInForegroundWatcher objects from providers of Preferencer, AbstractAnalytics and an
 * Android Handler. The providers are stored at construction and resolved only inside get, which
 * passes the three results to newInstance and from there to the watcher's constructor.
 */
package com.nornera.app.norbetra.common.util;

import com.norbetra.android.core.persistence.preferences.Preferencer;

import android.os.Handler;

import com.norbetra.android.core.analytics.AbstractAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInForegroundWatcher_Factory implements Factory<AppInForegroundWatcher> {
  private final Provider<Preferencer> preferencerProvider;

  private final Provider<AbstractAnalytics> abstractAnalyticsProvider;

  private final Provider<Handler> handlerProvider;

  public AppInForegroundWatcher_Factory(Provider<Preferencer> preferencerProvider,
      Provider<AbstractAnalytics> abstractAnalyticsProvider, Provider<Handler> handlerProvider) {
    this.preferencerProvider = preferencerProvider;
    this.abstractAnalyticsProvider = abstractAnalyticsProvider;
    this.handlerProvider = handlerProvider;
  }

  // Each call resolves all three providers in order and returns a new watcher; the Handler
  // provider decides which Handler, and so which looper, the watcher is given.
  @Override
  public AppInForegroundWatcher get() {
    return newInstance(preferencerProvider.get(), abstractAnalyticsProvider.get(), handlerProvider.get());
  }

  public static AppInForegroundWatcher_Factory create(
      Provider<Preferencer> preferencerProvider,
      Provider<AbstractAnalytics> abstractAnalyticsProvider, Provider<Handler> handlerProvider) {
    return new AppInForegroundWatcher_Factory(preferencerProvider, abstractAnalyticsProvider, handlerProvider);
  }

  // Lets callers that already hold the three objects build a watcher without going through any
  // providers.
  public static AppInForegroundWatcher newInstance(Preferencer preferencer,
      AbstractAnalytics abstractAnalytics, Handler handler) {
    return new AppInForegroundWatcher(preferencer, abstractAnalytics, handler);
  }
}
