/*
 * Creates AddressAvailabilityResolverImpl objects from seven providers: a map controller, a
 * geocoder, a guided areas data holder, region info and location info repositories, a
 * SnappableFavoritePlaceUseCase and a RegionInfoControllerApi client. The providers are stored on
 * construction and resolved only inside get. get asks each provider in turn and passes the results
 * to newInstance, which calls the resolver constructor. The resolver needs no per-call input, so
 * the factory implements Dagger's Factory interface and each get returns a new resolver.
 */
package com.norbetra.android.route_planner.availability;

import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.region_info.LocationInfoRepository;
import com.norbetra.android.core.region_info.RegionInfoRepository;
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder;
import com.norbetra.android.core.shortcuts.SnappableFavoritePlaceUseCase;
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressAvailabilityResolverImpl_Factory implements Factory<AddressAvailabilityResolverImpl> {
  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<GuidedAreasDataHolder> guidedAreasDataHolderProvider;

  private final Provider<RegionInfoRepository> regionInfoRepositoryProvider;

  private final Provider<LocationInfoRepository> locationInfoRepositoryProvider;

  private final Provider<SnappableFavoritePlaceUseCase> snappableFavoritePlaceUseCaseProvider;

  private final Provider<RegionInfoControllerApi> regionInfoControllerApiProvider;

  /**
   * Keeps references only and calls none of the providers here, so a dependency that cannot be
   * built surfaces on the first get, not at construction.
   */
  public AddressAvailabilityResolverImpl_Factory(
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<GuidedAreasDataHolder> guidedAreasDataHolderProvider,
      Provider<RegionInfoRepository> regionInfoRepositoryProvider,
      Provider<LocationInfoRepository> locationInfoRepositoryProvider,
      Provider<SnappableFavoritePlaceUseCase> snappableFavoritePlaceUseCaseProvider,
      Provider<RegionInfoControllerApi> regionInfoControllerApiProvider) {
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.geocoderProvider = geocoderProvider;
    this.guidedAreasDataHolderProvider = guidedAreasDataHolderProvider;
    this.regionInfoRepositoryProvider = regionInfoRepositoryProvider;
    this.locationInfoRepositoryProvider = locationInfoRepositoryProvider;
    this.snappableFavoritePlaceUseCaseProvider = snappableFavoritePlaceUseCaseProvider;
    this.regionInfoControllerApiProvider = regionInfoControllerApiProvider;
  }

  /**
   * Builds a new resolver on each call. The seven dependencies are fetched left to right, so if
   * one provider throws, the later ones are never asked and no resolver is returned.
   */
  @Override
  public AddressAvailabilityResolverImpl get() {
    return newInstance(basicMapControllerProvider.get(), geocoderProvider.get(), guidedAreasDataHolderProvider.get(), regionInfoRepositoryProvider.get(), locationInfoRepositoryProvider.get(), snappableFavoritePlaceUseCaseProvider.get(), regionInfoControllerApiProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the providers in the same order.
   */
  public static AddressAvailabilityResolverImpl_Factory create(
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<GuidedAreasDataHolder> guidedAreasDataHolderProvider,
      Provider<RegionInfoRepository> regionInfoRepositoryProvider,
      Provider<LocationInfoRepository> locationInfoRepositoryProvider,
      Provider<SnappableFavoritePlaceUseCase> snappableFavoritePlaceUseCaseProvider,
      Provider<RegionInfoControllerApi> regionInfoControllerApiProvider) {
    return new AddressAvailabilityResolverImpl_Factory(basicMapControllerProvider, geocoderProvider, guidedAreasDataHolderProvider, regionInfoRepositoryProvider, locationInfoRepositoryProvider, snappableFavoritePlaceUseCaseProvider, regionInfoControllerApiProvider);
  }

  /**
   * Passes resolved values to the resolver constructor by position. The seven parameter types are
   * all distinct, so an ordering mismatch with that constructor is caught at compile time rather
   * than wiring the wrong dependency.
   */
  public static AddressAvailabilityResolverImpl newInstance(
      BasicMapController basicMapController, Geocoder geocoder,
      GuidedAreasDataHolder guidedAreasDataHolder, RegionInfoRepository regionInfoRepository,
      LocationInfoRepository locationInfoRepository,
      SnappableFavoritePlaceUseCase snappableFavoritePlaceUseCase,
      RegionInfoControllerApi regionInfoControllerApi) {
    return new AddressAvailabilityResolverImpl(basicMapController, geocoder, guidedAreasDataHolder, regionInfoRepository, locationInfoRepository, snappableFavoritePlaceUseCase, regionInfoControllerApi);
  }
}
