/*
 * Defines the two kinds of delivery stop. Each carries the event names sent when the user picks
 * themselves or a contact, plus the string resource for that stop's note hint.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery

import androidx.annotation.StringRes
import com.norbetra.android.feature.order.R

internal enum class StopType(
    val meEvent: String,
    val contactEvent: String,
    @StringRes val noteHint: Int,
) {
    PICKUP(
        meEvent = "onDeliveryPickupMeSelected",
        contactEvent = "onDeliveryPickupContactSelected",
        noteHint = R.string.delivery_form_hint_note_pickup,
    ),

    DROP_OFF(
        meEvent = "onDeliveryDropoffMeSelected",
        contactEvent = "onDeliveryDropoffContactSelected",
        noteHint = R.string.delivery_form_hint_note_dropoff,
    ),
}
