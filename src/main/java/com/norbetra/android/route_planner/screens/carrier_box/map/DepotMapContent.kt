/*
 * Draws the depot map screen: a themed map with one marker per depot, a centering button and back
 * and info floating buttons. User actions never change state here; each one is passed up as a
 * DepotScreenEvent through onEvent. Camera movement reaches the caller the same way, as an idle
 * event. Markers are held back twice: until the map reports it has loaded, and until each depot's
 * icon has a value.
 */
package com.norbetra.android.route_planner.screens.carrier_box.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberMarkerState
import com.norbetra.android.core.components.CenterMapButton
import com.norbetra.android.core.components.MapThemed
import com.norbetra.android.core.components.StyledFloatingButton
import com.norbetra.android.core.utils.themedUrl
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.screens.carrier_box.DepotScreenEvent
import com.norbetra.android.route_planner.screens.carrier_box.DepotScreenState

@Composable
internal fun DepotMapContent(
    state: DepotScreenState,
    bottomPadding: Dp,
    cameraPositionState: CameraPositionState,
    onEvent: (DepotScreenEvent) -> Unit
) {
    // The effect restarts whenever the target or the moving flag changes, and only reports once
    // the camera is still. So a pan reports just its final target, not the positions along the
    // way.
    LaunchedEffect(cameraPositionState.position.target, cameraPositionState.isMoving) {
        if (!cameraPositionState.isMoving) {
            onEvent(DepotScreenEvent.OnMapIdle(cameraPositionState.position.target))
        }
    }

    val iconProvider = rememberIconProvider()

    // Markers are only drawn once the map has finished loading
    var showMarkers by remember { mutableStateOf(value = false) }

    Box(modifier = Modifier.fillMaxSize()) {
        MapThemed(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            contentPadding = PaddingValues(top = 64.dp, bottom = bottomPadding),
            myLocationEnabled = true,
            onMapLoaded = {
                showMarkers = true
            }
        ) {
            // When mapDepots is null, no markers are drawn.
            state.mapDepots?.forEach { depot ->
                val isSelected = depot.id == state.selectedDepot?.id
                // The icon is requested for every depot before the showMarkers check, so the
                // request is made even while markers are still hidden.
                val iconState = iconProvider.getIconState(depot.icon.themedUrl, isSelected)

                if (!showMarkers) return@forEach

                // A depot whose icon has no value yet is skipped on this pass and gets no marker.
                val descriptor = iconState.value ?: return@forEach
                // The key contains the selection flag, so a depot gets a new marker state when it
                // is selected or deselected. For example, id "17" gives the key "17true" when
                // selected and "17false" when not.
                val markerState = rememberMarkerState(
                    key = depot.id + isSelected,
                    position = LatLng(depot.coordinates.lat, depot.coordinates.lon)
                )

                // A zIndex of 1 keeps the selected marker above any markers it overlaps. The click
                // handler returns true for an unselected depot, which consumes the click after
                // selecting it. For the selected depot it returns false, so the map's default
                // marker handling runs.
                Marker(
                    state = markerState,
                    icon = descriptor,
                    zIndex = if (isSelected) 1f else 0f,
                    onClick = { marker ->
                        if (!isSelected) {
                            onEvent(DepotScreenEvent.OnDepotSelected(depot))
                        }

                        return@Marker !isSelected
                    })
            }
        }

        // The centering button is shown only while this state flag is set.
        if (state.showCenterButtonEvenWhenNotMoved) {
            CenterMapButton(
                modifier = Modifier
                    .padding(bottom = bottomPadding)
                    .align(Alignment.BottomEnd),
                true,
                onClick = { onEvent(DepotScreenEvent.OnCenteringClicked) }
            )
        }

        StyledFloatingButton(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.TopStart),
            onClick = { onEvent(DepotScreenEvent.OnBackFabClicked) }
        ) {
            Icon(Icons.Rounded.ArrowBack, stringResource(R.string.common_back))
        }

        StyledFloatingButton(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.TopEnd),
            onClick = { onEvent(DepotScreenEvent.OnInfoClicked) },
        ) {
            // Unlike the back icon, the info icon has no content description.
            Icon(Icons.Outlined.Info, null)
        }
    }
}
