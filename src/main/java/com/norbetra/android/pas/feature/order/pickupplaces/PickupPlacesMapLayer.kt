/*
 * Draws pickup places on the map as tinted polygons, with markers for the points of whichever
 * place contains the given coordinates, and highlights the marker nearest the camera target. Two
 * flows drive it, both collected from construction onward. Controller updates add polygons and
 * rebuild the point markers. Camera movement swaps marker icons between the selected and
 * unselected bitmaps. The polygon and point lists, the shared icon holder and the selected id are
 * the state those paths read and change.
 */
package com.norbetra.android.pas.feature.order.pickupplaces

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.nornera.api.taxi.value.PickUpPlace
import com.nornera.api.taxi.value.Position
import com.nornera.app.norbetra.passenger.order.pickupplaces.distanceTo
import com.nornera.app.norbetra.passenger.order.pickupplaces.findPolygon
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.norbetra.android.core.map.BasicMapLayer
import com.norbetra.android.core.map.Coordinates
import com.norbetra.android.core.map.MapState
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.feature.order.temp.R

internal class PickupPlacesMapLayer(
    private val context: Context,
    livingViewOwner: LivingViewOwner,
    private val controller: PickupPlacesMapController,
    private val mapLayer: BasicMapLayer,
) {
    /**
     * Id of the point whose marker shows the selected icon, or null when none does; onCameraMove
     * keeps it in step with the icons.
     */
    private var selectedPointId: String? = null
    /**
     * Each polygon's tag holds the id of its pickup place, which is how refreshPickupPlaces tells
     * which places are already drawn.
     */
    private val polygons = mutableListOf<Polygon>()
    private val points = mutableListOf<Point>()
    private val pickupPointIcons = PickupPointIcons(context)
    private val blueColor = ContextCompat.getColor(context, R.color.norbetra_blue)

    init {
        // Only the Idle and Moving states are handled; any other state is ignored.
        mapLayer.mapMovementState.collectAsUi(livingViewOwner) {
            when (it) {
                is MapState.Idle -> onCameraIdle(it.cameraPosition)
                is MapState.Moving -> onCameraMove(it.cameraPosition)
                else -> Unit
            }
        }
        controller.places.collectAsUi(livingViewOwner.lifecycleOwner, ::refreshPickupPlaces)
    }

    private fun onCameraMove(cameraPosition: CameraPosition) {
        val lat = cameraPosition.target.latitude
        val lon = cameraPosition.target.longitude
        val cursorPosition = Coordinates(lat, lon)

        // If the previously selected point is still under the cursor, it returns early and the
        // icons stay as they are. Otherwise that point's icon is reset before a new one is
        // searched for, so at most one marker is highlighted.
        if (selectedPointId != null) {
            points.find { it.id == selectedPointId }?.let { oldSelectedPoint ->
                if (oldSelectedPoint.isPointSelected(cursorPosition))
                    return

                oldSelectedPoint.marker.setIcon(pickupPointIcons.other)
            }
            selectedPointId = null
        }

        findSelectedPoint(cursorPosition)?.let {
            it.marker.setIcon(pickupPointIcons.selected)
            selectedPointId = it.id
        }
    }

    private fun onCameraIdle(cameraPosition: CameraPosition) {
        val zoom = cameraPosition.zoom
        val lat = cameraPosition.target.latitude
        val lon = cameraPosition.target.longitude
        val cursorPosition = Coordinates(lat, lon)

        // The zoom update has to come first: it may replace both bitmaps, and markers keep their
        // old icon until setIcon is called again, so every marker is re-iconed after it.
        pickupPointIcons.updateZoom(zoom)
        for (pickUpPlace in points) {
            when (pickUpPlace.isPointSelected(cursorPosition)) {
                true -> pickUpPlace.marker.setIcon(pickupPointIcons.selected)
                false -> pickUpPlace.marker.setIcon(pickupPointIcons.other)
            }
        }
    }

    private fun refreshPickupPlaces(pickUpPlacesCanvas: PickupPlacesCanvas?) {
        val pickupPlaces = pickUpPlacesCanvas?.pickupPlaces
        // A null canvas or an empty place list removes every polygon and marker from the map and
        // empties both lists.
        if (pickupPlaces.isNullOrEmpty()) {
            polygons.forEach {
                it.remove()
            }
            polygons.clear()

            points.forEach { it.marker.remove() }
            points.clear()
            return
        }

        // Only places whose id is not already a polygon tag are drawn. Polygons already on the map
        // are left in place.
        val alreadyPresentedPlaces = polygons.map { it.tag }
        val newPlaces = pickupPlaces.filter { it.id !in alreadyPresentedPlaces }
        newPlaces.forEach {
            drawPolygon(it)
        }
        refreshPickupPoints(pickupPlaces, pickUpPlacesCanvas.coordinates)
    }

    private fun findSelectedPoint(cursor: Coordinates): Point? {
        return points.find { it.isPointSelected(cursor) }
    }

    private fun Point.isPointSelected(cursor: Coordinates): Boolean {
        val distance = cursor.distanceTo(position.lat, position.lon)
        // A point counts as selected when distanceTo gives a value below the pixel count of 5 dp
        // on this device.
        return distance < 5.dpToPx(context)
    }

    private fun drawPolygon(pickUpPlace: PickUpPlace) {
        if (pickUpPlace in polygons.map { it.tag }) {
            return
        }

        val polygonPoints = pickUpPlace.geometry.points.map {
            LatLng(it.lat, it.lon)
        }
        val drawPolygonOptions = PolygonOptions()
            .strokeColor(ColorUtils.setAlphaComponent(blueColor, 40))
            .strokeWidth(2.dpToPx(context).toFloat())
            .fillColor(ColorUtils.setAlphaComponent(blueColor, 20))
            .addAll(polygonPoints)
        val polygon = mapLayer.addPolygon(drawPolygonOptions).apply {
            // The tag set here is what refreshPickupPlaces compares against place ids.
            tag = pickUpPlace.id
        }
        polygons.add(polygon)
    }

    private fun refreshPickupPoints(pickUpPlaces: List<PickUpPlace>, cursor: Coordinates) {
        // The place containing the canvas coordinates decides which points get markers; if no
        // place contains them, every marker is removed.
        val selectedPickUpPlace = pickUpPlaces.findPolygon(cursor)
        if (selectedPickUpPlace == null) {
            points.forEach { it.marker.remove() }
            points.clear()
            return
        }

        // Markers are removed when their position is no longer among the place's points, then only
        // ids not yet shown are drawn. This keeps markers that are still valid, and keeps any
        // highlight on them.
        val droppedPositions = points.filter { it.position !in selectedPickUpPlace.points }
        droppedPositions.forEach {
            it.marker.remove()
            points.remove(it)
        }

        val alreadyPresentedPositions = points.map { it.id }
        val newPositions = selectedPickUpPlace.points.filter { it.id !in alreadyPresentedPositions }
        newPositions.forEach(::drawPickupPoint)
    }

    private fun drawPickupPoint(position: Position) {
        // Anchoring at half width and half height centres the icon on the position. A z-index of 1
        // puts it above map objects left at the default of 0.
        val markerHitBox = 0.5f
        val drawMarkerOptions = MarkerOptions()
            .icon(pickupPointIcons.other)
            .position(LatLng(position.lat, position.lon))
            .zIndex(1f)
            .anchor(markerHitBox, markerHitBox)
        val drawnMarker = mapLayer.addMarker(drawMarkerOptions, centerWhenClicked = false)
        // When addMarker returns null, the position is not tracked, so a later refresh will try to
        // draw it again.
        drawnMarker?.let {
            points.add(Point(marker = it, position = position))
        }
    }

    private class Point(
        val marker: Marker,
        val position: Position,
    ) {
        /**
         * Throws if the position has no id; points without ids cannot be shown.
         */
        val id: String = position.id!!
    }

    /**
     * Holds the current bitmaps for both marker states and rebuilds them only when the
     * zoom-derived ratio changes.
     */
    private class PickupPointIcons(val context: Context) {

        private var currentRatio = 1f

        /**
         * Built at ratio 1, which equals the starting currentRatio, so both icons begin at full
         * size.
         */
        var selected = bitmapDescriptorFromVector(isSelected = true, ratio = 1f)

        var other = bitmapDescriptorFromVector(isSelected = false, ratio = currentRatio)

        fun updateZoom(zoom: Float) {
            val newRatio = calculateRatio(zoom)
            // Skipping equal ratios avoids re-rasterising both drawables on every idle event at
            // the same zoom level.
            if (newRatio == currentRatio) {
                return
            }
            currentRatio = newRatio
            selected = bitmapDescriptorFromVector(isSelected = true, ratio = newRatio)
            other = bitmapDescriptorFromVector(isSelected = false, ratio = currentRatio)
        }

        // Scales the icons linearly between MIN_ICON_RATIO and MAX_ICON_RATIO within the zoom range.
        private fun calculateRatio(zoom: Float): Float {
            return when {
                zoom > MAX_MAP_ZOOM -> MAX_ICON_RATIO
                zoom < MIN_MAP_ZOOM -> MIN_ICON_RATIO
                else -> {
                    // With this factor the formula reaches MAX_ICON_RATIO exactly at MAX_MAP_ZOOM,
                    // so there is no jump at either end. For example, zoom 14 gives 0.4 + 0.6 × 1
                    // / 2 = 0.7, and zoom 15 gives 0.4 + 0.6 × 2 / 2 = 1.0.
                    val zoomCorrection = 0.6f
                    MIN_ICON_RATIO + zoomCorrection * (zoom - MIN_MAP_ZOOM) / 2
                }
            }
        }

        private fun bitmapDescriptorFromVector(
            isSelected: Boolean,
            ratio: Float = 1f,
        ): BitmapDescriptor? {
            val dpSize: Int
            val drawableRes: Int
            if (isSelected) {
                // The selected icon starts from 40 dp and the other from 28 dp before scaling. At
                // ratio 0.7 the unselected side is the pixel count of 28 dp times 0.7, truncated
                // to an Int.
                dpSize = 40.dpToPx(context)
                drawableRes = R.drawable.ic_pickup_active
            } else {
                dpSize = 28.dpToPx(context)
                drawableRes = R.drawable.ic_pickup_inactive
            }
            val size = (dpSize * ratio).toInt()
            // The drawable is drawn into a square ARGB bitmap of the scaled size. If the drawable
            // cannot be loaded, this returns null instead of an icon.
            val vectorDrawable = AppCompatResources.getDrawable(context, drawableRes) ?: return null
            vectorDrawable.setBounds(0, 0, size, size)
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        companion object {
            private const val MIN_ICON_RATIO = 0.4f
            private const val MAX_ICON_RATIO = 1f

            /**
             * Icons keep their minimum size below zoom 13 and their maximum size above zoom 15.
             */
            private const val MIN_MAP_ZOOM = 13f
            private const val MAX_MAP_ZOOM = 15f
        }
    }

}
