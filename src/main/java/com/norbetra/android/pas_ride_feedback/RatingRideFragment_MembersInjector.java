/*
 * Fills the vmFactory field of an already existing RatingRideFragment with a ViewModelFactory for
 * RatingRideViewModel taken from a provider, instead of constructing the fragment itself.
 */
package com.norbetra.android.pas_ride_feedback;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RatingRideFragment_MembersInjector implements MembersInjector<RatingRideFragment> {
  private final Provider<ViewModelFactory<RatingRideViewModel>> vmFactoryProvider;

  public RatingRideFragment_MembersInjector(
      Provider<ViewModelFactory<RatingRideViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<RatingRideFragment> create(
      Provider<ViewModelFactory<RatingRideViewModel>> vmFactoryProvider) {
    return new RatingRideFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(RatingRideFragment instance) {
    // The provider is asked once per injected fragment, so injecting two fragments calls it twice.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(RatingRideFragment instance,
      ViewModelFactory<RatingRideViewModel> vmFactory) {
    // Writes the field directly from this package, so vmFactory on the fragment cannot be private.
    // Any earlier value is overwritten without a check.
    instance.vmFactory = vmFactory;
  }
}
