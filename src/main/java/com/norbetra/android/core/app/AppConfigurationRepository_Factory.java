/*
 * Builds AppConfigurationRepository objects for Dagger from a stored provider of OpenApiFactory.
 * The provider is resolved only when get runs, and the OpenApiFactory it returns is handed to
 * newInstance.
 */
package com.norbetra.android.core.app;

import com.norbetra.android.core.server.OpenApiFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppConfigurationRepository_Factory implements Factory<AppConfigurationRepository> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public AppConfigurationRepository_Factory(Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public AppConfigurationRepository get() {
    // Nothing is cached here, so every call constructs a new repository from whatever
    // OpenApiFactory the provider returns at that moment.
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
