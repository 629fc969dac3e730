/*
 * Injects a ViewModelFactory for CaptchaViewModel into a CaptchaFragment by writing its vmFactory
 * field directly. injectMembers resolves the factory from the provider and hands it to
 * injectVmFactory.
 */
package com.nornera.app.norbetra.passenger.login;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CaptchaFragment_MembersInjector implements MembersInjector<CaptchaFragment> {
  private final Provider<ViewModelFactory<CaptchaViewModel>> vmFactoryProvider;

  public CaptchaFragment_MembersInjector(
      Provider<ViewModelFactory<CaptchaViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<CaptchaFragment> create(
      Provider<ViewModelFactory<CaptchaViewModel>> vmFactoryProvider) {
    return new CaptchaFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(CaptchaFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(CaptchaFragment instance,
      ViewModelFactory<CaptchaViewModel> vmFactory) {
    // Direct field assignment requires vmFactory to be reachable from this package, so making it
    // private would break this injector.
    instance.vmFactory = vmFactory;
  }
}
