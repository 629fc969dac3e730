/*
 * Marker object used as the Metro scope key for route planner singletons.
 */
package com.norbetra.android.route_planner.di

object RoutePlannerScope
