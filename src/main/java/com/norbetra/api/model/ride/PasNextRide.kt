/*
 * Immutable ride details. Type and status must be passed but may be null, and every other field
 * defaults to null.
 */
package com.norbetra.api.model.ride

import java.time.Instant

data class PasNextRide(
  val type: RideType?,
  val status: PasRideStatus?,
  val deliveryType: PasDeliveryType? = null,
  val senderName: String? = null,
  val eta: Instant? = null,
  val shareUrl: String? = null,
  val verificationCode: String? = null,
)
