/*
 * Draws guided areas as map polygons and the pickup points of one area as markers, highlighting
 * the point under the map center. Each data-holder emission reaches refreshGuidedAreas, which
 * diffs polygons by area id and then diffs markers for the area containing the cursor. Camera
 * moves update a single highlighted point tracked in selectedPointId, while camera idle rescales
 * icons for the zoom and repaints every marker. The polygons and points lists are the only record
 * of what is on the map.
 */
package com.norbetra.android.core.region_info.pickupplaces

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.norbetra.android.core.R as CoreR
import com.norbetra.android.core.map.BasicMapLayer
import com.norbetra.android.core.map.Coordinates
import com.norbetra.android.core.map.MapState
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.open_api.generated.models.GuidedArea
import com.norbetra.android.open_api.generated.models.Position

@Suppress("TooManyFunctions")
internal class GuidedAreasMapLayer(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    guidedAreasDataHolder: GuidedAreasDataHolder,
    private val mapLayer: BasicMapLayer
) {
    /**
     * Each tag holds the guided area id that refreshGuidedAreas matches on.
     */
    private val polygons = mutableListOf<Polygon>()
    /**
     * Markers for the one area containing the cursor only.
     */
    private val points = mutableListOf<Point>()
    private var selectedPointId: String? = null

    private val guidedPointIcons = PointIcons(context)
    private val blueColor = ContextCompat.getColor(context, CoreR.color.fill_brand)

    init {
        // Started is ignored; Moving and Idle both test the camera target against points.
        mapLayer.mapMovementState.collectAsUi(lifecycleOwner) { state ->
            when (state) {
                is MapState.Idle -> onCameraIdle(state.cameraPosition)
                is MapState.Moving -> onCameraMove(state.cameraPosition)
                is MapState.Started -> Unit
            }
        }
        guidedAreasDataHolder.state.collectAsUi(lifecycleOwner, ::refreshGuidedAreas)
    }

    private fun onCameraMove(cameraPosition: CameraPosition) = with(cameraPosition.target) {
        val centerCoordinates = Coordinates(latitude, longitude)
        // check, if selected point is still selected
        if (selectedPointId != null) {
            // If a refresh removed the tracked point, no marker is reset and only the id is
            // cleared.
            val selectedPoint = points.find { it.id == selectedPointId }
            if (selectedPoint != null) {
                if (isPointSelected(centerCoordinates, selectedPoint)) {
                    return@with // center still select, do not change anything
                } else { // center is no longer selected
                    selectedPoint.marker.setIcon(guidedPointIcons.other) // deselect
                }
            }
            selectedPointId = null
        }
        // Only the first point in list order within the threshold is highlighted.
        val foundSelectedPoint = findSelectedPoint(centerCoordinates)
        if (foundSelectedPoint != null) {
            foundSelectedPoint.marker.setIcon(guidedPointIcons.selected)
            selectedPointId = foundSelectedPoint.id
        }
    }

    private fun onCameraIdle(cameraPosition: CameraPosition) = with(cameraPosition) {
        val currentZoom = zoom
        val centerCoordinates = Coordinates(target.latitude, target.longitude)

        // Rescale first, so the setIcon calls below use icons sized for the new zoom.
        guidedPointIcons.updateZoom(currentZoom)

        // Repaints every marker because rescaled icons are new objects; selectedPointId is left
        // unchanged.
        points.forEach { point ->
            if (isPointSelected(centerCoordinates, point)) {
                point.marker.setIcon(guidedPointIcons.selected)
            } else {
                point.marker.setIcon(guidedPointIcons.other)
            }
        }
    }

    private fun refreshGuidedAreas(guidedAreasData: GuidedAreasData?) {
        val guidedAreas = guidedAreasData?.guidedAreas

        // A null holder value, a null list or an empty list all remove and forget every polygon
        // and marker.
        if (guidedAreasData == null || guidedAreas.isNullOrEmpty()) {
            polygons.forEach { it.remove() }
            polygons.clear()

            points.forEach {
                it.marker.remove()
            }
            points.clear()
            return
        }

        val areaIds = guidedAreas.map { it.id }
        // filterNot iterates a copy, so removing from polygons inside forEach does not disturb the
        // loop. Example: tags [a, b] and ids [b, c] remove a here and draw only c below, keeping
        // b's polygon as is.
        polygons.filterNot { areaIds.contains(it.tag) }.forEach {
            it.remove()
            polygons.remove(it)
        }

        guidedAreas
            .filterNot { pickUpPlace -> polygons.map { it.tag }.contains(pickUpPlace.id) }
            .forEach(::drawPolygon)

        // Markers are diffed against the area containing the cursor, not against all areas.
        refreshGuidedPoints(guidedAreas, guidedAreasData.cursor)
    }

    // CORE METHODS
    private fun findSelectedPoint(centerCoordinates: Coordinates): Point? =
        points.find { isPointSelected(centerCoordinates, it) }

    /**
     * Shared by move and idle handling: a point is selected when distanceTo from the center is
     * below 5.dpToPx(context).
     */
    private fun isPointSelected(centerCoordinates: Coordinates, point: Point) = with(point.position) {
        val distance = centerCoordinates.distanceTo(lat, lon)
        distance < 5.dpToPx(context)
    }

    // GUIDED AREA
    private fun drawPolygon(guidedArea: GuidedArea) {
        if (polygons.map { it.tag }.contains(guidedArea)) return

        val latLngArea = guidedArea.polygon.map { LatLng(it.lat, it.lon) }

        // Brand color at alpha 40 of 255 for the outline and 20 for the fill.
        val polygonMap = PolygonOptions()
            .strokeColor(ColorUtils.setAlphaComponent(blueColor, 40))
            .strokeWidth(2.dpToPx(context).toFloat())
            .fillColor(ColorUtils.setAlphaComponent(blueColor, 20))
            .addAll(latLngArea)

        mapLayer.addPolygon(polygonMap).also { polygon ->
            polygon.tag = guidedArea.id
            polygons.add(polygon)
        }
    }

    private fun refreshGuidedPoints(
        pickUpPlaces: List<GuidedArea>,
        cursor: Coordinates
    ) {
        // The first area in list order containing the cursor gets markers; if none does, every
        // marker goes.
        val clickedPlace = pickUpPlaces.findPolygon(cursor)

        if (clickedPlace == null) {
            points.forEach { it.marker.remove() }
            points.clear()
            return
        }

        // Remove old polygon points
        points.filterNot { point -> clickedPlace.points.map { it.id }.contains(point.id) }
            .forEach {
                // Iterating a filtered copy lets this remove from points without disturbing the
                // loop.
                it.marker.remove()
                points.remove(it)
            }

        // Draw new points
        clickedPlace.points
            .filterNot { point -> points.map { it.id }.contains(point.id) }
            .forEach { drawGuidedPoint(it.position, it.id) }
    }

    /**
     * New markers start with the unselected icon at the current size, centered on the position by
     * the 0.5 anchor.
     */
    private fun drawGuidedPoint(position: Position, id: String) {
        val pointMap = MarkerOptions()
            .icon(guidedPointIcons.other)
            .position(LatLng(position.lat, position.lon))
            .zIndex(PointIcons.Z_INDEX_GUIDED_POINT)
            .anchor(0.5f, 0.5f)

        // A null result records nothing, so the next refresh tries this id again.
        mapLayer.addMarker(pointMap, true)?.also { markerMap ->
            points.add(Point(markerMap, position, id))
        }
    }

    private class Point(val marker: Marker, val position: Position, val id: String)

    private class PointIcons(val context: Context) {
        companion object {
            const val Z_INDEX_GUIDED_POINT = 1f
            private const val MIN_ICON_RATIO = 0.4F
            private const val MAX_ICON_RATIO = 1F
            private const val MIN_MAP_ZOOM = 13f
            private const val MAX_MAP_ZOOM = 15f
        }

        private var currentRatio = MAX_ICON_RATIO
        var selected: BitmapDescriptor? = null
        var other: BitmapDescriptor? = null

        init {
            // Both start at full size, since updateZoom only runs on camera idle.
            selected = bitmapDescriptorFromVector(true, MAX_ICON_RATIO)
            other = bitmapDescriptorFromVector(false, currentRatio)
        }

        fun updateZoom(zoom: Float) {
            val ratio = calculateRatio(zoom)
            // Equal ratios skip rebuilding bitmaps; zooms above 15 or below 13 clamp, so repeated
            // idles there change nothing.
            if (ratio == currentRatio) return

            currentRatio = ratio
            selected = bitmapDescriptorFromVector(true, ratio)
            other = bitmapDescriptorFromVector(false, currentRatio)
        }

        private fun bitmapDescriptorFromVector(selected: Boolean, ratio: Float = MAX_ICON_RATIO): BitmapDescriptor? {
            // Selected icons are 40 dp, others 28 dp, before scaling.
            val (itemSizePx, itemColor) = if (selected) {
                40.dpToPx(context) to CoreR.drawable.ic_pickup_active
            } else {
                28.dpToPx(context) to CoreR.drawable.ic_pickup_inactive
            }
            // Example: if 28.dpToPx gives 84 px and the ratio is 0.7, the bitmap is 58 px square
            // after truncation.
            val vectorSize = (itemSizePx * ratio).toInt()

            return AppCompatResources.getDrawable(context, itemColor)?.run {
                setBounds(0, 0, vectorSize, vectorSize)
                val bitmap = Bitmap.createBitmap(vectorSize, vectorSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                draw(canvas)
                BitmapDescriptorFactory.fromBitmap(bitmap)
            }
        }

        private fun calculateRatio(mapZoom: Float): Float {
            if (mapZoom > MAX_MAP_ZOOM) return MAX_ICON_RATIO
            if (mapZoom < MIN_MAP_ZOOM) return MIN_ICON_RATIO

            // Linear between zoom 13 and 15: zoom 14 gives 0.4 + 0.6 × 1 / 2 = 0.7.
            return MIN_ICON_RATIO +
                (MAX_ICON_RATIO - MIN_ICON_RATIO) * (mapZoom - MIN_MAP_ZOOM) / (MAX_MAP_ZOOM - MIN_MAP_ZOOM)
        }
    }
}
