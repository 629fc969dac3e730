/*
 * Declares the listener for rating ride finish events, kept as a single instance within the
 * RatingRideScope graph.
 */
package com.norbetra.android.pas_ride_feedback.di

import com.norbetra.android.core.utils.BaseFeatureFinishedListener
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@SingleIn(scope = RatingRideScope::class)
public class RatingRideFinishedListener : BaseFeatureFinishedListener<RatingRideFinishEvent>()
