/*
 * Optional price bounds and an arrival period for a ride offer.
 */
package com.norbetra.api.model.value

/**
 * Every parameter has a default, so a no-argument constructor also exists.
 */
data class RideOfferEstimate @Suppress("EmptyDefaultConstructor") constructor(
    val minPrice: Money? = null,
    val maxPrice: Money? = null,
    val arrivalPeriod: Int? = null
)
