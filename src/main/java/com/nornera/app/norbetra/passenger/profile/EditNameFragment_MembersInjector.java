/*
 * Sets the one injected field of an EditNameFragment. injectMembers resolves the provider for a
 * ViewModelFactory of EditNameViewModel and writes the result into viewModelFactory through
 * injectViewModelFactory.
 */
package com.nornera.app.norbetra.passenger.profile;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditNameFragment_MembersInjector implements MembersInjector<EditNameFragment> {
  private final Provider<ViewModelFactory<EditNameViewModel>> viewModelFactoryProvider;

  public EditNameFragment_MembersInjector(
      Provider<ViewModelFactory<EditNameViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditNameFragment> create(
      Provider<ViewModelFactory<EditNameViewModel>> viewModelFactoryProvider) {
    return new EditNameFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditNameFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory in EditNameFragment must be non-private; it
   * keeps its earlier value until this runs.
   */
  public static void injectViewModelFactory(EditNameFragment instance,
      ViewModelFactory<EditNameViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
