/*
 * Describes a taxi by id, car and ride parameters, with a nullable status taken from the nested
 * enum.
 */
package com.norbetra.api.model.entity

import com.norbetra.api.model.value.Car
import com.norbetra.api.model.value.RideParams

data class Taxi(
        val rideParams: RideParams,
        val car: Car,
        val status: Status?,
        val id: String
) {
    enum class Status {
        OFF,
        SERVING,
        AVAILABLE,
        STREETPICKUP
    }
}
