/*
 * Supplies AppLanguageViewModel objects through Dagger's Factory contract. Each get() call takes
 * an Android Context and a ProfileNavigator from their providers and passes them to newInstance,
 * which calls the constructor directly.
 */
package com.norbetra.android.pas.profile.screens.language;

import android.content.Context;

import com.norbetra.android.pas.profile.ProfileNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppLanguageViewModel_Factory implements Factory<AppLanguageViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ProfileNavigator> navigatorProvider;

  public AppLanguageViewModel_Factory(Provider<Context> contextProvider,
      Provider<ProfileNavigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AppLanguageViewModel get() {
    // Whichever Context the provider returns is the one the view model receives, so the binding
    // decides its scope.
    return newInstance(contextProvider.get(), navigatorProvider.get());
  }

  public static AppLanguageViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ProfileNavigator> navigatorProvider) {
    return new AppLanguageViewModel_Factory(contextProvider, navigatorProvider);
  }

  public static AppLanguageViewModel newInstance(Context context, ProfileNavigator navigator) {
    return new AppLanguageViewModel(context, navigator);
  }
}
