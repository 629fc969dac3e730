package com.norbetra.android.pas_ride_feedback

import com.norbetra.android.core.components.tips.TipOption
import com.norbetra.android.open_api.generated.models.DefaultTip

/**
 * Only Custom and Percent options can match a default tip; any other option never does.
 */
internal fun TipOption.matchesDefaultTip(defaultTip: DefaultTip): Boolean {
    return when (this) {
        is TipOption.Custom -> amount == defaultTip.amount
        is TipOption.Percent -> percent == defaultTip.percentage
        else -> false
    }
}

private val Rating?.ratingDescription: Int
    get() {
        // A null rating is described as negative, like every value other than 5 or 4.
        return when (this?.value) {
            5 -> R.string.rating_info_positive
            4 -> R.string.rating_info_neutral
            else -> R.string.rating_info_negative
        }
    }
