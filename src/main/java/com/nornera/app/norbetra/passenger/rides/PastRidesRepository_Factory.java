package com.nornera.app.norbetra.passenger.rides;

import com.norbetra.android.open_api.generated.apis.RideControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a PastRidesRepository backed by RideControllerApi. The API is pulled from its provider
 * on every get(), so each repository receives whatever that provider returns at that moment.
 */
public final class PastRidesRepository_Factory implements Factory<PastRidesRepository> {
  private final Provider<RideControllerApi> rideControllerApiProvider;

  public PastRidesRepository_Factory(Provider<RideControllerApi> rideControllerApiProvider) {
    this.rideControllerApiProvider = rideControllerApiProvider;
  }

  @Override
  public PastRidesRepository get() {
    return newInstance(rideControllerApiProvider.get());
  }

  public static PastRidesRepository_Factory create(
      Provider<RideControllerApi> rideControllerApiProvider) {
    return new PastRidesRepository_Factory(rideControllerApiProvider);
  }

  public static PastRidesRepository newInstance(RideControllerApi rideControllerApi) {
    return new PastRidesRepository(rideControllerApi);
  }
}
