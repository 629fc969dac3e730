/*
 * Builds CancelRideUseCase objects for Dagger from three providers: an ApiProcessor, a
 * RideControllerApi and an UpcomingRidesRepository. create only stores the providers. Each get
 * resolves all three in that order and passes the values to newInstance, which calls the
 * constructor in the same order.
 */
package com.norbetra.android.pas.base.rides;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.pas_open_api.apis.RideControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelRideUseCase_Factory implements Factory<CancelRideUseCase> {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<RideControllerApi> rideControllerApiProvider;

  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  public CancelRideUseCase_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<RideControllerApi> rideControllerApiProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider) {
    // The fields keep providers rather than values, so nothing is resolved until get runs, and a
    // null provider goes unnoticed until then.
    this.apiProcessorProvider = apiProcessorProvider;
    this.rideControllerApiProvider = rideControllerApiProvider;
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
  }

  @Override
  public CancelRideUseCase get() {
    return newInstance(apiProcessorProvider.get(), rideControllerApiProvider.get(), upcomingRidesRepositoryProvider.get());
  }

  public static CancelRideUseCase_Factory create(Provider<ApiProcessor> apiProcessorProvider,
      Provider<RideControllerApi> rideControllerApiProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider) {
    return new CancelRideUseCase_Factory(apiProcessorProvider, rideControllerApiProvider, upcomingRidesRepositoryProvider);
  }

  public static CancelRideUseCase newInstance(ApiProcessor apiProcessor, RideControllerApi rideControllerApi,
      UpcomingRidesRepository upcomingRidesRepository) {
    // The argument order here must match the constructor, and every call creates a new use case.
    return new CancelRideUseCase(apiProcessor, rideControllerApi, upcomingRidesRepository);
  }
}
