/*
 * Holds one required, non-null Instant for the requested pickup time.
 */
package com.norbetra.api.model.ride

import java.time.Instant

data class PasPreOrderUpdate(
  val requestedPickupAt: Instant,
)
