/*
 * Builds a NorbetraClient, the input of every client-based API factory in this package, from an
 * OkHttpClient, a Gson and the AppSettings. Each get() resolves all three providers and passes
 * them to CoreProvidesModule.INSTANCE.provideNorbetraClient, and a null result becomes a
 * NullPointerException.
 */
package com.norbetra.android.core.di;

import com.google.gson.Gson;
import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CoreProvidesModule_ProvideNorbetraClientFactory implements Factory<NorbetraClient> {
  /**
   * Named clientProvider although it supplies the OkHttpClient, not a NorbetraClient as the same
   * field name does in the API factories.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CoreProvidesModule_ProvideNorbetraClientFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<AppSettings> appSettingsProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public NorbetraClient get() {
    // Java evaluates arguments left to right, so the OkHttpClient is resolved first, then Gson,
    // then AppSettings; a provider that throws stops the later ones from running.
    return provideNorbetraClient(clientProvider.get(), gsonProvider.get(), appSettingsProvider.get());
  }

  public static CoreProvidesModule_ProvideNorbetraClientFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new CoreProvidesModule_ProvideNorbetraClientFactory(clientProvider, gsonProvider, appSettingsProvider);
  }

  public static NorbetraClient provideNorbetraClient(OkHttpClient client, Gson gson,
      AppSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideNorbetraClient(client, gson, appSettings));
  }
}
