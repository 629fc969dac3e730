/*
 * Shows pickup and destination boxes and an arc between them on top of the map, placing each box
 * next to its place's current screen position. The controller's state stream decides whether the
 * overlay is shown and fits the camera to both places. The map-movement stream then recomputes
 * both places' screen points and moves the boxes and arc to follow them. Both streams read the
 * same orderingParams instance at each emission, so they always use its current pickup and
 * destination.
 */
package com.norbetra.android.pas.feature.order.map

import android.graphics.Point
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.cardview.widget.CardView
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.models.Place
import com.nornera.app.norbetra.passenger.order.models.ShortcutPlace
import com.google.android.gms.maps.model.LatLngBounds
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.BasicMapLayer
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.base.map.MapOverlayLayer
import com.norbetra.android.core.utils.splitAddress
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.feature.order.temp.R
import com.norbetra.android.feature.order.temp.databinding.FloatingPlaceBinding
import com.norbetra.android.feature.order.temp.databinding.OverviewFloatingPlacesBoxesBinding
import com.norbetra.android.pas.feature.order.data.PlaceType
import com.norbetra.android.pas.feature.order.data.Shortcut
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible

class FloatingPlacesLayer(
    livingViewOwner: LivingViewOwner,
    private val basicMapLayer: BasicMapLayer,
    private val mapOverlayLayer: MapOverlayLayer,
    private val basicMapController: BasicMapController,
    private val floatingPlacesController: FloatingPlacesController,
    private val orderingParams: OrderingParams
) {

    private val context = mapOverlayLayer.context
    /**
     * The inflated overlay is attached to mapOverlayLayer at full size as soon as the object is
     * constructed.
     */
    private val view = OverviewFloatingPlacesBoxesBinding.inflate(LayoutInflater.from(context)).apply {
        mapOverlayLayer.addView(root, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }
    private val pickup: FloatingPlaceBinding = view.pickupPlace.apply {
        root.setOnClickListener { floatingPlacesController.onEditPickupClicked() }
    }
    /**
     * The click passes whether a destination is already set, read at click time rather than at
     * construction.
     */
    private val destination: FloatingPlaceBinding = view.destinationPlace.apply {
        root.setOnClickListener { floatingPlacesController.onEditDestinationClicked(orderingParams.destinationPlace != null) }
    }
    private val route: ArcRouteView = view.arcRouteImage

    init {
        // Starts hidden, so nothing shows until a state emission with visibility on and both
        // places set.
        view.root.gone()

        floatingPlacesController.state.collectAsUi(livingViewOwner) {
            refresh(it.isVisible, it.eta, orderingParams, it.animated)
        }

        // Each map movement changes the places' screen projections, so the boxes and arc are
        // repositioned here. This needs both places to have a location, since getPoints adds at
        // most one point per type.
        basicMapLayer.mapMovementState.collectAsUi(livingViewOwner) {
            val placePoints = getPoints(orderingParams)
            if (placePoints.size == 2) {
                handleOrderPlacesPoints(placePoints)
            }
        }
    }

    /**
     * Shows the overlay only when both places exist and the state asks for visibility; otherwise
     * it hides the whole overlay.
     */
    private fun refresh(isVisible: Boolean, eta: String?, orderingParams: OrderingParams, animated: Boolean) = with(view) {
        val pickupPlace = orderingParams.pickupPlace
        val destinationPlace = orderingParams.destinationPlace

        if (pickupPlace != null && destinationPlace != null && isVisible) {
            root.visible()
            updateOverviewCamera(getPoints(orderingParams), animated)
            pickup.placeName.text = createInputTextByPlace(pickupPlace)
            destination.placeName.text = createInputTextByPlace(destinationPlace)
            destination.etaLayout.apply {
                // When eta is null the ETA row is hidden and its old text is left unchanged.
                gone(eta == null)
                if (eta != null) {
                    destination.etaTime.text = eta
                }
            }
        } else {
            root.gone()
        }
    }

    /**
     * Converts both places to screen pixels, takes their bounding box and converts its corners
     * back to map coordinates to build the camera bounds. For example, points (100, 800) and (400,
     * 300) give corners Point(100, 300) and Point(400, 800). Empty input falls back to pixel 0.
     */
    private fun updateOverviewCamera(placePoints: List<OrderPlacePoint>, animated: Boolean) {
        val topLeftX = placePoints.minByOrNull { it.location.y }?.location?.y ?: 0
        val topLeftY = placePoints.minByOrNull { it.location.x }?.location?.x ?: 0
        val bottomRightX = placePoints.maxByOrNull { it.location.y }?.location?.y ?: 0
        val bottomRightY = placePoints.maxByOrNull { it.location.x }?.location?.x ?: 0
        val topLeft = basicMapLayer.fromScreenLocation(Point(topLeftY, topLeftX))
        val bottomRight = basicMapLayer.fromScreenLocation(Point(bottomRightY, bottomRightX))

        basicMapController.moveMap(
            CameraUpdate.Bounds(
                latLngBounds = LatLngBounds.Builder()
                    .include(topLeft)
                    .include(bottomRight)
                    .build(),
                paddingResId = R.dimen.floating_places_map_padding,
                animate = animated
            ),
            "updateOverviewCamera"
        )
    }

    /**
     * Returns zero, one or two points, with pickup first, in current screen pixels.
     */
    private fun getPoints(orderingParams: OrderingParams): List<OrderPlacePoint> {
        val pickup = orderingParams.pickupPlace?.locationAndAddress?.let {
            OrderPlacePoint(basicMapLayer.getScreenLocation(it.toLatLng()), PlaceType.PICKUP)
        }
        val destination = orderingParams.destinationPlace?.locationAndAddress?.let {
            OrderPlacePoint(basicMapLayer.getScreenLocation(it.toLatLng()), PlaceType.DESTINATION)
        }
        return listOfNotNull(pickup, destination)
    }

    /**
     * WORK and HOME shortcuts show their localized labels. CUSTOM shortcuts and ordinary places
     * show the first part of the split address.
     */
    private fun createInputTextByPlace(place: Place) =
        if (place is ShortcutPlace) {
            when (place.shortcutType) {
                Shortcut.Type.WORK -> context.getString(R.string.shortcut_work)
                Shortcut.Type.HOME -> context.getString(R.string.shortcut_home)
                Shortcut.Type.CUSTOM -> splitAddress(place.locationAndAddress.address).first
            }
        } else {
            splitAddress(place.locationAndAddress.address).first
        }

    private fun handleOrderPlacesPoints(pointList: List<OrderPlacePoint>) {

        fun getPlaceBoxByType(type: PlaceType): CardView {
            return when(type) {
                PlaceType.PICKUP -> pickup.root
                PlaceType.DESTINATION -> destination.root
            }
        }

        // Pixel gap between a box and its point; it is also used as the horizontal inset of the
        // visible area.
        val placeBoxesVerticalMargin = 10.dpToPx(context)

        // The box of the point highest on screen (smallest y) is placed above that point. If both
        // y values are equal, both lookups return the first point, so only the pickup box moves
        // and it ends up below.
        pointList.minByOrNull { it.location.y }?.let {
            val lowerPlaceBox = getPlaceBoxByType(it.placeType)
            lowerPlaceBox.y = it.location.y - lowerPlaceBox.height - placeBoxesVerticalMargin
        }
        // The box of the point lowest on screen is placed below that point.
        pointList.maxByOrNull { it.location.y }?.let {
            val upperPlaceBox = getPlaceBoxByType(it.placeType)
            upperPlaceBox.y = it.location.y + placeBoxesVerticalMargin
        }

        for (point in pointList) {

            val visibleRect = Rect()
            mapOverlayLayer.getRect(visibleRect)
            visibleRect.inset(placeBoxesVerticalMargin.toInt(), 0)

            val placeBox = getPlaceBoxByType(point.placeType)

            val xPointProjection = point.location.x

            // Keep the box horizontally aligned with its point while staying inside the visible area
            when {

                xPointProjection < visibleRect.left -> {

                    placeBox.x = xPointProjection.toFloat()

                }

                xPointProjection > visibleRect.right -> {

                    placeBox.x = (xPointProjection - placeBox.width).toFloat()

                }

                // Example with visible left 30, right 1050 and a box 300 wide (centerX 150): a
                // point x of 100 gives box x 30, 600 gives 450, and 1000 gives 750. A point x
                // under 30 makes the box start exactly at the point.
                xPointProjection < visibleRect.left + placeBox.centerX -> {

                    placeBox.x = visibleRect.left.toFloat()

                }

                xPointProjection > visibleRect.right - placeBox.centerX -> {

                    placeBox.x = (visibleRect.right - placeBox.width).toFloat()

                }

                else -> {

                    placeBox.x = (xPointProjection - placeBox.centerX).toFloat()

                }

            }
        }
        // A null from either lookup skips the arc update.
        val pickupPlacePoint = pointList.firstOrNull { it.placeType == PlaceType.PICKUP }?.location
        val destinationPlacePoint = pointList.firstOrNull { it.placeType == PlaceType.DESTINATION }?.location
        if (pickupPlacePoint != null && destinationPlacePoint != null) {
            route.setPoints(pickupPlacePoint, destinationPlacePoint)
        }
    }

    /**
     * Half the view's current width in pixels, using integer division, so a width of 301 gives
     * 150.
     */
    private val View.centerX
        get() = width / 2

    /**
     * Screen pixel position of a place plus which box it drives.
     */
    data class OrderPlacePoint(val location: Point, val placeType: PlaceType)

}
