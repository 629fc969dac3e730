/*
 * An immutable snapshot of the two-stop screen, which TwoStopsViewModel replaces with copy inside
 * a MutableStateFlow. It holds the pickup and destination stops, which input has focus, and labels
 * and flags that depend on the service type.
 */
package com.norbetra.android.route_planner.two

import androidx.annotation.StringRes
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem

data class TwoStopsState(
    val stops: Stops,
    val focusedInput: FocusedInput,
    val navigationIcon: NavigationIcon,
    val localParams: LocalParams,
    val loading: Boolean = true,
    val canConfirm: Boolean = false,
) {
    data class Stops(
        val pickup: ItemData,
        val destination: ItemData,
    )

    enum class FocusedInput {
        /**
         * NONE means no input has focus; it is used when the input is not preselected, and swap
         * turns it into A.
         */
        A, B, NONE
    }

    data class LocalParams(
        val canAddStop: Boolean,
        @StringRes val pickupResId: Int,
        @StringRes val destinationResId: Int,
    )

    data class ItemData(
        val id: StopId,
        val stop: StopItem,
        val enabled: Boolean,
    )
}
