/*
 * Supplies RidersPromptUseCase objects to Dagger from three providers: the contacts API, the
 * location provider and the ordering params holder. get() resolves them in that order and passes
 * them to newInstance, which calls the use case constructor by position.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi;

import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.open_api.generated.apis.ContactsControllerApi;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RidersPromptUseCase_Factory implements Factory<RidersPromptUseCase> {
  private final Provider<ContactsControllerApi> apiProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  public RidersPromptUseCase_Factory(Provider<ContactsControllerApi> apiProvider,
      Provider<LocationProvider> locationProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider) {
    this.apiProvider = apiProvider;
    this.locationProvider = locationProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
  }

  /**
   * Calls each of the three providers once per invocation, api first and params holder last, and
   * builds a new use case each time. If an earlier provider throws, the later ones are not called.
   */
  @Override
  public RidersPromptUseCase get() {
    return newInstance(apiProvider.get(), locationProvider.get(), orderingParamsHolderProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers; nothing is resolved here.
   */
  public static RidersPromptUseCase_Factory create(Provider<ContactsControllerApi> apiProvider,
      Provider<LocationProvider> locationProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider) {
    return new RidersPromptUseCase_Factory(apiProvider, locationProvider, orderingParamsHolderProvider);
  }

  public static RidersPromptUseCase newInstance(ContactsControllerApi api,
      LocationProvider locationProvider, OrderingParamsHolder orderingParamsHolder) {
    return new RidersPromptUseCase(api, locationProvider, orderingParamsHolder);
  }
}
