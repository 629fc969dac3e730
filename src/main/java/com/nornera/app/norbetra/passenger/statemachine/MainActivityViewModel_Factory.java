/*
 * Builds MainActivityViewModel from a MainStateRepository. get resolves the repository provider on
 * each call and passes it to newInstance, so every call returns a new view model around whatever
 * repository the provider supplies.
 */
package com.nornera.app.norbetra.passenger.statemachine;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<MainStateRepository> mainStateRepositoryProvider;

  public MainActivityViewModel_Factory(Provider<MainStateRepository> mainStateRepositoryProvider) {
    this.mainStateRepositoryProvider = mainStateRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Whether several view models share one repository depends on how the provider is scoped, not
    // on this class.
    return newInstance(mainStateRepositoryProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<MainStateRepository> mainStateRepositoryProvider) {
    return new MainActivityViewModel_Factory(mainStateRepositoryProvider);
  }

  public static MainActivityViewModel newInstance(MainStateRepository mainStateRepository) {
    return new MainActivityViewModel(mainStateRepository);
  }
}
