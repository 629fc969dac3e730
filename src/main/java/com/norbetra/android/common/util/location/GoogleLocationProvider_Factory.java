/*
 * Dagger factory that builds a GoogleLocationProvider from three injected providers. get() pulls a
 * Context, a ServerTime and a FusedLocationProvider from them and hands all three to newInstance,
 * which calls the constructor directly.
 */
package com.norbetra.android.common.util.location;

import android.content.Context;

import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleLocationProvider_Factory implements Factory<GoogleLocationProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerTime> timeServiceProvider;

  private final Provider<FusedLocationProvider> fusedLocationProvider;

  public GoogleLocationProvider_Factory(Provider<Context> contextProvider,
      Provider<ServerTime> timeServiceProvider,
      Provider<FusedLocationProvider> fusedLocationProvider) {
    this.contextProvider = contextProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.fusedLocationProvider = fusedLocationProvider;
  }

  @Override
  public GoogleLocationProvider get() {
    // Each call asks all three providers again and returns a new GoogleLocationProvider. This
    // factory caches nothing, so any sharing of the result depends on how the passed-in providers
    // behave.
    return newInstance(contextProvider.get(), timeServiceProvider.get(), fusedLocationProvider.get());
  }

  public static GoogleLocationProvider_Factory create(Provider<Context> contextProvider,
      Provider<ServerTime> timeServiceProvider,
      Provider<FusedLocationProvider> fusedLocationProvider) {
    return new GoogleLocationProvider_Factory(contextProvider, timeServiceProvider, fusedLocationProvider);
  }

  /**
   * Static entry point that needs no factory instance. The argument order must match the
   * GoogleLocationProvider constructor.
   */
  public static GoogleLocationProvider newInstance(Context context, ServerTime timeService,
      FusedLocationProvider fusedLocationProvider) {
    return new GoogleLocationProvider(context, timeService, fusedLocationProvider);
  }
}
