/*
 * Builds MapPickerViewModel instances by pairing a StopId given by the caller with eight
 * dependencies taken from Dagger providers. The providers are stored once, either through the
 * constructor or through the static create. Each get call then asks every provider for a value and
 * passes all nine values to newInstance, which calls the view model constructor. Nothing is cached
 * here, so whether two view models share a repository or navigator depends only on what the
 * providers return. MapPickerViewModel_Factory_Impl wraps this class to expose it through
 * MapPickerViewModel.Factory.
 */
package com.norbetra.android.route_planner.map;

import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.map.CenterMapHandler;
import com.norbetra.android.core.region_info.RegionInfoRepository;
import com.norbetra.android.core.shortcuts.NamedPlacesRepository;
import com.norbetra.android.route_planner.RoutePlannerNavigator;
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolver;
import com.norbetra.android.route_planner.di.RoutePlannerInputParams;
import com.norbetra.android.route_planner.models.StopId;
import com.norbetra.android.route_planner.repository.StopsRepository;

import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class MapPickerViewModel_Factory {
  /**
   * Providers are kept instead of resolved values so that each get call reads them again. None is
   * checked for null here, so a missing one fails with a NullPointerException only when get runs.
   */
  private final Provider<RoutePlannerInputParams> initialParamsProvider;

  private final Provider<StopsRepository> stopsRepositoryProvider;

  private final Provider<AddressAvailabilityResolver> resolverProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<NamedPlacesRepository> namedPlacesRepositoryProvider;

  private final Provider<CenterMapHandler> centerMapHandlerProvider;

  private final Provider<RegionInfoRepository> regionInfoRepositoryProvider;

  private final Provider<RoutePlannerNavigator> navigatorProvider;

  public MapPickerViewModel_Factory(Provider<RoutePlannerInputParams> initialParamsProvider,
      Provider<StopsRepository> stopsRepositoryProvider,
      Provider<AddressAvailabilityResolver> resolverProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<NamedPlacesRepository> namedPlacesRepositoryProvider,
      Provider<CenterMapHandler> centerMapHandlerProvider,
      Provider<RegionInfoRepository> regionInfoRepositoryProvider,
      Provider<RoutePlannerNavigator> navigatorProvider) {
    this.initialParamsProvider = initialParamsProvider;
    this.stopsRepositoryProvider = stopsRepositoryProvider;
    this.resolverProvider = resolverProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.namedPlacesRepositoryProvider = namedPlacesRepositoryProvider;
    this.centerMapHandlerProvider = centerMapHandlerProvider;
    this.regionInfoRepositoryProvider = regionInfoRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * The StopId is not injected: it arrives with each call, while the other eight arguments come
   * from the providers in the order the constructor declares them. A provider that throws stops
   * creation before any view model exists.
   */
  public MapPickerViewModel get(StopId stopId) {
    return newInstance(stopId, initialParamsProvider.get(), stopsRepositoryProvider.get(), resolverProvider.get(), basicMapControllerProvider.get(), namedPlacesRepositoryProvider.get(), centerMapHandlerProvider.get(), regionInfoRepositoryProvider.get(), navigatorProvider.get());
  }

  /**
   * Static twin of the constructor that stores the same providers; no provider is queried until
   * get runs.
   */
  public static MapPickerViewModel_Factory create(
      Provider<RoutePlannerInputParams> initialParamsProvider,
      Provider<StopsRepository> stopsRepositoryProvider,
      Provider<AddressAvailabilityResolver> resolverProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<NamedPlacesRepository> namedPlacesRepositoryProvider,
      Provider<CenterMapHandler> centerMapHandlerProvider,
      Provider<RegionInfoRepository> regionInfoRepositoryProvider,
      Provider<RoutePlannerNavigator> navigatorProvider) {
    return new MapPickerViewModel_Factory(initialParamsProvider, stopsRepositoryProvider, resolverProvider, basicMapControllerProvider, namedPlacesRepositoryProvider, centerMapHandlerProvider, regionInfoRepositoryProvider, navigatorProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved, with no providers
   * involved. The argument order, with StopId first, must match the MapPickerViewModel constructor
   * because the values are passed by position.
   */
  public static MapPickerViewModel newInstance(StopId stopId,
      RoutePlannerInputParams initialParams, StopsRepository stopsRepository,
      AddressAvailabilityResolver resolver, BasicMapController basicMapController,
      NamedPlacesRepository namedPlacesRepository, CenterMapHandler centerMapHandler,
      RegionInfoRepository regionInfoRepository, RoutePlannerNavigator navigator) {
    return new MapPickerViewModel(stopId, initialParams, stopsRepository, resolver, basicMapController, namedPlacesRepository, centerMapHandler, regionInfoRepository, navigator);
  }
}
