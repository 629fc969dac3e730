/*
 * Carries only an order id and a timestamp, plus an optional notification that defaults to null.
 */
package com.norbetra.api.model.push

import java.time.Instant

data class OrderMsg(
    val orderId: String,
    val timestamp: Instant,
    val notification: Notification? = null,
)
