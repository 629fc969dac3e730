/*
 * Holds the serializable arguments a route planner starts with: only stopId and serviceType are
 * required, and the defaults give a back icon, preselected input, no CTA confirmation and no
 * initial items.
 */
package com.norbetra.android.route_planner.di

import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import kotlinx.serialization.Serializable

@Serializable
data class RoutePlannerInputParams(
    val stopId: StopId,
    val serviceType: OverviewServiceType,
    val mode: Mode = Mode.Default,
    val navigationIcon: NavigationIcon = NavigationIcon.BACK,
    val preselectInput: Boolean = true,
    val requiredCtaConfirm: Boolean = false,
    val initialItems: List<StopItem> = emptyList(),
) {

    /**
     * Marked serializable as well, because it is a field of the serialized params.
     */
    @Serializable
    enum class Mode {
        Default,
        ConfirmPlace,
    }
}
