/*
 * Builds GetNamedPlaceUseCase objects from two providers, one for the location API client and one
 * for the ApiProcessor; get() resolves both and hands the values to newInstance(), which calls the
 * use case constructor.
 */
package com.norbetra.android.pas.feature.order;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNamedPlaceUseCase_Factory implements Factory<GetNamedPlaceUseCase> {
  private final Provider<LocationControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public GetNamedPlaceUseCase_Factory(Provider<LocationControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public GetNamedPlaceUseCase get() {
    // Each call asks both providers again, so whether two use cases share one API client depends
    // on how those providers are scoped, not on this factory.
    return newInstance(apiProvider.get(), apiProcessorProvider.get());
  }

  public static GetNamedPlaceUseCase_Factory create(Provider<LocationControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new GetNamedPlaceUseCase_Factory(apiProvider, apiProcessorProvider);
  }

  public static GetNamedPlaceUseCase newInstance(LocationControllerApi api,
      ApiProcessor apiProcessor) {
    return new GetNamedPlaceUseCase(api, apiProcessor);
  }
}
