/*
 * Gives a RidesListFragment its view-model factory on Dagger's behalf. injectMembers pulls a value
 * from the stored provider on each call and passes it to the static injectVmFactory. That method
 * can also be called directly with a ready factory.
 */
package com.nornera.app.norbetra.passenger.rides;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RidesListFragment_MembersInjector implements MembersInjector<RidesListFragment> {
  private final Provider<ViewModelFactory<RidesListViewModel>> vmFactoryProvider;

  public RidesListFragment_MembersInjector(
      Provider<ViewModelFactory<RidesListViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<RidesListFragment> create(
      Provider<ViewModelFactory<RidesListViewModel>> vmFactoryProvider) {
    return new RidesListFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(RidesListFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(RidesListFragment instance,
      ViewModelFactory<RidesListViewModel> vmFactory) {
    // This is a direct field write, so the field must be at least package-private, and the value
    // is kept as passed.
    instance.vmFactory = vmFactory;
  }
}
