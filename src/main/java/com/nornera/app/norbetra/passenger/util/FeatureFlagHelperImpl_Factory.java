/*
 * Builds FeatureFlagHelperImpl objects for Dagger from four providers kept in final fields. The
 * create method wraps the providers in a factory. The get method reads each provider and hands the
 * results to newInstance, which calls the constructor directly. All three must list the
 * dependencies in the constructor's order: user repository, client app, version provider, then app
 * config.
 */
package com.nornera.app.norbetra.passenger.util;

import com.nornera.app.norbetra.passenger.ClientApp;
import com.nornera.app.norbetra.passenger.injection.AppConfig;
import com.norbetra.android.core.app.VersionProvider;
import com.norbetra.android.core.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureFlagHelperImpl_Factory implements Factory<FeatureFlagHelperImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientApp> clientAppProvider;

  private final Provider<VersionProvider> versionProvider;

  private final Provider<AppConfig> appConfigProvider;

  public FeatureFlagHelperImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ClientApp> clientAppProvider, Provider<VersionProvider> versionProvider,
      Provider<AppConfig> appConfigProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientAppProvider = clientAppProvider;
    this.versionProvider = versionProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public FeatureFlagHelperImpl get() {
    // The providers are read left to right on every call and nothing is cached here, so each call
    // builds a new FeatureFlagHelperImpl. If a provider throws, the later ones are not read and no
    // object is built.
    return newInstance(userRepositoryProvider.get(), clientAppProvider.get(), versionProvider.get(), appConfigProvider.get());
  }

  public static FeatureFlagHelperImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<ClientApp> clientAppProvider,
      Provider<VersionProvider> versionProvider, Provider<AppConfig> appConfigProvider) {
    return new FeatureFlagHelperImpl_Factory(userRepositoryProvider, clientAppProvider, versionProvider, appConfigProvider);
  }

  /**
   * Being static, this lets callers pass the four dependencies as plain objects, with no provider
   * wrapping.
   */
  public static FeatureFlagHelperImpl newInstance(UserRepository userRepository,
      ClientApp clientApp, VersionProvider versionProvider, AppConfig appConfig) {
    return new FeatureFlagHelperImpl(userRepository, clientApp, versionProvider, appConfig);
  }
}
