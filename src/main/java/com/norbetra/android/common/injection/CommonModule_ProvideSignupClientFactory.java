/*
 * Adapts the module's provideSignupClient method to Dagger's Factory interface. The constructor
 * and create() only keep four providers. get() resolves them in a fixed order (OkHttp client,
 * interceptor, Gson, settings) and passes the values to the static provideSignupClient, which
 * forwards them to the module and throws if it returns null.
 */
package com.norbetra.android.common.injection;

import com.google.gson.Gson;
import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.base.retrofit2.SignUpInterceptor;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Produces a NorbetraClient from four dependencies. All four providers are resolved on each get(),
 * and no result is cached here.
 */
public final class CommonModule_ProvideSignupClientFactory implements Factory<NorbetraClient> {
  /**
   * The OkHttpClient value is passed through to the module as it comes from its provider.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<SignUpInterceptor> signUpInterceptorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CommonModule_ProvideSignupClientFactory(Provider<OkHttpClient> clientProvider,
      Provider<SignUpInterceptor> signUpInterceptorProvider, Provider<Gson> gsonProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.clientProvider = clientProvider;
    this.signUpInterceptorProvider = signUpInterceptorProvider;
    this.gsonProvider = gsonProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public NorbetraClient get() {
    // Each provider's get() runs in argument order on every call, so any scoping or side effects
    // of those bindings apply once per call of this method.
    return provideSignupClient(clientProvider.get(), signUpInterceptorProvider.get(), gsonProvider.get(), appSettingsProvider.get());
  }

  public static CommonModule_ProvideSignupClientFactory create(
      Provider<OkHttpClient> clientProvider, Provider<SignUpInterceptor> signUpInterceptorProvider,
      Provider<Gson> gsonProvider, Provider<AppSettings> appSettingsProvider) {
    return new CommonModule_ProvideSignupClientFactory(clientProvider, signUpInterceptorProvider, gsonProvider, appSettingsProvider);
  }

  public static NorbetraClient provideSignupClient(OkHttpClient client,
      SignUpInterceptor signUpInterceptor, Gson gson, AppSettings appSettings) {
    // The argument order must match the module method's parameter list. A null from the module
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideSignupClient(client, signUpInterceptor, gson, appSettings));
  }
}
