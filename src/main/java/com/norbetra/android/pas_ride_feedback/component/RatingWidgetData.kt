/*
 * Bundles an optional rating, an optional driver profile and a description string for a rating
 * widget.
 */
package com.norbetra.android.pas_ride_feedback.component

import com.norbetra.android.core.StringHolder
import com.norbetra.android.open_api.generated.models.RatingDriverProfile

data class RatingWidgetData(
    val rating: Int?,
    val driver: RatingDriverProfile?,
    val description: StringHolder
)
