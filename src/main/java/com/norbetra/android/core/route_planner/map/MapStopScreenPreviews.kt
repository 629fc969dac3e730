/*
 * Defines composable lambdas that render the map stop UI with fixed preview data. Each one pairs a
 * stop label with one place state. The pickup and destination variants render MapStopComponent on
 * its own with an empty trailing lambda. The resolved and home variants render the full
 * MapStopScreen, passing no-op lambdas for both callbacks.
 */
package com.norbetra.android.core.route_planner.map

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.R
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.route_planner.StopLabel

/**
 * Draws a back-arrow icon whose content description is read from the accessibility_back string
 * resource, so screen readers have text to announce.
 */
internal val backIconLambda: @Composable (() -> Unit) = @Composable {
    Icon(Icons.Default.ArrowBack, stringResource(R.string.accessibility_back))
}

/**
 * Shows a stop labelled "A" in the Unavailable place state, which still wraps previewPlace.
 */
internal val pickupPreviewLambda: @Composable (() -> Unit) = @Composable {
    MapStopComponent(
        data = previewData(
            titleText = "Confirm pickup address",
            actionTextValue = "Confirm pickup address",
            label = StopLabel.Text("A"),
            placeStateValue = MapStopScreenState.PlaceState.Unavailable(previewPlace)
        )
    ) {
    }
}

/**
 * Destination preview: starts from the Initial place state, unlike the pickup preview.
 */
internal val destinationPreviewLambda: @Composable (() -> Unit) = @Composable {
    MapStopComponent(
        data = previewData(
            titleText = "Confirm destination address",
            actionTextValue = "Confirm destination address",
            label = StopLabel.Text("B"),
            placeStateValue = MapStopScreenState.PlaceState.Initial,
        )
    ) {
    }
}

/**
 * Both resolved previews wrap previewPlace. This one passes true as Resolved's second argument and
 * the home preview passes false, so the two previews cover both values of that flag.
 */
internal val resolvedPreviewLambda: @Composable (() -> Unit) = @Composable {
    MapStopScreen(
        data = previewData(
            titleText = "Confirm destination address",
            actionTextValue = "Confirm destination address",
            label = StopLabel.Text("D"),
            placeStateValue = MapStopScreenState.PlaceState.Resolved(previewPlace, true),
        ),
        {},
        {}
    )
}

/**
 * Uses an icon label built from the ic_home drawable instead of a text letter.
 */
internal val homePreviewLambda: @Composable (() -> Unit) = @Composable {
    MapStopScreen(
        data = previewData(
            titleText = "Confirm home address",
            actionTextValue = "Confirm home address",
            label = StopLabel.Icon(
                IconSource.Res(R.drawable.ic_home)
            ),
            placeStateValue = MapStopScreenState.PlaceState.Resolved(previewPlace, false)
        ),
        {},
        {}
    )
}
