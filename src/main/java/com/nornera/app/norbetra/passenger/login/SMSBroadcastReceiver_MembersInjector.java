/*
 * Sets the verification-code holder and analytics fields of an existing SMSBroadcastReceiver.
 * injectMembers() resolves each provider once per call and assigns the results through static
 * setters.
 */
package com.nornera.app.norbetra.passenger.login;

import com.nornera.app.norbetra.passenger.Analytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SMSBroadcastReceiver_MembersInjector implements MembersInjector<SMSBroadcastReceiver> {
  private final Provider<VerificationCodeHolder> verificationCodeHolderProvider;

  private final Provider<Analytics> analyticsProvider;

  public SMSBroadcastReceiver_MembersInjector(
      Provider<VerificationCodeHolder> verificationCodeHolderProvider,
      Provider<Analytics> analyticsProvider) {
    this.verificationCodeHolderProvider = verificationCodeHolderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SMSBroadcastReceiver> create(
      Provider<VerificationCodeHolder> verificationCodeHolderProvider,
      Provider<Analytics> analyticsProvider) {
    return new SMSBroadcastReceiver_MembersInjector(verificationCodeHolderProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SMSBroadcastReceiver instance) {
    // If the holder is bound as one shared instance, the receiver sees the same object as other
    // users of VerificationCodeHolder. With an unscoped binding, each injection gets a new holder,
    // because VerificationCodeHolder_Factory.get() builds a new one on every call.
    injectVerificationCodeHolder(instance, verificationCodeHolderProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectVerificationCodeHolder(SMSBroadcastReceiver instance,
      VerificationCodeHolder verificationCodeHolder) {
    instance.verificationCodeHolder = verificationCodeHolder;
  }

  public static void injectAnalytics(SMSBroadcastReceiver instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
