/*
 * Pairs a time of day with a text description.
 */
package com.norbetra.android.pas_ride_feedback.helpers

import java.time.LocalTime

internal data class Event(val time: LocalTime, val description: String)
