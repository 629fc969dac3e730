/*
 * Assembles ServicesWidgetContractImpl objects from three caller-supplied values and eight
 * provider-backed dependencies. The scope, the pickup address flow and the pickup Location flow
 * differ per widget, so they arrive as arguments to get. Navigation, analytics, ordering
 * parameters, saved places, the services repository, tier promo data, the passenger datastore and
 * the location provider come from providers fixed at construction. get resolves those providers
 * and hands everything to newInstance, which calls the widget constructor.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services;

import android.location.Location;

import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.order.TierPromoInfoDataHolder;
import com.norbetra.android.core.utils.PassengerDatastore;
import com.norbetra.android.core.wire.LoadingOrData;
import com.norbetra.android.pas.feature.order.OrderNavigator;
import com.norbetra.android.pas.feature.order.analytics.OrderAnalytics;
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;
import com.norbetra.android.route_planner.availability.AddressInfo;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class ServicesWidgetContractImpl_Factory {
  private final Provider<OrderNavigator> navigatorProvider;

  private final Provider<OrderAnalytics> orderAnalyticsProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<OrderPlacesRepository> orderPlacesRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<TierPromoInfoDataHolder> tierPromoInfoDataHolderProvider;

  private final Provider<PassengerDatastore> datastoreProvider;

  /**
   * Despite its name this field is not itself a LocationProvider; it is a Dagger Provider that
   * yields one when get runs.
   */
  private final Provider<LocationProvider> locationProvider;

  /**
   * All eight providers are stored without null checks, so a null one only fails later, when get
   * dereferences it.
   */
  public ServicesWidgetContractImpl_Factory(Provider<OrderNavigator> navigatorProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<OrderPlacesRepository> orderPlacesRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<TierPromoInfoDataHolder> tierPromoInfoDataHolderProvider,
      Provider<PassengerDatastore> datastoreProvider,
      Provider<LocationProvider> locationProvider) {
    this.navigatorProvider = navigatorProvider;
    this.orderAnalyticsProvider = orderAnalyticsProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.orderPlacesRepositoryProvider = orderPlacesRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.tierPromoInfoDataHolderProvider = tierPromoInfoDataHolderProvider;
    this.datastoreProvider = datastoreProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * The eight providers are asked in field order on every call, so two widgets may receive
   * distinct or identical dependency objects depending on how each provider is bound.
   */
  public ServicesWidgetContractImpl get(CoroutineScope scope,
      Flow<? extends LoadingOrData<AddressInfo>> pickupInfoFlow,
      Flow<? extends Location> pickupLocationFlow) {
    return newInstance(scope, pickupInfoFlow, pickupLocationFlow, navigatorProvider.get(), orderAnalyticsProvider.get(), orderingParamsHolderProvider.get(), orderPlacesRepositoryProvider.get(), servicesRepositoryProvider.get(), tierPromoInfoDataHolderProvider.get(), datastoreProvider.get(), locationProvider.get());
  }

  /**
   * Builds a factory without resolving any provider; dependencies are fetched only once get runs.
   */
  public static ServicesWidgetContractImpl_Factory create(
      Provider<OrderNavigator> navigatorProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<OrderPlacesRepository> orderPlacesRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<TierPromoInfoDataHolder> tierPromoInfoDataHolderProvider,
      Provider<PassengerDatastore> datastoreProvider,
      Provider<LocationProvider> locationProvider) {
    return new ServicesWidgetContractImpl_Factory(navigatorProvider, orderAnalyticsProvider, orderingParamsHolderProvider, orderPlacesRepositoryProvider, servicesRepositoryProvider, tierPromoInfoDataHolderProvider, datastoreProvider, locationProvider);
  }

  /**
   * Arguments are passed by position, so this list must stay in the constructor's order: the three
   * runtime values first, then the eight dependencies.
   */
  public static ServicesWidgetContractImpl newInstance(CoroutineScope scope,
      Flow<? extends LoadingOrData<AddressInfo>> pickupInfoFlow,
      Flow<? extends Location> pickupLocationFlow, OrderNavigator navigator,
      OrderAnalytics orderAnalytics, OrderingParamsHolder orderingParamsHolder,
      OrderPlacesRepository orderPlacesRepository, ServicesRepository servicesRepository,
      TierPromoInfoDataHolder tierPromoInfoDataHolder, PassengerDatastore datastore,
      LocationProvider locationProvider) {
    return new ServicesWidgetContractImpl(scope, pickupInfoFlow, pickupLocationFlow, navigator, orderAnalytics, orderingParamsHolder, orderPlacesRepository, servicesRepository, tierPromoInfoDataHolder, datastore, locationProvider);
  }
}
