/*
 * Builds PrivacyPolicyPresenter from an Analytics provider and a LegalsAgreementClient provider.
 * get resolves both and passes them to newInstance, which calls the constructor. A
 * LegalsAgreementClient_Factory can fill the client provider, because a Dagger Factory is itself a
 * Provider.
 */
package com.nornera.app.norbetra.passenger.agreement;

import com.nornera.app.norbetra.passenger.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyPresenter_Factory implements Factory<PrivacyPolicyPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LegalsAgreementClient> legalsAgreementClientProvider;

  public PrivacyPolicyPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<LegalsAgreementClient> legalsAgreementClientProvider) {
    this.analyticsProvider = analyticsProvider;
    this.legalsAgreementClientProvider = legalsAgreementClientProvider;
  }

  @Override
  public PrivacyPolicyPresenter get() {
    // Analytics is resolved before the client, and each call returns a new presenter.
    return newInstance(analyticsProvider.get(), legalsAgreementClientProvider.get());
  }

  public static PrivacyPolicyPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<LegalsAgreementClient> legalsAgreementClientProvider) {
    return new PrivacyPolicyPresenter_Factory(analyticsProvider, legalsAgreementClientProvider);
  }

  public static PrivacyPolicyPresenter newInstance(Analytics analytics,
      LegalsAgreementClient legalsAgreementClient) {
    // Constructor call with ready-made arguments and no provider lookups.
    return new PrivacyPolicyPresenter(analytics, legalsAgreementClient);
  }
}
