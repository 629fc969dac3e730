package com.norbetra.android.pas.ride.map

import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.norbetra.android.core.utils.PinView
import kotlinx.coroutines.flow.StateFlow

/**
 * The view reads dataFlow and reports resume, map moves and re-centering back through the three
 * callbacks.
 */
internal interface OngoingRideMapContract {

    /**
     * The value may be null, so the map must cope with no data. Clearing mapUpdateData is what
     * shows the center button, since showCenterButton is derived from it.
     */
    val dataFlow: StateFlow<Data?>

    /**
     * Occurred when ongoing ride screen was resumed.
     *
     */
    fun onResume()

    /**
     * Occurred when map is moved. Disables map update to the setup after this move. [Data.showCenterButton]
     * change state to **true** due to this.
     *
     */
    fun onMapMove()

    /**
     * Occurred when center button was pressed. Clears active map update (camera update) values. [Data.showCenterButton]
     * change state to **false** due to this.
     *
     */
    fun onReCenter()

    /**
     * Map view data.
     *
     * @property myLocationEnabled **true** means user's current location will be displayed, otherwise **false** .
     * @property stopsData List of stop to display.
     * @property driverData Driver marker data.
     * @property mapUpdateData Holds {@link MapUpdate}s to set current camera position.
     * @property pathData List of locations to draw path in the map.
     * @property showCenterButton **true** means center button was shown, otherwise **false** .
     */
    data class Data(
        val myLocationEnabled: Boolean,
        val stopsData: List<StopData> = emptyList(),
        val driverData: DriverData? = null,
        val mapUpdateData: MapUpdate? = null,
        val pathData: List<LatLng> = emptyList(),
    ) {
        /**
         * Show center button when none map location update is set.
         *
         */
        val showCenterButton: Boolean = mapUpdateData == null
    }

    /**
     * The camera target is either a point with a zoom or bounds to fit. Subclasses override
     * animated as a constructor property, so it takes part in equals and copy.
     */
    sealed class MapUpdate(open val animated: Boolean) {

        /**
         * @property latLng simple latitude and longitude coordinates pair
         * @property zoom map zoom level
         */
        data class Coordinates(val latLng: LatLng, val zoom: Float, override val animated: Boolean) :
                MapUpdate(animated)

        /**
         * @property bounds Suitable bounds that should fit into map screen
         */
        data class Bounds(val bounds: LatLngBounds, override val animated: Boolean) : MapUpdate(animated)
    }

    data class StopData(
        val latLng: LatLng,
        val pinView: PinView,
    )

    data class DriverData(val markerPosition: DriverMarkerPosition, val carColor: Color)
}
