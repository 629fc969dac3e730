/*
 * Supplies InitialStopItemProviderImpl instances, each built around the OrderPlacesRepository that
 * the stored provider returns. The stop provider therefore reads places through whichever
 * repository instance that provider hands out.
 */
package com.norbetra.android.pas.feature.order.route_planner;

import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitialStopItemProviderImpl_Factory implements Factory<InitialStopItemProviderImpl> {
  private final Provider<OrderPlacesRepository> placesRepositoryProvider;

  public InitialStopItemProviderImpl_Factory(
      Provider<OrderPlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public InitialStopItemProviderImpl get() {
    // One repository lookup and one new object per call.
    return newInstance(placesRepositoryProvider.get());
  }

  public static InitialStopItemProviderImpl_Factory create(
      Provider<OrderPlacesRepository> placesRepositoryProvider) {
    return new InitialStopItemProviderImpl_Factory(placesRepositoryProvider);
  }

  /**
   * Builds the stop provider directly for callers that already hold a repository.
   */
  public static InitialStopItemProviderImpl newInstance(
      OrderPlacesRepository placesRepository) {
    return new InitialStopItemProviderImpl(placesRepository);
  }
}
