/*
 * Input for making an offer for a taxi, where tariff and estimatedPrice default to null.
 */
package com.norbetra.api.model.value

data class OfferCreate(

  val taxiId: String,
  val tariff: Tariff? = null,
  val arrivalPeriod: Int,
  val estimatedPrice: Money? = null,
  val fixedPrice: Boolean,
)
