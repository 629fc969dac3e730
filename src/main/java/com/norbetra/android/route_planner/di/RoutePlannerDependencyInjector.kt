/*
 * Declares a single method that injects dependencies into a RoutePlannerFeatureFragment.
 */
package com.norbetra.android.route_planner.di

import com.norbetra.android.route_planner.RoutePlannerFeatureFragment

interface RoutePlannerDependencyInjector {
  fun inject(fragment: RoutePlannerFeatureFragment)
}
