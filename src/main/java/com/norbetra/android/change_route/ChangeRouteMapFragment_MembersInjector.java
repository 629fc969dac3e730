/*
 * Sets three fields on an existing ChangeRouteMapFragment: the location permissions manager, the
 * guided-areas holder and the BasicMapController. injectMembers pulls one value from each Provider
 * and hands it to the matching static inject method, which writes the field directly. Those fields
 * must therefore be reachable from this package. Nothing here checks the values; whatever the
 * providers return is stored.
 */
package com.norbetra.android.change_route;

import com.norbetra.android.core.permissions.LocationPermissionsManager;
import com.norbetra.android.core.di.SubcomponentInstance;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangeRouteMapFragment_MembersInjector implements MembersInjector<ChangeRouteMapFragment> {
  private final Provider<LocationPermissionsManager> permissionProvider;

  /**
   * Typed as GuidedAreasDataHolder, yet its value lands in the fragment field named
   * pickupPlacesController.
   */
  private final Provider<GuidedAreasDataHolder> pickupPlacesControllerProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  public ChangeRouteMapFragment_MembersInjector(Provider<LocationPermissionsManager> permissionProvider,
      Provider<GuidedAreasDataHolder> pickupPlacesControllerProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    this.permissionProvider = permissionProvider;
    this.pickupPlacesControllerProvider = pickupPlacesControllerProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
  }

  public static MembersInjector<ChangeRouteMapFragment> create(
      Provider<LocationPermissionsManager> permissionProvider,
      Provider<GuidedAreasDataHolder> pickupPlacesControllerProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    return new ChangeRouteMapFragment_MembersInjector(permissionProvider, pickupPlacesControllerProvider, basicMapControllerProvider);
  }

  @Override
  public void injectMembers(ChangeRouteMapFragment instance) {
    // Fields are written in a fixed order: permission manager, then guided-areas holder, then map
    // controller. If a provider throws midway, the fields written before it stay set and the later
    // ones stay unset.
    injectPermissionProvider(instance, permissionProvider.get());
    injectPickupPlacesController(instance, pickupPlacesControllerProvider.get());
    injectBasicMapController(instance, basicMapControllerProvider.get());
  }

  public static void injectPermissionProvider(ChangeRouteMapFragment instance,
      LocationPermissionsManager permissionProvider) {
    instance.permissionProvider = permissionProvider;
  }

  public static void injectPickupPlacesController(ChangeRouteMapFragment instance,
      GuidedAreasDataHolder pickupPlacesController) {
    instance.pickupPlacesController = pickupPlacesController;
  }

  /**
   * Each static setter can also be called on its own, for example to put a different map
   * controller in place without touching the other two fields.
   */
  @SubcomponentInstance
  public static void injectBasicMapController(ChangeRouteMapFragment instance,
      BasicMapController basicMapController) {
    instance.basicMapController = basicMapController;
  }
}
