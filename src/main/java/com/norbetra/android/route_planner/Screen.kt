/*
 * Defines the serializable Navigation 3 keys as a sealed set, each destination carrying its own
 * arguments so a back stack can be saved and restored.
 */
package com.norbetra.android.route_planner

import androidx.navigation3.runtime.NavKey
import com.norbetra.android.route_planner.models.StopId
import kotlinx.serialization.Serializable

@Serializable
sealed interface Screen : NavKey {

    @Serializable
    data class One(val stopId: StopId) : Screen

    @Serializable
    data class Two(val stopId: StopId) : Screen

    @Serializable
    data class Map(val stopId: StopId, val isConfirmMode: Boolean) : Screen

    /**
     * Takes no arguments, so one shared data object serves as its key.
     */
    @Serializable
    data object More : Screen

}
