/*
 * Immutable broadcast state holding order, broadcast-end, attention-end and selection-end
 * instants, an active flag and progress messages.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class BroadcastInfo(
    val orderAt: Instant,
    val active: Boolean,
    val broadcastTill: Instant,
    val attentionTill: Instant,
    val selectionPeriod: Int? = null,
    val selectionEndAt: Instant,
    val messages: List<BroadcastProgressMessage>
)
