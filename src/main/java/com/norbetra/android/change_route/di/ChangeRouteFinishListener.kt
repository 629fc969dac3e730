/*
 * Scoped with SingleIn, so everything in one change-route graph shares this listener instance.
 */
package com.norbetra.android.change_route.di

import com.norbetra.android.core.utils.BaseFeatureFinishedListener
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(ChangeRouteGraphScope::class)
@Inject
internal class ChangeRouteFinishListener : BaseFeatureFinishedListener<ChangeRouteFinishEvent>()
