/*
 * Declares the two-stop screen's state and actions: observable stop items, a confirm flag and the
 * focused input, with operations to confirm, add, swap, react to a confirmed place and set focus,
 * while each item updates or clears its own query.
 */
package com.norbetra.android.route_planner.screens.two

import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.analytics.MultiStopEventConsumer
import kotlinx.coroutines.flow.StateFlow

interface TwoStopsScreenContract : MultiStopEventConsumer {

    val stops: StateFlow<List<ItemContract>>
    val canConfirm: StateFlow<Boolean>
    val focusedInput: StateFlow<FocusedInput>

    fun confirm()
    fun addStop()
    fun swapStops()
    fun onPlaceConfirmed()
    fun setFocused(focusedInput: FocusedInput)

    interface ItemContract {
        val id: StopId
        val stop: StopItem
        val swappable: Boolean
        val enabled: Boolean
        fun update(text: String)
        fun clear()
    }

    enum class FocusedInput { A, B, NONE }
}
