/*
 * Shows a themed Google map under a MapStopScreen overlay and connects both to
 * NamedPlaceMapViewModel's state, events and commands. The camera starts at the state's initial
 * position, or at CENTER_OF_CZ with zoom 10 if there is none. Later camera changes are reported
 * back as OnMapUpdate events, and MoveMap commands from the view model reposition the camera. The
 * overlay reports its height so the map area shrinks to stay above it.
 */
package com.norbetra.android.pas.named_places.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.rememberCameraPositionState
import com.norbetra.android.core.components.MapThemed
import com.norbetra.android.core.map.CENTER_OF_CZ
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.route_planner.map.MapStopScreen

import kotlin.comparisons.maxOf

@Composable
internal fun NamedPlacesMapScreen(viewModel: NamedPlaceMapViewModel) {
    val state = viewModel.collectStateWithLifecycle().value
    val onEvent = viewModel.getOnEvent()
    // The initializer runs only on first composition, so later changes to initialCameraPosition do
    // not move the camera; only MoveMap commands do.
    val cameraPositionState = rememberCameraPositionState {
        position = state.initialCameraPosition
            ?.let { CameraPosition.fromLatLngZoom(it.latLng, it.zoom) }
            ?: CameraPosition.fromLatLngZoom(CENTER_OF_CZ, 10f)
    }
    CommandCollector(viewModel, cameraPositionState)

    // Keyed on both target and isMoving, so the effect restarts when either changes: it sends
    // Moving during a pan and Idle with the settled target once the camera stops.
    LaunchedEffect(cameraPositionState.position.target, cameraPositionState.isMoving) {
        val mapState = if (cameraPositionState.isMoving) {
            MapState.Moving
        } else {
            MapState.Idle(cameraPositionState.position.target)
        }

        onEvent.invoke(NamedPlaceMapEvent.OnMapUpdate(mapState))
    }
    val bottomPadding = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    Box {
        Box(modifier = Modifier.padding(bottom = bottomPadding.value)) {
            MapThemed(
                Modifier.fillMaxSize(),
                cameraPositionState,
                PaddingValues(vertical = mapVerticalPadding),
                state.myLocationEnabled
            )
        }

        // The overlay's events are wrapped in MapScreenEvent, and its reported height minus the
        // map padding becomes the map's bottom padding, so a 300 dp sheet gives 284 dp and a 10 dp
        // sheet gives 0.
        MapStopScreen(
            data = state,
            onEvent = { onEvent.invoke(NamedPlaceMapEvent.MapScreenEvent(it)) },
            onBottomPaddingChanged = { height ->
                // Keep the map area above the bottom sheet, never negative
                val visibleHeight = with(density) { height.toDp() }
                bottomPadding.value = maxOf(visibleHeight - mapVerticalPadding, 0.dp)
            },
            mapTopPadding = mapVerticalPadding,
        )
    }
}

@Composable
private fun CommandCollector(viewModel: NamedPlaceMapViewModel, cameraPositionState: CameraPositionState) {
    viewModel.collectCommand { command ->
        when (command) {
            is NamedPlaceMapCommand.MoveMap -> {
                // Without a zoom only the target changes and the current zoom is kept.
                val cameraUpdate =
                    command.zoom?.let { CameraUpdateFactory.newLatLngZoom(command.latLng, it) }
                        ?: CameraUpdateFactory.newLatLng(command.latLng)
                if (command.animated) {
                    // Animates over 200 ms, while move jumps at once.
                    cameraPositionState.animate(cameraUpdate, 200)
                } else {
                    cameraPositionState.move(cameraUpdate)
                }
            }
        }
    }
}

/**
 * Used both as the map's vertical content padding and as the overlay's top padding, and subtracted
 * from the reported sheet height.
 */
private val mapVerticalPadding = 16.dp
