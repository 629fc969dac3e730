/*
 * Declares the data operations on the route planner's stop list. Each DataOp is also a
 * MultiStopReducer.Op, so a single reduce(Op) entry point can accept it and hand it to this
 * narrower reducer.
 */
package com.norbetra.android.route_planner.reducers

import com.norbetra.android.core.places.Place
import com.norbetra.android.route_planner.models.StopId

internal interface MultiStopDataReducer {
    fun reduce(dataOp: DataOp)

    sealed interface DataOp : MultiStopReducer.Op {
        object Add : DataOp

        data class Remove(val id: StopId) : DataOp

        object Swap : DataOp

        data class Move(val from: StopId, val to: StopId) : DataOp

        data class UpdateQuery(val id: StopId, val query: String) : DataOp

        data class ClearQuery(val id: StopId) : DataOp

        object RevertQueries : DataOp

        data class UpdatePlace(val id: StopId, val place: Place) : DataOp
    }
}
