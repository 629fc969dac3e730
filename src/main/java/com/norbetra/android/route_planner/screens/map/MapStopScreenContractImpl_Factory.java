/*
 * Builds MapStopScreenContractImpl instances from five values the caller supplies for each stop
 * screen and five dependencies held as providers. The caller's values are a StopId, a RideType
 * named ALabel, an edit-mode flag, a MultiStopFlowProvider and a CoroutineScope. get resolves the
 * providers for AddressAvailabilityResolver, BasicMapController, NamedPlacesRepository,
 * CenterMapHandler and RegionInfoRepository and passes all ten values to newInstance. The adapter
 * class in the same package exposes get through MapStopScreenContractImpl.Factory.
 */
package com.norbetra.android.route_planner.screens.map;

import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.map.CenterMapHandler;
import com.norbetra.android.core.region_info.RegionInfoRepository;
import com.norbetra.android.core.shortcuts.NamedPlacesRepository;
import com.norbetra.android.open_api.generated.models.RideType;
import com.norbetra.android.route_planner.models.StopId;
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolver;
import com.norbetra.android.route_planner.screens.MultiStopFlowProvider;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MapStopScreenContractImpl_Factory {
  private final Provider<AddressAvailabilityResolver> resolverProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<NamedPlacesRepository> namedPlacesRepositoryProvider;

  private final Provider<CenterMapHandler> centerMapHandlerProvider;

  private final Provider<RegionInfoRepository> regionInfoRepositoryProvider;

  public MapStopScreenContractImpl_Factory(Provider<AddressAvailabilityResolver> resolverProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<NamedPlacesRepository> namedPlacesRepositoryProvider,
      Provider<CenterMapHandler> centerMapHandlerProvider,
      Provider<RegionInfoRepository> regionInfoRepositoryProvider) {
    this.resolverProvider = resolverProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.namedPlacesRepositoryProvider = namedPlacesRepositoryProvider;
    this.centerMapHandlerProvider = centerMapHandlerProvider;
    this.regionInfoRepositoryProvider = regionInfoRepositoryProvider;
  }

  /**
   * Caller values are passed through unchanged, so the CoroutineScope the caller supplies is the
   * one the contract receives; the five dependencies are resolved again on every call, which
   * leaves any sharing to their bindings. isEditMode is a primitive, so it cannot be null here.
   */
  public MapStopScreenContractImpl get(final StopId stopId, final RideType ALabel,
      final boolean isEditMode, final MultiStopFlowProvider multiStopProvider,
      final CoroutineScope coroutineScope) {
    return newInstance(stopId, ALabel, isEditMode, multiStopProvider, coroutineScope, resolverProvider.get(), basicMapControllerProvider.get(), namedPlacesRepositoryProvider.get(), centerMapHandlerProvider.get(), regionInfoRepositoryProvider.get());
  }

  public static MapStopScreenContractImpl_Factory create(
      Provider<AddressAvailabilityResolver> resolverProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<NamedPlacesRepository> namedPlacesRepositoryProvider,
      Provider<CenterMapHandler> centerMapHandlerProvider,
      Provider<RegionInfoRepository> regionInfoRepositoryProvider) {
    return new MapStopScreenContractImpl_Factory(resolverProvider, basicMapControllerProvider, namedPlacesRepositoryProvider, centerMapHandlerProvider, regionInfoRepositoryProvider);
  }

  /**
   * The ten parameters are positional and must stay in the constructor's order, the five caller
   * values first and the five dependencies after, since both get and the constructor call rely on
   * that order.
   */
  public static MapStopScreenContractImpl newInstance(StopId stopId, RideType ALabel,
      boolean isEditMode, MultiStopFlowProvider multiStopProvider,
      CoroutineScope coroutineScope, AddressAvailabilityResolver resolver,
      BasicMapController basicMapController, NamedPlacesRepository namedPlacesRepository,
      CenterMapHandler centerMapHandler, RegionInfoRepository regionInfoRepository) {
    return new MapStopScreenContractImpl(stopId, ALabel, isEditMode, multiStopProvider, coroutineScope, resolver, basicMapController, namedPlacesRepository, centerMapHandler, regionInfoRepository);
  }
}
