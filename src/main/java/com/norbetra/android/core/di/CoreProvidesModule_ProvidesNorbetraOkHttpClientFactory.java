/*
 * Supplies the OkHttpClient by gathering an android Context, a UserAgentInterceptor, an
 * AuthInterceptor and the AppSettings from four providers and handing them to
 * CoreProvidesModule.INSTANCE. The constructor and create only store the providers, so no client
 * is built until get() runs. The factory keeps none of the clients it returns, so each get()
 * repeats all four lookups and the module call.
 */
package com.norbetra.android.core.di;

import android.content.Context;

import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.server.interceptor.AuthInterceptor;
import com.norbetra.android.core.server.interceptor.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CoreProvidesModule_ProvidesNorbetraOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CoreProvidesModule_ProvidesNorbetraOkHttpClientFactory(Provider<Context> contextProvider,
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
    // Arguments are evaluated left to right, so the Context is fetched first and the AppSettings
    // last; if one provider throws, the providers after it are skipped.
    return providesNorbetraOkHttpClient(contextProvider.get(), userAgentInterceptorProvider.get(), authInterceptorProvider.get(), appSettingsProvider.get());
  }

  public static CoreProvidesModule_ProvidesNorbetraOkHttpClientFactory create(
      Provider<Context> contextProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new CoreProvidesModule_ProvidesNorbetraOkHttpClientFactory(contextProvider, userAgentInterceptorProvider, authInterceptorProvider, appSettingsProvider);
  }

  public static OkHttpClient providesNorbetraOkHttpClient(Context context,
      UserAgentInterceptor userAgentInterceptor, AuthInterceptor authInterceptor,
      AppSettings appSettings) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so
    // neither get() nor this method ever returns null.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.providesNorbetraOkHttpClient(context, userAgentInterceptor, authInterceptor, appSettings));
  }
}
