/*
 * Gives a ProfileCompletionFragment its one dependency, a ViewModelFactory typed to
 * ProfileCompletionViewModel, by writing it straight into the fragment's vmFactory field.
 */
package com.nornera.app.norbetra.passenger.login;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileCompletionFragment_MembersInjector implements MembersInjector<ProfileCompletionFragment> {
  private final Provider<ViewModelFactory<ProfileCompletionViewModel>> vmFactoryProvider;

  public ProfileCompletionFragment_MembersInjector(
      Provider<ViewModelFactory<ProfileCompletionViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ProfileCompletionFragment> create(
      Provider<ViewModelFactory<ProfileCompletionViewModel>> vmFactoryProvider) {
    return new ProfileCompletionFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileCompletionFragment instance) {
    // Each injection makes one provider lookup. Calling injectMembers again on the same fragment
    // replaces the stored factory with whatever the provider returns next.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(ProfileCompletionFragment instance,
      ViewModelFactory<ProfileCompletionViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
