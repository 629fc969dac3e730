/*
 * Stores one composable lambda that previews the rating bar at rating 3 with a select callback
 * that does nothing.
 */
package com.norbetra.android.pas_ride_feedback.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Suppress("UnusedReceiverParameter")
@Stable
internal object ComposableSingletonsRatingBarKt {

    @Stable
    @JvmField
    var ratingBarPreview: @Composable () -> Unit = { RatingBar(rating = 3, onSelect = { }) }
}
