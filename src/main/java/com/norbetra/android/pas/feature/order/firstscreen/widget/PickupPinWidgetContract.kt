/*
 * Extends the map picker contract for the pickup pin by exposing the address under it as
 * loading-or-data state and an action taking the chosen place.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget

import com.norbetra.android.core.map.pick.MapPickerContract
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.route_planner.availability.AddressInfo

import kotlinx.coroutines.flow.StateFlow

public interface PickupPinWidgetContract : MapPickerContract {

    public val place: StateFlow<LoadingOrData<AddressInfo>>
    public fun onPickupClicked(place: Place)
}
