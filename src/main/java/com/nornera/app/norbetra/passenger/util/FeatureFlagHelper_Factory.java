/*
 * Builds FeatureFlagHelper objects from seven dependencies: the Passenger model, the ClientApp, a
 * VersionProvider, a LaunchDarklyProvider, an AppsFlyerCachedFactory, the AppConfig and a Context.
 * The factory stores one Provider per dependency and resolves all seven in get(), in that order,
 * before passing them to newInstance and from there to the constructor. create() and the
 * constructor only store Providers and resolve nothing.
 */
package com.nornera.app.norbetra.passenger.util;

import android.content.Context;

import com.nornera.app.norbetra.common.util.VersionProvider;
import com.nornera.app.norbetra.passenger.ClientApp;
import com.nornera.app.norbetra.passenger.injection.AppConfig;
import com.nornera.app.norbetra.passenger.model.Passenger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagHelper_Factory implements Factory<FeatureFlagHelper> {
  private final Provider<Passenger> passengerProvider;

  private final Provider<ClientApp> clientAppProvider;

  private final Provider<VersionProvider> versionProvider;

  private final Provider<LaunchDarklyProvider> launchDarklyProvider;

  private final Provider<AppsFlyerCachedFactory> appsFlyerCachedFactoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Context> contextProvider;

  public FeatureFlagHelper_Factory(Provider<Passenger> passengerProvider,
      Provider<ClientApp> clientAppProvider, Provider<VersionProvider> versionProvider,
      Provider<LaunchDarklyProvider> launchDarklyProvider,
      Provider<AppsFlyerCachedFactory> appsFlyerCachedFactoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider) {
    this.passengerProvider = passengerProvider;
    this.clientAppProvider = clientAppProvider;
    this.versionProvider = versionProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.appsFlyerCachedFactoryProvider = appsFlyerCachedFactoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagHelper get() {
    // All seven Providers are called on every get(), so a new FeatureFlagHelper is built each
    // time; a Provider that throws stops the call before any helper exists.
    return newInstance(passengerProvider.get(), clientAppProvider.get(), versionProvider.get(), launchDarklyProvider.get(), appsFlyerCachedFactoryProvider.get(), appConfigProvider.get(), contextProvider.get());
  }

  public static FeatureFlagHelper_Factory create(Provider<Passenger> passengerProvider,
      Provider<ClientApp> clientAppProvider, Provider<VersionProvider> versionProvider,
      Provider<LaunchDarklyProvider> launchDarklyProvider,
      Provider<AppsFlyerCachedFactory> appsFlyerCachedFactoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider) {
    return new FeatureFlagHelper_Factory(passengerProvider, clientAppProvider, versionProvider, launchDarklyProvider, appsFlyerCachedFactoryProvider, appConfigProvider, contextProvider);
  }

  /**
   * Each parameter has a distinct type, so a reordering between this method, get() and the
   * FeatureFlagHelper constructor fails to compile rather than silently passing a value to the
   * wrong parameter.
   */
  public static FeatureFlagHelper newInstance(Passenger passenger, ClientApp clientApp,
      VersionProvider versionProvider, LaunchDarklyProvider launchDarklyProvider,
      AppsFlyerCachedFactory appsFlyerCachedFactory, AppConfig appConfig, Context context) {
    return new FeatureFlagHelper(passenger, clientApp, versionProvider, launchDarklyProvider, appsFlyerCachedFactory, appConfig, context);
  }
}
