/*
 * Builds OrderMapViewModel objects from a TaxiSearch and a LocationProvider. On every call, get()
 * fetches one value from each stored provider and passes both to newInstance(), which calls the
 * view-model constructor.
 */
package com.nornera.app.norbetra.passenger.order.map;

import com.norbetra.android.core.location.LocationProvider;
import com.nornera.app.norbetra.passenger.taxisearch.TaxiSearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMapViewModel_Factory implements Factory<OrderMapViewModel> {
  private final Provider<TaxiSearch> taxiSearchProvider;

  private final Provider<LocationProvider> locationProvider;

  public OrderMapViewModel_Factory(Provider<TaxiSearch> taxiSearchProvider,
      Provider<LocationProvider> locationProvider) {
    this.taxiSearchProvider = taxiSearchProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public OrderMapViewModel get() {
    // Each get() returns a new OrderMapViewModel; nothing is cached here.
    return newInstance(taxiSearchProvider.get(), locationProvider.get());
  }

  public static OrderMapViewModel_Factory create(Provider<TaxiSearch> taxiSearchProvider,
      Provider<LocationProvider> locationProvider) {
    return new OrderMapViewModel_Factory(taxiSearchProvider, locationProvider);
  }

  /**
   * Constructs the view model directly when both dependencies are already in hand.
   */
  public static OrderMapViewModel newInstance(TaxiSearch taxiSearch,
      LocationProvider locationProvider) {
    return new OrderMapViewModel(taxiSearch, locationProvider);
  }
}
