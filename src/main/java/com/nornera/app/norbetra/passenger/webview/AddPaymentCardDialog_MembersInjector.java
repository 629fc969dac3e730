/*
 * Writes three fields of an already created AddPaymentCardDialog: analytics, appSettings and
 * vmFactory. injectMembers pulls one value from each Provider in that order and passes it to the
 * matching static inject method, which assigns the field directly. The vmFactory it sets needs
 * payerProfileId and requestedCurrency when called, so the dialog can only build its view model
 * once it has those two values.
 */
package com.nornera.app.norbetra.passenger.webview;

import com.nornera.app.norbetra.passenger.Analytics;
import com.norbetra.android.core.model.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AddPaymentCardDialog_MembersInjector implements MembersInjector<AddPaymentCardDialog> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Yields the assisted factory itself, not a view model; no view model exists until the dialog
   * calls create on it.
   */
  private final Provider<AddPaymentCardViewModel.Factory> vmFactoryProvider;

  public AddPaymentCardDialog_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<AddPaymentCardViewModel.Factory> vmFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<AddPaymentCardDialog> create(Provider<Analytics> analyticsProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<AddPaymentCardViewModel.Factory> vmFactoryProvider) {
    return new AddPaymentCardDialog_MembersInjector(analyticsProvider, appSettingsProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(AddPaymentCardDialog instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectAnalytics(AddPaymentCardDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppSettings(AddPaymentCardDialog instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectVmFactory(AddPaymentCardDialog instance,
      AddPaymentCardViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
