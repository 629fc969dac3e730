/*
 * Sets the view-model factory on a SpecialRequestsFragment through Dagger member injection.
 * injectMembers pulls one factory from the stored provider and passes it to the static
 * injectVmFactory, which writes it straight into the fragment's vmFactory field.
 */
package com.norbetra.android.pas.feature.order.overview.requests;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialRequestsFragment_MembersInjector implements MembersInjector<SpecialRequestsFragment> {
  private final Provider<ViewModelFactory<SpecialRequestsViewModel>> vmFactoryProvider;

  public SpecialRequestsFragment_MembersInjector(
      Provider<ViewModelFactory<SpecialRequestsViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SpecialRequestsFragment> create(
      Provider<ViewModelFactory<SpecialRequestsViewModel>> vmFactoryProvider) {
    return new SpecialRequestsFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(SpecialRequestsFragment instance) {
    // Calls get() afresh for each injection, so every fragment receives whatever instance the
    // provider's scoping yields.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(SpecialRequestsFragment instance,
      ViewModelFactory<SpecialRequestsViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
