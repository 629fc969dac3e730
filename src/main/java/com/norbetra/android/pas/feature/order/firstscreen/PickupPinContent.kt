/*
 * Pairs the pickup pin's address, which may still be loading, with the map picker's state so both
 * travel as one value.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.map.pick.MapPickerContract
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.route_planner.availability.AddressInfo

data class PickupPinContent(val addressInfo: LoadingOrData<AddressInfo>, val mapPickerState: MapPickerContract.MapPickerState)
