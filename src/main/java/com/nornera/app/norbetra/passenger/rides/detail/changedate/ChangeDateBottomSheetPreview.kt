/*
 * Builds a sample ChangeDateState stamped with the current time and renders ChangeDateBottomSheet
 * with it, ignoring every event the sheet sends.
 */
package com.nornera.app.norbetra.passenger.rides.detail.changedate

import androidx.compose.runtime.Composable
import java.time.ZonedDateTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun ChangeDateBottomSheetPreview() {
    val time = ZonedDateTime.now()
    val state = ChangeDateState(
        "123456789",
        time,
        1.toDuration(DurationUnit.HOURS),
        24.toDuration(DurationUnit.HOURS),
        null,
        "XXL",
        "31.12.2024",
    )
    ChangeDateBottomSheet(state = state, onEvent = {})
}
