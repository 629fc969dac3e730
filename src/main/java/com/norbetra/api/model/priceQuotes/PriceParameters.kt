/*
 * Inputs for a price quote: kind is nullable, while drop-off count and ride duration are optional
 * and default to null.
 */
package com.norbetra.api.model.priceQuotes

import com.norbetra.api.model.value.Coordinates

data class PriceParameters(
    val kind: Kind?,
    val driverId: String,
    val pickup: Coordinates,
    val distance: Int,
    val arrivalDistance: Int,
    val dropOffCount: Int? = null,
    val rideDuration: Int? = null,
) {
    enum class Kind {
        TAXI,
        DELIVERY_SPREAD,
    }
}
