/*
 * Carries a ride's taxameter reading and timestamp; rideId is required, while the deprecated
 * orderId defaults to null.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.value.TaxameterInfo
import java.time.Instant

data class TaxameterMsg(
    val taxameter: TaxameterInfo,
    @Deprecated("use rideId") val orderId: String? = null,
    val rideId: String,
    val timestamp: Instant,
    val notification: Notification? = null,
)
