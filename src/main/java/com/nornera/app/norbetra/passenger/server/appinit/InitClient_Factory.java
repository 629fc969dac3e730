/*
 * Builds InitClient objects for Dagger from five providers. The constructor and create() only
 * store them, and get() resolves each in turn and passes the results to newInstance(), which calls
 * the InitClient constructor. Each get() produces a new InitClient; nothing is cached here.
 */
package com.nornera.app.norbetra.passenger.server.appinit;

import com.nornera.api2.taxi.NorbetraApi;
import com.norbetra.android.core.LocaleProvider;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.model.ConfigClient;
import com.norbetra.android.core.server.v3.ServerCallbackService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitClient_Factory implements Factory<InitClient> {
  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<NorbetraApi> norbetraApiProvider;

  private final Provider<ConfigClient> configClientProvider;

  /**
   * This field holds a Provider of LocaleProvider, not a locale; its get() returns the
   * LocaleProvider object that is passed on to InitClient.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public InitClient_Factory(Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<NorbetraApi> norbetraApiProvider, Provider<ConfigClient> configClientProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.norbetraApiProvider = norbetraApiProvider;
    this.configClientProvider = configClientProvider;
    this.localeProvider = localeProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public InitClient get() {
    // Arguments are evaluated left to right, so serverCallbackServiceProvider is queried first and
    // featureFlagHelperProvider last; an exception from any provider stops InitClient from being
    // built.
    return newInstance(serverCallbackServiceProvider.get(), norbetraApiProvider.get(), configClientProvider.get(), localeProvider.get(), featureFlagHelperProvider.get());
  }

  public static InitClient_Factory create(
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<NorbetraApi> norbetraApiProvider, Provider<ConfigClient> configClientProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new InitClient_Factory(serverCallbackServiceProvider, norbetraApiProvider, configClientProvider, localeProvider, featureFlagHelperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the five values, passing them straight
   * through in constructor order.
   */
  public static InitClient newInstance(ServerCallbackService serverCallbackService,
      NorbetraApi norbetraApi, ConfigClient configClient, LocaleProvider localeProvider,
      FeatureFlagHelper featureFlagHelper) {
    return new InitClient(serverCallbackService, norbetraApi, configClient, localeProvider, featureFlagHelper);
  }
}
