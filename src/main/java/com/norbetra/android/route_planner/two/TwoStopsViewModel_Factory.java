/*
 * Builds TwoStopsViewModel instances. The stop id comes from the caller; the suggestions-helper
 * factory, input params, stops repository and navigator come from providers. get() resolves all
 * four providers on each call and passes them with the stop id to newInstance.
 * TwoStopsViewModel_Factory_Impl exposes this through the TwoStopsViewModel.Factory interface.
 */
package com.norbetra.android.route_planner.two;

import com.norbetra.android.route_planner.RoutePlannerNavigator;
import com.norbetra.android.route_planner.di.RoutePlannerInputParams;
import com.norbetra.android.route_planner.models.StopId;
import com.norbetra.android.route_planner.repository.StopsRepository;
import com.norbetra.android.route_planner.suggestions.SuggestionsHelper;

import dagger.internal.Provider;

public final class TwoStopsViewModel_Factory {
  /**
   * Provides the SuggestionsHelper.Factory interface, not ready-made helpers. The view model
   * receives a factory, and each helper made from it needs a scope, stop id, ride type and
   * listener at creation time.
   */
  private final Provider<SuggestionsHelper.Factory> suggestionsHelperFactoryProvider;

  private final Provider<RoutePlannerInputParams> paramsProvider;

  private final Provider<StopsRepository> stopsRepositoryProvider;

  private final Provider<RoutePlannerNavigator> navigatorProvider;

  public TwoStopsViewModel_Factory(
      Provider<SuggestionsHelper.Factory> suggestionsHelperFactoryProvider,
      Provider<RoutePlannerInputParams> paramsProvider,
      Provider<StopsRepository> stopsRepositoryProvider,
      Provider<RoutePlannerNavigator> navigatorProvider) {
    this.suggestionsHelperFactoryProvider = suggestionsHelperFactoryProvider;
    this.paramsProvider = paramsProvider;
    this.stopsRepositoryProvider = stopsRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * A new view model is built on every call, so two calls with the same StopId give two separate
   * instances.
   */
  public TwoStopsViewModel get(StopId stopId) {
    return newInstance(stopId, suggestionsHelperFactoryProvider.get(), paramsProvider.get(), stopsRepositoryProvider.get(), navigatorProvider.get());
  }

  public static TwoStopsViewModel_Factory create(
      Provider<SuggestionsHelper.Factory> suggestionsHelperFactoryProvider,
      Provider<RoutePlannerInputParams> paramsProvider,
      Provider<StopsRepository> stopsRepositoryProvider,
      Provider<RoutePlannerNavigator> navigatorProvider) {
    return new TwoStopsViewModel_Factory(suggestionsHelperFactoryProvider, paramsProvider, stopsRepositoryProvider, navigatorProvider);
  }

  /**
   * Takes the stop id first, then the four dependencies in field order, and forwards them
   * unchanged to the constructor.
   */
  public static TwoStopsViewModel newInstance(StopId stopId,
      SuggestionsHelper.Factory suggestionsHelperFactory, RoutePlannerInputParams params,
      StopsRepository stopsRepository, RoutePlannerNavigator navigator) {
    return new TwoStopsViewModel(stopId, suggestionsHelperFactory, params, stopsRepository, navigator);
  }
}
