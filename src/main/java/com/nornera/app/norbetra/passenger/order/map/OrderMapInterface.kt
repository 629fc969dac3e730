/*
 * Declares what an order map screen must offer: showing taxis, order places and pickup places,
 * setting the camera and padding, and exposing pickup selection and camera movement as LiveData.
 * Default arguments let callers leave out animation flags and padding sides.
 */
package com.nornera.app.norbetra.passenger.order.map

import androidx.lifecycle.LiveData

import com.nornera.api.taxi.value.PickUpPlace
import com.nornera.api.taxi.value.Position
import com.norbetra.android.core.map.Coordinates
import com.nornera.app.norbetra.passenger.order.map.OrderMapViewModel.CameraMove
import com.nornera.app.norbetra.passenger.order.map.OrderMapViewModel.CameraUpdate
import com.nornera.app.norbetra.passenger.order.models.PlaceType
import com.google.android.gms.maps.model.LatLng

interface OrderMapInterface {

    fun showTaxis(latLng: LatLng)

    fun hideTaxis()

    fun showOrderPlaces(animated: Boolean = false)

    fun showFloatingOrderPlaces(animated: Boolean = false)

    fun hideOrderPlaces()

    fun showPickupPlaces(pickupPlaces: Array<PickUpPlace>, coordinates: Coordinates)

    fun hidePickupPlaces()

    fun setPlaceName(placeName: String, placeType: PlaceType)

    /**
     * Any side not named is passed as 0.
     */
    fun setPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0)

    fun updateCameraPosition(cameraUpdate: CameraUpdate)

    fun updateOrderPlacesCamera(animated: Boolean = false)

    /**
     * Observers receive the Position of each pickup point the implementation reports as selected.
     */
    val pickupPointSelected: LiveData<Position>

    fun cameraMoveState(): LiveData<CameraMove>

    fun showDestinationEta(eta: String)

    /**
     * A mutable function property that receives the PlaceType of the place box that was clicked.
     */
    var placeBoxClickListener: (PlaceType) -> Unit

}
