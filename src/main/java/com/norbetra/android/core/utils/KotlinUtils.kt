/*
 * Calls block until it returns non-null, pausing delay between calls; attempts = 2 allows three
 * calls.
 */
package com.norbetra.android.core.utils

import kotlin.time.Duration
import kotlinx.coroutines.delay

public suspend fun <T> retry(attempts: Int, delay: Duration, block: suspend () -> T?): T? {
    var result = block()
    repeat(attempts) {
        if (result != null) return result
        delay(delay)
        result = block()
    }
    return result
}
