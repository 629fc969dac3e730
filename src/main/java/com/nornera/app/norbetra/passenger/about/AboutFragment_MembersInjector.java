/*
 * Gives an AboutFragment its ViewModelFactory<AboutViewModel> after the fragment has been
 * constructed. injectMembers takes one value from the held provider and writes it into the
 * fragment's viewModelFactory field.
 */
package com.nornera.app.norbetra.passenger.about;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<ViewModelFactory<AboutViewModel>> viewModelFactoryProvider;

  public AboutFragment_MembersInjector(
      Provider<ViewModelFactory<AboutViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<ViewModelFactory<AboutViewModel>> viewModelFactoryProvider) {
    return new AboutFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field write with no null check. The fragment's field must stay reachable from this
   * package for the assignment to compile.
   */
  public static void injectViewModelFactory(AboutFragment instance,
      ViewModelFactory<AboutViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
