/*
 * Push payload for an offer going down on an order, with a reason that may be null.
 */
package com.norbetra.api.model.push

data class OfferDownMsg(
  val offerId: String,
  val reason: Reason?,
  val orderId: String,
) {
  enum class Reason {
    NOT_AVAILABLE, SERVING
  }
}
