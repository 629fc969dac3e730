/*
 * Builds a ride's title as a StringHolder. Confirmation screens get a confirmation template.
 * Otherwise, scheduled rides get a scheduled template and all other rides get the plain service
 * name. When the ride was ordered for another person, the passenger name is added.
 */
package com.norbetra.android.core.formatter

import com.norbetra.android.core.R
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.RideStatusGroup

fun PasRide.formatTitle(isForScheduledConfirmation: Boolean): StringHolder {
    val passengerName = otherPersonOrderInfo?.passengerName
    // This branch returns early, so statusGroup is ignored for confirmations.
    if (isForScheduledConfirmation) {
        return if (passengerName == null) {
            StringTemplate(R.string.scheduled_service_confirmation_argS, serviceName)
        } else {
            StringTemplate(
                R.string.scheduled_service_for_other_confirmation_argS_argS,
                listOf(serviceName, passengerName)
            )
        }
    }
    val title = when (statusGroup) {
        RideStatusGroup.SCHEDULED -> StringTemplate(R.string.scheduled_service_argS, serviceName)
        else -> SimpleString(serviceName)
    }
    return if (passengerName == null) {
        title
    } else {
        // Passes the title holder itself as the first argument, joined to the passenger name by a
        // middle dot.
        StringTemplate("%s \u00b7 %s", listOf(title, passengerName))
    }
}
