/*
 * Sets the view-model factory field on a SpecialRequestsDialog through Dagger's MembersInjector
 * contract. injectMembers pulls one ViewModelFactory from the held provider and hands it to the
 * static injectVmFactory, which writes the dialog's vmFactory field.
 */
package com.norbetra.android.pas.feature.order.overview.requests;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SpecialRequestsDialog_MembersInjector implements MembersInjector<SpecialRequestsDialog> {
  private final Provider<ViewModelFactory<SpecialRequestsViewModel>> vmFactoryProvider;

  public SpecialRequestsDialog_MembersInjector(
      Provider<ViewModelFactory<SpecialRequestsViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SpecialRequestsDialog> create(
      Provider<ViewModelFactory<SpecialRequestsViewModel>> vmFactoryProvider) {
    return new SpecialRequestsDialog_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(SpecialRequestsDialog instance) {
    // Calls get() afresh on each injection, so whether dialogs share one factory depends on how
    // the provider is scoped.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(SpecialRequestsDialog instance,
      ViewModelFactory<SpecialRequestsViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
