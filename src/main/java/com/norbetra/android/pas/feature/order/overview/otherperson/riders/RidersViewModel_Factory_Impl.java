/*
 * Adapts RidersViewModel_Factory to the RidersViewModel.Factory interface, so callers create a
 * riders view model by passing only the launch source and the contacts response.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.riders;

import com.norbetra.android.open_api.generated.models.PassengerContactsResponse;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RidersViewModel_Factory_Impl implements RidersViewModel.Factory {
  private final RidersViewModel_Factory delegateFactory;

  RidersViewModel_Factory_Impl(RidersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RidersViewModel create(RidersLaunchSource launchSource,
      PassengerContactsResponse contactsResponse) {
    // The injected services are fetched inside the delegate on every call.
    return delegateFactory.get(launchSource, contactsResponse);
  }

  /**
   * Both static methods wrap one new adapter around the delegate. They differ only in which
   * Provider type they return.
   */
  public static Provider<RidersViewModel.Factory> create(RidersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RidersViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RidersViewModel.Factory> createFactoryProvider(
      RidersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RidersViewModel_Factory_Impl(delegateFactory));
  }
}
