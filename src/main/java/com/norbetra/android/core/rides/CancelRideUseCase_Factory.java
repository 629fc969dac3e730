/*
 * Builds CancelRideUseCase objects for Dagger from four providers: an ApiProcessor, the
 * RideControllerApi, the upcoming-rides repository and the promo-code claims repository. The
 * constructor only stores the providers, and they are queried only when get() runs. get() passes
 * what they return to newInstance() in a fixed order. create() builds this factory, and
 * newInstance() builds a use case straight from ready objects without going through the providers.
 */
package com.norbetra.android.core.rides;

import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CancelRideUseCase_Factory implements Factory<CancelRideUseCase> {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<RideControllerApi> rideControllerApiProvider;

  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  private final Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider;

  public CancelRideUseCase_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<RideControllerApi> rideControllerApiProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.rideControllerApiProvider = rideControllerApiProvider;
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
    this.promoCodeClaimsRepositoryProvider = promoCodeClaimsRepositoryProvider;
  }

  /**
   * Each call asks every provider exactly once, in declaration order, so whether the use case
   * shares its collaborators with others depends on how those providers are bound.
   */
  @Override
  public CancelRideUseCase get() {
    return newInstance(apiProcessorProvider.get(), rideControllerApiProvider.get(), upcomingRidesRepositoryProvider.get(), promoCodeClaimsRepositoryProvider.get());
  }

  public static CancelRideUseCase_Factory create(Provider<ApiProcessor> apiProcessorProvider,
      Provider<RideControllerApi> rideControllerApiProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider) {
    return new CancelRideUseCase_Factory(apiProcessorProvider, rideControllerApiProvider, upcomingRidesRepositoryProvider, promoCodeClaimsRepositoryProvider);
  }

  /**
   * The argument order matches the CancelRideUseCase constructor; all four parameter types differ,
   * so swapping two arguments fails to compile instead of wiring the wrong object.
   */
  public static CancelRideUseCase newInstance(ApiProcessor apiProcessor,
      RideControllerApi rideControllerApi, UpcomingRidesRepository upcomingRidesRepository,
      PromoCodeClaimsRepository promoCodeClaimsRepository) {
    return new CancelRideUseCase(apiProcessor, rideControllerApi, upcomingRidesRepository, promoCodeClaimsRepository);
  }
}
