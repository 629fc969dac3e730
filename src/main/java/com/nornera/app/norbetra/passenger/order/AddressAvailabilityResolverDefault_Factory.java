/*
 * Assembles AddressAvailabilityResolverDefault from a map controller, a region-info client, a
 * geocoder and a pickup-places map controller. get() resolves the four providers in that order and
 * passes the results to newInstance, which calls the constructor; nothing is cached, so each call
 * builds a new resolver. The geocoder type, NewGeocoder, has its own factory in this package that
 * builds it from an API client, an API processor and a locale provider.
 */
package com.nornera.app.norbetra.passenger.order;

import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.pas.feature.order.pickupplaces.PickupPlacesMapController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressAvailabilityResolverDefault_Factory implements Factory<AddressAvailabilityResolverDefault> {
  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<RegionInfoClient> regionInfoClientProvider;

  private final Provider<NewGeocoder> geocoderProvider;

  private final Provider<PickupPlacesMapController> pickupPlacesMapControllerProvider;

  public AddressAvailabilityResolverDefault_Factory(
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<RegionInfoClient> regionInfoClientProvider, Provider<NewGeocoder> geocoderProvider,
      Provider<PickupPlacesMapController> pickupPlacesMapControllerProvider) {
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.regionInfoClientProvider = regionInfoClientProvider;
    this.geocoderProvider = geocoderProvider;
    this.pickupPlacesMapControllerProvider = pickupPlacesMapControllerProvider;
  }

  @Override
  public AddressAvailabilityResolverDefault get() {
    // If any provider throws, the later ones are not called; for instance, a failing region-info
    // provider leaves the geocoder and pickup-places providers untouched and returns no resolver.
    return newInstance(basicMapControllerProvider.get(), regionInfoClientProvider.get(), geocoderProvider.get(), pickupPlacesMapControllerProvider.get());
  }

  public static AddressAvailabilityResolverDefault_Factory create(
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<RegionInfoClient> regionInfoClientProvider, Provider<NewGeocoder> geocoderProvider,
      Provider<PickupPlacesMapController> pickupPlacesMapControllerProvider) {
    return new AddressAvailabilityResolverDefault_Factory(basicMapControllerProvider, regionInfoClientProvider, geocoderProvider, pickupPlacesMapControllerProvider);
  }

  public static AddressAvailabilityResolverDefault newInstance(
      BasicMapController basicMapController, RegionInfoClient regionInfoClient,
      NewGeocoder geocoder, PickupPlacesMapController pickupPlacesMapController) {
    return new AddressAvailabilityResolverDefault(basicMapController, regionInfoClient, geocoder, pickupPlacesMapController);
  }
}
