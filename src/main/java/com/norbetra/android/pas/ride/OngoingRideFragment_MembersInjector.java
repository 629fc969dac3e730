package com.norbetra.android.pas.ride;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OngoingRideFragment_MembersInjector implements MembersInjector<OngoingRideFragment> {
  private final Provider<ViewModelFactory<OngoingRideViewModel>> vmFactoryProvider;

  private final Provider<OngoingRideNavigator> rideNavigatorProvider;

  /**
   * The injector only stores providers. Nothing is resolved until injectMembers runs.
   */
  public OngoingRideFragment_MembersInjector(
      Provider<ViewModelFactory<OngoingRideViewModel>> vmFactoryProvider,
      Provider<OngoingRideNavigator> rideNavigatorProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.rideNavigatorProvider = rideNavigatorProvider;
  }

  public static MembersInjector<OngoingRideFragment> create(
      Provider<ViewModelFactory<OngoingRideViewModel>> vmFactoryProvider,
      Provider<OngoingRideNavigator> rideNavigatorProvider) {
    return new OngoingRideFragment_MembersInjector(vmFactoryProvider, rideNavigatorProvider);
  }

  /**
   * The fragment must not read vmFactory or rideNavigator before this call has run, because both
   * stay at their default values until then.
   */
  @Override
  public void injectMembers(OngoingRideFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectRideNavigator(instance, rideNavigatorProvider.get());
  }

  /**
   * This writes the field directly, so OngoingRideFragment.vmFactory has to be visible to this
   * package and must not be private.
   */
  public static void injectVmFactory(OngoingRideFragment instance,
      ViewModelFactory<OngoingRideViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * This is a direct field write like injectVmFactory, so rideNavigator must not be private in
   * OngoingRideFragment.
   */
  public static void injectRideNavigator(OngoingRideFragment instance,
      OngoingRideNavigator rideNavigator) {
    instance.rideNavigator = rideNavigator;
  }
}
