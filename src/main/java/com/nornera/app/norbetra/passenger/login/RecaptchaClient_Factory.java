/*
 * Builds RecaptchaClient objects from an Android Context, a CoroutineScope and the app
 * configuration. Each value is looked up from its provider when get() runs.
 */
package com.nornera.app.norbetra.passenger.login;

import android.content.Context;

import com.nornera.app.norbetra.passenger.injection.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RecaptchaClient_Factory implements Factory<RecaptchaClient> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<AppConfig> appConfigProvider;

  public RecaptchaClient_Factory(Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RecaptchaClient get() {
    // The scope is whatever the graph binds for CoroutineScope, since this factory creates none of
    // its own. Each call builds a new client.
    return newInstance(contextProvider.get(), scopeProvider.get(), appConfigProvider.get());
  }

  public static RecaptchaClient_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<AppConfig> appConfigProvider) {
    return new RecaptchaClient_Factory(contextProvider, scopeProvider, appConfigProvider);
  }

  public static RecaptchaClient newInstance(Context context, CoroutineScope scope,
      AppConfig appConfig) {
    return new RecaptchaClient(context, scope, appConfig);
  }
}
