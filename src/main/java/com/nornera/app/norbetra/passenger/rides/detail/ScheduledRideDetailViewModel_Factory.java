/*
 * Builds ScheduledRideDetailViewModel instances for Dagger from four providers: the API processor,
 * the upcoming-rides repository, the ride API and the rides-overview repository. Unlike the
 * courier view-model factory, it needs no runtime argument, so it implements Dagger's Factory and
 * its get takes no parameters. get resolves the providers and passes the results to newInstance,
 * which calls the constructor.
 */
package com.nornera.app.norbetra.passenger.rides.detail;

import com.norbetra.android.core.rides.UpcomingRidesRepository;
import com.nornera.app.norbetra.passenger.rides.overview.RidesOverviewRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduledRideDetailViewModel_Factory implements Factory<ScheduledRideDetailViewModel> {
  /**
   * The UpcomingRidesRepository and RidesOverviewRepository types also feed
   * CancelOrderUseCase_Factory, so whether both users see one repository instance depends on the
   * scope of these providers, not on this class.
   */
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  private final Provider<RideControllerApi> rideControllerApiProvider;

  private final Provider<RidesOverviewRepository> ridesOverviewRepositoryProvider;

  public ScheduledRideDetailViewModel_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<RideControllerApi> rideControllerApiProvider,
      Provider<RidesOverviewRepository> ridesOverviewRepositoryProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
    this.rideControllerApiProvider = rideControllerApiProvider;
    this.ridesOverviewRepositoryProvider = ridesOverviewRepositoryProvider;
  }

  @Override
  public ScheduledRideDetailViewModel get() {
    // Creates a fresh view model on each call, and nothing is retained between calls.
    return newInstance(apiProcessorProvider.get(), upcomingRidesRepositoryProvider.get(), rideControllerApiProvider.get(), ridesOverviewRepositoryProvider.get());
  }

  public static ScheduledRideDetailViewModel_Factory create(
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<RideControllerApi> rideControllerApiProvider,
      Provider<RidesOverviewRepository> ridesOverviewRepositoryProvider) {
    return new ScheduledRideDetailViewModel_Factory(apiProcessorProvider, upcomingRidesRepositoryProvider, rideControllerApiProvider, ridesOverviewRepositoryProvider);
  }

  public static ScheduledRideDetailViewModel newInstance(ApiProcessor apiProcessor,
      UpcomingRidesRepository upcomingRidesRepository, RideControllerApi rideControllerApi,
      RidesOverviewRepository ridesOverviewRepository) {
    return new ScheduledRideDetailViewModel(apiProcessor, upcomingRidesRepository, rideControllerApi, ridesOverviewRepository);
  }
}
