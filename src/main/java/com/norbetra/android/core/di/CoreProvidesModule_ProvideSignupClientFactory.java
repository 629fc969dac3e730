/*
 * Supplies the sign-up NorbetraClient to the dependency graph. It fetches an OkHttpClient, a
 * SignUpInterceptor, a Gson and the AppSettings from their providers and passes them to
 * CoreProvidesModule.INSTANCE. The constructor and the static create method only store the
 * providers, and nothing is built until get() is called.
 */
package com.norbetra.android.core.di;

import com.google.gson.Gson;
import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.android.core.server.interceptor.SignUpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Binding for the sign-up NorbetraClient. It keeps no instance, so each get() calls the module
 * again with whatever the four providers return at that moment.
 */
public final class CoreProvidesModule_ProvideSignupClientFactory implements Factory<NorbetraClient> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<SignUpInterceptor> signUpInterceptorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CoreProvidesModule_ProvideSignupClientFactory(Provider<OkHttpClient> clientProvider,
      Provider<SignUpInterceptor> signUpInterceptorProvider, Provider<Gson> gsonProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.clientProvider = clientProvider;
    this.signUpInterceptorProvider = signUpInterceptorProvider;
    this.gsonProvider = gsonProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public NorbetraClient get() {
    // Java evaluates arguments left to right, so the client provider is queried first and the
    // settings provider last; if one of them throws, the later ones are never called.
    return provideSignupClient(clientProvider.get(), signUpInterceptorProvider.get(), gsonProvider.get(), appSettingsProvider.get());
  }

  /**
   * Has the same effect as calling the constructor.
   */
  public static CoreProvidesModule_ProvideSignupClientFactory create(
      Provider<OkHttpClient> clientProvider, Provider<SignUpInterceptor> signUpInterceptorProvider,
      Provider<Gson> gsonProvider, Provider<AppSettings> appSettingsProvider) {
    return new CoreProvidesModule_ProvideSignupClientFactory(clientProvider, signUpInterceptorProvider, gsonProvider, appSettingsProvider);
  }

  public static NorbetraClient provideSignupClient(OkHttpClient client,
      SignUpInterceptor signUpInterceptor, Gson gson, AppSettings appSettings) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideSignupClient(client, signUpInterceptor, gson, appSettings));
  }
}
