/*
 * Builds RidersViewModel objects that need two values known only at call time, a
 * RidersLaunchSource and a PassengerContactsResponse, plus four injected services. It implements
 * no provider interface. get takes the two runtime values, fetches the API processor, contacts
 * API, ordering params holder and location provider, and forwards all six to newInstance.
 * RidersViewModel_Factory_Impl wraps this class to expose it as RidersViewModel.Factory.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.riders;

import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.ContactsControllerApi;
import com.norbetra.android.open_api.generated.models.PassengerContactsResponse;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Provider;

public final class RidersViewModel_Factory {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<ContactsControllerApi> apiProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<LocationProvider> locationProvider;

  public RidersViewModel_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<ContactsControllerApi> apiProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<LocationProvider> locationProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.apiProvider = apiProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * The caller-supplied values come first in the argument list, ahead of the injected services. A
   * fresh view model is made on each call, and the four services are fetched again each time.
   */
  public RidersViewModel get(RidersLaunchSource launchSource,
      PassengerContactsResponse contactsResponse) {
    return newInstance(launchSource, contactsResponse, apiProcessorProvider.get(), apiProvider.get(), orderingParamsHolderProvider.get(), locationProvider.get());
  }

  public static RidersViewModel_Factory create(Provider<ApiProcessor> apiProcessorProvider,
      Provider<ContactsControllerApi> apiProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<LocationProvider> locationProvider) {
    return new RidersViewModel_Factory(apiProcessorProvider, apiProvider, orderingParamsHolderProvider, locationProvider);
  }

  public static RidersViewModel newInstance(RidersLaunchSource launchSource,
      PassengerContactsResponse contactsResponse, ApiProcessor apiProcessor,
      ContactsControllerApi api, OrderingParamsHolder orderingParamsHolder,
      LocationProvider locationProvider) {
    // Passes the arguments through unchanged, in constructor order.
    return new RidersViewModel(launchSource, contactsResponse, apiProcessor, api, orderingParamsHolder, locationProvider);
  }
}
