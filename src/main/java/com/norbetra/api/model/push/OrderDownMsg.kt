/*
 * Push payload for an order going down on a ride, with a reason that may be null.
 */
package com.norbetra.api.model.push

data class OrderDownMsg(
  val rideId: String,
  val reason: Reason?,
  val orderId: String,
) {
  enum class Reason {
    CANCELLED, TIMEDOUT, LOSS
  }
}
