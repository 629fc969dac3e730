/*
 * Draws pickup places on a Google map as translucent polygons, and draws the pickup points of the
 * place under the camera target as markers. It also tracks which marker the target is over. The
 * owner feeds map events in. refreshPickupPlaces adds polygons for place ids not yet drawn and
 * rebuilds the markers for the enclosing place found by PickupPlacesHelper. onCameraMove swaps the
 * selected icon as the target moves, onCameraIdle rescales the icons for the zoom and reapplies
 * them, and onMarkerClick passes a tapped point's position to the callback. The polygons and
 * points lists hold the shapes this controller adds, so clearing them takes those shapes off the
 * map.
 */
package com.nornera.app.norbetra.passenger.order.pickupplaces

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import com.nornera.api.taxi.value.PickUpPlace
import com.nornera.api.taxi.value.Position
import com.norbetra.android.core.map.Coordinates
import com.nornera.app.norbetra.common.util.ColorProvider
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import javax.inject.Inject

class PickupPlacesMapController private constructor(
    private val context: Context,
    private val colorProvider: ColorProvider,
    private val pickupPlacesHelper: PickupPlacesHelper,
    private val map: GoogleMap,
    private val onPickupPlaceSelected: (position: Position) -> Unit
) {
    /**
     * Id of the point whose marker shows the selected icon, or null. onCameraMove keeps this in
     * step with the icons.
     */
    private var selectedPointId: String? = null
    private val polygons = mutableListOf<Polygon>()
    private val points = mutableListOf<Point>()

    /**
     * Its selected and other descriptors are replaced when the zoom changes, so they are read at
     * each use.
     */
    private val pickupPointIcons = PickupPointIcons(context)

    /**
     * Returns true only for markers this controller drew, after passing the point's position to
     * the callback. Returning false lets the map handle any other marker.
     */
    fun onMarkerClick(marker: Marker): Boolean {
        val point = points.find { it.marker == marker } ?: return false
        onPickupPlaceSelected(point.position)
        return true
    }

    fun onCameraMove(cameraPosition: CameraPosition) {
        val coordinates = Coordinates(cameraPosition.target.latitude, cameraPosition.target.longitude)

        // While the target stays within range of the selected point, the method returns early.
        // Otherwise that marker goes back to the other icon, and the id is cleared even if the
        // point is no longer in the list.
        selectedPointId?.let { selectedPointId ->
            val selectedPoint = points.find { it.id == selectedPointId }
            if (selectedPoint != null) {
                if (!isPointSelected(coordinates, selectedPoint)) {
                    selectedPoint.marker.setIcon(pickupPointIcons.other)
                } else {
                    // do nothing, point is still selected
                    return
                }
            }
            this.selectedPointId = null
        }

        // The first point in list order that is within range of the target gets the selected icon.
        val currentPoint = findSelectedPoint(coordinates)
        if (currentPoint != null) {
            currentPoint.marker.setIcon(pickupPointIcons.selected)
            selectedPointId = currentPoint.id
        }
    }

    fun onCameraIdle(cameraPosition: CameraPosition) {
        val zoom = cameraPosition.zoom
        val coordinates = Coordinates(cameraPosition.target.latitude, cameraPosition.target.longitude)
        // The icons are rescaled before the loop, so every marker gets a descriptor for the new
        // zoom.
        pickupPointIcons.updateZoom(zoom)
        for (point in points) {
            if (isPointSelected(coordinates, point)) {
                point.marker.setIcon(pickupPointIcons.selected)
            } else {
                point.marker.setIcon(pickupPointIcons.other)
            }
        }
    }

    fun refreshPickupPlaces(pickUpPlaces: Array<PickUpPlace>?, coordinates: Coordinates) {
        if (pickUpPlaces == null || pickUpPlaces.isEmpty()) {
            // clear existing pickup places
            polygons.forEach { it.remove() }
            polygons.clear()
            points.forEach { it.marker.remove() }
            points.clear()
            return
        }

        // Polygon tags hold place ids, so only places whose id has no polygon yet are drawn.
        // Polygons for places absent from the new array stay on the map.
        val existingPickUpPlaceIds = polygons.map { it.tag }
        val newPickUpPlaces = pickUpPlaces.filterNot { existingPickUpPlaceIds.contains(it.id) }
        newPickUpPlaces.forEach { drawPolygon(it) }

        refreshPickupPoints(pickUpPlaces, coordinates)
    }

    /**
     * Removes every polygon and marker and forgets them. selectedPointId is left as it is.
     */
    fun hidePickupPlaces() {
        polygons.forEach { it.remove() }
        polygons.clear()
        points.forEach { it.marker.remove() }
        points.clear()
    }

    private fun findSelectedPoint(coordinates: Coordinates): Point? {
        return points.find { isPointSelected(coordinates, it) }
    }

    /**
     * A point counts as selected when Coordinates.distanceTo from the target is below what
     * Util.dpToPx returns for 5 dp.
     */
    private fun isPointSelected(coordinates: Coordinates, point: Point): Boolean {
        return (coordinates.distanceTo(point.position.lat, point.position.lon) < Util.dpToPx(context, 5))
    }

    private fun drawPolygon(pickUpPlace: PickUpPlace) {
        val existingPickUpPlaceIds = polygons.map { it.tag }
        if (existingPickUpPlaceIds.contains(pickUpPlace)) {
            return
        }

        val latLngs = pickUpPlace.geometry.points.map { LatLng(it.lat, it.lon) }
        // Stroke and fill use the same blue, with alpha 40 and 20 out of 255, so the outline shows
        // slightly stronger than the fill.
        val options = PolygonOptions()
            .strokeColor(ColorUtils.setAlphaComponent(colorProvider.getColor(R.color.norbetra_blue), 40))
            .strokeWidth(Util.dpToPx(context, 2).toFloat())
            .fillColor(ColorUtils.setAlphaComponent(colorProvider.getColor(R.color.norbetra_blue), 20))
            .addAll(latLngs)

        val polygon = map.addPolygon(options)
        // The tag carries the place id that refreshPickupPlaces compares against.
        polygon.tag = pickUpPlace.id

        polygons.add(polygon)
    }

    private fun refreshPickupPoints(pickUpPlaces: Array<PickUpPlace>?, cursor: Coordinates) {
        val pickupPlace = pickupPlacesHelper.findEnvelopePickupPlace(pickUpPlaces, cursor)
        // If no place encloses the cursor, no markers are kept.
        if (pickupPlace == null) {
            // clear existing pickup points
            points.forEach { it.marker.remove() }
            points.clear()
        } else {
            val envelopPlacePoints = pickupPlace.points
            // Markers whose position is not among the enclosing place's points are removed. Then a
            // marker is drawn for each point whose id has no marker yet. The first step matches by
            // Position equality and the second by id.
            val newPoints = points.filterNot { point -> envelopPlacePoints.contains(point.position) }
            newPoints.forEach {
                it.marker.remove()
                points.remove(it)
            }
            val newPointIds = points.map { it.id }
            val newPositions = envelopPlacePoints.filterNot { newPointIds.contains(it.id) }
            newPositions.forEach {
                drawPickupPoint(it)
            }
        }
    }

    private fun drawPickupPoint(position: Position) {

        val markerOptions = MarkerOptions()
            .icon(pickupPointIcons.other)
            .position(LatLng(position.lat, position.lon))
            .zIndex(1f)
            .anchor(0.5f, 0.5f)

        // If the map returns no marker, the point is not tracked.
        val marker = map.addMarker(markerOptions) ?: return
        points.add(Point(marker, position))
    }

    /**
     * Scoped, so it is shared within the passenger graph. Each create call still builds a new
     * controller bound to one map and one callback.
     */
    @SingleIn(PassengerGraphScope::class)
    class Factory @Inject constructor(
        private val context: Context,
        private val colorProvider: ColorProvider,
        private val pickupPlacesHelper: PickupPlacesHelper
    ) {

        fun create(map: GoogleMap, onPickupPlaceSelected: (position: Position) -> Unit) =
            PickupPlacesMapController(context, colorProvider, pickupPlacesHelper, map, onPickupPlaceSelected)
    }

    private class Point(val marker: Marker, val position: Position) {
        /**
         * Throws NullPointerException for a position without an id.
         */
        val id: String = position.id!!
    }

    private class PickupPointIcons(val context: Context) {
        companion object {
            private const val MAX_MAP_ZOOM = 15f
            private const val MIN_MAP_ZOOM = 13f
            private const val MIN_ICON_RATIO = 0.4f
            private const val MAX_ICON_RATIO = 1f
        }

        /**
         * Starts at MAX_ICON_RATIO, so icons are full size until the first updateZoom.
         */
        private var currentRatio = 1f // starting on max zoom

        var selected: BitmapDescriptor? = bitmapDescriptorFromVector(true, currentRatio)
        var other: BitmapDescriptor? = bitmapDescriptorFromVector(false, currentRatio)

        fun updateZoom(zoom: Float) {
            val newRatio = calculateRatio(zoom)
            // The same ratio would give identical bitmaps. Above zoom 15 or below zoom 13 this
            // holds on every call.
            if (newRatio == currentRatio) {
                return
            }
            currentRatio = newRatio
            selected = bitmapDescriptorFromVector(true, newRatio)
            other = bitmapDescriptorFromVector(false, currentRatio)
        }

        /**
         * Selected icons are 40 dp and others 28 dp before scaling. At ratio 0.7 the 40 dp size in
         * pixels is multiplied by 0.7 and truncated to an int. A drawable that cannot be loaded
         * yields null.
         */
        private fun bitmapDescriptorFromVector(selected: Boolean, ratio: Float): BitmapDescriptor? {
            val (size, drawableRes) = if (selected) {
                Util.dpToPx(context, 40) to R.drawable.ic_pickup_active
            } else {
                Util.dpToPx(context, 28) to R.drawable.ic_pickup_inactive
            }

            val scaledSize = (size * ratio).toInt()
            return AppCompatResources.getDrawable(context, drawableRes)?.run {
                setBounds(0, 0, scaledSize, scaledSize)
                Bitmap.createBitmap(scaledSize, scaledSize, Bitmap.Config.ARGB_8888).also { bitmap ->
                    draw(Canvas(bitmap))
                }.let(BitmapDescriptorFactory::fromBitmap)
            } ?: return null
        }

        /**
         * Linear between zoom 13 and 15. For example, zoom 14 gives 0.4 + 1 × 0.6 / 2 = 0.7. The
         * ends meet the clamped values 0.4 and 1, so the ratio has no jumps.
         */
        private fun calculateRatio(zoom: Float): Float {
            return when {
                zoom > MAX_MAP_ZOOM -> MAX_ICON_RATIO
                zoom < MIN_MAP_ZOOM -> MIN_ICON_RATIO
                else -> {
                    // try to find value between MIN_ICON_RATIO and MAX_ICON_RATIO
                    MIN_ICON_RATIO + ((zoom - MIN_MAP_ZOOM) * (MAX_ICON_RATIO - MIN_ICON_RATIO) / (MAX_MAP_ZOOM - MIN_MAP_ZOOM))
                }
            }
        }
    }
}
