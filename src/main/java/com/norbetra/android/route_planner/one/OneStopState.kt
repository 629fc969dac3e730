/*
 * Immutable view state holding one stop, a title, loading and confirm flags, and the navigation
 * icon.
 */
package com.norbetra.android.route_planner.one

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType

data class OneStopState(
    val stop: ItemData,
    val title: StringHolder,
    val loading: Boolean,
    val canConfirm: Boolean,
    val navigationIcon: NavigationIcon,
) {
    /**
     * Keeps a stop's id and type next to the StopItem itself, so the three values travel together.
     */
    data class ItemData(
        val id: StopId,
        val type: StopType,
        val stop: StopItem,
    )
}
