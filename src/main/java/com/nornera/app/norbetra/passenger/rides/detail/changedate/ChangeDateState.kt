/*
 * Immutable state for rescheduling one ride: chosen date, allowed bounds, display texts and an
 * optional failure dialog.
 */
package com.nornera.app.norbetra.passenger.rides.detail.changedate

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.preorder.PreorderFailedDialogData
import java.time.ZonedDateTime
import kotlin.time.Duration

/**
 * Bounds mix nullable durations with an absolute latest limit; dialog data defaults to null.
 */
data class ChangeDateState(
    val rideId: String,
    val date: ZonedDateTime,
    val earliestAllowed: Duration?,
    val latestAllowed: Duration?,
    val latestLimit: ZonedDateTime?,
    val serviceName: String?,
    val promoCodeValidityUntilFormatted: String?,
    val changeDateFailedDialogData: PreorderFailedDialogData? = null,
) : MVIContent
