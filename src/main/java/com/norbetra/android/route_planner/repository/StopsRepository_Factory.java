/*
 * Builds StopsRepository objects. On each get(), the factory asks its stored provider for an
 * InitialStopItemsProvider and passes it through newInstance to the StopsRepository constructor.
 */
package com.norbetra.android.route_planner.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StopsRepository_Factory implements Factory<StopsRepository> {
  private final Provider<InitialStopItemsProvider> initialStopItemsProvider;

  public StopsRepository_Factory(Provider<InitialStopItemsProvider> initialStopItemsProvider) {
    this.initialStopItemsProvider = initialStopItemsProvider;
  }

  @Override
  public StopsRepository get() {
    // Each call makes a new repository. Whether repositories share one InitialStopItemsProvider
    // depends on how that provider is bound, not on this class.
    return newInstance(initialStopItemsProvider.get());
  }

  public static StopsRepository_Factory create(
      Provider<InitialStopItemsProvider> initialStopItemsProvider) {
    return new StopsRepository_Factory(initialStopItemsProvider);
  }

  public static StopsRepository newInstance(InitialStopItemsProvider initialStopItemsProvider) {
    return new StopsRepository(initialStopItemsProvider);
  }
}
