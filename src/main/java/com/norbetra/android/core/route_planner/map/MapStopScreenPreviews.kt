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
 * stringResource needs a composition, so the content description is resolved inside this
 * composable lambda, not at file load.
 */
internal val backIconLambda: @Composable (() -> Unit) = @Composable {
    Icon(Icons.Default.ArrowBack, stringResource(R.string.accessibility_back))
}

/**
 * Pickup preview: a text "A" label with a place in the Unavailable state, and a no-op trailing
 * callback.
 */
internal val pickupPreviewLambda: @Composable (() -> Unit) = @Composable {
    MapStopComponent(
        data = previewData(
            title = "Confirm pickup address",
            mapButtonTitle = "Confirm pickup address",
            appendix = StopLabel.Text("A"),
            place = MapStopScreenState.PlaceState.Unavailable(previewPlace)
        )
    ) {
    }
}

/**
 * Destination preview: starts from the Initial place state with isPickupDefined set, unlike the
 * pickup preview.
 */
internal val destinationPreviewLambda: @Composable (() -> Unit) = @Composable {
    MapStopComponent(
        data = previewData(
            title = "Confirm destination address",
            mapButtonTitle = "Confirm destination address",
            appendix = StopLabel.Text("B"),
            place = MapStopScreenState.PlaceState.Initial,
            isPickupDefined = true
        )
    ) {
    }
}

/**
 * Full-screen preview with a Resolved place and flag true; both screen callbacks are no-ops.
 */
internal val resolvedPreviewLambda: @Composable (() -> Unit) = @Composable {
    MapStopScreen(
        data = previewData(
            title = "Confirm destination address",
            mapButtonTitle = "Confirm destination address",
            appendix = StopLabel.Text("D"),
            place = MapStopScreenState.PlaceState.Resolved(previewPlace, true),
        ),
        {},
        {}
    )
}

/**
 * Same Resolved place with flag false, and an icon label in place of a letter.
 */
internal val homePreviewLambda: @Composable (() -> Unit) = @Composable {
    MapStopScreen(
        data = previewData(
            title = "Confirm home address",
            mapButtonTitle = "Confirm home address",
            appendix = StopLabel.Icon(
                IconSource.Res(R.drawable.ic_home)
            ),
            place = MapStopScreenState.PlaceState.Resolved(previewPlace, false)
        ),
        {},
        {}
    )
}
