/*
 * Pairs an optional next ride with a required count of upcoming rides.
 */
package com.norbetra.api.model.ride

data class NextRides(
  val next: PasNextRide? = null,
  val upcomingRides: Int,
)
