/*
 * Reports, as an immutable value, the broadcast details, taxi counts and end instant for the order
 * named by orderId.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.value.BroadcastInfo
import com.norbetra.api.model.value.OrderTaxiCounts
import java.time.Instant

/**
 * broadcastTill defaults to null and may be left out, while endAt must always be given.
 */
data class OrderingStateMsg(
    val broadcast: BroadcastInfo,
    val taxiCounts: OrderTaxiCounts,
    val broadcasting: Boolean,
    val broadcastTill: Instant? = null,
    val endAt: Instant,
    val orderId: String,
)
