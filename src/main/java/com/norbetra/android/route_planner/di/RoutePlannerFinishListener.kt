/*
 * Supplies a single finished-listener per RoutePlannerScope, typed to RoutePlannerFinishEvent and
 * created through Metro injection.
 */
package com.norbetra.android.route_planner.di

import com.norbetra.android.core.utils.BaseFeatureFinishedListener
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@SingleIn(RoutePlannerScope::class)
class RoutePlannerFinishListener : BaseFeatureFinishedListener<RoutePlannerFinishEvent>()
