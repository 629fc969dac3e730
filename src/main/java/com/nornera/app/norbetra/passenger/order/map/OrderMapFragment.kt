/*
 * Hosts the order-creation map: a MapView whose lifecycle calls are forwarded from the fragment,
 * and a GoogleMap reached only through getMap. getMap runs a callback at once when the map is
 * cached, or defers it until the fragment starts and the view is laid out. Callers set markers,
 * polygons, camera updates and taxi positions on OrderMapViewModel, and the fragment observes its
 * LiveData and applies each emission to the map. Taxi markers, pickup places and overview pins are
 * each drawn by a separate controller that is given ::getMap or the map itself. When floating
 * place input is enabled, every camera-move state from the view model re-positions the pickup and
 * destination boxes and the arc between them.
 */
package com.nornera.app.norbetra.passenger.order.map

import android.Manifest
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.nornera.api.taxi.value.PickUpPlace
import com.nornera.api.taxi.value.Position
import com.nornera.api.taxi.value.TaxiSearchInfo
import com.norbetra.android.core.map.Coordinates
import com.nornera.app.norbetra.common.util.LiveSingle
import com.norbetra.android.core.PermissionProvider
import com.nornera.app.norbetra.common.util.ViewModelFactory
import com.nornera.app.norbetra.common.util.getMapOnLayout
import com.nornera.app.norbetra.common.util.observe
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.models.PlaceType
import com.norbetra.android.pas.feature.order.map.ArcRouteView
import com.nornera.app.norbetra.passenger.order.overview.OverviewMapController
import com.nornera.app.norbetra.passenger.order.pickupplaces.PickupPlacesMapController
import com.norbetra.android.core.app.FeatureFlagHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import javax.inject.Inject

/**
 * Most setters here go through the view model or getMap rather than touching the map directly, so
 * they can be called before the map is ready.
 */
class OrderMapFragment : OrderMapInterface, Fragment() {

    /**
     * useFloatingPlacesInput decides at view creation whether the floating boxes are inflated and
     * wired. It also decides later whether the ETA goes to those boxes or to the overview
     * controller.
     */
    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    @Inject
    lateinit var mapVmFactory: ViewModelFactory<OrderMapViewModel>

    @Inject
    lateinit var pickupPlacesMapControllerFactory: PickupPlacesMapController.Factory

    @Inject
    lateinit var analytics: CreateOrderAnalytics

    @Inject
    lateinit var orderingParams: OrderingParams

    /**
     * Queried on each resume to decide whether the my-location layer may be enabled.
     */
    @Inject
    lateinit var permissionProvider: PermissionProvider

    /**
     * Set only by the getMapAsync callback and cleared in onDestroyView; while it is null, getMap
     * defers its callbacks.
     */
    private var map: GoogleMap? = null

    /**
     * Lazy because mapVmFactory is only injected in onCreate; reading this before injection would
     * fail on the uninitialised lateinit.
     */
    private val mapViewModel: OrderMapViewModel by lazy {
        ViewModelProvider(this, mapVmFactory).get(OrderMapViewModel::class.java)
    }

    /**
     * Created in onViewCreated; the show, hide and update order-places methods use it, so they
     * must not run before the view exists.
     */
    private lateinit var overviewMapController: OverviewMapController

    /**
     * Created on the first showPickupPlaces call and dropped by hidePickupPlaces or onDestroyView,
     * so a later show builds a fresh one with the current map.
     */
    private var pickupPlacesMapController: PickupPlacesMapController? = null

    /**
     * Fed by the pickup controller's selection callback and exposed read-only through
     * pickupPointSelected.
     */
    private val _pickupPointSelected = LiveSingle<Position>()

    override val pickupPointSelected: LiveData<Position> get() = _pickupPointSelected

    private var taxisOnMapController: TaxisOnMapController? = null

    /**
     * A no-op until the host assigns it; the floating pickup and destination boxes invoke it.
     */
    override var placeBoxClickListener: (placeType: PlaceType) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any use of mapViewModel, featureFlagHelper or the other injected fields.
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map is cached once ready; any calls made before then go through getMap's deferred
        // path.
        requireView().findViewById<MapView>(R.id.map_view).getMapAsync {
            map = it
        }
        // MapView needs every lifecycle event forwarded from its host; this call and the overrides
        // below do that.
        requireView().findViewById<MapView>(R.id.map_view).onCreate(savedInstanceState)

