/*
 * Fills the injectable fields of an OrderMapFragment from six providers. These cover permissions,
 * guided-area data, the map controller, order feature input parameters, a view model factory for
 * the overview map and a factory for last-location lookups. injectMembers resolves each provider
 * once per call and assigns the result through a matching static inject method, which writes the
 * fragment field directly. The static methods can also be called on their own, and each one
 * overwrites whatever value the field held.
 */
package com.norbetra.android.pas.feature.order.map;

import com.norbetra.android.core.PermissionProvider;
import com.norbetra.android.core.di.SubcomponentInstance;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.map.GetLastLocation;
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.pas.feature.order.feature.OrderFeature;
import com.norbetra.android.pas.feature.order.map.overview.OverviewMapViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrderMapFragment_MembersInjector implements MembersInjector<OrderMapFragment> {
  private final Provider<PermissionProvider> permissionProvider;

  /**
   * Supplies the value stored in the fragment's pickupPlacesController field, whose type must
   * accept a GuidedAreasDataHolder.
   */
  private final Provider<GuidedAreasDataHolder> pickupPlacesControllerProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<OrderFeature.InputParams> inputParamsProvider;

  private final Provider<ViewModelFactory<OverviewMapViewModel>> overviewMapViewModelFactoryProvider;

  private final Provider<GetLastLocation.Factory> lastLocationFactoryProvider;

  public OrderMapFragment_MembersInjector(Provider<PermissionProvider> permissionProvider,
      Provider<GuidedAreasDataHolder> pickupPlacesControllerProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<OrderFeature.InputParams> inputParamsProvider,
      Provider<ViewModelFactory<OverviewMapViewModel>> overviewMapViewModelFactoryProvider,
      Provider<GetLastLocation.Factory> lastLocationFactoryProvider) {
    this.permissionProvider = permissionProvider;
    this.pickupPlacesControllerProvider = pickupPlacesControllerProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.overviewMapViewModelFactoryProvider = overviewMapViewModelFactoryProvider;
    this.lastLocationFactoryProvider = lastLocationFactoryProvider;
  }

  /**
   * Returns a new injector holding the six providers; no provider is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<OrderMapFragment> create(
      Provider<PermissionProvider> permissionProvider,
      Provider<GuidedAreasDataHolder> pickupPlacesControllerProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<OrderFeature.InputParams> inputParamsProvider,
      Provider<ViewModelFactory<OverviewMapViewModel>> overviewMapViewModelFactoryProvider,
      Provider<GetLastLocation.Factory> lastLocationFactoryProvider) {
    return new OrderMapFragment_MembersInjector(permissionProvider, pickupPlacesControllerProvider, basicMapControllerProvider, inputParamsProvider, overviewMapViewModelFactoryProvider, lastLocationFactoryProvider);
  }

  /**
   * Assignments run in a fixed order, permissions first and the last-location factory last. Each
   * provider is asked exactly once per call, so two injected fragments may get distinct or shared
   * objects depending on the bindings.
   */
  @Override
  public void injectMembers(OrderMapFragment instance) {
    injectPermissionProvider(instance, permissionProvider.get());
    injectPickupPlacesController(instance, pickupPlacesControllerProvider.get());
    injectBasicMapController(instance, basicMapControllerProvider.get());
    injectInputParams(instance, inputParamsProvider.get());
    injectOverviewMapViewModelFactory(instance, overviewMapViewModelFactoryProvider.get());
    injectLastLocationFactory(instance, lastLocationFactoryProvider.get());
  }

  /**
   * Because these methods write OrderMapFragment's fields directly, those fields cannot be
   * private; they must be visible from this package.
   */
  public static void injectPermissionProvider(OrderMapFragment instance,
      PermissionProvider permissionProvider) {
    instance.permissionProvider = permissionProvider;
  }

  public static void injectPickupPlacesController(OrderMapFragment instance,
      GuidedAreasDataHolder pickupPlacesController) {
    instance.pickupPlacesController = pickupPlacesController;
  }

  /**
   * Of the six inject methods only this one carries the SubcomponentInstance annotation; its body
   * is still a plain field write like the others.
   */
  @SubcomponentInstance
  public static void injectBasicMapController(OrderMapFragment instance,
      BasicMapController basicMapController) {
    instance.basicMapController = basicMapController;
  }

  public static void injectInputParams(OrderMapFragment instance,
      OrderFeature.InputParams inputParams) {
    instance.inputParams = inputParams;
  }

  public static void injectOverviewMapViewModelFactory(OrderMapFragment instance,
      ViewModelFactory<OverviewMapViewModel> overviewMapViewModelFactory) {
    instance.overviewMapViewModelFactory = overviewMapViewModelFactory;
  }

  public static void injectLastLocationFactory(OrderMapFragment instance,
      GetLastLocation.Factory lastLocationFactory) {
    instance.lastLocationFactory = lastLocationFactory;
  }
}
