/*
 * Creates ChangeDateViewModel instances that combine one runtime argument, the dialog's Params,
 * with three injected services: an ApiProcessor, a RideControllerApi and an
 * UpcomingRidesRepository. It does not implement a provider interface; get(params) resolves the
 * three providers and passes everything to newInstance, and ChangeDateViewModel_Factory_Impl
 * adapts it to ChangeDateViewModel.Factory.
 */
package com.nornera.app.norbetra.passenger.rides.detail;

import com.norbetra.android.core.rides.UpcomingRidesRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;

import javax.inject.Provider;

public final class ChangeDateViewModel_Factory {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<RideControllerApi> rideControllerApiProvider;

  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  public ChangeDateViewModel_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<RideControllerApi> rideControllerApiProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.rideControllerApiProvider = rideControllerApiProvider;
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
  }

  /**
   * Params comes from the caller and is passed first, while the three services are looked up again
   * on every call, so each view model gets whatever the providers return at that moment.
   */
  public ChangeDateViewModel get(ChangeDateDialog.Params params) {
    return newInstance(params, apiProcessorProvider.get(), rideControllerApiProvider.get(), upcomingRidesRepositoryProvider.get());
  }

  public static ChangeDateViewModel_Factory create(Provider<ApiProcessor> apiProcessorProvider,
      Provider<RideControllerApi> rideControllerApiProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider) {
    return new ChangeDateViewModel_Factory(apiProcessorProvider, rideControllerApiProvider, upcomingRidesRepositoryProvider);
  }

  /**
   * The constructor is called directly with no null checks, so a null params reaches
   * ChangeDateViewModel unchanged.
   */
  public static ChangeDateViewModel newInstance(ChangeDateDialog.Params params, ApiProcessor apiProcessor,
      RideControllerApi rideControllerApi, UpcomingRidesRepository upcomingRidesRepository) {
    return new ChangeDateViewModel(params, apiProcessor, rideControllerApi, upcomingRidesRepository);
  }
}
