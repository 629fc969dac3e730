/*
 * Supplies CancelOrderUseCase objects to a Dagger graph. The factory keeps four providers, one
 * each for the order API, the upcoming-rides repository, the rides-overview repository and the API
 * processor. get resolves each provider in constructor order and passes the results to
 * newInstance, which calls the constructor.
 */
package com.nornera.app.norbetra.passenger.rides.detail;

import com.norbetra.android.core.rides.UpcomingRidesRepository;
import com.nornera.app.norbetra.passenger.rides.overview.RidesOverviewRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.OrderControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelOrderUseCase_Factory implements Factory<CancelOrderUseCase> {
  private final Provider<OrderControllerApi> orderControllerApiProvider;

  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  private final Provider<RidesOverviewRepository> ridesOverviewRepositoryProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public CancelOrderUseCase_Factory(Provider<OrderControllerApi> orderControllerApiProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<RidesOverviewRepository> ridesOverviewRepositoryProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.orderControllerApiProvider = orderControllerApiProvider;
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
    this.ridesOverviewRepositoryProvider = ridesOverviewRepositoryProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public CancelOrderUseCase get() {
    // Each get builds a new use case and nothing is cached here, so any sharing of instances
    // depends on how this factory is scoped or wrapped by its user.
    return newInstance(orderControllerApiProvider.get(), upcomingRidesRepositoryProvider.get(), ridesOverviewRepositoryProvider.get(), apiProcessorProvider.get());
  }

  /**
   * Takes providers and returns a factory, whereas newInstance takes already-resolved values and
   * skips providers entirely, so a caller holding concrete dependencies can build a use case
   * directly.
   */
  public static CancelOrderUseCase_Factory create(
      Provider<OrderControllerApi> orderControllerApiProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<RidesOverviewRepository> ridesOverviewRepositoryProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new CancelOrderUseCase_Factory(orderControllerApiProvider, upcomingRidesRepositoryProvider, ridesOverviewRepositoryProvider, apiProcessorProvider);
  }

  public static CancelOrderUseCase newInstance(OrderControllerApi orderControllerApi,
      UpcomingRidesRepository upcomingRidesRepository,
      RidesOverviewRepository ridesOverviewRepository, ApiProcessor apiProcessor) {
    return new CancelOrderUseCase(orderControllerApi, upcomingRidesRepository, ridesOverviewRepository, apiProcessor);
  }
}
