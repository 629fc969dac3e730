/*
 * Builds container view models from a navigator provider: get() asks that provider for a navigator
 * on every call and hands it to newInstance, which constructs a new
 * RoutePlannerContainerViewModel. Nothing is cached here, so whether view models share one
 * navigator depends only on the provider passed to create.
 */
package com.norbetra.android.route_planner.container;

import com.norbetra.android.route_planner.RoutePlannerNavigator;

import dagger.internal.Provider;

public final class RoutePlannerContainerViewModel_Factory {
  private final Provider<RoutePlannerNavigator> navigatorProvider;

  public RoutePlannerContainerViewModel_Factory(Provider<RoutePlannerNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public RoutePlannerContainerViewModel get() {
    return newInstance(navigatorProvider.get());
  }

  public static RoutePlannerContainerViewModel_Factory create(
      Provider<RoutePlannerNavigator> navigatorProvider) {
    return new RoutePlannerContainerViewModel_Factory(navigatorProvider);
  }

  public static RoutePlannerContainerViewModel newInstance(RoutePlannerNavigator navigator) {
    return new RoutePlannerContainerViewModel(navigator);
  }
}
