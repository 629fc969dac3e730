/*
 * Creates a ChangeRouteUseCase on every get() from two inputs: a RideControllerApi and an
 * ApiProcessor, each taken from its own provider when the call is made.
 */
package com.norbetra.android.change_route.usecases;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangeRouteUseCase_Factory implements Factory<ChangeRouteUseCase> {
  /**
   * The API is resolved from this provider each time, not once when the factory is constructed.
   */
  private final Provider<RideControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public ChangeRouteUseCase_Factory(Provider<RideControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public ChangeRouteUseCase get() {
    // Asks the API provider first and the processor provider second, then builds a new use case
    // from the two results.
    return newInstance(apiProvider.get(), apiProcessorProvider.get());
  }

  public static ChangeRouteUseCase_Factory create(Provider<RideControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    // Wraps the providers without calling them, so creating the factory does not touch the network
    // or the processor.
    return new ChangeRouteUseCase_Factory(apiProvider, apiProcessorProvider);
  }

  public static ChangeRouteUseCase newInstance(RideControllerApi api, ApiProcessor apiProcessor) {
    // Builds the use case directly from values the caller already holds, with no provider lookup.
    return new ChangeRouteUseCase(api, apiProcessor);
  }
}
