package com.norbetra.android.infra.core.time

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

interface ServerTime {
    /** Current time as [Instant] object. */
    val instantTime: Instant

    /**
     * Returns the local date-time in Prague time zone computed from the instant.
     */
    val localDateTime: LocalDateTime

    /** Measures how much [Long] values are in one second, [SECONDS]/[MILLISECONDS] */
    val millisecondInSecond: Long

    /** Return current time in Milliseconds. */
    fun timeMillis(): Long

    /** Starts time synchronize process in the background. */
    fun sync()

    companion object {
        // A fixed zone keeps local times independent of the device setting, while daylight-saving
        // shifts still follow the zone rules.
        val PRAGUE_TIMEZONE: ZoneId = ZoneId.of("Europe/Prague")
    }
}
