/*
 * Creates RoutePlannerNavigator objects from four providers: a StopsRepository, the route planner
 * input params, a finish listener and a coroutine scope. Unlike the holder factory, this one takes
 * the input params from a provider rather than from the caller. get therefore needs no arguments
 * and can implement Dagger's Factory interface. Each get call resolves all four providers and
 * builds a new navigator through newInstance.
 */
package com.norbetra.android.route_planner;

import com.norbetra.android.route_planner.di.RoutePlannerFinishListener;
import com.norbetra.android.route_planner.di.RoutePlannerInputParams;
import com.norbetra.android.route_planner.repository.StopsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RoutePlannerNavigator_Factory implements Factory<RoutePlannerNavigator> {
  private final Provider<StopsRepository> stopsRepositoryProvider;

  private final Provider<RoutePlannerInputParams> paramsProvider;

  private final Provider<RoutePlannerFinishListener> finishListenerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public RoutePlannerNavigator_Factory(Provider<StopsRepository> stopsRepositoryProvider,
      Provider<RoutePlannerInputParams> paramsProvider,
      Provider<RoutePlannerFinishListener> finishListenerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.stopsRepositoryProvider = stopsRepositoryProvider;
    this.paramsProvider = paramsProvider;
    this.finishListenerProvider = finishListenerProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * The providers are asked in constructor-parameter order, and every call returns a new
   * navigator. Whether its repository, params, listener or scope are shared with earlier
   * navigators depends on how those providers are bound.
   */
  @Override
  public RoutePlannerNavigator get() {
    return newInstance(stopsRepositoryProvider.get(), paramsProvider.get(), finishListenerProvider.get(), scopeProvider.get());
  }

  public static RoutePlannerNavigator_Factory create(
      Provider<StopsRepository> stopsRepositoryProvider,
      Provider<RoutePlannerInputParams> paramsProvider,
      Provider<RoutePlannerFinishListener> finishListenerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new RoutePlannerNavigator_Factory(stopsRepositoryProvider, paramsProvider, finishListenerProvider, scopeProvider);
  }

  public static RoutePlannerNavigator newInstance(StopsRepository stopsRepository,
      RoutePlannerInputParams params, RoutePlannerFinishListener finishListener,
      CoroutineScope scope) {
    return new RoutePlannerNavigator(stopsRepository, params, finishListener, scope);
  }
}
