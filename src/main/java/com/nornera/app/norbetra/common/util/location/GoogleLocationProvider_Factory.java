/*
 * Implements Dagger's Factory for GoogleLocationProvider, holding one provider for each of its
 * three dependencies: a Context, a ServerTime and a FusedLocationProvider. The static create
 * builds a factory from those providers. get() resolves all three and passes them to newInstance,
 * which calls the constructor directly; newInstance can also be used to build the object without
 * any providers.
 */
package com.nornera.app.norbetra.common.util.location;

import android.content.Context;

import com.norbetra.android.infra.core.time.ServerTime;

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
    // The providers are resolved on every call, so each get() returns a new
    // GoogleLocationProvider; any sharing of the dependencies depends on how the providers
    // themselves are scoped.
    return newInstance(contextProvider.get(), timeServiceProvider.get(), fusedLocationProvider.get());
  }

  public static GoogleLocationProvider_Factory create(Provider<Context> contextProvider,
      Provider<ServerTime> timeServiceProvider,
      Provider<FusedLocationProvider> fusedLocationProvider) {
    return new GoogleLocationProvider_Factory(contextProvider, timeServiceProvider, fusedLocationProvider);
  }

  public static GoogleLocationProvider newInstance(Context context, ServerTime timeService,
      FusedLocationProvider fusedLocationProvider) {
    return new GoogleLocationProvider(context, timeService, fusedLocationProvider);
  }
}
