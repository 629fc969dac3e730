/*
 * Reports a taxi state change at a timestamp; newStatus may be null, and notification defaults to
 * null.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.entity.Taxi
import com.norbetra.api.model.value.AmberInfo
import java.time.Instant

data class TaxiStateChangePush(
    val newStatus: Taxi.Status?,
    val amberInfo: AmberInfo,
    val timestamp: Instant,
    val notification: Notification? = null
)
