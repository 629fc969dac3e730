/*
 * Immutable value pairing a city's name, country code and state with its Position.
 */
package com.norbetra.api.model.value

data class CityInfo(
    val city: String,
    val countryCode: String,
    val state: String,
    val location: Position
)
