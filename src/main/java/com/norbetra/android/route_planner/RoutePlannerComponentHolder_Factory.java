/*
 * Builds RoutePlannerComponentHolder objects by pairing one RoutePlannerInputParams supplied by
 * the caller with nine dependencies drawn from Dagger providers. The constructor and create only
 * store the providers. Nothing is resolved until get runs. get then fetches each dependency in
 * turn and hands everything, params first, to newInstance, which calls the holder's constructor.
 * Because the params arrive with each call rather than from a provider, one factory can produce
 * holders with different params.
 */
package com.norbetra.android.route_planner;

import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.region_info.RegionInfoRepository;
import com.norbetra.android.core.utils.PassengerDatastore;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolver;
import com.norbetra.android.route_planner.di.RoutePlannerInputParams;
import com.norbetra.android.route_planner.repository.InitialStopItemsProvider;

import dagger.internal.Provider;

public final class RoutePlannerComponentHolder_Factory {
  private final Provider<CoreComponent> coreComponentProvider;

  private final Provider<AddressAvailabilityResolver> addressAvailabilityResolverProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<DynamicShortcutsHelper> shortcutsHelperProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<RegionInfoRepository> regionInfoRepositoryProvider;

  private final Provider<InitialStopItemsProvider> initialStopItemsProvider;

  private final Provider<PassengerDatastore> passengerDatastoreProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  /**
   * Only stores references, so a provider that cannot build its dependency goes unnoticed until
   * get is first called.
   */
  public RoutePlannerComponentHolder_Factory(Provider<CoreComponent> coreComponentProvider,
      Provider<AddressAvailabilityResolver> addressAvailabilityResolverProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<RegionInfoRepository> regionInfoRepositoryProvider,
      Provider<InitialStopItemsProvider> initialStopItemsProvider,
      Provider<PassengerDatastore> passengerDatastoreProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    this.coreComponentProvider = coreComponentProvider;
    this.addressAvailabilityResolverProvider = addressAvailabilityResolverProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.shortcutsHelperProvider = shortcutsHelperProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.regionInfoRepositoryProvider = regionInfoRepositoryProvider;
    this.initialStopItemsProvider = initialStopItemsProvider;
    this.passengerDatastoreProvider = passengerDatastoreProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
  }

  /**
   * Resolves the nine providers left to right in the listed order, once per call. If an earlier
   * provider throws, the later ones are never asked and no holder is returned. Whether two holders
   * share a dependency instance depends on how each provider is bound, not on this method.
   */
  public RoutePlannerComponentHolder get(RoutePlannerInputParams inputParams) {
    return newInstance(inputParams, coreComponentProvider.get(), addressAvailabilityResolverProvider.get(), pasConfigClientProvider.get(), shortcutsHelperProvider.get(), mainNavigatorProvider.get(), regionInfoRepositoryProvider.get(), initialStopItemsProvider.get(), passengerDatastoreProvider.get(), basicMapControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order and
   * calling none of them.
   */
  public static RoutePlannerComponentHolder_Factory create(
      Provider<CoreComponent> coreComponentProvider,
      Provider<AddressAvailabilityResolver> addressAvailabilityResolverProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<RegionInfoRepository> regionInfoRepositoryProvider,
      Provider<InitialStopItemsProvider> initialStopItemsProvider,
      Provider<PassengerDatastore> passengerDatastoreProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    return new RoutePlannerComponentHolder_Factory(coreComponentProvider, addressAvailabilityResolverProvider, pasConfigClientProvider, shortcutsHelperProvider, mainNavigatorProvider, regionInfoRepositoryProvider, initialStopItemsProvider, passengerDatastoreProvider, basicMapControllerProvider);
  }

  /**
   * Takes values that are already resolved and passes them by position to the holder constructor,
   * with inputParams first. Each of the ten parameter types is distinct, so reordering arguments
   * here without changing the constructor fails to compile rather than silently swapping
   * dependencies.
   */
  public static RoutePlannerComponentHolder newInstance(RoutePlannerInputParams inputParams,
      CoreComponent coreComponent, AddressAvailabilityResolver addressAvailabilityResolver,
      PasConfigClient pasConfigClient, DynamicShortcutsHelper shortcutsHelper,
      MainNavigator mainNavigator, RegionInfoRepository regionInfoRepository,
      InitialStopItemsProvider initialStopItemsProvider, PassengerDatastore passengerDatastore,
      BasicMapController basicMapController) {
    return new RoutePlannerComponentHolder(inputParams, coreComponent, addressAvailabilityResolver, pasConfigClient, shortcutsHelper, mainNavigator, regionInfoRepository, initialStopItemsProvider, passengerDatastore, basicMapController);
  }
}
