/*
 * Immutable auction state for one order, holding driver-search flags, end times and a
 * tier-fallback flag.
 */
package com.norbetra.api.model.auction

import java.time.Instant

data class Auction(

  val orderId: String,

  val lookingForDrivers: Boolean,

  val lookingForLastDriver: Boolean,

  @Deprecated("by auctionEndAt")
  val endAt: Instant,

  val auctionEndAt: Instant? = null,

  val tierFallback: Boolean,

  )
