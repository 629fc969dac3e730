/*
 * Holds what a payment card row shows: title, optional description, colour and invalid flag.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.annotation.ColorInt
import com.norbetra.android.core.StringHolder

internal data class CardInfo(
    val title: StringHolder,
    val description: StringHolder?,
    @ColorInt val color: Int,
    val invalid: Boolean,
)
