/*
 * One finish listener per RidesScope, typed to RidesFinishEvent, with all behavior inherited from
 * BaseFeatureFinishedListener.
 */
package com.norbetra.android.pas.rides.di

import com.norbetra.android.core.utils.BaseFeatureFinishedListener
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(RidesScope::class)
@Inject
class RidesFinishedListener : BaseFeatureFinishedListener<RidesFinishEvent>()
