/*
 * Draws the ongoing-ride map from the contract's data flow and reports camera and lifecycle events
 * back through the contract. Three effects drive it: each resume calls onResume, a gesture-started
 * camera move calls onMapMove, and each new mapUpdate moves or animates the camera. While data is
 * null, the map stays at CENTER_OF_CZ, zoom 10, with no overlays and no location layer. The
 * contract decides when the centre button shows and what onReCenter does.
 */
package com.norbetra.android.pas.ride.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberCameraPositionState
import com.norbetra.android.core.components.MapThemed
import com.norbetra.android.core.map.CENTER_OF_CZ
import com.norbetra.android.core.theme.AppTheme

/**
 * The map of an ongoing ride: the stops as lettered pins, the planned path, the driver's car and a
 * button that centres the map again after the passenger moved it.
 */
@Composable
internal fun OngoingRideMapScreen(
    contract: OngoingRideMapContract,
    innerPadding: Dp,
) {
    // Reading .value recomposes on each emission. Null means no data has arrived yet, and every
    // use below tolerates it.
    val data = contract.dataFlow.collectAsStateWithLifecycle().value
    val context = LocalContext.current
    // Remembered, so the start position applies only on first composition; later positions come
    // from mapUpdate or the passenger's gestures.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(CENTER_OF_CZ, 10f)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner. repeatOnLifecycle calls onResume each time the owner reaches
    // RESUMED and cancels that block when the owner drops below RESUMED.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            contract.onResume()
        }
    }

    // Only a move the passenger made stops the map from following the ride.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (cameraPositionState.isMoving &&
            cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
        ) {
            contract.onMapMove()
        }
    }

    val mapUpdate = data?.mapUpdateData
    // LaunchedEffect keys compare by equality, so an update equal to the previous one does not
    // restart the effect or move the camera again.
    LaunchedEffect(mapUpdate) {
        // For Bounds, newLatLngBounds keeps MAP_BOUNDS_PADDING_PX (120 px) between the bounds and
        // each map edge. For Coordinates, the update carries its own zoom level.
        val cameraUpdate = when (mapUpdate) {
            is OngoingRideMapContract.MapUpdate.Bounds ->
                CameraUpdateFactory.newLatLngBounds(mapUpdate.bounds, MAP_BOUNDS_PADDING_PX)
            is OngoingRideMapContract.MapUpdate.Coordinates ->
                CameraUpdateFactory.newLatLngZoom(mapUpdate.latLng, mapUpdate.zoom)
            // With no update yet, the camera stays where it is.
            null -> return@LaunchedEffect
        }
        // animate suspends until the animation ends, while move jumps at once. A newer mapUpdate
        // cancels this effect, and with it any running animation.
        if (mapUpdate.animated) {
            cameraPositionState.animate(cameraUpdate)
        } else {
            cameraPositionState.move(cameraUpdate)
        }
    }

    Box(Modifier.fillMaxSize()) {
        // The bottom contentPadding keeps camera targets and the map's own controls out of the
        // area covered by innerPadding.
        MapThemed(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            contentPadding = PaddingValues(bottom = innerPadding),
            myLocationEnabled = data?.myLocationEnabled == true,
        ) {
            // An empty or missing path draws no polyline at all.
            data?.pathData?.takeIf { it.isNotEmpty() }?.let { path ->
                Polyline(points = path, color = AppTheme.colors.textBrand, width = PATH_WIDTH_PX)
            }
            // Each pin bitmap is remembered per pinView, so it is only rendered again when that
            // stop's pin changes.
            data?.stopsData?.forEach { stop ->
                val icon = remember(stop.pinView) { stop.pinView.toBitmapDescriptor(context) }
                Marker(state = MarkerState(position = stop.latLng), icon = icon)
            }
            // zIndex 1f draws the driver above the stop markers, which keep the default of 0.
            data?.driverData?.let { DriverMarker(it, zIndex = 1f) }
        }

        // Its bottom padding is innerPadding plus 16 dp, so the button sits just above the bottom
        // content, which covers the map there.
        if (data?.showCenterButton == true) {
            SmallFloatingActionButton(
                onClick = contract::onReCenter,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = innerPadding + 16.dp),
                containerColor = AppTheme.colors.surfaceLight,
            ) {
                Icon(Icons.Rounded.MyLocation, contentDescription = null)
            }
        }
    }
}

/**
 * In pixels rather than dp, because newLatLngBounds takes its padding in pixels.
 */
private const val MAP_BOUNDS_PADDING_PX = 120
/**
 * The polyline width is also given in pixels.
 */
private const val PATH_WIDTH_PX = 12f
