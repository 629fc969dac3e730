/*
 * Places pickup and destination pins on a Google map from the current ordering params and frames
 * the camera around those places. All map work goes through asyncMap, which hands a GoogleMap to a
 * callback. showOverViewPins adds, moves or removes the two markers and then may fit the camera.
 * The marker fields are shared state: they are reused across calls and are set to null after
 * removal so a later call creates new markers. With the floating-places flag on, no pins are drawn
 * and the camera is fitted from the places' screen positions; otherwise it is fitted from their
 * coordinates.
 */
package com.nornera.app.norbetra.passenger.order.overview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.view.drawToBitmap

import com.nornera.app.norbetra.common.util.getBitmapFromVectorDrawable
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.models.PlaceType
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.utils.toLatLng
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Zoom level used to centre the camera when only one of the two places is known.
 */
private const val DEFAULT_ZOOM_OVERVIEW = 12f
/**
 * Passed to animateCamera as the animation duration in milliseconds.
 */
private const val ANIMATION_SPEED = 300

class OverviewMapController(
    private val asyncMap: (((GoogleMap) -> Unit) -> Unit),
    private val orderingParams: OrderingParams,
    private val context: Context,
    private val featureFlagHelper: FeatureFlagHelper,
) {

    /**
     * The current markers are kept so repeated calls move and re-icon them instead of stacking new
     * ones.
     */
    private var destinationMarker: Marker? = null
    private var pickupMarker: Marker? = null
    /**
     * Last ETA text; while non-null and the flag is off, the destination pin is drawn as a label
     * bitmap.
     */
    private var etaValue: String? = null

    private val destinationIcon by lazy {
        getBitmapFromVectorDrawable(context, R.drawable.destination_pin)
    }

    private val pickupIcon by lazy {
        getBitmapFromVectorDrawable(context, R.drawable.pickup_pin)
    }

    /**
     * A single inflated view is reused for every ETA bitmap, so each render overwrites the
     * previous text.
     */
    private val etaPinView by lazy {
        LayoutInflater
            .from(context)
            .inflate(R.layout.eta_pin, null)
    }

    /**
     * Nulling the fields matters: without it, showOverViewPins would call setters on markers
     * already removed from the map.
     */
    fun removeOverViewPins() {
        pickupMarker?.remove()
        pickupMarker = null

        destinationMarker?.remove()
        destinationMarker = null
    }

    fun showOverViewPins(animated: Boolean = false, moveCamera: Boolean = true) {
        asyncMap { googleMap ->

            val pickupLocationAndAddress = orderingParams
                .pickupPlace
                ?.locationAndAddress


            val destinationLocationAndAddress = orderingParams
                .destinationPlace
                ?.locationAndAddress

            // When the flag is on, the destination marker is removed even if a destination exists.
            if (destinationLocationAndAddress != null && !featureFlagHelper.useFloatingPlacesInput) {
                val icon = if (!featureFlagHelper.useFloatingPlacesInput && etaValue != null) {
                    BitmapDescriptorFactory.fromBitmap(
                        createEtaIcon(etaValue!!),
                    )
                } else {
                    destinationIcon
                }

                destinationMarker = addOrUpdateMarker(
                    googleMap,
                    destinationLocationAndAddress.toLatLng(),
                    icon,
                    destinationMarker,
                )
            } else {
                // A missing destination or the flag being on removes any earlier marker, so stale
                // pins never outlive their place.
                destinationMarker?.remove()
                destinationMarker = null
            }

            if (pickupLocationAndAddress != null && !featureFlagHelper.useFloatingPlacesInput) {
                pickupMarker = addOrUpdateMarker(
                    googleMap,
                    pickupLocationAndAddress.toLatLng(),
                    pickupIcon,
                    pickupMarker,
                )

            } else {
                pickupMarker?.remove()
                pickupMarker = null
            }

            // Camera fitting runs after the markers are updated, inside the same map callback.
            if (moveCamera) {
                updateOverviewCamera(googleMap, animated)
            }
        }
    }

    /**
     * A null eta switches the destination pin back to the plain icon. The camera is not moved, so
     * only the pin changes.
     */
    fun showDestinationEta(eta: String?) {
        etaValue = eta
        showOverViewPins(animated = true, moveCamera = false)
    }

    fun updateOverviewCamera(animated: Boolean) {
        asyncMap { googleMap ->
            updateOverviewCamera(googleMap, animated)
        }
    }
    /**
     * Positions come from the map's current projection, so they reflect the camera at the moment
     * the callback runs. Missing places are dropped, so the list holds zero, one or two points:
     * pickup first, then destination.
     */
    fun getOverViewPinsLocationOnScreen(
        callback: (List<OrderPlacePoint>) -> Unit
    ) {
        asyncMap { googleMap ->

            val points = listOfNotNull(
                orderingParams
                    .pickupPlace
                    ?.locationAndAddress
                    ?.toLatLng()
                    ?.let { location ->
                        OrderPlacePoint(googleMap.projection.toScreenLocation(location), PlaceType.PICKUP)
                    },
                orderingParams
                    .destinationPlace
                    ?.locationAndAddress
                    ?.toLatLng()
                    ?.let { location ->
                        OrderPlacePoint(googleMap.projection.toScreenLocation(location), PlaceType.DESTINATION)
                    }
            )

            callback(points)
        }
    }

    private fun updateOverviewCamera(googleMap: GoogleMap, animated: Boolean) {


        if (featureFlagHelper.useFloatingPlacesInput) {
            // This issues a second asyncMap request rather than reusing googleMap.
            getOverViewPinsLocationOnScreen { points ->
                // With fewer than two places there is no area to fit, so the camera is left where
                // it is.
                if (points.size < 2) return@getOverViewPinsLocationOnScreen
                val offset = 0

                // The smallest and largest x and y values form the screen rectangle that encloses
                // the points. For example, pickup at (100, 400) and destination at (300, 200) give
                // a top-left corner of (100, 200) and a bottom-right corner of (300, 400).
                val topPlacePoint = points.minByOrNull { it.location.y }
                val topPaddingPixels = (topPlacePoint?.location?.y ?: 0) + offset

                val leftPlacePoint = points.minByOrNull { it.location.x }
                val leftPaddingPixels = (leftPlacePoint?.location?.x ?: 0) + offset

                val bottomPlacePoint = points.maxByOrNull { it.location.y }
                val bottomPaddingPixels = (bottomPlacePoint?.location?.y ?: 0) + offset

                val rightPlacePoint = points.maxByOrNull { it.location.x }
                val rightPaddingPixels = (rightPlacePoint?.location?.x ?: 0) + offset


                // The two screen corners are turned back into coordinates, so the bounds cover the
                // box that spans both places.
                val topLatLong = googleMap.projection.fromScreenLocation(Point(leftPaddingPixels, topPaddingPixels))
                val bottomLatLong = googleMap.projection.fromScreenLocation(Point(rightPaddingPixels, bottomPaddingPixels))

                val cameraBounds = LatLngBounds.Builder()
                    .include(topLatLong)
                    .include(bottomLatLong)
                    .build()

                try {
                    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                        cameraBounds,
                        context.resources.getDimensionPixelSize(R.dimen.base_8x)
                    )

                    moveCamera(googleMap, cameraUpdate, animated)
                } catch (e: IllegalStateException) {
                    // Workaround for a map view initialization failure on very small smartphones.
                    Log.e("MapPresenter", "small phone")
                }
            }
        } else {

            // Without the flag, bounds come straight from the place coordinates. With both places
            // known, the camera fits both; with one, it centres on it at the default zoom; with
            // none, it stays where it is.
            val pickUpCoords = orderingParams.pickupPlace?.locationAndAddress?.toLatLng()
            val destCoords = orderingParams.destinationPlace?.locationAndAddress?.toLatLng()

            when {
                pickUpCoords != null && destCoords != null -> {
                    val cameraBounds = LatLngBounds.Builder()
                        .include(pickUpCoords)
                        .include(destCoords)
                        .build()

                    try {
                        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                            cameraBounds,
                            context.resources.getDimensionPixelSize(R.dimen.padding_quantum)
                        )

                        moveCamera(googleMap, cameraUpdate, animated)
                    } catch (e: IllegalStateException) {
                        // Workaround for a map view initialization failure on very small smartphones.
                        Log.e("MapPresenter", "small phone")
                    }
                }

                pickUpCoords != null -> {
                    val cameraUpdate =
                        CameraUpdateFactory.newLatLngZoom(pickUpCoords, DEFAULT_ZOOM_OVERVIEW)
                    moveCamera(googleMap, cameraUpdate, animated)
                }

                destCoords != null -> {
                    val cameraUpdate =
                        CameraUpdateFactory.newLatLngZoom(destCoords, DEFAULT_ZOOM_OVERVIEW)
                    moveCamera(googleMap, cameraUpdate, animated)
                }
            }
        }
    }

    /**
     * Returns the existing marker after changing its position and icon, or a new marker at z-index
     * 2. addMarker's result may be null, hence the nullable return.
     */
    private fun addOrUpdateMarker(
        googleMap: GoogleMap,
        latLng: LatLng,
        icon: BitmapDescriptor,
        marker: Marker?,
    ) : Marker? {
        return if (marker == null) {
            // With the flag off, the anchor is bottom-centre, so the pin's tip sits on the
            // location; with the flag on, the icon is centred on it.
            val (anchorU, anchorV) = if (featureFlagHelper.useFloatingPlacesInput) 0.5f to 0.5f else 0.5f to 1f

            googleMap.addMarker(
                MarkerOptions()
                    .icon(icon)
                    .position(latLng)
                    .zIndex(2.0f)
                    .anchor(anchorU, anchorV))
        } else {
            with(marker) {
                position = latLng
                setIcon(icon)
            }
            marker
        }
    }

    private fun moveCamera(googleMap: GoogleMap, cameraUpdate: CameraUpdate, animated: Boolean) {
        if (animated) {
            googleMap.animateCamera(cameraUpdate, ANIMATION_SPEED, null)
        } else {
            googleMap.moveCamera(cameraUpdate)
        }
    }

    /**
     * The view is measured with UNSPECIFIED specs so it takes its natural size for the text. It is
     * then laid out at that size, because drawToBitmap needs a laid-out view with non-zero
     * dimensions.
     */
    private fun createEtaIcon(etaValue: String): Bitmap {
        etaPinView
            .findViewById<TextView>(R.id.eta_text)
            .text = etaValue

        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        etaPinView.measure(widthSpec, heightSpec)
        etaPinView.layout(0, 0, etaPinView.measuredWidth, etaPinView.measuredHeight)

        return etaPinView.drawToBitmap()
    }


    /**
     * A screen point in pixels, paired with the kind of place it marks.
     */
    data class OrderPlacePoint(val location: Point, val placeType: PlaceType)

}
