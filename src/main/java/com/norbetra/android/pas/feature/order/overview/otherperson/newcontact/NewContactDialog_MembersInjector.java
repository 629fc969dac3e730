/*
 * Fills the viewModelFactory field of an existing NewContactDialog. injectMembers pulls one
 * factory from the stored provider and hands it to the static setter, which callers can also use
 * with a ready value.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.newcontact;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NewContactDialog_MembersInjector implements MembersInjector<NewContactDialog> {
  private final Provider<ViewModelFactory<NewContactViewModel>> viewModelFactoryProvider;

  public NewContactDialog_MembersInjector(
      Provider<ViewModelFactory<NewContactViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewContactDialog> create(
      Provider<ViewModelFactory<NewContactViewModel>> viewModelFactoryProvider) {
    return new NewContactDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewContactDialog instance) {
    // get() is called on each injection, so whether dialogs share one factory depends on how the
    // provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewContactDialog instance,
      ViewModelFactory<NewContactViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
