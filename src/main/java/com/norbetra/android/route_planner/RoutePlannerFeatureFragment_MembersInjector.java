/*
 * Fills the componentHolderFactory field of an existing RoutePlannerFeatureFragment with a
 * RoutePlannerComponentHolder.Factory, taking the value from a provider each time injectMembers
 * runs.
 */
package com.norbetra.android.route_planner;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RoutePlannerFeatureFragment_MembersInjector implements MembersInjector<RoutePlannerFeatureFragment> {
  private final Provider<RoutePlannerComponentHolder.Factory> componentHolderFactoryProvider;

  public RoutePlannerFeatureFragment_MembersInjector(
      Provider<RoutePlannerComponentHolder.Factory> componentHolderFactoryProvider) {
    this.componentHolderFactoryProvider = componentHolderFactoryProvider;
  }

  public static MembersInjector<RoutePlannerFeatureFragment> create(
      Provider<RoutePlannerComponentHolder.Factory> componentHolderFactoryProvider) {
    return new RoutePlannerFeatureFragment_MembersInjector(componentHolderFactoryProvider);
  }

  @Override
  public void injectMembers(RoutePlannerFeatureFragment instance) {
    injectComponentHolderFactory(instance, componentHolderFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so componentHolderFactory must stay visible to this package;
   * renaming it or making it private breaks this method at compile time. The value is stored as
   * given, with no null check.
   */
  public static void injectComponentHolderFactory(RoutePlannerFeatureFragment instance,
      RoutePlannerComponentHolder.Factory componentHolderFactory) {
    instance.componentHolderFactory = componentHolderFactory;
  }
}
