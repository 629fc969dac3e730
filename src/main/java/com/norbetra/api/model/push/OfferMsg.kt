/*
 * Push payload wrapping one offer with a timestamp and an optional notification.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.value.Offer
import java.time.Instant

data class OfferMsg(
  val offer: Offer,
  val timestamp: Instant,
  val notification: Notification? = null,
)
