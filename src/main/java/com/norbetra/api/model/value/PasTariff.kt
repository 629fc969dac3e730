package com.norbetra.api.model.value

/**
 * Object representing passenger's pasTariff
 * @param priceKm price per 1 km
 * @param priceMinute price per 1 minute
 * @param priceMeetAndGreet meet and greet price
 * @param minimalPrice minimum price
 * @param unpaidDistanceKm unpaid distance in km
 */
data class PasTariff(
    val priceKm: Money,
    val priceMinute: Money,
    val priceMeetAndGreet: Money,
    val minimalPrice: Money? = null,
    val unpaidDistanceKm: Int? = null,
    val type: TariffType?
)