        // The stub is inflated first so that pickup_place and destination_place exist before their
        // click listeners are set.
        if (featureFlagHelper.useFloatingPlacesInput) {
            view.findViewById<ViewStub>(R.id.upper_stub_floating_places_input)?.inflate()

            requireView().findViewById<View>(R.id.pickup_place).setOnClickListener {
                placeBoxClickListener(PlaceType.PICKUP)
            }
            requireView().findViewById<View>(R.id.destination_place).setOnClickListener {
                placeBoxClickListener(PlaceType.DESTINATION)
            }
        }


        // Each emitted collection is added to the map as is; markers added earlier are not removed
        // here.
        mapViewModel.markers.observe(viewLifecycleOwner) { markers ->
            getMap { googleMap ->
                markers.forEach { googleMap.addMarker(it) }
            }
        }
        mapViewModel.polygons.observe(viewLifecycleOwner) { polygons ->
            getMap { googleMap ->
                polygons.forEach { googleMap.addPolygon(it) }
            }
        }
        // A null zoom keeps the map's current zoom level; bounds are fitted with no extra padding.
        mapViewModel.cameraUpdate.observe(viewLifecycleOwner) { cameraUpdate ->
            val cameraUpdateLatLng = when (cameraUpdate) {
                is OrderMapViewModel.CameraUpdate.LatLng -> {
                    cameraUpdate.zoom?.let {
                        CameraUpdateFactory.newLatLngZoom(cameraUpdate.latLng, it)
                    } ?: CameraUpdateFactory.newLatLng(cameraUpdate.latLng)
                }
                is OrderMapViewModel.CameraUpdate.Bounds -> {
                    // This overload needs the map view to have been laid out, which getMap's
                    // deferred path waits for.
                    CameraUpdateFactory.newLatLngBounds(cameraUpdate.bounds, 0)
                }
            }

            getMap { googleMap ->
                if (cameraUpdate.animate) {
                    // Animated updates run for 300 ms with no completion callback; all others jump
                    // at once.
                    googleMap.animateCamera(cameraUpdateLatLng, 300, null)
                } else {
                    googleMap.moveCamera(cameraUpdateLatLng)
                }
            }
        }

        // Both calls go through getMap, so they take effect once the map is ready even if it is
        // not ready yet.
        setupCameraListeners()
        setupMapUi()

        // Holds ::getMap, so taxi updates that arrive before the map is ready are applied later.
        taxisOnMapController = TaxisOnMapController(::getMap, analytics)
        mapViewModel.taxisOnMap.observe(viewLifecycleOwner) { taxiInfo ->
            taxisOnMapController?.showTaxis(taxiInfo)
        }

        overviewMapController = OverviewMapController(::getMap, orderingParams, requireContext(), featureFlagHelper)


