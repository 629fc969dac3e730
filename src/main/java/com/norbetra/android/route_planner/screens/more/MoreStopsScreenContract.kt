/*
 * Declares what the more-stops screen exposes: a nullable list of stop items, flags for confirming
 * and adding, and actions on the whole list and on each item.
 */
package com.norbetra.android.route_planner.screens.more

import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType

import kotlinx.coroutines.flow.StateFlow

interface MoreStopsScreenContract : EventConsumer {

    val stops: StateFlow<List<ItemContract>?>

    val canConfirm: StateFlow<Boolean>

    val canAdd: StateFlow<Boolean>

    interface ItemContract {
        val id: StopId
        val stop: StopItem
        val type: StopType

        fun update()
        fun remove()
    }

    fun confirm()

    fun addStop()

    /**
     * Reorders by stop ids, not by positions.
     */
    fun move(from: StopId, to: StopId)
}
