/*
 * Every op except Back and ConfirmRoute carries the StopId it acts on.
 */
package com.norbetra.android.route_planner

import com.norbetra.android.route_planner.models.StopId

// Navigation operations of the route planner.
public sealed interface NavOp {
    public data object Back : NavOp
    public data class ConfirmPlace(public val id: StopId) : NavOp
    public data class EditPlace(public val id: StopId) : NavOp
    public data class ListPick(public val id: StopId) : NavOp
    /**
     * Unlike ListPick, a map pick carries a mode flag as well as the stop.
     */
    public data class MapPick(public val id: StopId, public val isConfirmMode: Boolean) : NavOp
    public data object ConfirmRoute : NavOp
}
