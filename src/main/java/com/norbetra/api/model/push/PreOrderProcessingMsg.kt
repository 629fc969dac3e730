/*
 * Payload with a required instant and an optional notification that defaults to null.
 */
package com.norbetra.api.model.push

import java.time.Instant

data class PreOrderProcessingMsg(
    val timestamp: Instant,
    val notification: Notification? = null
)
