/*
 * Supplies a ReferralFragment with its view-model factory through Dagger. injectMembers takes a
 * value from the stored provider each time it runs and passes it to the static injectVmFactory.
 * That method writes the field directly, so the field must be reachable from this package.
 */
package com.nornera.app.norbetra.passenger.referral;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReferralFragment_MembersInjector implements MembersInjector<ReferralFragment> {
  private final Provider<ViewModelFactory<ReferralViewModel>> vmFactoryProvider;

  public ReferralFragment_MembersInjector(
      Provider<ViewModelFactory<ReferralViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ReferralFragment> create(
      Provider<ViewModelFactory<ReferralViewModel>> vmFactoryProvider) {
    return new ReferralFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(ReferralFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(ReferralFragment instance,
      ViewModelFactory<ReferralViewModel> vmFactory) {
    // The value is stored exactly as given, null included, and it replaces any earlier one.
    instance.vmFactory = vmFactory;
  }
}
