/*
 * Supplies SplashFragment with its view-model factory by writing the fragment's vmFactory field.
 * injectMembers resolves the provider once per call and hands the value to the static setter,
 * which a caller can also use directly with a factory it already holds.
 */
package com.nornera.app.norbetra.passenger.splash;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<ViewModelFactory<SplashViewModel>> vmFactoryProvider;

  public SplashFragment_MembersInjector(
      Provider<ViewModelFactory<SplashViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<ViewModelFactory<SplashViewModel>> vmFactoryProvider) {
    return new SplashFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // A fresh get() runs on every injection, so whether fragments share one factory depends on how
    // the provider is scoped.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(SplashFragment instance,
      ViewModelFactory<SplashViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
