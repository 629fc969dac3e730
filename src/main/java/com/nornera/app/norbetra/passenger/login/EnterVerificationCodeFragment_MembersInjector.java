/*
 * Injects the ViewModelFactory for EnterVerificationCodeViewModel into an
 * EnterVerificationCodeFragment. injectMembers resolves the provider once per call and delegates
 * to injectVmFactory, which sets the field.
 */
package com.nornera.app.norbetra.passenger.login;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnterVerificationCodeFragment_MembersInjector implements MembersInjector<EnterVerificationCodeFragment> {
  private final Provider<ViewModelFactory<EnterVerificationCodeViewModel>> vmFactoryProvider;

  public EnterVerificationCodeFragment_MembersInjector(
      Provider<ViewModelFactory<EnterVerificationCodeViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<EnterVerificationCodeFragment> create(
      Provider<ViewModelFactory<EnterVerificationCodeViewModel>> vmFactoryProvider) {
    return new EnterVerificationCodeFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(EnterVerificationCodeFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(EnterVerificationCodeFragment instance,
      ViewModelFactory<EnterVerificationCodeViewModel> vmFactory) {
    // Writes the field directly, so vmFactory must stay non-private. A second injectMembers call
    // overwrites it with whatever the provider returns at that point.
    instance.vmFactory = vmFactory;
  }
}
