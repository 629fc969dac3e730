/*
 * Fills two fields of a SelectPaymentDialog: the AppSettings object and a ViewModelFactory for
 * SelectPaymentViewModel. injectMembers reads each provider once, settings first, and assigns the
 * results through the static inject methods. Other code can also call those methods with values it
 * already holds.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectPaymentDialog_MembersInjector implements MembersInjector<SelectPaymentDialog> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<ViewModelFactory<SelectPaymentViewModel>> vmFactoryProvider;

  public SelectPaymentDialog_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<ViewModelFactory<SelectPaymentViewModel>> vmFactoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SelectPaymentDialog> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<ViewModelFactory<SelectPaymentViewModel>> vmFactoryProvider) {
    return new SelectPaymentDialog_MembersInjector(appSettingsProvider, vmFactoryProvider);
  }

  /**
   * Wraps both javax.inject providers with Providers.asDaggerProvider, then builds the same
   * injector as the overload above.
   */
  public static MembersInjector<SelectPaymentDialog> create(
      javax.inject.Provider<AppSettings> appSettingsProvider,
      javax.inject.Provider<ViewModelFactory<SelectPaymentViewModel>> vmFactoryProvider) {
    return new SelectPaymentDialog_MembersInjector(Providers.asDaggerProvider(appSettingsProvider), Providers.asDaggerProvider(vmFactoryProvider));
  }

  @Override
  public void injectMembers(SelectPaymentDialog instance) {
    // If the view-model factory lookup throws, the appSettings field keeps the value just
    // assigned.
    injectAppSettings(instance, appSettingsProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectAppSettings(SelectPaymentDialog instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectVmFactory(SelectPaymentDialog instance,
      ViewModelFactory<SelectPaymentViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
