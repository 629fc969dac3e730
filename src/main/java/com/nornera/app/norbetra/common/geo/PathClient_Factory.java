/*
 * Dagger factory for PathClient, which is built from an ordering API, a server callback service
 * and an analytics instance. The static create wraps three providers into a factory. get then
 * resolves all three on every call and hands them to newInstance, producing a new client each
 * time.
 */
package com.nornera.app.norbetra.common.geo;

import com.nornera.api2.taxi.OrderingApi;
import com.norbetra.android.core.analytics.AbstractAnalytics;
import com.norbetra.android.core.server.v3.ServerCallbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PathClient_Factory implements Factory<PathClient> {
  private final Provider<OrderingApi> orderingApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  /**
   * Typed as the abstract analytics base, so which implementation PathClient receives depends on
   * how this provider is bound.
   */
  private final Provider<AbstractAnalytics> analyticsProvider;

  public PathClient_Factory(Provider<OrderingApi> orderingApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<AbstractAnalytics> analyticsProvider) {
    this.orderingApiProvider = orderingApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PathClient get() {
    // Order must follow PathClient's constructor: ordering API, callback service, analytics.
    return newInstance(orderingApiProvider.get(), serverCallbackServiceProvider.get(), analyticsProvider.get());
  }

  public static PathClient_Factory create(Provider<OrderingApi> orderingApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<AbstractAnalytics> analyticsProvider) {
    return new PathClient_Factory(orderingApiProvider, serverCallbackServiceProvider, analyticsProvider);
  }

  public static PathClient newInstance(OrderingApi orderingApi,
      ServerCallbackService serverCallbackService, AbstractAnalytics analytics) {
    return new PathClient(orderingApi, serverCallbackService, analytics);
  }
}
