/*
 * Assembles a NorbetraClient by resolving an OkHttpClient, a Gson and AppSettings from their
 * providers and passing them, in that order, to CommonModule.provideNorbetraClient, which must not
 * return null. Each get asks the module anew, so sharing one client depends on scoping outside
 * this class.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.google.gson.Gson;
import com.norbetra.android.base.di.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the main NorbetraClient from an OkHttpClient, Gson and AppSettings. Every API factory here
 * that takes a client depends on this type.
 */
public final class CommonModule_ProvideNorbetraClientFactory implements Factory<NorbetraClient> {
  /**
   * Despite the name clientProvider, this field holds the OkHttpClient provider, not a
   * NorbetraClient one as in the API factories.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CommonModule_ProvideNorbetraClientFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<AppSettings> appSettingsProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public NorbetraClient get() {
    // All three providers are resolved before the module call, so a failure in any of them aborts
    // get without reaching CommonModule.
    return provideNorbetraClient(clientProvider.get(), gsonProvider.get(), appSettingsProvider.get());
  }

  public static CommonModule_ProvideNorbetraClientFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<AppSettings> appSettingsProvider) {
    return new CommonModule_ProvideNorbetraClientFactory(clientProvider, gsonProvider, appSettingsProvider);
  }

  public static NorbetraClient provideNorbetraClient(OkHttpClient client, Gson gson,
      AppSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideNorbetraClient(client, gson, appSettings));
  }
}
