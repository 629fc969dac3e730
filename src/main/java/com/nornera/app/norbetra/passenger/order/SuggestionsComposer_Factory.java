/*
 * Builds a SuggestionsComposer from five dependencies: shortcut client, favourite places, region
 * info client, location provider and the autocomplete use case. get() resolves each provider in
 * that order and passes the results to newInstance, which calls the composer's constructor. Two of
 * those dependencies, RegionInfoClient and SuggestPlacesForAutocompleteUseCase, have factories of
 * their own in this package.
 */
package com.nornera.app.norbetra.passenger.order;

import com.nornera.app.norbetra.passenger.model.FavoritePlaces;
import com.nornera.app.norbetra.passenger.shortcuts.ShortcutClient;
import com.norbetra.android.core.location.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionsComposer_Factory implements Factory<SuggestionsComposer> {
  private final Provider<ShortcutClient> shortcutClientProvider;

  private final Provider<FavoritePlaces> favoritePlacesProvider;

  private final Provider<RegionInfoClient> regionInfoClientProvider;

  /**
   * The same core LocationProvider type that OrderingContainerViewModel_Factory takes, so both ask
   * the graph for the same binding.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<SuggestPlacesForAutocompleteUseCase> useCaseProvider;

  public SuggestionsComposer_Factory(Provider<ShortcutClient> shortcutClientProvider,
      Provider<FavoritePlaces> favoritePlacesProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<LocationProvider> locationProvider,
      Provider<SuggestPlacesForAutocompleteUseCase> useCaseProvider) {
    this.shortcutClientProvider = shortcutClientProvider;
    this.favoritePlacesProvider = favoritePlacesProvider;
    this.regionInfoClientProvider = regionInfoClientProvider;
    this.locationProvider = locationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SuggestionsComposer get() {
    // Each call builds a new composer and calls every provider again; if useCaseProvider is backed
    // by SuggestPlacesForAutocompleteUseCase_Factory, each composer also gets its own new use
    // case.
    return newInstance(shortcutClientProvider.get(), favoritePlacesProvider.get(), regionInfoClientProvider.get(), locationProvider.get(), useCaseProvider.get());
  }

  public static SuggestionsComposer_Factory create(
      Provider<ShortcutClient> shortcutClientProvider,
      Provider<FavoritePlaces> favoritePlacesProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<LocationProvider> locationProvider,
      Provider<SuggestPlacesForAutocompleteUseCase> useCaseProvider) {
    return new SuggestionsComposer_Factory(shortcutClientProvider, favoritePlacesProvider, regionInfoClientProvider, locationProvider, useCaseProvider);
  }

  public static SuggestionsComposer newInstance(ShortcutClient shortcutClient,
      FavoritePlaces favoritePlaces, RegionInfoClient regionInfoClient,
      LocationProvider locationProvider, SuggestPlacesForAutocompleteUseCase useCase) {
    // The arguments go to the constructor exactly as received, with no null checks.
    return new SuggestionsComposer(shortcutClient, favoritePlaces, regionInfoClient, locationProvider, useCase);
  }
}
