/*
 * Pairs a position with the Instant it belongs to, as one trace entry.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class TracePoint(
    val location: Position,
    val timestamp: Instant
)
