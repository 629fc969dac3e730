/*
 * Builds BroadcastViewModel from an Analytics instance and a BroadcastService, both resolved from
 * their providers only when get() is called. Each get() returns a new view model from newInstance,
 * while whether the Analytics and BroadcastService behind it are shared with other objects depends
 * on how their providers are bound.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.nornera.app.norbetra.passenger.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastViewModel_Factory implements Factory<BroadcastViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<BroadcastService> broadcastServiceProvider;

  public BroadcastViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<BroadcastService> broadcastServiceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.broadcastServiceProvider = broadcastServiceProvider;
  }

  @Override
  public BroadcastViewModel get() {
    return newInstance(analyticsProvider.get(), broadcastServiceProvider.get());
  }

  public static BroadcastViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<BroadcastService> broadcastServiceProvider) {
    return new BroadcastViewModel_Factory(analyticsProvider, broadcastServiceProvider);
  }

  public static BroadcastViewModel newInstance(Analytics analytics,
      BroadcastService broadcastService) {
    return new BroadcastViewModel(analytics, broadcastService);
  }
}
