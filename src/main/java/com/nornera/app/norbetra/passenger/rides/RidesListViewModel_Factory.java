/*
 * Builds RidesListViewModel instances for Dagger from seven dependencies covering ride data, API
 * access, formatting, navigation and order prefilling. get resolves every provider at call time
 * and newInstance passes the values on in constructor order, so each get call returns a distinct
 * view model. The public constructor and create take the same seven providers in the same order.
 */
package com.nornera.app.norbetra.passenger.rides;

import com.nornera.app.norbetra.passenger.rides.detail.PrefillOrderUseCase;
import com.norbetra.android.core.formatter.RideStateFormatter;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.rides.UpcomingRidesRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;
import com.norbetra.android.open_api.generated.apis.RidesControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RidesListViewModel_Factory implements Factory<RidesListViewModel> {
  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  private final Provider<RidesControllerApi> ridesControllerApiProvider;

  private final Provider<RideStateFormatter> rideStateFormatterProvider;

  private final Provider<HomeNavigator> navigatorProvider;

  /**
   * RidesControllerApi and RideControllerApi are different types whose names differ by one letter.
   * This provider feeds the fifth constructor slot, while ridesControllerApiProvider feeds the
   * second.
   */
  private final Provider<RideControllerApi> rideControllerApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<PrefillOrderUseCase> prefillOrderUseCaseProvider;

  public RidesListViewModel_Factory(Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<RidesControllerApi> ridesControllerApiProvider,
      Provider<RideStateFormatter> rideStateFormatterProvider,
      Provider<HomeNavigator> navigatorProvider,
      Provider<RideControllerApi> rideControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<PrefillOrderUseCase> prefillOrderUseCaseProvider) {
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
    this.ridesControllerApiProvider = ridesControllerApiProvider;
    this.rideStateFormatterProvider = rideStateFormatterProvider;
    this.navigatorProvider = navigatorProvider;
    this.rideControllerApiProvider = rideControllerApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.prefillOrderUseCaseProvider = prefillOrderUseCaseProvider;
  }

  @Override
  public RidesListViewModel get() {
    // Java evaluates these arguments left to right, so providers resolve in constructor order. If
    // one throws, the later ones are never called and no view model is built.
    return newInstance(upcomingRidesRepositoryProvider.get(), ridesControllerApiProvider.get(), rideStateFormatterProvider.get(), navigatorProvider.get(), rideControllerApiProvider.get(), apiProcessorProvider.get(), prefillOrderUseCaseProvider.get());
  }

  public static RidesListViewModel_Factory create(
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<RidesControllerApi> ridesControllerApiProvider,
      Provider<RideStateFormatter> rideStateFormatterProvider,
      Provider<HomeNavigator> navigatorProvider,
      Provider<RideControllerApi> rideControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<PrefillOrderUseCase> prefillOrderUseCaseProvider) {
    return new RidesListViewModel_Factory(upcomingRidesRepositoryProvider, ridesControllerApiProvider, rideStateFormatterProvider, navigatorProvider, rideControllerApiProvider, apiProcessorProvider, prefillOrderUseCaseProvider);
  }

  /**
   * The navigator parameter fills the HomeNavigator slot. The order here must stay identical to
   * the RidesListViewModel constructor, since the create and get paths both rely on it.
   */
  public static RidesListViewModel newInstance(
      UpcomingRidesRepository upcomingRidesRepository, RidesControllerApi ridesControllerApi,
      RideStateFormatter rideStateFormatter, HomeNavigator navigator,
      RideControllerApi rideControllerApi, ApiProcessor apiProcessor,
      PrefillOrderUseCase prefillOrderUseCase) {
    return new RidesListViewModel(upcomingRidesRepository, ridesControllerApi, rideStateFormatter, navigator, rideControllerApi, apiProcessor, prefillOrderUseCase);
  }
}
