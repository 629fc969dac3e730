/*
 * Fills the viewModelFactory field of an AppLanguageFragment that already exists: injectMembers
 * pulls a factory from the stored provider and assigns it through injectViewModelFactory.
 */
package com.nornera.app.norbetra.passenger.language;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppLanguageFragment_MembersInjector implements MembersInjector<AppLanguageFragment> {
  private final Provider<ViewModelFactory<AppLanguageViewModel>> viewModelFactoryProvider;

  public AppLanguageFragment_MembersInjector(
      Provider<ViewModelFactory<AppLanguageViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppLanguageFragment> create(
      Provider<ViewModelFactory<AppLanguageViewModel>> viewModelFactoryProvider) {
    return new AppLanguageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppLanguageFragment instance) {
    // Each injection asks the provider again, so two fragments share a factory only if the
    // provider returns the same one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AppLanguageFragment instance,
      ViewModelFactory<AppLanguageViewModel> viewModelFactory) {
    // Assigns the field directly, so it must be reachable from this package; it stays unset until
    // this runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
