/*
 * Builds AppsFlyerCachedFactory objects from a Context and a LogEventClient. The two Providers are
 * kept from construction, and get() resolves both, Context first, and passes them to newInstance,
 * which calls the constructor. create() is a static way to build this factory from the same two
 * Providers.
 */
package com.nornera.app.norbetra.passenger.util;

import android.content.Context;

import com.nornera.app.norbetra.common.server.LogEventClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerCachedFactory_Factory implements Factory<AppsFlyerCachedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<LogEventClient> eventClientProvider;

  public AppsFlyerCachedFactory_Factory(Provider<Context> contextProvider,
      Provider<LogEventClient> eventClientProvider) {
    this.contextProvider = contextProvider;
    this.eventClientProvider = eventClientProvider;
  }

  @Override
  public AppsFlyerCachedFactory get() {
    return newInstance(contextProvider.get(), eventClientProvider.get());
  }

  public static AppsFlyerCachedFactory_Factory create(Provider<Context> contextProvider,
      Provider<LogEventClient> eventClientProvider) {
    return new AppsFlyerCachedFactory_Factory(contextProvider, eventClientProvider);
  }

  /**
   * Usable without Dagger when a Context and a LogEventClient are already available; it returns a
   * new object on every call.
   */
  public static AppsFlyerCachedFactory newInstance(Context context, LogEventClient eventClient) {
    return new AppsFlyerCachedFactory(context, eventClient);
  }
}
