/*
 * Builds AppConfigurationRepository objects for Dagger: get() reads an OpenApiFactory from the
 * stored provider and passes it to newInstance, which calls the repository constructor.
 */
package com.norbetra.android.core.repository;

import com.norbetra.android.core.server.OpenApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigurationRepository_Factory implements Factory<AppConfigurationRepository> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public AppConfigurationRepository_Factory(Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public AppConfigurationRepository get() {
    // The provider is asked again on each call, so each get() returns a new repository. Whether
    // the OpenApiFactory is shared depends on how that provider is bound.
    return newInstance(openApiFactoryProvider.get());
  }

  public static AppConfigurationRepository_Factory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new AppConfigurationRepository_Factory(openApiFactoryProvider);
  }

  public static AppConfigurationRepository newInstance(OpenApiFactory openApiFactory) {
    return new AppConfigurationRepository(openApiFactory);
  }
}
