/*
 * Push payload pairing a user profile's traced position with a timestamp, an optional ride or
 * order id and an optional notification.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.value.TracePoint
import java.time.Instant

data class MyPositionMsg(
  val userProfileId: String,
  val position: TracePoint,
  @Deprecated("use rideId")
  val orderId: String? = null,
  val rideId: String? = null,
  val timestamp: Instant,
  val notification: Notification? = null,
)
