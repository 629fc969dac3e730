/*
 * Immutable value for an offer on an order, holding its timing window, taxi and carrier details,
 * and optional estimated prices.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class Offer(
  val orderId: String,
  val offerId: String,
  val offerAt: Instant,
  val arrivalPeriod: Int,
  val offerTill: Instant,
  val downAt: Instant? = null,
  val downReason: String? = null, // should ve enum DownReason
  val taxiInfo: TaxiInfo, // taxi
  val estimatedPrice: Money? = null,
  val estimatedDiscountedPrice: Money? = null,
  val fixedPrice: Boolean,
  val offerPriceType: EstimateType?,
  val carrierInfo: CarrierInfo,
) {
  /**
   * Because it is nested, other code names this enum as Offer.DownReason.
   */
  enum class DownReason {
    NOT_AVAILABLE,
    SERVING_CLIENT,
  }
}
