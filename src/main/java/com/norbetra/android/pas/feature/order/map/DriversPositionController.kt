/*
 * Interface for sending driver positions to the map and starting pickup position updates tied to a
 * LifecycleOwner.
 */
package com.norbetra.android.pas.feature.order.map

import androidx.lifecycle.LifecycleOwner

import com.norbetra.android.open_api.generated.models.DriverPosition

interface DriversPositionController {

    fun updateMapPositions(driversPosition: List<DriverPosition>)

    fun launchPickupPositionsUpdate(lifecycleOwner: LifecycleOwner)
}
