/*
 * Links an id string to a car; equality covers both.
 */
package com.norbetra.api.model.value

data class FleetCar(
    val id: String,
    val car: Car
)
