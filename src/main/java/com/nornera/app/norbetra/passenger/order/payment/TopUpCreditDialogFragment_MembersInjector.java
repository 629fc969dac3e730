/*
 * Implements Dagger's MembersInjector for TopUpCreditDialogFragment. It fills the fragment's
 * vmFactory field from the stored provider, with a new get() made on each injectMembers call. The
 * static injectVmFactory sets the field from a factory passed in directly.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpCreditDialogFragment_MembersInjector implements MembersInjector<TopUpCreditDialogFragment> {
  private final Provider<ViewModelFactory<TopUpCreditViewModel>> vmFactoryProvider;

  public TopUpCreditDialogFragment_MembersInjector(
      Provider<ViewModelFactory<TopUpCreditViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<TopUpCreditDialogFragment> create(
      Provider<ViewModelFactory<TopUpCreditViewModel>> vmFactoryProvider) {
    return new TopUpCreditDialogFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(TopUpCreditDialogFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(TopUpCreditDialogFragment instance,
      ViewModelFactory<TopUpCreditViewModel> vmFactory) {
    // Plain field assignment, so vmFactory must be a non-private field visible from this package.
    instance.vmFactory = vmFactory;
  }
}
