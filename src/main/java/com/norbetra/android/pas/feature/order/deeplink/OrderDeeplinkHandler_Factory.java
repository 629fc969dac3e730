/*
 * Assembles an OrderDeeplinkHandler for Dagger from six dependencies. At construction the factory
 * stores one provider per dependency. get() resolves each provider and passes the values to
 * newInstance, which calls the handler's constructor in the same argument order. create() is the
 * static way to build the factory, and newInstance() lets a caller supply ready objects without
 * any providers.
 */
package com.norbetra.android.pas.feature.order.deeplink;

import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;
import com.norbetra.android.pas.feature.order.utils.ParsePhoneUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDeeplinkHandler_Factory implements Factory<OrderDeeplinkHandler> {
  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<OrderPlacesRepository> orderPlacesRepositoryProvider;

  // Unlike the fields around it, this field has no Provider suffix, but it still holds a Provider
  // of LocationProvider rather than the location source itself.
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<ParsePhoneUseCase> parsePhoneUseCaseProvider;

  private final Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider;

  public OrderDeeplinkHandler_Factory(Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<OrderPlacesRepository> orderPlacesRepositoryProvider,
      Provider<LocationProvider> locationProvider, Provider<Geocoder> geocoderProvider,
      Provider<ParsePhoneUseCase> parsePhoneUseCaseProvider,
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider) {
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.orderPlacesRepositoryProvider = orderPlacesRepositoryProvider;
    this.locationProvider = locationProvider;
    this.geocoderProvider = geocoderProvider;
    this.parsePhoneUseCaseProvider = parsePhoneUseCaseProvider;
    this.deliveryOrderOverviewDataSourceProvider = deliveryOrderOverviewDataSourceProvider;
  }

  @Override
  public OrderDeeplinkHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // If one throws, later providers are not asked and no handler is built. Each successful call
    // creates a new handler.
    return newInstance(orderingParamsHolderProvider.get(), orderPlacesRepositoryProvider.get(), locationProvider.get(), geocoderProvider.get(), parsePhoneUseCaseProvider.get(), deliveryOrderOverviewDataSourceProvider.get());
  }

  public static OrderDeeplinkHandler_Factory create(
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<OrderPlacesRepository> orderPlacesRepositoryProvider,
      Provider<LocationProvider> locationProvider, Provider<Geocoder> geocoderProvider,
      Provider<ParsePhoneUseCase> parsePhoneUseCaseProvider,
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider) {
    return new OrderDeeplinkHandler_Factory(orderingParamsHolderProvider, orderPlacesRepositoryProvider, locationProvider, geocoderProvider, parsePhoneUseCaseProvider, deliveryOrderOverviewDataSourceProvider);
  }

  // Parameters map one to one onto the handler constructor. This method adds no checks, so
  // whatever objects are passed, including null, reach the constructor as given.
  public static OrderDeeplinkHandler newInstance(OrderingParamsHolder orderingParamsHolder,
      OrderPlacesRepository orderPlacesRepository, LocationProvider locationProvider,
      Geocoder geocoder, ParsePhoneUseCase parsePhoneUseCase,
      DeliveryOrderOverviewDataSource deliveryOrderOverviewDataSource) {
    return new OrderDeeplinkHandler(orderingParamsHolder, orderPlacesRepository, locationProvider, geocoder, parsePhoneUseCase, deliveryOrderOverviewDataSource);
  }
}
