/*
 * Builds AppConfigurationRepository objects for Dagger and hands each one the OpenApiFactory
 * itself instead of a ready API client.
 */
package com.norbetra.android.pas.base.repository;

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
    return newInstance(openApiFactoryProvider.get());
  }

  public static AppConfigurationRepository_Factory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new AppConfigurationRepository_Factory(openApiFactoryProvider);
  }

  /**
   * newInstance needs no providers, so code outside the graph can build a repository directly from
   * an OpenApiFactory it already has.
   */
  public static AppConfigurationRepository newInstance(OpenApiFactory openApiFactory) {
    return new AppConfigurationRepository(openApiFactory);
  }
}
