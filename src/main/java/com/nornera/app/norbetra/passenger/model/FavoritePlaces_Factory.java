/*
 * Supplies FavoritePlaces instances built from five dependencies: the passenger, the ordering API,
 * the passenger configuration client, a distance calculator and a server callback service. Each
 * get() resolves every provider at call time and passes the values, in constructor order, to
 * newInstance. The factory holds only providers, never a built FavoritePlaces, so no state is
 * shared between calls except what the providers themselves return.
 */
package com.nornera.app.norbetra.passenger.model;

import com.nornera.api2.taxi.OrderingApi;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.common.util.DistanceCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritePlaces_Factory implements Factory<FavoritePlaces> {
  private final Provider<Passenger> passengerProvider;

  private final Provider<OrderingApi> orderingApiProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<DistanceCalculator> distanceCalculatorProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  public FavoritePlaces_Factory(Provider<Passenger> passengerProvider,
      Provider<OrderingApi> orderingApiProvider, Provider<PasConfigClient> pasConfigClientProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    this.passengerProvider = passengerProvider;
    this.orderingApiProvider = orderingApiProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
  }

  @Override
  public FavoritePlaces get() {
    // For example, two get() calls ask passengerProvider twice and build two separate
    // FavoritePlaces; whether both receive the same Passenger object is decided by
    // passengerProvider, not here.
    return newInstance(passengerProvider.get(), orderingApiProvider.get(), pasConfigClientProvider.get(), distanceCalculatorProvider.get(), serverCallbackServiceProvider.get());
  }

  public static FavoritePlaces_Factory create(Provider<Passenger> passengerProvider,
      Provider<OrderingApi> orderingApiProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    return new FavoritePlaces_Factory(passengerProvider, orderingApiProvider, pasConfigClientProvider, distanceCalculatorProvider, serverCallbackServiceProvider);
  }

  /**
   * Static constructor path that needs no providers, useful when all five dependencies are already
   * at hand; get() delegates to it.
   */
  public static FavoritePlaces newInstance(Passenger passenger, OrderingApi orderingApi,
      PasConfigClient pasConfigClient, DistanceCalculator distanceCalculator,
      ServerCallbackService serverCallbackService) {
    return new FavoritePlaces(passenger, orderingApi, pasConfigClient, distanceCalculator, serverCallbackService);
  }
}
