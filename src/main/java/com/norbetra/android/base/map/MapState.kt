/*
 * Models the camera as a closed set of states, each carrying the camera position and a
 * padding-animation flag.
 */
package com.norbetra.android.base.map

import com.google.android.gms.maps.model.CameraPosition

internal sealed class MapState{

    abstract val cameraPosition: CameraPosition

    abstract val paddingAnimation: Boolean

    data class Idle(
        override val cameraPosition: CameraPosition,
        override val paddingAnimation: Boolean
    ) : MapState()

    data class Moving(
        override val cameraPosition: CameraPosition,
        override val paddingAnimation: Boolean
    ) : MapState()

    /**
     * Only Started carries a reason code, so a when over MapState can read it just in that branch.
     */
    data class Started(
        val reason: Int,
        override val cameraPosition: CameraPosition,
        override val paddingAnimation: Boolean
    ) : MapState()
}
