/*
 * Sets the vmFactory field on a MainOrderBroadcastContainer that already exists. injectMembers
 * takes a ViewModelFactory for MainOrderBroadcastViewModel from the stored provider and writes it
 * through injectVmFactory.
 */
package com.nornera.app.norbetra.passenger.order.orderbroadcast;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainOrderBroadcastContainer_MembersInjector implements MembersInjector<MainOrderBroadcastContainer> {
  private final Provider<ViewModelFactory<MainOrderBroadcastViewModel>> vmFactoryProvider;

  public MainOrderBroadcastContainer_MembersInjector(
      Provider<ViewModelFactory<MainOrderBroadcastViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<MainOrderBroadcastContainer> create(
      Provider<ViewModelFactory<MainOrderBroadcastViewModel>> vmFactoryProvider) {
    return new MainOrderBroadcastContainer_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(MainOrderBroadcastContainer instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(MainOrderBroadcastContainer instance,
      ViewModelFactory<MainOrderBroadcastViewModel> vmFactory) {
    // This is a direct field write, so vmFactory cannot be private to the container. Until
    // injection runs, the field keeps whatever value it had before.
    instance.vmFactory = vmFactory;
  }
}
