/*
 * Draws guided areas as translucent polygons on the map. For the area found at the cursor, it also
 * draws that area's points as markers, and the marker under the map centre gets a distinct icon.
 * Each emission from GuidedAreasDataHolder is compared with the polygons and points already drawn,
 * so only stale items are removed and only new ones are added. Camera movement from mapLayer
 * drives selection: while the camera moves, one point near the target is highlighted, and when it
 * is idle, icons are resized for the zoom and every marker is re-evaluated. The collections and
 * the selection are changed only from the two collectors set up in init.
 */
package com.norbetra.android.pas.base.region_info.pickupplaces

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.norbetra.android.base.map.BasicMapLayer
import com.norbetra.android.base.map.Coordinates
import com.norbetra.android.base.map.MapState
import com.norbetra.android.basepas.R
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.pas_open_api.models.GuidedArea
import com.norbetra.android.pas_open_api.models.Position

class GuidedAreasMapLayer(
    private val context: Context,
    livingViewOwner: LivingViewOwner,
    guidedAreasDataHolder: GuidedAreasDataHolder,
    private val mapLayer: BasicMapLayer
) {
    /**
     * Each polygon carries its area id in tag, which is the key used to compare it with new data.
     */
    private val polygons = mutableListOf<Polygon>()
    /**
     * Markers currently on the map, with the position and id they were drawn for; ids are the key
     * compared in refreshGuidedPoints.
     */
    private val points = mutableListOf<Point>()
    private val guidedPointIcons = PointIcons(context)
    /**
     * Base colour for polygons; the stroke uses alpha 40 and the fill alpha 20 out of 255, so both
     * stay translucent.
     */
    private val blueColor = ContextCompat.getColor(context, R.color.brand_blue)

    /**
     * Id of the point showing the selected icon during camera movement, or null when no point is
     * under the target.
     */
    private var selectedPointId: String? = null

    init {
        // Started needs no work; selection changes on Moving, and icon sizes change on Idle.
        mapLayer.mapMovementState.collectAsUi(livingViewOwner) {
            when (it) {
                is MapState.Idle -> onCameraIdle(it.cameraPosition)
                is MapState.Moving -> onCameraMove(it.cameraPosition)

                is MapState.Started -> {
                    // nothing
                }
            }
        }
        guidedAreasDataHolder.state.collectAsUi(livingViewOwner) {
            refreshGuidedAreas(it)
        }
    }

    private fun onCameraMove(cameraPosition: CameraPosition) {
        val cursorPosition =
            Coordinates(cameraPosition.target.latitude, cameraPosition.target.longitude)

        // The current selection is kept while the target stays close to it, which avoids swapping
        // the icon on every move event; otherwise its normal icon is restored before a new search.
        if (selectedPointId != null) {
            val selectedPoint = points.firstOrNull { it.id == selectedPointId }
            if (selectedPoint != null) {
                if (cursorPosition.isPointSelected(selectedPoint)) {
                    return
                }
                selectedPoint.marker.setIcon(guidedPointIcons.other)
            }
            // The id is also cleared when it no longer matches any point, for example after a data
            // refresh removed that point.
            selectedPointId = null
        }

        // Only the first matching point, in drawing order, gets the selected icon.
        val positionSelected = findSelectedPoint(cursorPosition)
        if (positionSelected != null) {
            positionSelected.marker.setIcon(guidedPointIcons.selected)
            selectedPointId = positionSelected.id
        }
    }

    private fun onCameraIdle(cameraPosition: CameraPosition) {
        val zoom = cameraPosition.zoom
        val cursorPosition =
            Coordinates(cameraPosition.target.latitude, cameraPosition.target.longitude)

        // Icons are rebuilt first so the loop below uses descriptors sized for the new zoom;
        // unlike onCameraMove, every point within range gets the selected icon.
        guidedPointIcons.updateZoom(zoom)
        // update marker icons if necessary
        points.forEach { point ->
            if (cursorPosition.isPointSelected(point)) {
                point.marker.setIcon(guidedPointIcons.selected)
            } else {
                point.marker.setIcon(guidedPointIcons.other)
            }
        }
    }

    private fun refreshGuidedAreas(state: GuidedAreasData?) {
        val guidedAreas = state?.guidedAreas
        // A null state, a null list or an empty list all clear every polygon and marker.
        if (guidedAreas.isNullOrEmpty()) {
            polygons.forEach { it.remove() }
            polygons.clear()

            points.forEach { it.marker.remove() }
            points.clear()
        } else {
            // filter builds a separate list, so removing from polygons inside forEach does not
            // change the collection being iterated.
            polygons.filter { polygon -> guidedAreas.none { it.id == polygon.tag } }
                .forEach { polygon ->
                    polygon.remove()
                    polygons.remove(polygon)
                }

            // Areas whose id matches no existing polygon tag are drawn; polygons already on the
            // map are left as they are.
            guidedAreas
                .filter { guidedArea -> polygons.map { it.tag }.contains(guidedArea.id).not() }
                .forEach { guidedArea -> drawPolygon(guidedArea) }

            // state cannot be null here, because guidedAreas came from it and was not empty.
            refreshGuidedPoints(guidedAreas, state!!.cursor)
        }
    }

    private fun findSelectedPoint(position: Coordinates): Point? {
        return points.firstOrNull { position.isPointSelected(it) }
    }

    /**
     * Shared test for both camera handlers: a point counts as under the cursor when distanceTo it
     * is below 5 dp converted to pixels.
     */
    private fun Coordinates.isPointSelected(point: Point): Boolean =
        distanceTo(point.position.lat, point.position.lon) < 5.dpToPx(context)

    private fun drawPolygon(guidedArea: GuidedArea) {
        if (polygons.map { it.tag }.contains(guidedArea)) {
            return
        }
        val positions = guidedArea.polygon.map {
            LatLng(it.lat, it.lon)
        }

        val polygonOptions = PolygonOptions()
            .strokeColor(ColorUtils.setAlphaComponent(blueColor, 40))
            .strokeWidth(2.dpToPx(context).toFloat())
            .fillColor(ColorUtils.setAlphaComponent(blueColor, 20))
            .addAll(positions)

        // The tag is set right after adding so the next refresh can match this polygon to its area
        // id.
        mapLayer.addPolygon(polygonOptions).apply {
            tag = guidedArea.id
            polygons.add(this)
        }
    }

    private fun refreshGuidedPoints(pickUpPlaces: List<GuidedArea>, position: Coordinates) {
        // Only points of the area that findPolygon returns for the cursor are shown; when it
        // returns null, every marker is removed.
        val betterPointsAvailable = findPolygon(pickUpPlaces, position)
        if (betterPointsAvailable == null) {
            points.forEach { it.marker.remove() }
            points.clear()
            return
        }

        val betterPointsIds = betterPointsAvailable.points.map { it.id }
        // Markers whose id is not in the chosen area are removed first, then ids not yet drawn are
        // added.
        points.filter { betterPointsIds.contains(it.id).not() }
            .forEach {
                it.marker.remove()
                points.remove(it)
            }

        val pointsIds = points.map { it.id }
        betterPointsAvailable.points.filter { pointsIds.contains(it.id).not() }
            .forEach {
                drawGuidedPoint(it.position, it.id)
            }
    }

    /**
     * New markers always start with the unselected icon at the current zoom, and the next camera
     * event decides selection; the 0.5, 0.5 anchor centres the icon on the position.
     */
    private fun drawGuidedPoint(position: Position, id: String) {
        val markerOptions = MarkerOptions()
            .icon(guidedPointIcons.other)
            .position(
                LatLng(position.lat, position.lon)
            )
            .zIndex(PointIcons.Z_INDEX_GUIDED_POINT)
            .anchor(0.5f, 0.5f)

        // If addMarker returns null, no Point is recorded, so the next refresh finds the id
        // missing and tries again.
        mapLayer.addMarker(markerOptions, true)?.apply {
            points.add(
                Point(this, position, id)
            )
        }
    }

    /**
     * Caches the selected and unselected marker icons for the current zoom ratio and rebuilds them
     * only when that ratio changes.
     */
    private class PointIcons(val context: Context) {

        companion object {
            const val Z_INDEX_GUIDED_POINT = 1.0f

            private const val MIN_MAP_ZOOM = 13f
            private const val MAX_MAP_ZOOM = 15f
            private const val MIN_ICON_RATIO = 0.40f
            private const val MAX_ICON_RATIO = 1.0f
        }

        /**
         * Starts at 1, matching the full-size icons created below.
         */
        private var currentRatio = 1f

        var selected: BitmapDescriptor? = bitmapDescriptorFromVector(true)
        var other: BitmapDescriptor? = bitmapDescriptorFromVector(false, currentRatio)

        fun updateZoom(zoom: Float) {
            val ratio = calculateRatio(zoom)
            // Exact float equality is enough here: calculateRatio returns the same constant for
            // every zoom outside 13 to 15, so idling at those zooms rebuilds nothing.
            if (ratio == currentRatio) {
                return
            }
            currentRatio = ratio
            selected = bitmapDescriptorFromVector(true, ratio)
            other = bitmapDescriptorFromVector(false, currentRatio)
        }

        private fun bitmapDescriptorFromVector(
            selected: Boolean,
            ratio: Float = 1f
        ): BitmapDescriptor? {
            // The selected icon is 40 dp and the unselected one 28 dp before scaling; both are
            // square.
            val (size, iconResId) = if (selected) {
                40.dpToPx(context) to R.drawable.ic_pickup_active
            } else {
                28.dpToPx(context) to R.drawable.ic_pickup_inactive
            }
            // For example, 28 dp at ratio 0.7 gives 70 percent of its pixel size, truncated to
            // whole pixels.
            val targetSize = (size * ratio).toInt()
            // A missing drawable yields a null descriptor instead of an exception.
            val vectorDrawable = AppCompatResources.getDrawable(context, iconResId) ?: return null
            vectorDrawable.setBounds(0, 0, targetSize, targetSize)
            val bitmap =
                Bitmap.createBitmap(targetSize, targetSize, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        /**
         * Scales linearly from 0.40 at zoom 13 to 1.0 at zoom 15 and is clamped outside that
         * range; zoom 14 gives 0.40 + 1 × 0.60 / 2 = 0.70.
         */
        private fun calculateRatio(zoom: Float): Float {
            if (zoom > MAX_MAP_ZOOM) {
                return 1f
            }
            if (zoom < MIN_MAP_ZOOM) {
                return MIN_ICON_RATIO
            }

            return MIN_ICON_RATIO + (zoom - MIN_MAP_ZOOM) * (MAX_ICON_RATIO - MIN_ICON_RATIO) / (MAX_MAP_ZOOM - MIN_MAP_ZOOM)
        }
    }

    /**
     * Keeps the marker so it can be restyled or removed, plus the position and id used for hit
     * tests and comparison.
     */
    private class Point(val marker: Marker, val position: Position, val id: String)
}