        // Every camera-move state, Started and Cancelled included, asks the overview controller
        // for the pins' screen positions and then re-lays out the floating boxes.
        if (featureFlagHelper.useFloatingPlacesInput) {
            mapViewModel.cameraMove.observe(viewLifecycleOwner) {
                overviewMapController.getOverViewPinsLocationOnScreen(::handleOrderPlacesPoints)
            }
        }
    }

    /**
     * Compass and pan and zoom gestures stay on, while built-in buttons and the toolbar are off.
     * Rotation and tilt are also off, so bearing and tilt change only through code.
     */
    private fun setupMapUi() {
        getMap {
            val settings = it.uiSettings
            settings.isCompassEnabled = true
            settings.isZoomControlsEnabled = false
            settings.isMyLocationButtonEnabled = false
            settings.isIndoorLevelPickerEnabled = false
            settings.isMapToolbarEnabled = false
            settings.isScrollGesturesEnabled = true
            settings.isZoomGesturesEnabled = true
            settings.setRotateGesturesEnabled(false) // disable 2 fingers rotation
            settings.setTiltGesturesEnabled(false) // disable 2 fingers vertical tilt
            settings.isScrollGesturesEnabledDuringRotateOrZoom = false // no panning during rotate or zoom gestures
        }
    }

    /**
     * GoogleMap keeps one listener per event type, so these calls replace any earlier ones. Each
     * event is reported to the view model with the current camera position; move and idle events
     * also reach the pickup controller if one exists.
     */
    private fun setupCameraListeners() {
        getMap { googleMap ->

            googleMap.setOnCameraIdleListener {
                mapViewModel.onCameraMove(OrderMapViewModel.CameraMove.Idle(googleMap.cameraPosition))
                pickupPlacesMapController?.onCameraIdle(googleMap.cameraPosition)
            }
            googleMap.setOnCameraMoveStartedListener {
                // it is the SDK's move-start reason code, passed on together with the position.
                mapViewModel.onCameraMove(OrderMapViewModel.CameraMove.Started(it, googleMap.cameraPosition))
            }
            googleMap.setOnCameraMoveListener {
                mapViewModel.onCameraMove(OrderMapViewModel.CameraMove.Moving(googleMap.cameraPosition))
                pickupPlacesMapController?.onCameraMove(googleMap.cameraPosition)
            }
            googleMap.setOnCameraMoveCanceledListener {
                mapViewModel.onCameraMove(OrderMapViewModel.CameraMove.Cancelled(googleMap.cameraPosition))
            }
            // Returning true consumes the click. With no pickup controller, the elvis yields
            // false, so the listener returns true and default marker behaviour is suppressed for
            // every marker.
            googleMap.setOnMarkerClickListener { marker ->
                // a handled marker returns false so the map keeps its default behaviour and moves to it
                !(pickupPlacesMapController?.onMarkerClick(marker) ?: false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        requireView().findViewById<MapView>(R.id.map_view).onStart()
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume because the permission may have changed while paused;
        // enabling the layer without the permission throws SecurityException.
        updateMyLocationVisibility()
        requireView().findViewById<MapView>(R.id.map_view).onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.map_view).onPause()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<MapView>(R.id.map_view).onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the cached map makes later getMap calls take the deferred path instead of using
        // a map from a destroyed view.
        taxisOnMapController = null
        pickupPlacesMapController = null
        map = null
        requireView().findViewById<MapView>(R.id.map_view).onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Can run when no view exists, so the lookup uses safe calls.
        view?.findViewById<MapView>(R.id.map_view)?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        requireView().findViewById<MapView>(R.id.map_view).onLowMemory()
    }

    /**
     * Returns map via callback when it's ready. Callback might be called immediately or later, if it isn't ready
     * yet. In that case map might not be available anymore (ie. when this container fragment is detached).
     */
    private fun getMap(callback: (GoogleMap) -> Unit) {
        // If the lifecycle is already STARTED, the registry delivers onStart to a newly added
        // observer at once, so the deferred path then runs immediately.
        val value = map
        // Either return map immediately, or postpone it to obtain map when ready, map may not be available anymore
        if (value == null) {
            // add lifecycle observer
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)

                    // Removed on the first start so the callback runs once, not on every later
                    // start.
                    lifecycle.removeObserver(this)
                    // map still need some time to initialize itself, wait for view to be ready
                    requireView().findViewById<MapView>(R.id.map_view).getMapOnLayout(callback)
                }
            })

        } else {
            // Runs synchronously on the caller's thread when the map is cached.
            callback(value)
        }
    }

    /**
     * Routed through the view model, so markers set before the view exists are applied by the
     * observer once it does.
     */
    fun setMarkers(markers: Collection<MarkerOptions>) {
        mapViewModel.setMarkers(markers)
    }

    fun setPolygon(polygons: Collection<PolygonOptions>) {
        mapViewModel.setPolygon(polygons)
    }

    override fun updateCameraPosition(cameraUpdate: OrderMapViewModel.CameraUpdate) {
        mapViewModel.updateCameraPosition(cameraUpdate)
    }

    fun getUiSetting(callback: (UiSettings) -> Unit) {
        getMap { googleMap ->
            callback(googleMap.uiSettings)
        }
    }

    /**
     * The camera position is captured before the padding changes and re-applied afterwards, so the
     * target stays put instead of shifting with the new padding.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        getMap { googleMap ->
            val update = CameraUpdateFactory.newCameraPosition(googleMap.cameraPosition)
            googleMap.setPadding(left, top, right, bottom)
            googleMap.moveCamera(update)
        }
    }

    override fun showTaxis(latLng: LatLng) {
        mapViewModel.showTaxis(latLng)
    }

    override fun hideTaxis() {
        mapViewModel.hideTaxis()
    }

    override fun showPickupPlaces(pickupPlaces: Array<PickUpPlace>, coordinates: Coordinates) {
        getMap { map ->
            if (pickupPlacesMapController == null) {
                // Created inside the map callback because the factory needs the map; each selected
                // position is published through _pickupPointSelected.
                pickupPlacesMapController = pickupPlacesMapControllerFactory.create(map) { position ->
                    _pickupPointSelected.setValue(position)
                }
            }
            pickupPlacesMapController?.refreshPickupPlaces(pickupPlaces, coordinates)
        }
    }

    /**
     * Does nothing to the map when no controller exists; the controller is discarded so the next
     * show creates a new one.
     */
    override fun hidePickupPlaces() {
        pickupPlacesMapController?.hidePickupPlaces()
        pickupPlacesMapController = null
    }

    override fun showFloatingOrderPlaces(animated: Boolean) {
        // ViewStub removes itself from the hierarchy on inflate, so this inflates at most once,
        // provided the inflated layout does not reuse the stub's id.
        view?.findViewById<ViewStub>(R.id.upper_stub_floating_places_input)?.inflate()

        if (animated) {
            // Each view starts fully transparent, then fades to opaque over 300 ms after a 500 ms
            // delay.
            fun showAnimated(v: View) {
                v.isVisible = true
                v.alpha = 0f
                v.animate().setStartDelay(500).setDuration(300).alpha(1f)
            }
            showAnimated(requireView().findViewById(R.id.pickup_place))
            showAnimated(requireView().findViewById(R.id.destination_place))
            showAnimated(requireView().findViewById(R.id.arc_route_image))
            showAnimated(requireView().findViewById(R.id.destination_place))
        } else {
            view?.findViewById<ViewStub>(R.id.upper_stub_floating_places_input)?.isVisible = true
            view?.findViewById<View>(R.id.pickup_place)?.isVisible = true
            view?.findViewById<View>(R.id.destination_place)?.isVisible = true
            view?.findViewById<View>(R.id.arc_route_image)?.isVisible = true
        }
    }

    override fun showOrderPlaces(animated: Boolean) {
        overviewMapController.showOverViewPins(animated)
    }

    override fun updateOrderPlacesCamera(animated: Boolean) {
        overviewMapController.updateOverviewCamera(animated)
    }

    override fun hideOrderPlaces() {
        // Removes the pins from the map and hides the boxes and the arc; the inflated stub content
        // stays in place.
        overviewMapController.removeOverViewPins()
        view?.findViewById<View>(R.id.pickup_place)?.isVisible = false
        view?.findViewById<View>(R.id.destination_place)?.isVisible = false
        view?.findViewById<View>(R.id.arc_route_image)?.isVisible = false
    }

    override fun cameraMoveState(): LiveData<OrderMapViewModel.CameraMove> {
        return mapViewModel.cameraMove
    }

    /**
     * With floating input, the ETA is written into the destination box, which is inflated first if
     * needed. An empty string hides the ETA row but is still written as the text.
     */
    override fun showDestinationEta(eta: String) {
        if (featureFlagHelper.useFloatingPlacesInput) {
            view?.findViewById<ViewStub>(R.id.upper_stub_floating_places_input)?.inflate()

            requireView().findViewById<View>(R.id.destination_place)
                .findViewById<LinearLayout>(R.id.eta_layout)
                .isVisible = !eta.isNullOrEmpty()

            requireView().findViewById<View>(R.id.destination_place)
                .findViewById<TextView>(R.id.eta_time)
                .text = eta

        } else {
            overviewMapController.showDestinationEta(eta)
        }
    }

    /**
     * Requires the floating boxes to be in the view, since both lookups are used as non-null.
     */
    override fun setPlaceName(placeName: String, placeType: PlaceType) {
        val viewContainer: View = when (placeType) {
            PlaceType.PICKUP -> requireView().findViewById(R.id.pickup_place)
            PlaceType.DESTINATION -> requireView().findViewById(R.id.destination_place)
        }

        val nameTextView = viewContainer.findViewById<TextView>(R.id.place_name)
        nameTextView.text = placeName
    }

    fun updateMyLocationVisibility() = getMap {
        it.isMyLocationEnabled = permissionProvider.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    }


    /**
     * Half the view's width: an offset from its left edge, not a screen coordinate.
     */
    private val View.centerX: Int
        get() = width / 2

    /**
     * Lets Int screen coordinates be passed directly; the call inside resolves to View's own
     * setX(Float), because members take precedence over extensions.
     */
    private fun View.setX(x: Int) {
        this.setX(x.toFloat())
    }

    /**
     * Places each box from its pin's on-screen point. Vertically, the upper pin's box goes above
     * it and the lower pin's box goes below. Horizontally, each box is centred on its pin but
     * clamped into the map's visible width minus the margin.
     */
    private fun handleOrderPlacesPoints(points: List<OverviewMapController.OrderPlacePoint>) {
        fun PlaceType.getPlaceBox(): View = when (this) {
            PlaceType.PICKUP -> requireView().findViewById(R.id.pickup_place)
            PlaceType.DESTINATION -> requireView().findViewById<View>(R.id.destination_place)
        }
        val margin = resources.getDimension(R.dimen.floating_place_box_margin)

        // set higher place position on the y index just above this point
        points.minByOrNull { it.location.y }?.let { point ->
            val view = point.placeType.getPlaceBox()
            // Example: a pin at y 400 with box height 60 and margin 8 gives a top of 332, so the
            // box's bottom sits 8 px above the pin.
            view.setY(point.location.y - view.height - margin)
        }

        // set lower place position on the y index just under this point
        points.maxByOrNull { it.location.y }?.let { point ->
            val view = point.placeType.getPlaceBox()
            // With a single point, that point is both min and max, so this later assignment wins
            // and its box ends up below the pin.
            view.setY(point.location.y + margin)
        }

        points.forEach { point ->
            val visibleWindow = Rect()
            // The window is the map's visible area in its own coordinates, narrowed by the margin
            // on the left and right.
            requireView().findViewById<MapView>(R.id.map_view).getLocalVisibleRect(visibleWindow)
            visibleWindow.inset(margin.toInt(), 0)

            val view = point.placeType.getPlaceBox()


            // Example with window 16..1064 and box width 200 (centerX 100): x 50 gives left 16; x
            // 540 gives 440, centred; x 1000 gives 864, flush right. An x of 1070 lies past the
            // window, so the box ends at the point, giving left 870.
            when {
                // point left of the window: box starts at the point
                point.location.x < visibleWindow.left -> {
                    view.setX(point.location.x)
                }

                // point right of the window: box ends at the point
                point.location.x > visibleWindow.right -> {
                    view.setX(point.location.x - view.width)
                }

                // set place to window left
                point.location.x < visibleWindow.left + view.centerX -> {
                    view.setX(visibleWindow.left)
                }

                // set place to window right
                point.location.x > visibleWindow.right - view.centerX -> {
                    view.setX(visibleWindow.right - view.width)
                }

                // default view position
                else -> {
                    view.setX(point.location.x - view.centerX)
                }
            }
        }

        // The arc is redrawn only when both pins are in the list; otherwise it keeps its previous
        // points.
        val pickup = points.find { it.placeType == PlaceType.PICKUP }?.location
        val destination = points.find { it.placeType == PlaceType.DESTINATION }?.location
        if (pickup != null && destination != null) {
            requireView().findViewById<ArcRouteView>(R.id.arc_route_image).setPoints(pickup, destination)
        }
    }

    /**
     * Owns the taxi markers it created and replaces the whole set on each update.
     */
    private class TaxisOnMapController(
        private val asyncMap: (callback: (map: GoogleMap) -> Unit) -> Unit,
        private val analytics: CreateOrderAnalytics,
    ) {

        private var taxiMarkers: List<Marker> = listOf()

        /**
         * Analytics are logged only for non-null info; null info clears every taxi marker.
         */
        fun showTaxis(taxiSearchInfo: TaxiSearchInfo?) = asyncMap { map ->
            if (taxiSearchInfo != null)
                analytics.logUpdateTaxisOnMap(taxiSearchInfo)

            taxiMarkers.forEach { it.remove() }
            // addMarker's result is nullable here, so mapNotNull keeps only markers that were
            // actually added. The anchor (0.5, 1) puts the icon's bottom centre on the taxi
            // position.
            taxiMarkers = (taxiSearchInfo?.taxis ?: emptyList()).mapNotNull {
                map.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_taxi_pin_small))
                        .zIndex(Z_INDEX_TAXI_ON_MAP)
                        .anchor(0.5f, 1f)
                        .position(LatLng(it.position.lat, it.position.lon))
                )
            }
        }
    }

    /**
     * A higher z-index draws on top: taxis sit below pickup points, which sit below places.
     */
    companion object {
        const val Z_INDEX_TAXI_ON_MAP = 0f
        const val Z_INDEX_PICKUP_POINT = 1f
        const val Z_INDEX_PLACE = 2f
    }
}
