package com.nornera.app.norbetra.passenger.deeplink;

import com.nornera.app.norbetra.common.util.StringProvider;
import com.norbetra.android.core.location.LocationProvider;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.order.RegionInfoClient;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkHandler_Factory implements Factory<DeeplinkHandler> {
  /**
   * Each provider field is stored at construction and read only in get(), so no dependency is
   * obtained until a handler is requested.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<AddressResolver> addressResolverProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<RegionInfoClient> regionInfoClientProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocationProvider> locationProvider;

  public DeeplinkHandler_Factory(Provider<StringProvider> stringProvider,
      Provider<AddressResolver> addressResolverProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LocationProvider> locationProvider) {
    this.stringProvider = stringProvider;
    this.addressResolverProvider = addressResolverProvider;
    this.orderingParamsProvider = orderingParamsProvider;
    this.regionInfoClientProvider = regionInfoClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public DeeplinkHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // strings, address resolver, ordering params, region info client, analytics, then location. A
    // provider that throws stops the build before the later ones are touched.
    return newInstance(stringProvider.get(), addressResolverProvider.get(), orderingParamsProvider.get(), regionInfoClientProvider.get(), analyticsProvider.get(), locationProvider.get());
  }

  public static DeeplinkHandler_Factory create(Provider<StringProvider> stringProvider,
      Provider<AddressResolver> addressResolverProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LocationProvider> locationProvider) {
    return new DeeplinkHandler_Factory(stringProvider, addressResolverProvider, orderingParamsProvider, regionInfoClientProvider, analyticsProvider, locationProvider);
  }

  public static DeeplinkHandler newInstance(StringProvider stringProvider,
      AddressResolver addressResolver, OrderingParams orderingParams,
      RegionInfoClient regionInfoClient, Analytics analytics, LocationProvider locationProvider) {
    // Argument order must match the DeeplinkHandler constructor; because all six parameter types
    // differ, a swap fails to compile rather than passing a value to the wrong slot.
    return new DeeplinkHandler(stringProvider, addressResolver, orderingParams, regionInfoClient, analytics, locationProvider);
  }
}
