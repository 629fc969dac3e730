/*
 * Defines the edits StopsRepository.update can apply to the stop list. Ops with a StopId target
 * one list position, while Add, Swap and RevertQueries act on the whole list.
 */
package com.norbetra.android.route_planner.repository

import com.norbetra.android.core.places.Place
import com.norbetra.android.route_planner.models.StopId

sealed interface DataOp {
    data class UpdatePlace(val id: StopId, val place: Place) : DataOp
    data class Move(val from: StopId, val to: StopId) : DataOp
    object Add : DataOp
    data class Remove(val id: StopId) : DataOp
    object Swap : DataOp
    object RevertQueries : DataOp
    data class UpdateQuery(val id: StopId, val query: String) : DataOp
    data class ClearQuery(val id: StopId) : DataOp

}
