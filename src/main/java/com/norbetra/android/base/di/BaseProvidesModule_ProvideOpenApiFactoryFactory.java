/*
 * Assembles an OpenApiFactory from three dependencies: an OkHttpClient, a RetrofitFactory.Factory
 * and AppSettings. get() resolves all three providers in that order and passes them to
 * provideOpenApiFactory, which delegates to the BaseProvidesModule singleton and rejects a null
 * result. create() and the public constructor build the same factory.
 */
package com.norbetra.android.base.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.server.RetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseProvidesModule_ProvideOpenApiFactoryFactory implements Factory<OpenApiFactory> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RetrofitFactory.Factory> factoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public BaseProvidesModule_ProvideOpenApiFactoryFactory(Provider<OkHttpClient> clientProvider,
      Provider<RetrofitFactory.Factory> factoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public OpenApiFactory get() {
    // The providers are called in argument order on each call, so every OpenApiFactory requested
    // costs three dependency lookups.
    return provideOpenApiFactory(clientProvider.get(), factoryProvider.get(), appSettingsProvider.get());
  }

  public static BaseProvidesModule_ProvideOpenApiFactoryFactory create(
      Provider<OkHttpClient> clientProvider, Provider<RetrofitFactory.Factory> factoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new BaseProvidesModule_ProvideOpenApiFactoryFactory(clientProvider, factoryProvider, appSettingsProvider);
  }

  public static OpenApiFactory provideOpenApiFactory(OkHttpClient client,
      RetrofitFactory.Factory factory, AppSettings appSettings) {
    // This static form lets a caller that already holds the three instances skip the providers and
    // still get the null check.
    return Preconditions.checkNotNullFromProvides(BaseProvidesModule.INSTANCE.provideOpenApiFactory(client, factory, appSettings));
  }
}
