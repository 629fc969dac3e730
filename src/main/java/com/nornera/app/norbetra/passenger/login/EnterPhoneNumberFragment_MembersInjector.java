/*
 * Fills three fields of an EnterPhoneNumberFragment: the view model factory, Analytics and the
 * PasConfigClient. injectMembers resolves each provider in turn and routes the value through a
 * static setter. The setters are public, so a single field can also be set without the providers.
 */
package com.nornera.app.norbetra.passenger.login;

import com.nornera.app.norbetra.passenger.Analytics;
import com.norbetra.android.core.PasConfigClient;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnterPhoneNumberFragment_MembersInjector implements MembersInjector<EnterPhoneNumberFragment> {
  private final Provider<EnterPhoneNumberViewModel.Factory> vmFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  public EnterPhoneNumberFragment_MembersInjector(
      Provider<EnterPhoneNumberViewModel.Factory> vmFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<PasConfigClient> pasConfigClientProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
  }

  public static MembersInjector<EnterPhoneNumberFragment> create(
      Provider<EnterPhoneNumberViewModel.Factory> vmFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<PasConfigClient> pasConfigClientProvider) {
    return new EnterPhoneNumberFragment_MembersInjector(vmFactoryProvider, analyticsProvider, pasConfigClientProvider);
  }

  @Override
  public void injectMembers(EnterPhoneNumberFragment instance) {
    // Fields are set in the order vmFactory, analytics, pasConfigClient; if a provider throws, the
    // fields after it stay unset while the earlier ones keep their new values.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPasConfigClient(instance, pasConfigClientProvider.get());
  }

  public static void injectVmFactory(EnterPhoneNumberFragment instance,
      EnterPhoneNumberViewModel.Factory vmFactory) {
    // The value here is EnterPhoneNumberViewModel.Factory, whose create takes a SavedStateHandle,
    // not a ready-made ViewModelFactory as the other fragments in this package receive.
    instance.vmFactory = vmFactory;
  }

  public static void injectAnalytics(EnterPhoneNumberFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPasConfigClient(EnterPhoneNumberFragment instance,
      PasConfigClient pasConfigClient) {
    // Each setter writes the field directly, so these fields must stay visible to this package.
    instance.pasConfigClient = pasConfigClient;
  }
}
