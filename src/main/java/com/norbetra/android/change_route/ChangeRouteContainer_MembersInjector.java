/*
 * Fills the vmFactory field of an already constructed ChangeRouteContainer. injectMembers fetches
 * a ViewModelFactory from the held Provider and passes it to injectVmFactory, which assigns the
 * field directly. The field therefore has to be visible from this package, and it stays unset
 * until injectMembers runs.
 */
package com.norbetra.android.change_route;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangeRouteContainer_MembersInjector implements MembersInjector<ChangeRouteContainer> {
  private final Provider<ViewModelFactory<ChangeRouteContainerViewModel>> vmFactoryProvider;

  public ChangeRouteContainer_MembersInjector(
      Provider<ViewModelFactory<ChangeRouteContainerViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ChangeRouteContainer> create(
      Provider<ViewModelFactory<ChangeRouteContainerViewModel>> vmFactoryProvider) {
    return new ChangeRouteContainer_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeRouteContainer instance) {
    // The provider is asked again on every injection, so each container gets whatever the provider
    // yields at that moment.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(ChangeRouteContainer instance,
      ViewModelFactory<ChangeRouteContainerViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
