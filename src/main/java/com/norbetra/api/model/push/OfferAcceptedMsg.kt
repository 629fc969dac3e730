/*
 * Push payload naming an accepted offer with its ride, a timestamp and an optional notification.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.entity.Ride
import java.time.Instant

data class OfferAcceptedMsg(
  val offerId: String,
  val rideInfo: Ride,
  val timestamp: Instant,
  val notification: Notification? = null,
)
