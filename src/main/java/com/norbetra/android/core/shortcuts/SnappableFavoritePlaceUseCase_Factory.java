/*
 * Supplies SnappableFavoritePlaceUseCase objects to Dagger and resolves their single
 * NamedPlacesRepository dependency only when get() is called, not when the factory is built.
 */
package com.norbetra.android.core.shortcuts;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SnappableFavoritePlaceUseCase_Factory implements Factory<SnappableFavoritePlaceUseCase> {
  private final Provider<NamedPlacesRepository> namedPlacesRepositoryProvider;

  public SnappableFavoritePlaceUseCase_Factory(
      Provider<NamedPlacesRepository> namedPlacesRepositoryProvider) {
    this.namedPlacesRepositoryProvider = namedPlacesRepositoryProvider;
  }

  @Override
  public SnappableFavoritePlaceUseCase get() {
    // Every call asks the provider for a repository and wraps it in a new use case, so each get()
    // returns a distinct use case object.
    return newInstance(namedPlacesRepositoryProvider.get());
  }

  public static SnappableFavoritePlaceUseCase_Factory create(
      Provider<NamedPlacesRepository> namedPlacesRepositoryProvider) {
    return new SnappableFavoritePlaceUseCase_Factory(namedPlacesRepositoryProvider);
  }

  public static SnappableFavoritePlaceUseCase newInstance(
      NamedPlacesRepository namedPlacesRepository) {
    return new SnappableFavoritePlaceUseCase(namedPlacesRepository);
  }
}
