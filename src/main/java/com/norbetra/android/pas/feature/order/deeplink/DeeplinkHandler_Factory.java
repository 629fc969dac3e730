/*
 * Assembles a DeeplinkHandler from six collaborators: the ordering parameters holder, order places
 * repository, location provider, geocoder, phone parsing use case and delivery order overview data
 * source. Constructing the factory only stores providers, so no dependency is resolved until get()
 * runs. Each call to get() then asks all six providers in a fixed order and hands the results to
 * newInstance. newInstance is the only call site of the DeeplinkHandler constructor here, so a
 * change to that constructor needs matching edits to the fields, the constructor, get and both
 * create overloads.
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
import dagger.internal.Providers;

public final class DeeplinkHandler_Factory implements Factory<DeeplinkHandler> {
  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<OrderPlacesRepository> orderPlacesRepositoryProvider;

  /**
   * Despite the name, this holds a Provider of LocationProvider, not a LocationProvider itself.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<ParsePhoneUseCase> parsePhoneUseCaseProvider;

  private final Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider;

  public DeeplinkHandler_Factory(Provider<OrderingParamsHolder> orderingParamsHolderProvider,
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
  public DeeplinkHandler get() {
    // Providers are asked left to right, so if one throws, the later ones are not asked and no
    // handler is built.
    return newInstance(orderingParamsHolderProvider.get(), orderPlacesRepositoryProvider.get(), locationProvider.get(), geocoderProvider.get(), parsePhoneUseCaseProvider.get(), deliveryOrderOverviewDataSourceProvider.get());
  }

  public static DeeplinkHandler_Factory create(
      javax.inject.Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      javax.inject.Provider<OrderPlacesRepository> orderPlacesRepositoryProvider,
      javax.inject.Provider<LocationProvider> locationProvider,
      javax.inject.Provider<Geocoder> geocoderProvider,
      javax.inject.Provider<ParsePhoneUseCase> parsePhoneUseCaseProvider,
      javax.inject.Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider) {
    // Same argument order as the Dagger-typed overload below; each javax.inject provider is
    // adapted with asDaggerProvider so all stored fields share one type.
    return new DeeplinkHandler_Factory(Providers.asDaggerProvider(orderingParamsHolderProvider), Providers.asDaggerProvider(orderPlacesRepositoryProvider), Providers.asDaggerProvider(locationProvider), Providers.asDaggerProvider(geocoderProvider), Providers.asDaggerProvider(parsePhoneUseCaseProvider), Providers.asDaggerProvider(deliveryOrderOverviewDataSourceProvider));
  }

  public static DeeplinkHandler_Factory create(
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<OrderPlacesRepository> orderPlacesRepositoryProvider,
      Provider<LocationProvider> locationProvider, Provider<Geocoder> geocoderProvider,
      Provider<ParsePhoneUseCase> parsePhoneUseCaseProvider,
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider) {
    return new DeeplinkHandler_Factory(orderingParamsHolderProvider, orderPlacesRepositoryProvider, locationProvider, geocoderProvider, parsePhoneUseCaseProvider, deliveryOrderOverviewDataSourceProvider);
  }

  public static DeeplinkHandler newInstance(OrderingParamsHolder orderingParamsHolder,
      OrderPlacesRepository orderPlacesRepository, LocationProvider locationProvider,
      Geocoder geocoder, ParsePhoneUseCase parsePhoneUseCase,
      DeliveryOrderOverviewDataSource deliveryOrderOverviewDataSource) {
    // Arguments are passed positionally in the same order as the parameters above.
    return new DeeplinkHandler(orderingParamsHolder, orderPlacesRepository, locationProvider, geocoder, parsePhoneUseCase, deliveryOrderOverviewDataSource);
  }
}
