/*
 * Supplies Geocoder objects to a Dagger graph from providers for the LocationControllerApi, an
 * ApiProcessor and a TripSessionHolder. get resolves the three providers in that order and passes
 * the values to newInstance.
 */
package com.norbetra.android.pas.base.location;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.pas_open_api.apis.LocationControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Geocoder_Factory implements Factory<Geocoder> {
  private final Provider<LocationControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  /**
   * The TripSessionHolder comes from the graph, which can build it through
   * TripSessionHolder_Factory from an AppConfigurationRepository.
   */
  private final Provider<TripSessionHolder> tripSessionHolderProvider;

  public Geocoder_Factory(Provider<LocationControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<TripSessionHolder> tripSessionHolderProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.tripSessionHolderProvider = tripSessionHolderProvider;
  }

  @Override
  public Geocoder get() {
    // Each call resolves the providers again and returns a new Geocoder, since this factory stores
    // no instance.
    return newInstance(apiProvider.get(), apiProcessorProvider.get(), tripSessionHolderProvider.get());
  }

  public static Geocoder_Factory create(Provider<LocationControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<TripSessionHolder> tripSessionHolderProvider) {
    return new Geocoder_Factory(apiProvider, apiProcessorProvider, tripSessionHolderProvider);
  }

  /**
   * Parameter order follows the Geocoder constructor, so changing one means changing the other.
   */
  public static Geocoder newInstance(LocationControllerApi api, ApiProcessor apiProcessor,
      TripSessionHolder tripSessionHolder) {
    return new Geocoder(api, apiProcessor, tripSessionHolder);
  }
}
