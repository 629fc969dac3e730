/*
 * Supplies CreateTaxiOrderRequestFactory instances to Dagger. get takes a ServerTime from the held
 * provider and passes it to newInstance. The static create and newInstance let callers build this
 * factory, or the object itself, directly.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi;

import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTaxiOrderRequestFactory_Factory implements Factory<CreateTaxiOrderRequestFactory> {
  private final Provider<ServerTime> serverTimeProvider;

  public CreateTaxiOrderRequestFactory_Factory(Provider<ServerTime> serverTimeProvider) {
    this.serverTimeProvider = serverTimeProvider;
  }

  @Override
  public CreateTaxiOrderRequestFactory get() {
    // Each call builds a new object; whether the ServerTime is shared depends on the provider's
    // scope.
    return newInstance(serverTimeProvider.get());
  }

  public static CreateTaxiOrderRequestFactory_Factory create(
      Provider<ServerTime> serverTimeProvider) {
    return new CreateTaxiOrderRequestFactory_Factory(serverTimeProvider);
  }

  public static CreateTaxiOrderRequestFactory newInstance(ServerTime serverTime) {
    return new CreateTaxiOrderRequestFactory(serverTime);
  }
}
