/*
 * Builds RateRideUseCase objects for Dagger from four providers: the rating API, server time,
 * event bus and API processor. create() wraps the providers. Each get() call asks every provider
 * for a value in that order and passes the values to newInstance, which calls the constructor. The
 * factory keeps no use case, so each get() yields a new one, while sharing of the dependencies is
 * left to the providers.
 */
package com.norbetra.android.pas_ride_feedback.usecases;

import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.open_api.generated.apis.RideRatingControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateRideUseCase_Factory implements Factory<RateRideUseCase> {
  private final Provider<RideRatingControllerApi> rideRatingControllerApiProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public RateRideUseCase_Factory(
      Provider<RideRatingControllerApi> rideRatingControllerApiProvider,
      Provider<ServerTime> serverTimeProvider, Provider<EventBus> eventBusProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.rideRatingControllerApiProvider = rideRatingControllerApiProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.eventBusProvider = eventBusProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public RateRideUseCase get() {
    // Providers are queried on each get() rather than in the constructor, so a dependency is
    // resolved only when a use case is requested.
    return newInstance(rideRatingControllerApiProvider.get(),
        serverTimeProvider.get(),
        eventBusProvider.get(),
        apiProcessorProvider.get());
  }

  public static RateRideUseCase_Factory create(
      Provider<RideRatingControllerApi> rideRatingControllerApiProvider,
      Provider<ServerTime> serverTimeProvider, Provider<EventBus> eventBusProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new RateRideUseCase_Factory(rideRatingControllerApiProvider, serverTimeProvider, eventBusProvider, apiProcessorProvider);
  }

  /**
   * Static entry point that skips the providers, for callers already holding all four
   * dependencies.
   */
  public static RateRideUseCase newInstance(RideRatingControllerApi rideRatingControllerApi,
      ServerTime serverTime, EventBus eventBus, ApiProcessor apiProcessor) {
    return new RateRideUseCase(rideRatingControllerApi, serverTime, eventBus, apiProcessor);
  }
}
