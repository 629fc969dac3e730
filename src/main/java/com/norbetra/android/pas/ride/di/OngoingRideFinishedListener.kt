/*
 * Listener for ongoing-ride finish events, with one instance per OngoingRideScope graph; all its
 * behavior is inherited from BaseFeatureFinishedListener.
 */
package com.norbetra.android.pas.ride.di

import com.norbetra.android.core.ride.OngoingRideFinishEvent
import com.norbetra.android.core.utils.BaseFeatureFinishedListener
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@SingleIn(OngoingRideScope::class)
internal class OngoingRideFinishedListener : BaseFeatureFinishedListener<OngoingRideFinishEvent>()
