/*
 * Logs map-state collection and camera moves through a CustomLogger named "mapLogger", at DEBUG
 * and ERROR levels respectively.
 */
package com.norbetra.android.base.map

import android.util.Log
import com.norbetra.android.core.logger.CustomLogger
import com.norbetra.android.core.map.MapState

class MapLogger : CustomLogger("mapLogger") {
    fun collectMapState(target: String, mapState: MapState) {
        // Moving states are never logged; every other state is written at DEBUG.
        if (mapState !is MapState.Moving) {
            logcat("collect in $target, $mapState", Log.DEBUG)
        }
    }

    fun moveMapState(reason: String, cameraUpdate: String) {
        logcat("moveMap because of $reason: $cameraUpdate", Log.ERROR)
    }
}
