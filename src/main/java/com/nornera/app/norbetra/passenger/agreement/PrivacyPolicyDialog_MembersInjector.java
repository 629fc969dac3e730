/*
 * Fills three package-visible fields of an existing PrivacyPolicyDialog: a config client,
 * analytics and a presenter. injectMembers takes one value from each provider and passes it to a
 * static setter for that field. The setters can also be called alone to set a single field without
 * touching the others.
 */
package com.nornera.app.norbetra.passenger.agreement;

import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.PasConfigClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyDialog_MembersInjector implements MembersInjector<PrivacyPolicyDialog> {
  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Typed as the contract interface, so the presenter class that lands in the dialog is whatever
   * the graph binds to PrivacyPolicyContract.Presenter.
   */
  private final Provider<PrivacyPolicyContract.Presenter> presenterProvider;

  public PrivacyPolicyDialog_MembersInjector(Provider<PasConfigClient> pasConfigClientProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PrivacyPolicyContract.Presenter> presenterProvider) {
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivacyPolicyDialog> create(
      Provider<PasConfigClient> pasConfigClientProvider, Provider<Analytics> analyticsProvider,
      Provider<PrivacyPolicyContract.Presenter> presenterProvider) {
    return new PrivacyPolicyDialog_MembersInjector(pasConfigClientProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyDialog instance) {
    // Each call asks every provider once. Calling injectMembers again on the same dialog replaces
    // all three fields with whatever the providers return then.
    injectPasConfigClient(instance, pasConfigClientProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPasConfigClient(PrivacyPolicyDialog instance,
      PasConfigClient pasConfigClient) {
    // Assigns the field directly, which works only because the dialog's field is reachable from
    // this package.
    instance.pasConfigClient = pasConfigClient;
  }

  public static void injectAnalytics(PrivacyPolicyDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(PrivacyPolicyDialog instance,
      PrivacyPolicyContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
