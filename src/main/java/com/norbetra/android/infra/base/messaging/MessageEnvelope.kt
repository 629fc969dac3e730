/*
 * Pairs a pending (type, content) message with its server-time expiry.
 */
package com.norbetra.android.infra.base.messaging

internal data class MessageEnvelope(
    val expiredAt: Long,
    val message: Pair<String, String>,
)
