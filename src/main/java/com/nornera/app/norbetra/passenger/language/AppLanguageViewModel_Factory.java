/*
 * Dagger factory for AppLanguageViewModel: get takes a Context from the stored provider and passes
 * it to newInstance, which calls the constructor, so every call yields a new view model.
 */
package com.nornera.app.norbetra.passenger.language;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppLanguageViewModel_Factory implements Factory<AppLanguageViewModel> {
  private final Provider<Context> contextProvider;

  public AppLanguageViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLanguageViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static AppLanguageViewModel_Factory create(Provider<Context> contextProvider) {
    return new AppLanguageViewModel_Factory(contextProvider);
  }

  public static AppLanguageViewModel newInstance(Context context) {
    return new AppLanguageViewModel(context);
  }
}
