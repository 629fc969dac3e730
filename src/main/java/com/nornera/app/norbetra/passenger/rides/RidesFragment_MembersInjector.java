/*
 * Fills RidesFragment's vmFactory and navigator fields after the fragment already exists.
 * injectMembers resolves both providers and writes the fields through the two static helpers, view
 * model factory first. The fragment must not read either field before this runs, or it will see
 * them unset.
 */
package com.nornera.app.norbetra.passenger.rides;

import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RidesFragment_MembersInjector implements MembersInjector<RidesFragment> {
  private final Provider<ViewModelFactory<RidesViewModel>> vmFactoryProvider;

  private final Provider<HomeNavigator> navigatorProvider;

  public RidesFragment_MembersInjector(
      Provider<ViewModelFactory<RidesViewModel>> vmFactoryProvider,
      Provider<HomeNavigator> navigatorProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RidesFragment> create(
      Provider<ViewModelFactory<RidesViewModel>> vmFactoryProvider,
      Provider<HomeNavigator> navigatorProvider) {
    return new RidesFragment_MembersInjector(vmFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(RidesFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectVmFactory(RidesFragment instance,
      ViewModelFactory<RidesViewModel> vmFactory) {
    // Direct field assignment requires vmFactory to be non-private in RidesFragment. The helpers
    // do no null checks, so a null argument leaves the field null.
    instance.vmFactory = vmFactory;
  }

  public static void injectNavigator(RidesFragment instance, HomeNavigator navigator) {
    instance.navigator = navigator;
  }
}
