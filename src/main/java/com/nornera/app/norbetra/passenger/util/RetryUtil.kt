/*
 * Runs a suspending block and retries it after a fixed pause, but only for connection or server
 * errors and only a bounded number of times.
 */
package com.nornera.app.norbetra.passenger.util

import com.nornera.app.norbetra.common.server.v3.HttpException
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

/**
 * With the defaults, a block that keeps throwing IOException runs 11 times, because attempt starts
 * at 0 and attempts 0 to 9 each wait 5 seconds and retry. The eleventh failure is rethrown.
 */
suspend fun retryWhenFailed(delay: Duration = Duration.ofSeconds(5), maxAttempts: Int = 10, block: suspend () -> Unit) {
    flow<Unit> { block() }
            .retryWhen { cause, attempt ->
                if (cause.isNoConnectionException() && attempt < maxAttempts) {
                    delay(delay.toMillis())
                    true
                } else {
                    false
                }
            }.collect()
}

/**
 * Only IOException or a 5xx HttpException is retried; 4xx and any other error propagate at once.
 */
private fun Throwable.isNoConnectionException(): Boolean = this is IOException || (this is HttpException && this.response.code() >= 500 && this.response.code() < 600)
