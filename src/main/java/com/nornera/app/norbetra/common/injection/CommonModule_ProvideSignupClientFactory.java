/*
 * Creates a NorbetraClient for sign-up use by resolving four providers (OkHttpClient,
 * SignUpInterceptor, Gson and AppSettings) and passing them in that order to
 * CommonModule.provideSignupClient. The result goes through the same null check as in the other
 * factories, so a null from the module surfaces as a NullPointerException inside get. Nothing is
 * cached: each get resolves all four inputs and calls the module again.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.google.gson.Gson;
import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.base.retrofit2.SignUpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Produces a NorbetraClient like the main client factory, but with a SignUpInterceptor as an extra
 * input. Both return the same type, so which client a consumer receives is decided by the binding,
 * not by this class.
 */
public final class CommonModule_ProvideSignupClientFactory implements Factory<NorbetraClient> {
  /**
   * This field holds the OkHttpClient provider, despite sharing the clientProvider name with
   * NorbetraClient providers elsewhere.
   */
  private final Provider<OkHttpClient> clientProvider;

  /**
   * This is the one input that the main client factory lacks.
   */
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
    // All four inputs are resolved left to right before the module runs, so a throwing provider
    // stops get before any client is built.
    return provideSignupClient(clientProvider.get(), signUpInterceptorProvider.get(), gsonProvider.get(), appSettingsProvider.get());
  }

  public static CommonModule_ProvideSignupClientFactory create(Provider<OkHttpClient> clientProvider,
      Provider<SignUpInterceptor> signUpInterceptorProvider, Provider<Gson> gsonProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new CommonModule_ProvideSignupClientFactory(clientProvider, signUpInterceptorProvider, gsonProvider, appSettingsProvider);
  }

  public static NorbetraClient provideSignupClient(OkHttpClient client,
      SignUpInterceptor signUpInterceptor, Gson gson, AppSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideSignupClient(client, signUpInterceptor, gson, appSettings));
  }
}
