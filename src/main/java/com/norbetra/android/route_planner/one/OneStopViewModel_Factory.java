/*
 * Produces OneStopViewModel instances by joining a StopId from the caller with a StopsRepository,
 * RoutePlannerInputParams, SuggestionsHelper.Factory and RoutePlannerNavigator from Dagger
 * providers. The providers are held from construction and queried only inside get, once per view
 * model, so the factory itself holds no resolved objects. OneStopViewModel_Factory_Impl adapts
 * this class to OneStopViewModel.Factory.
 */
package com.norbetra.android.route_planner.one;

import com.norbetra.android.route_planner.RoutePlannerNavigator;
import com.norbetra.android.route_planner.di.RoutePlannerInputParams;
import com.norbetra.android.route_planner.models.StopId;
import com.norbetra.android.route_planner.repository.StopsRepository;
import com.norbetra.android.route_planner.suggestions.SuggestionsHelper;

import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class OneStopViewModel_Factory {
  private final Provider<StopsRepository> stopsRepositoryProvider;

  private final Provider<RoutePlannerInputParams> paramsProvider;

  /**
   * Provides SuggestionsHelper.Factory itself instead of a helper, so the view model is given a
   * way to build helpers rather than a ready one.
   */
  private final Provider<SuggestionsHelper.Factory> suggestionsHelperFactoryProvider;

  private final Provider<RoutePlannerNavigator> navigatorProvider;

  public OneStopViewModel_Factory(Provider<StopsRepository> stopsRepositoryProvider,
      Provider<RoutePlannerInputParams> paramsProvider,
      Provider<SuggestionsHelper.Factory> suggestionsHelperFactoryProvider,
      Provider<RoutePlannerNavigator> navigatorProvider) {
    this.stopsRepositoryProvider = stopsRepositoryProvider;
    this.paramsProvider = paramsProvider;
    this.suggestionsHelperFactoryProvider = suggestionsHelperFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * stopId goes first and the four provider values follow in field order. This matches newInstance
   * and the OneStopViewModel constructor, which both take their arguments by position.
   */
  public OneStopViewModel get(StopId stopId) {
    return newInstance(stopId, stopsRepositoryProvider.get(), paramsProvider.get(), suggestionsHelperFactoryProvider.get(), navigatorProvider.get());
  }

  public static OneStopViewModel_Factory create(Provider<StopsRepository> stopsRepositoryProvider,
      Provider<RoutePlannerInputParams> paramsProvider,
      Provider<SuggestionsHelper.Factory> suggestionsHelperFactoryProvider,
      Provider<RoutePlannerNavigator> navigatorProvider) {
    return new OneStopViewModel_Factory(stopsRepositoryProvider, paramsProvider, suggestionsHelperFactoryProvider, navigatorProvider);
  }

  /**
   * Skips the providers entirely, which is useful when all values are already at hand.
   */
  public static OneStopViewModel newInstance(StopId stopId, StopsRepository stopsRepository,
      RoutePlannerInputParams params, SuggestionsHelper.Factory suggestionsHelperFactory,
      RoutePlannerNavigator navigator) {
    return new OneStopViewModel(stopId, stopsRepository, params, suggestionsHelperFactory, navigator);
  }
}
