/*
 * Sets the one injected field of an EditEmailFragment. injectMembers resolves the provider for a
 * ViewModelFactory of EditEmailViewModel and writes the result into viewModelFactory through
 * injectViewModelFactory.
 */
package com.nornera.app.norbetra.passenger.profile;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditEmailFragment_MembersInjector implements MembersInjector<EditEmailFragment> {
  private final Provider<ViewModelFactory<EditEmailViewModel>> viewModelFactoryProvider;

  public EditEmailFragment_MembersInjector(
      Provider<ViewModelFactory<EditEmailViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditEmailFragment> create(
      Provider<ViewModelFactory<EditEmailViewModel>> viewModelFactoryProvider) {
    return new EditEmailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditEmailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory in EditEmailFragment must be non-private; it
   * stays at its earlier value until this runs.
   */
  public static void injectViewModelFactory(EditEmailFragment instance,
      ViewModelFactory<EditEmailViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
