/*
 * Fills three package-visible fields of an existing ThirdPartyMarketingDialog: a config client,
 * analytics and a presenter. injectMembers takes one value per provider and routes each through
 * its own static setter. Tests or callers can use a setter alone to set one field.
 */
package com.nornera.app.norbetra.passenger.agreement;

import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.PasConfigClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPartyMarketingDialog_MembersInjector implements MembersInjector<ThirdPartyMarketingDialog> {
  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Declared as the contract interface, so the concrete presenter depends on what the graph binds
   * to ThirdPartyMarketingContract.Presenter.
   */
  private final Provider<ThirdPartyMarketingContract.Presenter> presenterProvider;

  public ThirdPartyMarketingDialog_MembersInjector(
      Provider<PasConfigClient> pasConfigClientProvider, Provider<Analytics> analyticsProvider,
      Provider<ThirdPartyMarketingContract.Presenter> presenterProvider) {
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThirdPartyMarketingDialog> create(
      Provider<PasConfigClient> pasConfigClientProvider, Provider<Analytics> analyticsProvider,
      Provider<ThirdPartyMarketingContract.Presenter> presenterProvider) {
    return new ThirdPartyMarketingDialog_MembersInjector(pasConfigClientProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ThirdPartyMarketingDialog instance) {
    // Fields are set in the order config client, analytics, presenter, with one provider call
    // each. Injecting the same dialog twice overwrites all three.
    injectPasConfigClient(instance, pasConfigClientProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPasConfigClient(ThirdPartyMarketingDialog instance,
      PasConfigClient pasConfigClient) {
    instance.pasConfigClient = pasConfigClient;
  }

  public static void injectAnalytics(ThirdPartyMarketingDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(ThirdPartyMarketingDialog instance,
      ThirdPartyMarketingContract.Presenter presenter) {
    // Plain field assignment with no null check, so a null presenter is stored as given.
    instance.presenter = presenter;
  }
}
