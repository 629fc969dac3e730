/*
 * Assembles a NorbetraClient from three inputs. get() pulls an OkHttpClient, a Gson and an
 * AppSettings from their providers, in that order, and passes them to the static method, which
 * delegates to the CommonModule singleton. A null module result raises NullPointerException
 * instead of reaching consumers. No caching happens here, so each get() builds through the module
 * again unless the component wraps this factory in a caching provider.
 */
package com.norbetra.android.common.injection;

import com.google.gson.Gson;
import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the NorbetraClient that every API factory in this module depends on. It combines the
 * OkHttpClient, Gson and AppSettings.
 */
public final class CommonModule_ProvideNorbetraClientFactory implements Factory<NorbetraClient> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CommonModule_ProvideNorbetraClientFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public NorbetraClient get() {
    // All three providers are queried on each get(), so a client built later receives whatever
    // AppSettings the provider returns at that moment.
    return provideNorbetraClient(clientProvider.get(), gsonProvider.get(), appSettingsProvider.get());
  }

  public static CommonModule_ProvideNorbetraClientFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new CommonModule_ProvideNorbetraClientFactory(
        clientProvider, gsonProvider, appSettingsProvider);
  }

  public static NorbetraClient provideNorbetraClient(
      OkHttpClient client, Gson gson, AppSettings appSettings) {
    // Arguments are passed straight through to the module, which decides how the HTTP client, the
    // Gson and the settings are combined.
    return Preconditions.checkNotNullFromProvides(
        CommonModule.INSTANCE.provideNorbetraClient(client, gson, appSettings));
  }
}
