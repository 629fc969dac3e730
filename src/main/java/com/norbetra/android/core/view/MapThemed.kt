/*
 * Shows a Google map with the app's map style and every built-in control turned off, including the
 * compass, toolbar, zoom buttons and the my-location button. Rotation and tilt gestures are
 * disabled too. The my-location layer is shown only when the caller asks for it and fine-location
 * permission is already granted; this composable never requests the permission itself.
 */
package com.norbetra.android.core.view

import android.Manifest
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.norbetra.android.base.map.getMapStyle

@Composable
fun MapThemed(
    modifier: Modifier,
    cameraPositionState: CameraPositionState,
    contentPadding: PaddingValues,
    myLocationEnabled: Boolean,
    onMapLoaded: (() -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    val context = LocalContext.current
    // remember has no key, so the style is read once and kept while this composable stays in
    // composition.
    val mapStyleOptions = remember { context.getMapStyle() }

    val locationPermissionState = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
    // Keyed on permission status and the flag, so granting permission later or toggling
    // myLocationEnabled rebuilds the properties and turns the location layer on or off.
    val mapProperties = remember(locationPermissionState.status, myLocationEnabled) {
        MapProperties(
            mapStyleOptions = mapStyleOptions,
            isMyLocationEnabled = myLocationEnabled && locationPermissionState.status.isGranted,
        )
    }
    // These settings never change, so one remembered instance is passed to every recomposition.
    val ui = remember {
        MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
        )
    }
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = ui,
        onMapLoaded = onMapLoaded,
        contentPadding = contentPadding,
        content = content,
    )
}
