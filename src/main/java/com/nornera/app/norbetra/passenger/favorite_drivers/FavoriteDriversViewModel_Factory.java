/*
 * Builds FavoriteDriversViewModel instances for Dagger from two providers: one for the
 * favorite-driver API client and one for the ApiProcessor. get resolves both providers on every
 * call and hands the results to newInstance, which is the one place that invokes the view model's
 * constructor. create is a static shortcut for the constructor.
 */
package com.nornera.app.norbetra.passenger.favorite_drivers;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.FavoriteDriverControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoriteDriversViewModel_Factory implements Factory<FavoriteDriversViewModel> {
  private final Provider<FavoriteDriverControllerApi> favoriteDriverControllerApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public FavoriteDriversViewModel_Factory(
      Provider<FavoriteDriverControllerApi> favoriteDriverControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.favoriteDriverControllerApiProvider = favoriteDriverControllerApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public FavoriteDriversViewModel get() {
    // Argument order must match newInstance: the API client first, then the processor.
    return newInstance(favoriteDriverControllerApiProvider.get(), apiProcessorProvider.get());
  }

  public static FavoriteDriversViewModel_Factory create(
      Provider<FavoriteDriverControllerApi> favoriteDriverControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new FavoriteDriversViewModel_Factory(favoriteDriverControllerApiProvider, apiProcessorProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the view model without
   * providers.
   */
  public static FavoriteDriversViewModel newInstance(
      FavoriteDriverControllerApi favoriteDriverControllerApi, ApiProcessor apiProcessor) {
    return new FavoriteDriversViewModel(favoriteDriverControllerApi, apiProcessor);
  }
}
