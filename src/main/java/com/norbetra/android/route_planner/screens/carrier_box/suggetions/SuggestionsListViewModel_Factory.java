/*
 * Builds SuggestionsListViewModel instances from two values the caller passes at creation time, a
 * LatLng and a Position, plus a SuggestionsRepository, LocationProvider, Geocoder and Context
 * taken from stored providers. get resolves the four providers on each call and hands everything
 * to newInstance, which calls the constructor. The adapter class in the same package exposes get
 * as SuggestionsListViewModel.Factory.create.
 */
package com.norbetra.android.route_planner.screens.carrier_box.suggetions;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.places.SuggestionsRepository;
import com.norbetra.android.open_api.generated.models.Position;

import dagger.internal.Provider;

public final class SuggestionsListViewModel_Factory {
  private final Provider<SuggestionsRepository> suggestionsRepositoryProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<Context> contextProvider;

  public SuggestionsListViewModel_Factory(
      Provider<SuggestionsRepository> suggestionsRepositoryProvider,
      Provider<LocationProvider> locationProvider, Provider<Geocoder> geocoderProvider,
      Provider<Context> contextProvider) {
    this.suggestionsRepositoryProvider = suggestionsRepositoryProvider;
    this.locationProvider = locationProvider;
    this.geocoderProvider = geocoderProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Both location arguments come straight from the caller and are passed on unchanged; the four
   * dependencies are fetched again on every call, so any sharing between view models is left to
   * their bindings.
   */
  public SuggestionsListViewModel get(final LatLng currentLatLng, final Position currentPosition) {
    return newInstance(currentLatLng, currentPosition, suggestionsRepositoryProvider.get(), locationProvider.get(), geocoderProvider.get(), contextProvider.get());
  }

  public static SuggestionsListViewModel_Factory create(
      Provider<SuggestionsRepository> suggestionsRepositoryProvider,
      Provider<LocationProvider> locationProvider, Provider<Geocoder> geocoderProvider,
      Provider<Context> contextProvider) {
    return new SuggestionsListViewModel_Factory(suggestionsRepositoryProvider, locationProvider, geocoderProvider, contextProvider);
  }

  /**
   * Parameters follow the constructor's order, caller values first and graph dependencies after.
   */
  public static SuggestionsListViewModel newInstance(LatLng currentLatLng, Position currentPosition,
      SuggestionsRepository suggestionsRepository, LocationProvider locationProvider,
      Geocoder geocoder, Context context) {
    return new SuggestionsListViewModel(currentLatLng, currentPosition, suggestionsRepository, locationProvider, geocoder, context);
  }
}
