/*
 * Per-ride send interval and minimum movement, visible only within this file.
 */
package com.norbetra.android.core.location

import kotlin.time.Duration

private data class SendingParams(
    val rideId: String,
    val sendInterval: Duration,
    val changedMeters: Int
)
