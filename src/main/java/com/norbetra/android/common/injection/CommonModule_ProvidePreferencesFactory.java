/*
 * Turns the App instance into SharedPreferences by delegating to the module. get() resolves the
 * App provider and passes the result to the static providePreferences, which throws if the module
 * returns null.
 */
package com.norbetra.android.common.injection;

import android.content.SharedPreferences;

import com.norbetra.android.common.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<App> appProvider;

  public CommonModule_ProvidePreferencesFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The App provider is resolved on every call, and no preferences object is stored in this
    // factory.
    return providePreferences(appProvider.get());
  }

  public static CommonModule_ProvidePreferencesFactory create(Provider<App> appProvider) {
    return new CommonModule_ProvidePreferencesFactory(appProvider);
  }

  public static SharedPreferences providePreferences(App app) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.providePreferences(app));
  }
}
