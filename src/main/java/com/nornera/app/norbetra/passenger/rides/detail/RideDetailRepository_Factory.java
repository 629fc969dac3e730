/*
 * Creates RideDetailRepository objects from a RideControllerApi provider and an ApiProcessor
 * provider. get resolves both, the API first, and passes them to newInstance, which calls the
 * repository constructor.
 */
package com.nornera.app.norbetra.passenger.rides.detail;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RideDetailRepository_Factory implements Factory<RideDetailRepository> {
  private final Provider<RideControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public RideDetailRepository_Factory(Provider<RideControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public RideDetailRepository get() {
    return newInstance(apiProvider.get(), apiProcessorProvider.get());
  }

  public static RideDetailRepository_Factory create(Provider<RideControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new RideDetailRepository_Factory(apiProvider, apiProcessorProvider);
  }

  /**
   * Lets callers build a repository from ready values without providers. Each call yields a
   * separate repository, even when given the same api and processor.
   */
  public static RideDetailRepository newInstance(RideControllerApi api,
      ApiProcessor apiProcessor) {
    return new RideDetailRepository(api, apiProcessor);
  }
}
