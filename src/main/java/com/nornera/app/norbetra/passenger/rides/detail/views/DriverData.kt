/*
 * A plain value holder for one driver; car, favorite and rating are nullable, so readers must
 * handle their absence.
 */
package com.nornera.app.norbetra.passenger.rides.detail.views

import com.norbetra.android.core.components.IconSource

data class DriverData(
    val driverId: String,
    val icon: IconSource,
    val name: String, // Jméno řidiče
    val car: String?, // Auto řidiče
    val favorite: Boolean?,
    val rating: String?,
)
