/*
 * Assembles the OpenApiFactory that several controller API factories in this package take as
 * input, out of an OkHttpClient, a RetrofitFactory.Factory and the AppSettings. get() resolves the
 * three providers in that order and passes the values to
 * CoreProvidesModule.INSTANCE.provideOpenApiFactory, turning a null return into a
 * NullPointerException. Nothing is cached here, so repeated get() calls ask the module each time.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.server.RetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CoreProvidesModule_ProvideOpenApiFactoryFactory implements Factory<OpenApiFactory> {
  private final Provider<OkHttpClient> clientProvider;

  /**
   * Supplies the nested Factory type of RetrofitFactory, not a RetrofitFactory itself.
   */
  private final Provider<RetrofitFactory.Factory> factoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CoreProvidesModule_ProvideOpenApiFactoryFactory(Provider<OkHttpClient> clientProvider,
      Provider<RetrofitFactory.Factory> factoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public OpenApiFactory get() {
    return provideOpenApiFactory(clientProvider.get(), factoryProvider.get(), appSettingsProvider.get());
  }

  public static CoreProvidesModule_ProvideOpenApiFactoryFactory create(
      Provider<OkHttpClient> clientProvider, Provider<RetrofitFactory.Factory> factoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new CoreProvidesModule_ProvideOpenApiFactoryFactory(clientProvider, factoryProvider, appSettingsProvider);
  }

  public static OpenApiFactory provideOpenApiFactory(OkHttpClient client,
      RetrofitFactory.Factory factory, AppSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideOpenApiFactory(client, factory, appSettings));
  }
}
