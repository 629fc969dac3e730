/*
 * Sets the analytics and vmFactory fields of an IntroductionFragment. injectMembers resolves
 * Analytics first, then the ViewModelFactory for IntroductionViewModel, writing each through its
 * public static setter.
 */
package com.nornera.app.norbetra.passenger.login;

import com.nornera.app.norbetra.passenger.Analytics;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class IntroductionFragment_MembersInjector implements MembersInjector<IntroductionFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory<IntroductionViewModel>> vmFactoryProvider;

  public IntroductionFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ViewModelFactory<IntroductionViewModel>> vmFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<IntroductionFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelFactory<IntroductionViewModel>> vmFactoryProvider) {
    return new IntroductionFragment_MembersInjector(analyticsProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(IntroductionFragment instance) {
    // Order matters on failure: if the vmFactory provider throws, analytics is already assigned
    // and vmFactory keeps its previous value.
    injectAnalytics(instance, analyticsProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectAnalytics(IntroductionFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectVmFactory(IntroductionFragment instance,
      ViewModelFactory<IntroductionViewModel> vmFactory) {
    // Both setters assign fields directly, so those fields must remain visible to this package.
    instance.vmFactory = vmFactory;
  }
}
