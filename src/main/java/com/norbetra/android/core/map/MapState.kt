/*
 * Models the map camera as one of three states, each carrying the camera position and a
 * padding-animation flag; only Started also records an integer reason.
 */
package com.norbetra.android.core.map

import com.google.android.gms.maps.model.CameraPosition

sealed class MapState {
    abstract val cameraPosition: CameraPosition
    abstract val paddingAnimation: Boolean

    data class Idle(override val cameraPosition: CameraPosition, override val paddingAnimation: Boolean) : MapState()
    data class Started(
        val reason: Int,
        override val cameraPosition: CameraPosition,
        override val paddingAnimation: Boolean,
    ) : MapState()
    data class Moving(override val cameraPosition: CameraPosition, override val paddingAnimation: Boolean) : MapState()
}
