/*
 * Dagger factory that gathers nine dependencies, from the core component to the map controller,
 * and builds a CreateRoutePlannerComponent from them. The constructor or create stores one
 * provider per dependency. The get method resolves them all and passes the values to newInstance,
 * which calls the component's constructor in the same parameter order. No instance is kept, so
 * every get yields a new component built from whatever the providers return at that moment.
 */
package com.norbetra.android.route_planner.di;

import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.region_info.RegionInfoRepository;
import com.norbetra.android.core.utils.PassengerDatastore;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;
import com.norbetra.android.route_planner.InitialStopItemsProvider;
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateRoutePlannerComponent_Factory implements Factory<CreateRoutePlannerComponent> {
  /**
   * Providers are held unresolved; nothing is looked up until get is called.
   */
  private final Provider<CoreComponent> coreComponentProvider;

  private final Provider<AddressAvailabilityResolver> addressAvailabilityResolverProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<DynamicShortcutsHelper> shortcutsHelperProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<RegionInfoRepository> regionInfoRepositoryProvider;

  private final Provider<InitialStopItemsProvider> initialStopItemsProvider;

  private final Provider<PassengerDatastore> passengerDatastoreProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  public CreateRoutePlannerComponent_Factory(Provider<CoreComponent> coreComponentProvider,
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

  @Override
  public CreateRoutePlannerComponent get() {
    // Providers are asked left to right in constructor order. If one throws, the ones after it are
    // not asked and no component is built. Each successful call returns a new component.
    return newInstance(coreComponentProvider.get(), addressAvailabilityResolverProvider.get(), pasConfigClientProvider.get(), shortcutsHelperProvider.get(), mainNavigatorProvider.get(), regionInfoRepositoryProvider.get(), initialStopItemsProvider.get(), passengerDatastoreProvider.get(), basicMapControllerProvider.get());
  }

  public static CreateRoutePlannerComponent_Factory create(
      Provider<CoreComponent> coreComponentProvider,
      Provider<AddressAvailabilityResolver> addressAvailabilityResolverProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<RegionInfoRepository> regionInfoRepositoryProvider,
      Provider<InitialStopItemsProvider> initialStopItemsProvider,
      Provider<PassengerDatastore> passengerDatastoreProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    // Argument order mirrors the constructor; since every parameter has a distinct type, a
    // misordered call fails to compile.
    return new CreateRoutePlannerComponent_Factory(coreComponentProvider, addressAvailabilityResolverProvider, pasConfigClientProvider, shortcutsHelperProvider, mainNavigatorProvider, regionInfoRepositoryProvider, initialStopItemsProvider, passengerDatastoreProvider, basicMapControllerProvider);
  }

  /**
   * Takes already resolved values, so callers holding the nine objects can build the component
   * without providers.
   */
  public static CreateRoutePlannerComponent newInstance(CoreComponent coreComponent,
      AddressAvailabilityResolver addressAvailabilityResolver, PasConfigClient pasConfigClient,
      DynamicShortcutsHelper shortcutsHelper, MainNavigator mainNavigator,
      RegionInfoRepository regionInfoRepository, InitialStopItemsProvider initialStopItemsProvider,
      PassengerDatastore passengerDatastore, BasicMapController basicMapController) {
    // This is a positional call, so adding or reordering a constructor parameter of
    // CreateRoutePlannerComponent needs the same change here, in get, in create and in the fields.
    return new CreateRoutePlannerComponent(coreComponent, addressAvailabilityResolver, pasConfigClient, shortcutsHelper, mainNavigator, regionInfoRepository, initialStopItemsProvider, passengerDatastore, basicMapController);
  }
}
