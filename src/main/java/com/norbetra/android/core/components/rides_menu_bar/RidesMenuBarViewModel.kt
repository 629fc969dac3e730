/*
 * Turns the repository's upcoming rides into menu bar state, and turns user events into analytics
 * calls and navigation. Each upcomingRides emission is mapped to a UiModel and held as a StateFlow
 * in viewModelScope. Every event in onEvent logs an analytics name first. Some events then also
 * set the order broadcast holder or push a rides screen on the home navigator.
 */
package com.norbetra.android.core.components.rides_menu_bar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarContract.Event
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarContract.UiModel
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.order.OtherPersonOrderBroadcastHolder
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.utils.WhileSubscribedOrRetained
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.open_api.generated.models.RideDetailType
import com.norbetra.android.open_api.generated.models.RideStatusGroup
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@Inject
class RidesMenuBarViewModel(
    upcomingRidesRepository: UpcomingRidesRepository,
    override val rideStateFormatter: RideStateFormatter,
    private val navigator: HomeNavigator,
    private val otherPersonOrderBroadcastHolder: OtherPersonOrderBroadcastHolder,
) : ViewModel(), RidesMenuBarContract {
    /**
     * A null emission gives empty badges and rides, and the state holds empty lists until the
     * first emission. Only rides whose status group is IN_PROGRESS or SCHEDULED are kept; rides in
     * any other group are dropped.
     */
    override val state: StateFlow<UiModel> = upcomingRidesRepository.upcomingRides
        .map {
            UiModel(
                rideTypeBadges = it?.rideMenuBarItems.orEmpty(),
                rides = it?.rides.orEmpty().filter { it.statusGroup.oneOf(RideStatusGroup.IN_PROGRESS, RideStatusGroup.SCHEDULED) }
            )
        }.stateIn(
            viewModelScope,
            WhileSubscribedOrRetained,
            UiModel(emptyList(), emptyList())
        )

    override fun onEvent(event: Event) {
        when (event) {
            is Event.AnalyticsEvent -> {
                EventConsumer.analytics.event(event.name)
            }

            is Event.AddClicked -> {
                EventConsumer.analytics.event(ON_NEW_MODAL_ORDER_OPEN)
                // Adding a ride does not navigate here; it only sets the broadcast holder to
                // Order.
                otherPersonOrderBroadcastHolder.update(OtherPersonOrderBroadcastHolder.State.Order)
            }

            is Event.ShowAllClicked -> {
                EventConsumer.analytics.event(ON_SHOW_ALL_RIDES_OPEN)
                navigator.addUnique(HomeNavigator.Screen.Rides(RidesMode.List))
            }

            is Event.RideClicked -> {
                EventConsumer.analytics.event(if (event.isDirect) ON_DIRECT_STATUS_OPEN else ON_RIDE_ITEM_OPEN)
                // Every clicked ride is logged, but only a ride whose detailType is not MAIN_RIDE
                // opens the detail screen, with its id and false.
                event.ride.detailType.also {
                    when (it) {
                        // Main rides open no detail screen
                        RideDetailType.MAIN_RIDE -> {}
                        else -> {
                            navigator.addUnique(HomeNavigator.Screen.Rides(RidesMode.Detail(event.ride.id, false)))
                        }
                    }
                }
            }
        }
    }
}
