/*
 * Builds ThirdPartyMarketingPresenter from an Analytics provider and a MarketingAgreementClient
 * provider. get resolves both and passes them to newInstance, which calls the constructor. The
 * client provider can be a MarketingAgreementClient_Factory, since a Dagger Factory is a Provider.
 */
package com.nornera.app.norbetra.passenger.agreement;

import com.nornera.app.norbetra.passenger.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyMarketingPresenter_Factory implements Factory<ThirdPartyMarketingPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<MarketingAgreementClient> marketingAgreementClientProvider;

  public ThirdPartyMarketingPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<MarketingAgreementClient> marketingAgreementClientProvider) {
    this.analyticsProvider = analyticsProvider;
    this.marketingAgreementClientProvider = marketingAgreementClientProvider;
  }

  @Override
  public ThirdPartyMarketingPresenter get() {
    // Both providers are asked on every call, analytics first, and each call yields a separate
    // presenter.
    return newInstance(analyticsProvider.get(), marketingAgreementClientProvider.get());
  }

  public static ThirdPartyMarketingPresenter_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<MarketingAgreementClient> marketingAgreementClientProvider) {
    return new ThirdPartyMarketingPresenter_Factory(analyticsProvider, marketingAgreementClientProvider);
  }

  public static ThirdPartyMarketingPresenter newInstance(Analytics analytics,
      MarketingAgreementClient marketingAgreementClient) {
    // Builds the presenter from values the caller already holds, without any provider lookups.
    return new ThirdPartyMarketingPresenter(analytics, marketingAgreementClient);
  }
}
