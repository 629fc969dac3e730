/*
 * Builds RidesOverviewRepository instances for Dagger from four providers: the API processor, the
 * ride API, a Kotlin CoroutineScope and a server-time source. get resolves each provider in
 * constructor order and passes the values to newInstance, which calls the constructor. The
 * repository type built here is also a constructor argument of CancelOrderUseCase and
 * ScheduledRideDetailViewModel, which receive it through their own providers.
 */
package com.nornera.app.norbetra.passenger.rides.overview;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RidesOverviewRepository_Factory implements Factory<RidesOverviewRepository> {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<RideControllerApi> rideControllerApiProvider;

  /**
   * The CoroutineScope is supplied from outside, so the lifetime of any coroutine started in it is
   * governed by whoever owns that scope, not by this factory or the repository.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ServerTime> serverTimeProvider;

  public RidesOverviewRepository_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<RideControllerApi> rideControllerApiProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<ServerTime> serverTimeProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.rideControllerApiProvider = rideControllerApiProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  @Override
  public RidesOverviewRepository get() {
    // Each call resolves all four providers and builds a new repository, with no caching in this
    // class.
    return newInstance(apiProcessorProvider.get(), rideControllerApiProvider.get(), coroutineScopeProvider.get(), serverTimeProvider.get());
  }

  public static RidesOverviewRepository_Factory create(Provider<ApiProcessor> apiProcessorProvider,
      Provider<RideControllerApi> rideControllerApiProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<ServerTime> serverTimeProvider) {
    return new RidesOverviewRepository_Factory(apiProcessorProvider, rideControllerApiProvider, coroutineScopeProvider, serverTimeProvider);
  }

  public static RidesOverviewRepository newInstance(ApiProcessor apiProcessor,
      RideControllerApi rideControllerApi, CoroutineScope coroutineScope, ServerTime serverTime) {
    return new RidesOverviewRepository(apiProcessor, rideControllerApi, coroutineScope, serverTime);
  }
}
