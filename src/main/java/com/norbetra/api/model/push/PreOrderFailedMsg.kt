/*
 * Pre-order failure message shaped like PreOrderCancelledMsg: a timestamp plus a notification that
 * defaults to null.
 */
package com.norbetra.api.model.push

import java.time.Instant

data class PreOrderFailedMsg(
    val timestamp: Instant,
    val notification: Notification? = null
)
