/*
 * Wraps a Google Map with the app's styling: a theme color scheme, shared map options, a fixed set
 * of disabled controls and a my-location layer gated on permission. The caller owns the camera
 * state, padding and map content. The coarse location permission status is only read here and
 * never requested, so the my-location layer turns on only after permission has been granted.
 */
package com.norbetra.android.core.components

import android.Manifest
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.norbetra.android.core.map.mapColorScheme
import com.norbetra.android.core.map.mapOptions

@Composable
@Suppress("MissingPermission")
fun MapThemed(
    modifier: Modifier,
    cameraPositionState: CameraPositionState,
    contentPadding: PaddingValues,
    myLocationEnabled: Boolean,
    onMapLoaded: (() -> Unit)? = null,
    content: @Composable () -> Unit = {}
) {
    val locationPermissionState = rememberPermissionState(permission = Manifest.permission.ACCESS_COARSE_LOCATION)

    // The properties are rebuilt when either the permission status or the flag changes. For
    // example, myLocationEnabled true with permission denied gives false, and granting permission
    // later recomputes it as true.
    val mapProperties = remember(locationPermissionState.status, myLocationEnabled) {
        MapProperties(
            isMyLocationEnabled = myLocationEnabled && locationPermissionState.status.isGranted
        )
    }
    // Only scroll and zoom gestures keep their defaults; all other controls are off
    val mapUiSettings = remember {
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
    val mapColorScheme = mapColorScheme()
    // The factory lambda is remembered so GoogleMap gets the same instance on every recomposition.
    val mapOptionsFactory = remember { { mapOptions() } }

    GoogleMap(
        cameraPositionState = cameraPositionState,
        modifier = modifier,
        contentPadding = contentPadding,
        properties = mapProperties,
        uiSettings = mapUiSettings,
        mapColorScheme = mapColorScheme,
        googleMapOptionsFactory = mapOptionsFactory,
        onMapLoaded = onMapLoaded,
        content = content
    )
}
