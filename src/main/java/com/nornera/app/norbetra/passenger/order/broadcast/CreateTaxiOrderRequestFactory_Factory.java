/*
 * Creates CreateTaxiOrderRequestFactory with its single dependency, a ServerTime resolved from the
 * provider on each get(). newInstance takes a ServerTime directly, so a caller can build the
 * request factory with any ServerTime it already holds.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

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
