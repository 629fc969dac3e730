/*
 * Coordinates for an order-options query; only destination is optional and defaults to null.
 */
package com.norbetra.api.model.value

data class OrderParamsRequest(
    val pickup: Coordinates,
    val destination: Coordinates? = null,
)
