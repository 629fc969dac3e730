/*
 * Preview lambda that renders ChangeDateBottomSheet with a sample ride state, a pickup window of
 * one to twenty-four hours and an empty callback. The date comes from the current clock, so each
 * render differs.
 */
package com.norbetra.android.pas.rides.detail.changedate

import androidx.compose.runtime.Composable
import com.norbetra.android.core.previewdata.PreviewData
import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.hours

internal val changeDateBottomSheetPreview: @Composable () -> Unit = {
    ChangeDateBottomSheet(
        ChangeDateState(
            rideId = "123456789",
            date = ZonedDateTime.now(),
            earliestAllowed = 1.hours,
            latestAllowed = 24.hours,
            latestLimit = null,
            serviceName = "XXL",
            promoCodeValidityWarningData = PreviewData.promoCodeValidityWarningData,
        ),
        {},
    )
}
