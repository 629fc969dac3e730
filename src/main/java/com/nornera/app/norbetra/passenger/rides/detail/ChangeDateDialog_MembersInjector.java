/*
 * Fills the two injectable fields of a ChangeDateDialog: its ChangeDateViewModel.Factory and its
 * PreorderErrorDialogFactory. injectMembers resolves one value from each provider and writes it
 * through the static inject methods, which assign the fields directly, so those fields cannot be
 * private.
 */
package com.nornera.app.norbetra.passenger.rides.detail;

import com.norbetra.android.core.preorder.PreorderErrorDialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeDateDialog_MembersInjector implements MembersInjector<ChangeDateDialog> {
  private final Provider<ChangeDateViewModel.Factory> vmFactoryProvider;

  private final Provider<PreorderErrorDialogFactory> preorderErrorDialogFactoryProvider;

  public ChangeDateDialog_MembersInjector(
      Provider<ChangeDateViewModel.Factory> vmFactoryProvider,
      Provider<PreorderErrorDialogFactory> preorderErrorDialogFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.preorderErrorDialogFactoryProvider = preorderErrorDialogFactoryProvider;
  }

  public static MembersInjector<ChangeDateDialog> create(
      Provider<ChangeDateViewModel.Factory> vmFactoryProvider,
      Provider<PreorderErrorDialogFactory> preorderErrorDialogFactoryProvider) {
    return new ChangeDateDialog_MembersInjector(vmFactoryProvider, preorderErrorDialogFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeDateDialog instance) {
    // The view-model factory is set before the error-dialog factory; neither assignment reads the
    // other, but the dialog should use neither field until injectMembers returns.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectPreorderErrorDialogFactory(instance, preorderErrorDialogFactoryProvider.get());
  }

  public static void injectVmFactory(ChangeDateDialog instance,
      ChangeDateViewModel.Factory vmFactory) {
    // Plain field write with no null check, so whatever the provider returned is stored as is.
    instance.vmFactory = vmFactory;
  }

  public static void injectPreorderErrorDialogFactory(ChangeDateDialog instance,
      PreorderErrorDialogFactory preorderErrorDialogFactory) {
    instance.preorderErrorDialogFactory = preorderErrorDialogFactory;
  }
}
