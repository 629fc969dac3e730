/*
 * Supplies OrderingContainerViewModel instances through Dagger's Factory interface. The
 * constructor only stores the thirteen providers, and get() resolves each of them once per call in
 * constructor order, then passes the values to newInstance, which calls the view model's
 * constructor. create() is a static route to the same constructor. The provider fields are final
 * and set only in the constructor, so one factory can serve any number of get() calls.
 */
package com.nornera.app.norbetra.passenger.order;

import android.content.Context;
import com.norbetra.android.core.location.LocationProvider;
import com.nornera.app.norbetra.passenger.deeplink.AddressResolver;
import com.nornera.app.norbetra.passenger.deeplink.DeeplinkHandler;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.nornera.app.norbetra.passenger.shortcuts.ShortcutClient;
import com.norbetra.android.core.ShortcutIdHolder;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.nornera.app.norbetra.passenger.util.FunnelLogger;
import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.core.PermissionProvider;
import com.norbetra.android.pas.feature.order.CreateOrderEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an OrderingContainerViewModel from thirteen providers. Nothing is cached here: every get()
 * constructs a new view model, and the providers passed in decide whether its dependencies are
 * shared between view models.
 */
public final class OrderingContainerViewModel_Factory implements Factory<OrderingContainerViewModel> {
  /**
   * Every parameter list here (fields, constructor, create, get and newInstance) follows the view
   * model constructor's order, so a new dependency must be added in all five places at the same
   * position.
   */
  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<RegionInfoClient> regionInfoClientProvider;

  private final Provider<ShortcutIdHolder> shortcutIdHolderProvider;

  private final Provider<AddressResolver> addressResolverProvider;

  private final Provider<ShortcutClient> shortcutClientProvider;

  private final Provider<LocationPermissionsHelper> locationPermissionsHelperProvider;

  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  /**
   * This LocationProvider is core's (com.norbetra.android.core.location), the type the view
   * model's constructor takes; changing the import would change which binding is requested.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<FunnelLogger> funnelLoggerProvider;

  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<CreateOrderEventBus> createOrderEventBusProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and calls get() on none of them, so no dependency is built until
   * this factory's own get() runs.
   */
  public OrderingContainerViewModel_Factory(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<ShortcutIdHolder> shortcutIdHolderProvider,
      Provider<AddressResolver> addressResolverProvider,
      Provider<ShortcutClient> shortcutClientProvider,
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<LocationProvider> locationProvider,
      Provider<FunnelLogger> funnelLoggerProvider, Provider<PermissionProvider> permissionProvider,
      Provider<CreateOrderEventBus> createOrderEventBusProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<Context> contextProvider) {
    this.orderingParamsProvider = orderingParamsProvider;
    this.regionInfoClientProvider = regionInfoClientProvider;
    this.shortcutIdHolderProvider = shortcutIdHolderProvider;
    this.addressResolverProvider = addressResolverProvider;
    this.shortcutClientProvider = shortcutClientProvider;
    this.locationPermissionsHelperProvider = locationPermissionsHelperProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.locationProvider = locationProvider;
    this.funnelLoggerProvider = funnelLoggerProvider;
    this.permissionProvider = permissionProvider;
    this.createOrderEventBusProvider = createOrderEventBusProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderingContainerViewModel get() {
    // Java evaluates the arguments left to right, so orderingParamsProvider is asked first and
    // contextProvider last; if any provider throws, the ones after it are never called and no view
    // model is created. A provider that returns one shared object gives every view model that same
    // object, while one that builds per call gives each view model its own.
    return newInstance(orderingParamsProvider.get(), regionInfoClientProvider.get(), shortcutIdHolderProvider.get(), addressResolverProvider.get(), shortcutClientProvider.get(), locationPermissionsHelperProvider.get(), deeplinkHandlerProvider.get(), locationProvider.get(), funnelLoggerProvider.get(), permissionProvider.get(), createOrderEventBusProvider.get(), featureFlagHelperProvider.get(), contextProvider.get());
  }

  /**
   * Does nothing beyond the constructor and returns a new factory on every call, so two create()
   * calls with the same providers still give two separate factories.
   */
  public static OrderingContainerViewModel_Factory create(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<ShortcutIdHolder> shortcutIdHolderProvider,
      Provider<AddressResolver> addressResolverProvider,
      Provider<ShortcutClient> shortcutClientProvider,
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<LocationProvider> locationProvider, Provider<FunnelLogger> funnelLoggerProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<CreateOrderEventBus> createOrderEventBusProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<Context> contextProvider) {
    // Passes the providers in the same order the constructor declares them; swapping two of them
    // here would not compile, because all thirteen Provider types have different type arguments.
    return new OrderingContainerViewModel_Factory(orderingParamsProvider, regionInfoClientProvider, shortcutIdHolderProvider, addressResolverProvider, shortcutClientProvider, locationPermissionsHelperProvider, deeplinkHandlerProvider, locationProvider, funnelLoggerProvider, permissionProvider, createOrderEventBusProvider, featureFlagHelperProvider, contextProvider);
  }

  /**
   * Takes already resolved values, so a caller that holds the dependencies can build a view model
   * without providers. All thirteen parameter types differ, so reordering them fails to compile
   * instead of miswiring.
   */
  public static OrderingContainerViewModel newInstance(OrderingParams orderingParams,
      RegionInfoClient regionInfoClient, ShortcutIdHolder shortcutIdHolder,
      AddressResolver addressResolver, ShortcutClient shortcutClient,
      LocationPermissionsHelper locationPermissionsHelper, DeeplinkHandler deeplinkHandler,
      LocationProvider locationProvider, FunnelLogger funnelLogger,
      PermissionProvider permissionProvider, CreateOrderEventBus createOrderEventBus,
      FeatureFlagHelper featureFlagHelper, Context context) {
    // No value is checked before it reaches the constructor, so whatever a provider returned, null
    // included, is what the view model receives.
    return new OrderingContainerViewModel(orderingParams, regionInfoClient, shortcutIdHolder, addressResolver, shortcutClient, locationPermissionsHelper, deeplinkHandler, locationProvider, funnelLogger, permissionProvider, createOrderEventBus, featureFlagHelper, context);
  }
}
