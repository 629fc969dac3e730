/*
 * Pairs a vehicle name with its chips for VehicleInfoWidget.
 */
package com.norbetra.android.pas.ride.detail

import com.norbetra.android.open_api.generated.models.Chip

data class VehicleInfoData(
    val carName: String,
    val chips: List<Chip>
)
