/*
 * Hosts a Google map view inside a Compose box for the order screen and, once the map is ready,
 * draws an overview layer over it. The map view is built once and remembered. Its ready callback
 * stores the GoogleMap in Compose state, wires a BasicMapLayer and a guided-areas layer to the
 * view model's controllers, and gives the shared BasicMapController a lat/lng-to-screen
 * projection. The stored map gates the second half, which collects UI state, padding, move-reason
 * and movement flows and passes them to OverviewMapLayer. The controller's projection is cleared
 * when the composable leaves composition.
 */
package com.norbetra.android.pas.feature.order.container

import android.graphics.Point
import android.view.View
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.BasicMapLayer
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.core.map.CustomMapView
import com.norbetra.android.core.map.MapPadding
import com.norbetra.android.core.map.MapProjection
import com.norbetra.android.core.map.addLifecycleObserver
import com.norbetra.android.core.map.mapOptionsForFragment
import com.norbetra.android.core.map.toMapRecomposeState
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasMapLayer
import com.norbetra.android.core.utils.toDp
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.map.overview.OrderMapViewModel
import com.norbetra.android.pas.feature.order.map.overview.OverviewMapLayer
import com.norbetra.android.pas.feature.order.map.overview.asScreenPositionConvertor
import kotlinx.coroutines.flow.map

@Suppress("FunctionName")
@Composable
fun BoxScope.OrderMap(viewModel: OrderMapViewModel) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    val basicMapController = viewModel.basicMapController
    val locationPermissionsManager = viewModel.locationPermissionsManager
    val pickupPlacesController = viewModel.pickupPlacesController
    // Holds null until the ready callback sets it. That write recomposes OrderMap so the overlay
    // block below starts running.
    val googleMapState = remember {
        mutableStateOf<GoogleMap?>(null)
    }
    // Remembered without keys, so the view, its zoom flow and its async map request are created
    // once per composition of OrderMap, not on every recomposition.
    val mapView = remember {
        CustomMapView(context, mapOptionsForFragment(context)).apply {
            setZoomTypeFlow(basicMapController.zoomTypeFlow)
            val onMapReadyCallback = OnMapReadyCallback { googleMap ->
                googleMapState.value = googleMap
                // Read when the map becomes ready, not when the view is created.
                val initialLocation = viewModel.initialLocation
                val mapLayer = BasicMapLayer(
                    context = context,
                    lifecycleOwner = lifecycleOwner,
                    map = googleMap,
                    mapController = basicMapController,
                    logName = "order",
                    locationPermissionsManager = locationPermissionsManager,
                    initLocation = initialLocation,
                )
                // Asks googleMap.projection on every call, so the screen points follow the current
                // camera rather than the camera at setup time.
                basicMapController.projection = object : MapProjection {
                    override fun invoke(latLng: LatLng): Point {
                        return googleMap.projection.toScreenLocation(latLng)
                    }
                }
                // Built after the controller has its projection and layered on mapLayer, using the
                // pickup places controller as its data source.
                GuidedAreasMapLayer(
                    context = context,
                    lifecycleOwner = lifecycleOwner,
                    guidedAreasDataHolder = pickupPlacesController,
                    mapLayer = mapLayer
                )
            }
            // The map is requested right away only if the view already has a settled layout.
            // Otherwise the request waits for the first layout pass.
            if (isLaidOut && !isLayoutRequested) {
                getMapAsync(onMapReadyCallback)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself first, so later layout changes never request
                        // the map a second time.
                        v.removeOnLayoutChangeListener(this)
                        getMapAsync(onMapReadyCallback)
                    }
                })
            }
        }
    }
    // Keyed on lifecycle and mapView, so the observer is removed and added again if either
    // changes. It is always removed when the effect leaves composition.
    DisposableEffect(lifecycle, mapView) {
        val mapLifecycleObserver = mapView.addLifecycleObserver(lifecycle, null)
        onDispose {
            lifecycle.removeObserver(mapLifecycleObserver)
        }
    }
    // The map and its descendants are hidden from accessibility services, and the empty semantics
    // block removes the node from the Compose semantics tree as well.
    AndroidView(
        factory = {
            mapView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            mapView
        },
        modifier = Modifier.clearAndSetSemantics {},
    )

    googleMapState.value?.let { googleMap ->
        val density = LocalDensity.current
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
        uiState?.let {
            // In dialog-toolbar mode no area is excluded. Otherwise it is 72×128 dp in pixels,
            // truncated by toInt, for example 144×256 at density 2.0.
            val mapContentSize =
                if (viewModel.inputParams.isDialogToolbar) IntSize.Zero else IntSize(
                    width = with(density) { 72.dp.toPx() }.toInt(),
                    height = with(density) { 128.dp.toPx() }.toInt(),
                )
            // Starts at zero padding until the controller's appearance flow emits.
            val mapPadding = basicMapController.mapAppearance.map { app -> app.padding }
                .collectAsStateWithLifecycle(initialValue = MapPadding(0, 0))
            // Emits true only when the last move reason equals 1, and false for every other value.
            val arrivedState = basicMapController.lastMoveReason.map { reason -> reason == 1 }
            val mapMovementState = basicMapController.mapMovementStateEmitter.map { state ->
                state.toMapRecomposeState()
            }
            val bottomMapPadding = toDp(mapPadding.value.bottom)
            // Recreated only when the GoogleMap instance changes. Each call reads the projection
            // at that moment.
            val screenConvertor = remember(googleMap) {
                {
                    googleMap.projection.asScreenPositionConvertor()
                }
            }
            // Kept stable per controller so OverviewMapLayer gets the same lambda across
            // recompositions.
            val modifiedPosition = remember(basicMapController) {
                { latLng: List<LatLng> ->
                    zoomToBounds(basicMapController, latLng)
                }
            }
            OverviewMapLayer(
                data = it,
                screenPointConvertorProvider = screenConvertor,
                myLocationVisible = arrivedState,
                zoomToBounds = modifiedPosition,
                topOffset = 0.dp,
                bottomPadding = bottomMapPadding,
                excludedArea = mapContentSize,
                mapRecomposeFlow = mapMovementState,
            )
        }
    }

    // A null key runs this once per entry into composition, so the controller drops a projection
    // bound to this map when OrderMap leaves.
    DisposableEffect(null) {
        onDispose {
            basicMapController.projection = null
        }
    }
}

/**
 * Moves the camera with animation to the smallest bounds holding every given point, padded by the
 * floating-places dimension. An empty list makes LatLngBounds.Builder.build throw, so callers must
 * pass at least one point.
 */
private fun zoomToBounds(
    basicMapController: BasicMapController,
    latLng: List<LatLng>
) {
    val builder = LatLngBounds.Builder()
    latLng.forEach {
        builder.include(it)
    }
    builder.build().run {
        basicMapController.moveMap(
            CameraUpdate.Bounds(
                bounds = this,
                padding = R.dimen.floating_places_map_padding,
                animate = true,
            ),
            reason = "updateOverviewCamera"
        )
    }
}
