/*
 * Fills the injectable fields of an OrderMapFragment with a ViewModelFactory,
 * CreateOrderAnalytics, PermissionProvider, OrderingParams, FeatureFlagHelper and
 * PickupPlacesMapController.Factory. Six providers are stored at construction. injectMembers()
 * fetches a value from each provider and assigns it through the matching static inject method, in
 * a fixed order. The fragment holds these values only after injectMembers() has run, so that call
 * must come before the fragment reads any of them. The assignments are direct field writes from
 * this package, so those fragment fields cannot be private.
 */
package com.nornera.app.norbetra.passenger.order.map;

import com.norbetra.android.core.PermissionProvider;
import com.nornera.app.norbetra.common.util.ViewModelFactory;
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.nornera.app.norbetra.passenger.order.pickupplaces.PickupPlacesMapController;
import com.norbetra.android.core.app.FeatureFlagHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state apart from the providers, so one injector can fill any number of fragments.
 */
public final class OrderMapFragment_MembersInjector implements MembersInjector<OrderMapFragment> {
  private final Provider<ViewModelFactory<OrderMapViewModel>> mapVmFactoryProvider;

  private final Provider<CreateOrderAnalytics> analyticsProvider;

  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<PickupPlacesMapController.Factory> pickupPlacesMapControllerFactoryProvider;

  public OrderMapFragment_MembersInjector(
      Provider<ViewModelFactory<OrderMapViewModel>> mapVmFactoryProvider,
      Provider<CreateOrderAnalytics> analyticsProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<PickupPlacesMapController.Factory> pickupPlacesMapControllerFactoryProvider) {
    this.mapVmFactoryProvider = mapVmFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.permissionProvider = permissionProvider;
    this.orderingParamsProvider = orderingParamsProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.pickupPlacesMapControllerFactoryProvider = pickupPlacesMapControllerFactoryProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers().
   */
  public static MembersInjector<OrderMapFragment> create(
      Provider<ViewModelFactory<OrderMapViewModel>> mapVmFactoryProvider,
      Provider<CreateOrderAnalytics> analyticsProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<PickupPlacesMapController.Factory> pickupPlacesMapControllerFactoryProvider) {
    return new OrderMapFragment_MembersInjector(mapVmFactoryProvider, analyticsProvider, permissionProvider, orderingParamsProvider, featureFlagHelperProvider, pickupPlacesMapControllerFactoryProvider);
  }

  @Override
  public void injectMembers(OrderMapFragment instance) {
    // Each provider is asked once per injected fragment; whether two fragments share an object
    // depends on that provider.
    injectMapVmFactory(instance, mapVmFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPermissionProvider(instance, permissionProvider.get());
    injectOrderingParams(instance, orderingParamsProvider.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    injectPickupPlacesMapControllerFactory(instance, pickupPlacesMapControllerFactoryProvider.get());
  }

  /**
   * These static setters let a caller assign a single dependency directly, without a provider. No
   * null check is made, so a null argument is stored as given, and a repeated call simply
   * overwrites the field.
   */
  public static void injectMapVmFactory(OrderMapFragment instance,
      ViewModelFactory<OrderMapViewModel> mapVmFactory) {
    instance.mapVmFactory = mapVmFactory;
  }

  public static void injectAnalytics(OrderMapFragment instance, CreateOrderAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPermissionProvider(OrderMapFragment instance,
      PermissionProvider permissionProvider) {
    instance.permissionProvider = permissionProvider;
  }

  public static void injectOrderingParams(OrderMapFragment instance,
      OrderingParams orderingParams) {
    instance.orderingParams = orderingParams;
  }

  public static void injectFeatureFlagHelper(OrderMapFragment instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }

  public static void injectPickupPlacesMapControllerFactory(OrderMapFragment instance,
      PickupPlacesMapController.Factory pickupPlacesMapControllerFactory) {
    instance.pickupPlacesMapControllerFactory = pickupPlacesMapControllerFactory;
  }
}
