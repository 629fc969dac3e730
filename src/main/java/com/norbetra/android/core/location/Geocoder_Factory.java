/*
 * Builds Geocoder instances for Dagger by pulling a LocationControllerApi and an ApiProcessor from
 * the two providers it holds. Each get call asks both providers again, so whether those
 * dependencies are shared or new is decided by the providers. The static newInstance builds a
 * Geocoder directly from objects the caller already has.
 */
package com.norbetra.android.core.location;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Geocoder_Factory implements Factory<Geocoder> {
  private final Provider<LocationControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public Geocoder_Factory(Provider<LocationControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public Geocoder get() {
    return newInstance(apiProvider.get(), apiProcessorProvider.get());
  }

  public static Geocoder_Factory create(Provider<LocationControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new Geocoder_Factory(apiProvider, apiProcessorProvider);
  }

  public static Geocoder newInstance(LocationControllerApi api, ApiProcessor apiProcessor) {
    return new Geocoder(api, apiProcessor);
  }
}
