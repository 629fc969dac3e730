package com.norbetra.android.pas.payment.payer_profiles

import com.norbetra.android.core.utils.runForAtLeast
import kotlin.time.Duration.Companion.milliseconds

/**
 * Runs [content] so that it takes at least 0.5 second.
 */
internal suspend fun runForAtLeastHalfSecond(content: suspend () -> Unit) {
    // Content runs once; the 500 ms floor matches the half second above.
    runForAtLeast(500.milliseconds) {
        content()
    }
}
