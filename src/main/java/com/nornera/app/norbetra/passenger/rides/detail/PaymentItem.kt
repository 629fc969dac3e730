/*
 * Icon and label for one payment row of a ride; tinting is off unless requested.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import androidx.annotation.DrawableRes
import com.norbetra.android.core.StringHolder

data class PaymentItem(
    val icon: Icon,
    val label: StringHolder
) {
    data class Icon(
        @DrawableRes
        val resource: Int,
        val tintAllowed: Boolean = false
    )
}
