/*
 * Immutable state for changing a ride's date: the chosen time, earliest and latest offsets, an
 * absolute latest limit, the service name and the promo warning, plus failure and spring-forward
 * dialog data that default to null.
 */
package com.norbetra.android.pas.rides.detail.changedate

import com.norbetra.android.core.components.preorder.PromoCodeValidityWarningData
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.utils.DstSpringForwardAdjustment
import com.norbetra.android.pas.feature.order.utils.PreorderError

import java.time.ZonedDateTime

import kotlin.time.Duration

data class ChangeDateState internal constructor(
    val rideId: String,
    val date: ZonedDateTime,
    val earliestAllowed: Duration?,
    val latestAllowed: Duration?,
    val latestLimit: ZonedDateTime?,
    val serviceName: String?,
    val promoCodeValidityWarningData: PromoCodeValidityWarningData?,
    val changeDateFailedDialogData: PreorderError? = null,
    val dstSpringForwardDialogData: DstSpringForwardAdjustment? = null,
) : MVIContent {
    // No disclaimer when the promo code has its own validity start.
    val earliestAllowedForDisclaimer: Duration?
        get() = earliestAllowed.takeIf {
            // The result is also null when earliestAllowed is null. A null warning object counts
            // as having no start, so the offset passes through unchanged.
            promoCodeValidityWarningData?.promoCodeValidFrom == null
        }
}
