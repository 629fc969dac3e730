/*
 * User actions the rides list screen sends as MVI view events: refreshing, opening a ride, and
 * ordering a past ride again by id and type.
 */
package com.norbetra.android.pas.rides.list

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.open_api.generated.models.RideType

sealed interface RidesListEvent : ViewEvent {
    data object Refresh : RidesListEvent
    
    data class ItemClicked(val item: RideListItem) : RidesListEvent
    
    data class OrderAgain(
        val rideId: String,
        val rideType: RideType,
    ) : RidesListEvent
}
