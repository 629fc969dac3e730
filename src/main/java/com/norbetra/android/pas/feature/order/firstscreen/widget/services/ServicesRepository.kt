package com.norbetra.android.pas.feature.order.firstscreen.widget.services

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

private val defaultDelay = 30.seconds

// Missing fetch time or validity means the data has to be fetched again
private fun isOld(now: Instant, fetchedAt: Instant?, validFor: Duration?): Boolean {
    if (fetchedAt != null && validFor != null) {
        // Uses a strict comparison. With a 30s validity, data is still fresh at exactly 30s and
        // old at 31s.
        return now.minus(fetchedAt) > validFor
    }
    return true
}
