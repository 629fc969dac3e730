/*
 * Immutable pair of instants marking a span; equality compares both ends.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class PasTimeInterval(
    val from: Instant,
    val to: Instant,
)
