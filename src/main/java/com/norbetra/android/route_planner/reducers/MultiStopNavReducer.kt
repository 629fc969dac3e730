/*
 * Declares the navigation operations of the multi-stop planner, and most of them target a StopId.
 * As fun interface, it can be implemented with a lambda, and its ops flow through the generic
 * reduce(Op).
 */
package com.norbetra.android.route_planner.reducers

import com.norbetra.android.route_planner.models.StopId

internal fun interface MultiStopNavReducer {
    fun reduce(navOp: NavOp)

    sealed interface NavOp : MultiStopReducer.Op {
        data class EditPlace(val id: StopId) : NavOp

        data object Back : NavOp

        data class MapPick(val id: StopId, val isConfirmMode: Boolean) : NavOp

        data class ConfirmPlace(val id: StopId) : NavOp

        data class DeliveryDepotPick(val id: StopId) : NavOp

        data class ListPick(val id: StopId) : NavOp

        data object ConfirmRoute : NavOp
    }
}
