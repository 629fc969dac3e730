/*
 * Creates a ConfirmChangeRouteUseCase on every get(). It takes the same two inputs as the
 * change-route use case: a RideControllerApi and an ApiProcessor, each resolved from its provider
 * at that time.
 */
package com.norbetra.android.change_route.usecases;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmChangeRouteUseCase_Factory implements Factory<ConfirmChangeRouteUseCase> {
  /**
   * Keeping the provider, not the API itself, postpones resolution until the first use case is
   * requested.
   */
  private final Provider<RideControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public ConfirmChangeRouteUseCase_Factory(Provider<RideControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public ConfirmChangeRouteUseCase get() {
    // The API provider is read before the processor provider. Each call returns a separate use
    // case object.
    return newInstance(apiProvider.get(), apiProcessorProvider.get());
  }

  public static ConfirmChangeRouteUseCase_Factory create(Provider<RideControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    // Stores the providers without calling them, so dependency resolution happens only in get().
    return new ConfirmChangeRouteUseCase_Factory(apiProvider, apiProcessorProvider);
  }

  public static ConfirmChangeRouteUseCase newInstance(RideControllerApi api,
      ApiProcessor apiProcessor) {
    // Builds the use case directly from values that are already resolved.
    return new ConfirmChangeRouteUseCase(api, apiProcessor);
  }
}
