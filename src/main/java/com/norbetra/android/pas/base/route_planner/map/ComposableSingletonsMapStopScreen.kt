/*
 * Holds ready-made composable lambdas for the map stop screen. One draws a back arrow, and the
 * others render sample stop states through MapStopComponent or the full MapStopScreen. Each
 * preview builds its state with previewData and previewPlace. They vary the stop label (a text
 * letter or a home drawable), the place state (Initial, Unavailable or Resolved) and whether the
 * stop is draggable. Every click callback is an empty lambda, so the previews react to no input.
 * Each lambda is a val on an object, so it is created once and shared by every caller.
 */
package com.norbetra.android.pas.base.route_planner.map

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.norbetra.android.basepas.R
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.pas.base.route_planner.StopLabel

// Shared composable lambdas of the map stop screen and its previews.
internal object `ComposableSingletons$MapStopScreenKt` {

    /**
     * The content description "back" is a fixed literal string, and it is what accessibility
     * services read for the arrow.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.ArrowBack,
            contentDescription = "back"
        )
    }

    internal val unavailablePickupPreview: @Composable () -> Unit = {
        MapStopComponent(
            data = previewData(
                textFieldValue = "Confirm pickup address",
                label = "Confirm pickup address",
                iconData = StopLabel.Text("A"),
                placeState = MapStopScreenState.PlaceState.Unavailable(
                    place = previewPlace
                )
            ),
            onClickTextField = {},
        )
    }

    /**
     * Only this preview sets isDraggable = true. It pairs that with the Initial place state, which
     * carries no place.
     */
    internal val draggableDestinationPreview: @Composable () -> Unit = {
        MapStopComponent(
            data = previewData(
                textFieldValue = "Confirm destination address",
                label = "Confirm destination address",
                iconData = StopLabel.Text("B"),
                placeState = MapStopScreenState.PlaceState.Initial,
                isDraggable = true
            ),
            onClickTextField = {},
        )
    }

    internal val resolvedDestinationScreenPreview: @Composable () -> Unit = {
        MapStopScreen(
            state = previewData(
                textFieldValue = "Confirm destination address",
                label = "Confirm destination address",
                iconData = StopLabel.Text("D"),
                placeState = MapStopScreenState.PlaceState.Resolved(
                    place = previewPlace
                ),
            ),
            onClickTextField = {},
            onClickMapFixed = {},
        )
    }

    /**
     * This differs from the previous preview only in its label, which is a home drawable icon
     * instead of a text letter.
     */
    internal val homePlaceScreenPreview: @Composable () -> Unit = {
        MapStopScreen(
            state = previewData(
                textFieldValue = "Confirm home address",
                label = "Confirm home address",
                iconData = StopLabel.Icon(IconSource.Res(R.drawable.ic_home)),
                placeState = MapStopScreenState.PlaceState.Resolved(
                    place = previewPlace
                ),
            ),
            onClickTextField = {},
            onClickMapFixed = {},
        )
    }
}
