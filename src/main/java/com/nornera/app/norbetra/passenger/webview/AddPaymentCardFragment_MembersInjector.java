/*
 * Fills the analytics and vmFactory fields of an existing AddPaymentCardFragment rather than
 * building a new one. injectMembers pulls a value from each provider and writes it through the
 * static inject methods, which can also be called one at a time.
 */
package com.nornera.app.norbetra.passenger.webview;

import com.nornera.app.norbetra.passenger.Analytics;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPaymentCardFragment_MembersInjector implements MembersInjector<AddPaymentCardFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory<AddPaymentCardViewModel>> vmFactoryProvider;

  public AddPaymentCardFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ViewModelFactory<AddPaymentCardViewModel>> vmFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<AddPaymentCardFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelFactory<AddPaymentCardViewModel>> vmFactoryProvider) {
    return new AddPaymentCardFragment_MembersInjector(analyticsProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(AddPaymentCardFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * This overwrites any value the field already holds, and a null argument is stored as is.
   */
  public static void injectAnalytics(AddPaymentCardFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectVmFactory(AddPaymentCardFragment instance,
      ViewModelFactory<AddPaymentCardViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
