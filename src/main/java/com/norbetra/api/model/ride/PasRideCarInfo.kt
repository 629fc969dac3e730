/*
 * Holds a car's brand and model; both may be left out and then stay null.
 */
package com.norbetra.api.model.ride

data class PasRideCarInfo(
    val brand: String? = null,
    val model: String? = null,
)
