/*
 * Makes random 16-hex-digit trace ids from a generator seeded with the nanosecond clock.
 */
package com.norbetra.android.core.logger

import kotlin.random.Random

object TraceIdGenerator {
    private val random = Random(System.nanoTime())

    fun generateTraceId(): String {
        val long = random.nextLong()
        return toTraceIdString(long)
    }

    private fun toTraceIdString(traceId: Long): String {
        // Negative longs print as two's-complement hex, so the length stays 16.
        return "%016x".format(traceId)
    }
}
