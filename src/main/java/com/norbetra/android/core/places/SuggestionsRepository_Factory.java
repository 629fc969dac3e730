/*
 * Builds SuggestionsRepository objects for Dagger by pairing a LocationControllerApi with an
 * ApiProcessor. The two providers are stored when the factory is built, and each get call reads
 * both and hands the values to newInstance, which runs the constructor.
 */
package com.norbetra.android.core.places;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuggestionsRepository_Factory implements Factory<SuggestionsRepository> {
  private final Provider<LocationControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public SuggestionsRepository_Factory(Provider<LocationControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public SuggestionsRepository get() {
    // Nothing is cached here, so every call makes a new repository from whatever the providers
    // return at that moment.
    return newInstance(apiProvider.get(), apiProcessorProvider.get());
  }

  /**
   * Only wraps the providers and reads neither of them until get is called.
   */
  public static SuggestionsRepository_Factory create(Provider<LocationControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new SuggestionsRepository_Factory(apiProvider, apiProcessorProvider);
  }

  public static SuggestionsRepository newInstance(LocationControllerApi api,
      ApiProcessor apiProcessor) {
    return new SuggestionsRepository(api, apiProcessor);
  }
}
