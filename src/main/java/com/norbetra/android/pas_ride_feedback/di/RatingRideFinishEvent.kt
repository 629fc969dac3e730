/*
 * Events that end the rating ride flow; the one case carries the sent rating result.
 */
package com.norbetra.android.pas_ride_feedback.di

public sealed interface RatingRideFinishEvent {
    public data class RatingSent(public val data: RatingSentResult) : RatingRideFinishEvent
}
