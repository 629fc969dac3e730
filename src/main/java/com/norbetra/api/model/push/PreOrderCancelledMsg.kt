/*
 * Pre-order cancellation message holding a timestamp and an optional notification, not a
 * PasPushMsg subtype.
 */
package com.norbetra.api.model.push

import java.time.Instant

data class PreOrderCancelledMsg(
    val timestamp: Instant,
    val notification: Notification? = null
)
