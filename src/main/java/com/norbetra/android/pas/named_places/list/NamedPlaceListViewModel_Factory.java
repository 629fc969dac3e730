/*
 * Builds NamedPlaceListViewModel instances from seven dependencies: a suggestions repository, a
 * save use case, a location provider, a geocoder, a navigator, a candidate holder and an Android
 * Context. The seven providers are fixed at construction, either directly or through create. Each
 * get call pulls one value from every provider and hands them to newInstance, which calls the view
 * model constructor. Nothing is cached here, so every get yields a new view model.
 */
package com.norbetra.android.pas.named_places.list;

import android.content.Context;

import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.places.SuggestionsRepository;
import com.norbetra.android.pas.named_places.NamedPlaceNavigator;
import com.norbetra.android.pas.named_places.PlaceCandidateHolder;
import com.norbetra.android.pas.named_places.SaveNamedPlaceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NamedPlaceListViewModel_Factory implements Factory<NamedPlaceListViewModel> {
  /**
   * Each field holds a provider rather than a value, so a dependency is resolved when a view model
   * is built, not when this factory is built.
   */
  private final Provider<SuggestionsRepository> suggestionsRepositoryProvider;

  private final Provider<SaveNamedPlaceUseCase> saveUseCaseProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<NamedPlaceNavigator> navigatorProvider;

  private final Provider<PlaceCandidateHolder> candidateHolderProvider;

  private final Provider<Context> contextProvider;

  /**
   * Arguments are stored unchecked; a null provider fails only later, with a NullPointerException
   * on the first get.
   */
  public NamedPlaceListViewModel_Factory(
      Provider<SuggestionsRepository> suggestionsRepositoryProvider,
      Provider<SaveNamedPlaceUseCase> saveUseCaseProvider,
      Provider<LocationProvider> locationProvider, Provider<Geocoder> geocoderProvider,
      Provider<NamedPlaceNavigator> navigatorProvider,
      Provider<PlaceCandidateHolder> candidateHolderProvider,
      Provider<Context> contextProvider) {
    this.suggestionsRepositoryProvider = suggestionsRepositoryProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
    this.locationProvider = locationProvider;
    this.geocoderProvider = geocoderProvider;
    this.navigatorProvider = navigatorProvider;
    this.candidateHolderProvider = candidateHolderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NamedPlaceListViewModel get() {
    // Calls each provider once per view model, in field order; whether those values are fresh or
    // shared depends on how each provider is bound.
    return newInstance(suggestionsRepositoryProvider.get(), saveUseCaseProvider.get(), locationProvider.get(), geocoderProvider.get(), navigatorProvider.get(), candidateHolderProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same parameters in the same order and
   * returning a new factory on each call.
   */
  public static NamedPlaceListViewModel_Factory create(
      Provider<SuggestionsRepository> suggestionsRepositoryProvider,
      Provider<SaveNamedPlaceUseCase> saveUseCaseProvider,
      Provider<LocationProvider> locationProvider, Provider<Geocoder> geocoderProvider,
      Provider<NamedPlaceNavigator> navigatorProvider,
      Provider<PlaceCandidateHolder> candidateHolderProvider,
      Provider<Context> contextProvider) {
    return new NamedPlaceListViewModel_Factory(suggestionsRepositoryProvider, saveUseCaseProvider, locationProvider, geocoderProvider, navigatorProvider, candidateHolderProvider, contextProvider);
  }

  /**
   * Builds a view model directly from values that are already resolved, skipping the providers, so
   * callers that hold the dependencies need not wrap them.
   */
  public static NamedPlaceListViewModel newInstance(
      SuggestionsRepository suggestionsRepository, SaveNamedPlaceUseCase saveUseCase,
      LocationProvider locationProvider, Geocoder geocoder, NamedPlaceNavigator navigator,
      PlaceCandidateHolder candidateHolder, Context context) {
    return new NamedPlaceListViewModel(suggestionsRepository, saveUseCase, locationProvider, geocoder, navigator, candidateHolder, context);
  }
}
