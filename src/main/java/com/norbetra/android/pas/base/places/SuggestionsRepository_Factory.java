/*
 * Builds SuggestionsRepository objects for Dagger from three providers: a LocationControllerApi,
 * an ApiProcessor and a TripSessionHolder. create only stores the providers. Each later get asks
 * all three again and passes the values to newInstance, which calls the constructor and can also
 * be used without providers.
 */
package com.norbetra.android.pas.base.places;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.pas.base.location.TripSessionHolder;
import com.norbetra.android.pas_open_api.apis.LocationControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionsRepository_Factory implements Factory<SuggestionsRepository> {
  private final Provider<LocationControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<TripSessionHolder> tripSessionHolderProvider;

  public SuggestionsRepository_Factory(Provider<LocationControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<TripSessionHolder> tripSessionHolderProvider) {
    // Providers are stored unchecked, so a null one fails with a NullPointerException only when
    // get first runs.
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.tripSessionHolderProvider = tripSessionHolderProvider;
  }

  @Override
  public SuggestionsRepository get() {
    // Providers are asked in constructor order, and every call returns a new repository because
    // newInstance always uses new.
    return newInstance(apiProvider.get(), apiProcessorProvider.get(), tripSessionHolderProvider.get());
  }

  public static SuggestionsRepository_Factory create(Provider<LocationControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<TripSessionHolder> tripSessionHolderProvider) {
    return new SuggestionsRepository_Factory(apiProvider, apiProcessorProvider, tripSessionHolderProvider);
  }

  public static SuggestionsRepository newInstance(LocationControllerApi api, ApiProcessor apiProcessor,
      TripSessionHolder tripSessionHolder) {
    return new SuggestionsRepository(api, apiProcessor, tripSessionHolder);
  }
}
