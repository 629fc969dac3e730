/*
 * Fills the injectable fields of a PaymentCardActionsDialog. injectMembers reads one value from
 * each of two providers and writes it straight into the dialog's vmFactory and navigator fields.
 * The static inject methods let other code set a single field without building the injector, and
 * they assign directly, so those fields must be reachable from this package.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentCardActionsDialog_MembersInjector implements MembersInjector<PaymentCardActionsDialog> {
  private final Provider<ViewModelFactory<PaymentCardActionsViewModel>> vmFactoryProvider;

  private final Provider<HomeNavigator> navigatorProvider;

  public PaymentCardActionsDialog_MembersInjector(
      Provider<ViewModelFactory<PaymentCardActionsViewModel>> vmFactoryProvider,
      Provider<HomeNavigator> navigatorProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PaymentCardActionsDialog> create(
      Provider<ViewModelFactory<PaymentCardActionsViewModel>> vmFactoryProvider,
      Provider<HomeNavigator> navigatorProvider) {
    return new PaymentCardActionsDialog_MembersInjector(vmFactoryProvider, navigatorProvider);
  }

  /**
   * Wraps both javax.inject providers before passing them to the constructor.
   */
  public static MembersInjector<PaymentCardActionsDialog> create(
      javax.inject.Provider<ViewModelFactory<PaymentCardActionsViewModel>> vmFactoryProvider,
      javax.inject.Provider<HomeNavigator> navigatorProvider) {
    return new PaymentCardActionsDialog_MembersInjector(Providers.asDaggerProvider(vmFactoryProvider), Providers.asDaggerProvider(navigatorProvider));
  }

  @Override
  public void injectMembers(PaymentCardActionsDialog instance) {
    // The view-model factory is set before the navigator. Both providers are asked again on every
    // injection, so whether dialogs share instances depends on how those bindings are scoped.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectVmFactory(PaymentCardActionsDialog instance,
      ViewModelFactory<PaymentCardActionsViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectNavigator(PaymentCardActionsDialog instance, HomeNavigator navigator) {
    instance.navigator = navigator;
  }
}
