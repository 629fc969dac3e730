/*
 * Fills the vmFactory field of a DiscountFragment from a stored provider. injectMembers asks the
 * provider for one ViewModelFactory<DiscountViewModel> on each call and hands it to the static
 * injectVmFactory, which does the plain field write. The static method can also be called directly
 * with a factory already in hand, bypassing the provider.
 */
package com.nornera.app.norbetra.passenger.discount;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DiscountFragment_MembersInjector implements MembersInjector<DiscountFragment> {
  private final Provider<ViewModelFactory<DiscountViewModel>> vmFactoryProvider;

  public DiscountFragment_MembersInjector(
      Provider<ViewModelFactory<DiscountViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<DiscountFragment> create(
      Provider<ViewModelFactory<DiscountViewModel>> vmFactoryProvider) {
    return new DiscountFragment_MembersInjector(vmFactoryProvider);
  }

  public static MembersInjector<DiscountFragment> create(
      javax.inject.Provider<ViewModelFactory<DiscountViewModel>> vmFactoryProvider) {
    // The javax.inject.Provider is wrapped with Providers.asDaggerProvider, so both create
    // overloads leave the injector holding the same dagger Provider type.
    return new DiscountFragment_MembersInjector(Providers.asDaggerProvider(vmFactoryProvider));
  }

  @Override
  public void injectMembers(DiscountFragment instance) {
    // The provider is queried at injection time, not when the injector is built, so each injected
    // fragment gets whatever the provider returns at that moment.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(DiscountFragment instance,
      ViewModelFactory<DiscountViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
