/*
 * Exposes one stop as a state stream that emits an ItemContract, or null. The item carries the
 * stop's id, type and current StopItem, plus actions that change or clear its query text.
 */
package com.norbetra.android.route_planner.screens.one

import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.analytics.MultiStopEventConsumer

import kotlinx.coroutines.flow.StateFlow

interface OneStopScreenContract : MultiStopEventConsumer {

    interface ItemContract {

        val id: StopId
        val type: StopType

        val stop: StopItem?

        fun update(text: String)

        fun clear()
    }

    val stop: StateFlow<ItemContract?>
}
