/*
 * Supplies SharedPreferences derived from the App instance. The get method resolves App from the
 * stored provider, and providePreferences asks CommonModule for the preferences, throwing
 * NullPointerException on a null result.
 */
package com.nornera.app.norbetra.common.injection;

import android.content.SharedPreferences;

import com.nornera.app.norbetra.common.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The App provider is resolved inside get and never in the constructor, so constructing the
   * factory does not call the provider.
   */
  private final Provider<App> appProvider;

  public CommonModule_ProvidePreferencesFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(appProvider.get());
  }

  public static CommonModule_ProvidePreferencesFactory create(Provider<App> appProvider) {
    return new CommonModule_ProvidePreferencesFactory(appProvider);
  }

  public static SharedPreferences providePreferences(App app) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.providePreferences(app));
  }
}
