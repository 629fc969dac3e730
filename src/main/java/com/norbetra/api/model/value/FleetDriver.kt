/*
 * Holds a fleet driver's ids, selected car and two string fields.
 */
package com.norbetra.api.model.value

data class FleetDriver(
    val fleetId: String,
    val status: String,
    val id: String,
    val selectedCar: Car,
    val state: String
) {
    /**
     * String constants; the fields themselves still accept any string.
     */
    companion object {
        const val CONFIRMED = "CONFIRMED"
        const val DECLINED = "DECLINED"
        const val DISMISSED = "DISMISSED"
        const val PENDING = "PENDING"
    }
}
