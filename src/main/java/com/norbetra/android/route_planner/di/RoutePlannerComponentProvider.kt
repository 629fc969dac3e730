/*
 * Lets a holder expose a route planner component to callers.
 */
package com.norbetra.android.route_planner.di

interface RoutePlannerComponentProvider {
    val routePlannerComponent: RoutePlannerComponent
}
