/*
 * Records the extended ratings bar's bounds and a timestamped list of described events, and
 * reports both only through toString.
 */
package com.norbetra.android.pas_ride_feedback.helpers

import androidx.compose.ui.geometry.Rect

import com.norbetra.android.pas_ride_feedback.di.FeedbackScope

import java.time.LocalTime

import javax.inject.Inject

@FeedbackScope
class TouchesRecorder @Inject constructor() {
    var extendedRatingsBar: Rect? = null
    private val events: MutableList<Event> = mutableListOf()

    fun addEvent(description: String) {
        // Stamps each event with the current local time of day, without a date.
        events += Event(LocalTime.now(), description)
    }

    override fun toString() = "dimensions: $extendedRatingsBar, events: $events"
}
