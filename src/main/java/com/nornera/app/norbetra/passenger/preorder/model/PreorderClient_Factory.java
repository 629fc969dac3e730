/*
 * Builds PreorderClient objects for Dagger from eight providers: two API clients, the passenger
 * and its state, ordering parameters, a server callback service, an overview repository and a
 * feature flag helper. create() and the constructor only keep the providers. get() resolves all
 * eight in one pass and forwards them through newInstance() to the PreorderClient constructor. No
 * provider is read before get() is called, so building the factory does no work against the APIs.
 */
package com.nornera.app.norbetra.passenger.preorder.model;

import com.nornera.api2.taxi.PreOrderApi;
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.nornera.app.norbetra.passenger.rides.overview.OverviewRepository;
import com.nornera.app.norbetra.passenger.util.FeatureFlagHelper;
import com.norbetra.api.client.OrderingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreorderClient_Factory implements Factory<PreorderClient> {
  private final Provider<PreOrderApi> preOrderApiProvider;

  private final Provider<OrderingApi> orderingApiProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<OverviewRepository> overviewRepositoryProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  /**
   * The order of these eight parameters is the order used by create(), get() and newInstance().
   * Adding a dependency to PreorderClient means updating all four signatures together.
   */
  public PreorderClient_Factory(Provider<PreOrderApi> preOrderApiProvider,
      Provider<OrderingApi> orderingApiProvider, Provider<Passenger> passengerProvider,
      Provider<AndPassengerState> passengerStateProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<OverviewRepository> overviewRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.preOrderApiProvider = preOrderApiProvider;
    this.orderingApiProvider = orderingApiProvider;
    this.passengerProvider = passengerProvider;
    this.passengerStateProvider = passengerStateProvider;
    this.orderingParamsProvider = orderingParamsProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.overviewRepositoryProvider = overviewRepositoryProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public PreorderClient get() {
    // Every call resolves all eight providers again and returns a new client. Any object shared
    // between clients comes from provider scoping, not from this factory.
    return newInstance(preOrderApiProvider.get(), orderingApiProvider.get(), passengerProvider.get(), passengerStateProvider.get(), orderingParamsProvider.get(), serverCallbackServiceProvider.get(), overviewRepositoryProvider.get(), featureFlagHelperProvider.get());
  }

  public static PreorderClient_Factory create(Provider<PreOrderApi> preOrderApiProvider,
      Provider<OrderingApi> orderingApiProvider, Provider<Passenger> passengerProvider,
      Provider<AndPassengerState> passengerStateProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<OverviewRepository> overviewRepositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new PreorderClient_Factory(preOrderApiProvider, orderingApiProvider, passengerProvider, passengerStateProvider, orderingParamsProvider, serverCallbackServiceProvider, overviewRepositoryProvider, featureFlagHelperProvider);
  }

  /**
   * Arguments go to the constructor unchanged. Both passenger and passengerState are passed, so a
   * caller building a client by hand must supply each of them.
   */
  public static PreorderClient newInstance(PreOrderApi preOrderApi, OrderingApi orderingApi,
      Passenger passenger, AndPassengerState passengerState, OrderingParams orderingParams,
      ServerCallbackService serverCallbackService, OverviewRepository overviewRepository,
      FeatureFlagHelper featureFlagHelper) {
    return new PreorderClient(preOrderApi, orderingApi, passenger, passengerState, orderingParams, serverCallbackService, overviewRepository, featureFlagHelper);
  }
}
