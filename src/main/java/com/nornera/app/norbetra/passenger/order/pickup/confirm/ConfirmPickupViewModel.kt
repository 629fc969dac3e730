/*
 * Centers the map on the already chosen pickup place as soon as the view model is created, at zoom
 * 16; when orderingParams has no pickup place, the map is left untouched.
 */
package com.nornera.app.norbetra.passenger.order.pickup.confirm

import androidx.lifecycle.ViewModel

import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.models.Place
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.basepas.utils.toLatLng

import javax.inject.Inject

class ConfirmPickupViewModel @Inject constructor(
        orderingParams: OrderingParams,
        private val basicMapController: BasicMapController
) : ViewModel() {

    init {
        val pickupPlace = orderingParams.pickupPlace

        pickupPlace?.let { moveToSelectedPickup(it) }
    }


    private fun moveToSelectedPickup(pickup: Place) {
        // The place's locationAndAddress is turned into a LatLng with toLatLng before the camera
        // update is built.
        basicMapController.moveMap(CameraUpdate.LatLng(pickup.locationAndAddress.toLatLng(), 16f, true), "confirmPickup: moveToSelectedPlace")
    }

}
