/*
 * Provides an OkHttpClient assembled by BaseProvidesModule from a Context, a UserAgentInterceptor,
 * an AuthInterceptor and AppSettings. Four providers are kept as fields, and each get() resolves
 * them in constructor order before calling the static providesNorbetraOkHttpClient, which
 * delegates and checks for null. How the interceptors and settings shape the client is decided by
 * the module method, not here.
 */
package com.norbetra.android.base.di;

import android.content.Context;

import com.norbetra.android.base.retrofit2.AuthInterceptor;
import com.norbetra.android.base.retrofit2.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseProvidesModule_ProvidesNorbetraOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  /**
   * Both interceptor providers are read on each get(), so an unscoped binding would supply fresh
   * interceptor objects for every client built.
   */
  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public BaseProvidesModule_ProvidesNorbetraOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The argument order must match the module method's parameters; all four types differ, so a
    // swapped order fails to compile rather than misbehaving.
    return providesNorbetraOkHttpClient(contextProvider.get(), userAgentInterceptorProvider.get(), authInterceptorProvider.get(), appSettingsProvider.get());
  }

  public static BaseProvidesModule_ProvidesNorbetraOkHttpClientFactory create(
      Provider<Context> contextProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new BaseProvidesModule_ProvidesNorbetraOkHttpClientFactory(contextProvider, userAgentInterceptorProvider, authInterceptorProvider, appSettingsProvider);
  }

  public static OkHttpClient providesNorbetraOkHttpClient(Context context,
      UserAgentInterceptor userAgentInterceptor, AuthInterceptor authInterceptor,
      AppSettings appSettings) {
    // A null from the module method surfaces as a NullPointerException at this point, not later
    // when the client is used.
    return Preconditions.checkNotNullFromProvides(BaseProvidesModule.INSTANCE.providesNorbetraOkHttpClient(context, userAgentInterceptor, authInterceptor, appSettings));
  }
}
