/*
 * Injects the vmFactory field of an existing OtherPersonOrderBroadcastContainer. Each
 * injectMembers call takes a ViewModelFactory for OtherPersonOrderBroadcastViewModel from the
 * stored provider and assigns it through injectVmFactory.
 */
package com.nornera.app.norbetra.passenger.order.orderbroadcast;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OtherPersonOrderBroadcastContainer_MembersInjector implements MembersInjector<OtherPersonOrderBroadcastContainer> {
  private final Provider<ViewModelFactory<OtherPersonOrderBroadcastViewModel>> vmFactoryProvider;

  public OtherPersonOrderBroadcastContainer_MembersInjector(
      Provider<ViewModelFactory<OtherPersonOrderBroadcastViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<OtherPersonOrderBroadcastContainer> create(
      Provider<ViewModelFactory<OtherPersonOrderBroadcastViewModel>> vmFactoryProvider) {
    return new OtherPersonOrderBroadcastContainer_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(OtherPersonOrderBroadcastContainer instance) {
    // Calling injectMembers twice asks the provider twice and overwrites the field with the second
    // result.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(OtherPersonOrderBroadcastContainer instance,
      ViewModelFactory<OtherPersonOrderBroadcastViewModel> vmFactory) {
    // This is a plain assignment with no null check, so a null from the provider leaves vmFactory
    // null.
    instance.vmFactory = vmFactory;
  }
}
