/*
 * Dagger factory that constructs MultiStopFragmentViewModel with the InitialStopItemsProvider
 * resolved from its provider. The create method wraps a provider, and get does the lookup and the
 * construction.
 */
package com.norbetra.android.route_planner;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiStopFragmentViewModel_Factory implements Factory<MultiStopFragmentViewModel> {
  private final Provider<InitialStopItemsProvider> initialStopItemsProvider;

  public MultiStopFragmentViewModel_Factory(
      Provider<InitialStopItemsProvider> initialStopItemsProvider) {
    this.initialStopItemsProvider = initialStopItemsProvider;
  }

  @Override
  public MultiStopFragmentViewModel get() {
    // Each call resolves the dependency anew and returns a fresh view model, so any sharing must
    // come from the provider passed in.
    return newInstance(initialStopItemsProvider.get());
  }

  public static MultiStopFragmentViewModel_Factory create(
      Provider<InitialStopItemsProvider> initialStopItemsProvider) {
    return new MultiStopFragmentViewModel_Factory(initialStopItemsProvider);
  }

  /**
   * Bypasses providers for callers that already hold the dependency.
   */
  public static MultiStopFragmentViewModel newInstance(
      InitialStopItemsProvider initialStopItemsProvider) {
    return new MultiStopFragmentViewModel(initialStopItemsProvider);
  }
}
