/*
 * Builds UpcomingRidesRepository objects from a ride controller API client, a coroutine scope and
 * an API processor. get() resolves all three providers and passes them to newInstance, the only
 * place the repository constructor is called.
 */
package com.nornera.app.norbetra.passenger.rides;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.pas_open_api.apis.RideControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UpcomingRidesRepository_Factory implements Factory<UpcomingRidesRepository> {
  private final Provider<RideControllerApi> rideControllerApiProvider;
  /**
   * The scope comes from the provider rather than from this factory, so its lifetime is set by
   * whatever binding supplies it.
   */
  private final Provider<CoroutineScope> scopeProvider;
  private final Provider<ApiProcessor> apiProcessorProvider;
  public UpcomingRidesRepository_Factory(Provider<RideControllerApi> rideControllerApiProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ApiProcessor> apiProcessorProvider) {
    this.rideControllerApiProvider = rideControllerApiProvider;
    this.scopeProvider = scopeProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }
  @Override
  public UpcomingRidesRepository get() {
    // Each get() call queries all three providers again and builds a new repository; any sharing
    // of one repository must come from the binding that uses this factory.
    return newInstance(rideControllerApiProvider.get(), scopeProvider.get(), apiProcessorProvider.get());
  }
  public static UpcomingRidesRepository_Factory create(
      Provider<RideControllerApi> rideControllerApiProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ApiProcessor> apiProcessorProvider) {
    return new UpcomingRidesRepository_Factory(rideControllerApiProvider, scopeProvider, apiProcessorProvider);
  }
  public static UpcomingRidesRepository newInstance(RideControllerApi rideControllerApi,
      CoroutineScope scope, ApiProcessor apiProcessor) {
    return new UpcomingRidesRepository(rideControllerApi, scope, apiProcessor);
  }
}
