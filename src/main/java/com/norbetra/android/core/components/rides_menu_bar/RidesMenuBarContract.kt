/*
 * Defines what the rides menu bar reads and sends: a state flow of ride badges and rides, a
 * formatter for ride states, and one onEvent entry for every user action. The companion mock
 * builds an instance for previews that ignores all events and shows the mock badges with no rides.
 */
package com.norbetra.android.core.components.rides_menu_bar

import android.content.Context
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.open_api.generated.models.RideTypeBadge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Badges of the mock contract and of the previews.
 */
internal val mockBadges = listOf(RideTypeBadge("", "1"))

interface RidesMenuBarContract {

    val state: StateFlow<UiModel>

    val rideStateFormatter: RideStateFormatter

    fun onEvent(event: Event)

    sealed interface Event {
        data object AddClicked : Event
        data class AnalyticsEvent(val name: String) : Event
        data object ShowAllClicked : Event
        // isDirect does not change navigation; it only chooses which analytics name the view model
        // logs for the click.
        data class RideClicked(val ride: RideListItem, val isDirect: Boolean) : Event
    }

    data class UiModel(
        val rideTypeBadges: List<RideTypeBadge>,
        val rides: List<RideListItem>,
    )

    companion object {
        fun mock(context: Context): RidesMenuBarContract {
            return object : RidesMenuBarContract {
                override fun onEvent(event: Event) {}

                override val rideStateFormatter: RideStateFormatter =
                    RideStateFormatter.mock(context)

                /**
                 * The getter builds a new MutableStateFlow on each read, so every collector gets
                 * one fixed UiModel that never changes.
                 */
                override val state: StateFlow<UiModel>
                    get() = MutableStateFlow(
                        UiModel(
                            rideTypeBadges = mockBadges,
                            rides = emptyList(),

                            )
                    )

            }
        }
    }
}
