/*
 * Sealed ViewCommand type for the rating-ride feature, so its subtypes form a closed set.
 */
package com.norbetra.android.pas_ride_feedback

import com.norbetra.android.core.mvi.ViewCommand

internal sealed interface RatingRideCommand : ViewCommand
