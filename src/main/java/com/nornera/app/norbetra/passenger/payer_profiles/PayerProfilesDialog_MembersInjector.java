/*
 * Fills the navigator field of an already constructed PayerProfilesDialog. injectMembers pulls one
 * PayerProfilesNavigator from the stored provider and hands it to the static helper, which assigns
 * the field directly, so that field cannot be private.
 */
package com.nornera.app.norbetra.passenger.payer_profiles;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PayerProfilesDialog_MembersInjector implements MembersInjector<PayerProfilesDialog> {
  private final Provider<PayerProfilesNavigator> paymentProfilesNavigatorProvider;

  public PayerProfilesDialog_MembersInjector(
      Provider<PayerProfilesNavigator> paymentProfilesNavigatorProvider) {
    this.paymentProfilesNavigatorProvider = paymentProfilesNavigatorProvider;
  }

  public static MembersInjector<PayerProfilesDialog> create(
      Provider<PayerProfilesNavigator> paymentProfilesNavigatorProvider) {
    return new PayerProfilesDialog_MembersInjector(paymentProfilesNavigatorProvider);
  }

  @Override
  public void injectMembers(PayerProfilesDialog instance) {
    // A separate get() runs for each injected dialog, so each dialog receives whatever the
    // provider yields at that moment.
    injectPaymentProfilesNavigator(instance, paymentProfilesNavigatorProvider.get());
  }

  public static void injectPaymentProfilesNavigator(PayerProfilesDialog instance,
      PayerProfilesNavigator paymentProfilesNavigator) {
    instance.paymentProfilesNavigator = paymentProfilesNavigator;
  }
}
