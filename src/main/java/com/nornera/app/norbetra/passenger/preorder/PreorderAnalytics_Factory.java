/*
 * Dagger factory that builds a PreorderAnalytics around an Analytics object taken from its
 * provider.
 */
package com.nornera.app.norbetra.passenger.preorder;

import com.nornera.app.norbetra.passenger.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreorderAnalytics_Factory implements Factory<PreorderAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PreorderAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PreorderAnalytics get() {
    // The Analytics provider is asked on every get(), so each call yields a new PreorderAnalytics
    // wrapping whatever object that binding returns.
    return newInstance(analyticsProvider.get());
  }

  public static PreorderAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new PreorderAnalytics_Factory(analyticsProvider);
  }

  public static PreorderAnalytics newInstance(Analytics analytics) {
    return new PreorderAnalytics(analytics);
  }
}
